/*
 * A single Robolectric test used as a scripted driver: it starts the app in a Host on a 360×800 dp
 * screen, optionally plugs a file-fed microphone in first, then runs the steps read from system
 * properties. Each step is "kind:argument", where the argument may be "key=value". After the start
 * and after each executed step, show waits 300 ms of settling, saves a numbered PNG, prints the
 * screen dump and reports a new toast, using the toasts field to notice toasts since the last
 * call. Server steps go through an allow-list and reflection to reach BackendServer's static
 * methods. At the end, -Dpull copies the app's external files and cache folders out.
 */
package com.lb.recordIdentify;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.TestMicrophone;
import com.caldedor.tool.ui.act.asr.AsrFileScreen;
import com.lb.recordIdentify.ui.TabSteps;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

/**
 * The start command (see the README): runs the program in its host on a phone-sized screen from the
 * launcher (or -Dlauncher), with the device parts the tests have (-Dmic: what the microphone hears),
 * then the steps of -Dsteps, separated by ';'. After the start and after each step it prints the
 * screen (and each toast shown) and saves a PNG under target/screens/; -Dpull copies the app's external
 * files and cache folders out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp", shadows = {AudioHost.ProbingRetriever.class,
        AsrFileScreen.DevicePlayer.class, AsrFileScreen.DeviceVisualizer.class})
public class AppRunner {

    /** The backend's operator methods a step may call (none marks an order paid). */
    private static final List<String> SERVER = Arrays.asList("addMaterial", "addNotice", "addClub", "addPromo",
            "addBackgroundMusic", "addPlan", "setPlanTerms", "setSwitch", "setFreeUses", "setDefaultFreeUses", "setMonthlyQuota", "publishApk");

    /** How many toasts were shown (a toast shown again counts again). */
    private int toasts;

    @Test
    public void run() throws Exception {
        AudioHost.decodeOnHost();
        if (System.getProperty("mic") != null) {
            // The microphone is plugged in before the Host starts, so the app hears the file from
            // its first screen on.
            TestMicrophone.file(new File(System.getProperty("mic"))).plugIn();
        }
        String launcher = System.getProperty("launcher");
        Host host = launcher == null ? new Host().start() : new Host().start(launcher);
        // A condition that never holds simply lets 500 ms of clock and network time pass, settling
        // as it goes.
        host.waitFor(() -> false, 500);
        show(host, 0, "start");
        int n = 0;
        // An unset steps property yields one empty step, which case "" skips without a screenshot.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            // "tap:id_x" gives kind "tap" and arg "id_x"; "type:field=hello" also gives kv
            // {"field","hello"}. A step with no colon, like "back" (length 4), clamps the
            // substring start from 5 to 4, so arg is "".
            String kind = step.split(":", 2)[0];
            String arg = step.substring(Math.min(step.length(), kind.length() + 1));
            String[] kv = arg.split("=", 2);
            switch (kind) {
                case "": continue;
                case "back": host.back(); break;
                case "return": host.home(); host.comeBack(); break;
                case "tap":
                    // A disabled view is reported rather than tapped; a name that finds nothing
                    // counts as enabled, so host.tap fails with the screen dump.
                    if (disabled(host.find(arg))) {
                        System.out.println(arg + " is disabled: the tap does nothing");
                    } else {
                        host.tap(arg);
                    }
                    break;
                case "type": host.type(kv[0], kv[1]); break;
                // "wait:2000" settles for 2000 ms with nothing to wait for.
                case "wait": host.waitFor(() -> false, Long.parseLong(arg)); break;
                case "allow": case "deny":
                    TabSteps.press(host, arg);
                    // the app may ask its backend first and raise the dialog in the reply: its time runs until then
                    for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                            && org.robolectric.Shadows.shadowOf(TabSteps.app()).peekNextStartedActivity() == null; Thread.sleep(20)) {
                        Host.advance(50);
                    }
                    TabSteps.answerPermissions(host, kind.equals("allow"));
                    break;
                case "pick":
                    TabSteps.press(host, kv[0]);
                    // "pick:button=/path/f.mp3" presses the button, then picks the file by its
                    // absolute path.
                    TabSteps.pick(host, new File(kv[1]).getAbsoluteFile());
                    break;
                case "share":
                    // Acts as another app sharing an audio file to ShareReceiveActivity through
                    // ACTION_SEND with a file Uri.
                    host.open(new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM,
                            Uri.fromFile(new File(arg).getAbsoluteFile())).setClassName(TabSteps.app(),
                            "com.lb.recordIdentify.ui.share.ShareReceiveActivity"));
                    break;
                case "push":
                    // "push:local/a.mp3>Music/in" copies a.mp3 into Music/in under external
                    // storage, creating the folders and replacing an existing copy; an argument
                    // without '>' throws ArrayIndexOutOfBoundsException.
                    Path into = new File(Environment.getExternalStorageDirectory(), arg.split(">", 2)[1]).toPath();
                    Files.createDirectories(into);
                    Path from = new File(arg.split(">", 2)[0]).toPath();
                    Files.copy(from, into.resolve(from.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                    break;
                // onScreen false also finds a view that is scrolled out of sight, which scrollTo
                // then brings in.
                case "scroll": TabSteps.scrollTo(host, host.find(arg, false)); break;
                case "link": host.link(arg); break;
                case "drag":
                    // "drag:seek@40=100" drags from x 40 to x 140; without "@x" it starts at half
                    // the view's width.
                    String[] at = kv[0].split("@", 2);
                    android.view.View v = host.find(at[0]);
                    float x = at.length > 1 ? Float.parseFloat(at[1]) : v.getWidth() / 2f;
                    AudioHost.drag(v, x, x + Float.parseFloat(kv[1]));
                    host.settle();
                    break;
                case "sms":
                    // "sms:field=phone" waits up to 5 s for the backend to hold a code for that
                    // value, then types it.
                    host.waitFor(() -> BackendServer.lastSmsCode(kv[1]) != null, 5000);
                    host.type(kv[0], BackendServer.lastSmsCode(kv[1]));
                    break;
                // "server:name=a|b" calls name with the values "a" and "b".
                case "server": server(kv[0], kv[1].split("\\|")); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            host.waitFor(() -> false, 300);
            // n only counts steps that ran, so the PNGs 01, 02 and on match them in order.
            show(host, ++n, step);
        }
        if (System.getProperty("pull") != null) {
            // the app's external files and cache folders, each under its own name
            for (File dir : new File[] {TabSteps.app().getExternalFilesDir(null), TabSteps.app().getExternalCacheDir()}) {
                // Each folder lands under its own last name, and files keep their paths relative
                // to it.
                Path out = new File(System.getProperty("pull"), dir.getName()).toPath();
                try (java.util.stream.Stream<Path> files = Files.walk(dir.toPath())) {
                    // The cast to Iterable lets a for-each walk the stream while it stays open for
                    // the try block.
                    for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                        Path to = out.resolve(dir.toPath().relativize(f));
                        Files.createDirectories(to.getParent());
                        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                        System.out.println("pulled " + to);
                    }
                }
            }
        }
    }

    /** Calls the backend's operator method of that name; a value naming a file hands over its bytes. */
    private static void server(String name, String[] values) throws Exception {
        // Only the listed operator methods can be called from a step.
        if (!SERVER.contains(name)) {
            throw new IllegalArgumentException("server: one of " + SERVER);
        }
        for (Method m : BackendServer.class.getMethods()) {
            // The method is matched by name and count of values only; the first public match is
            // called.
            if (m.getName().equals(name) && m.getParameterCount() == values.length) {
                Object[] args = new Object[values.length];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = m.getParameterTypes()[i];
                    // An int parameter gets Integer.valueOf, and a byte[] gets the bytes of the
                    // named file. An Object gets an Integer when the text is an optional minus and
                    // digits, else the text: for (String, Object), {"x","-3"} gives "x" and -3.
                    args[i] = type == int.class ? Integer.valueOf(values[i]) : type == byte[].class
                            ? Files.readAllBytes(new File(values[i]).toPath())
                            : type == Object.class && values[i].matches("-?\\d+") ? Integer.valueOf(values[i]) : values[i];
                }
                // The receiver is null, since the operator methods are called statically.
                m.invoke(null, args);
                return;
            }
        }
        throw new IllegalArgumentException("server: " + name + " takes other values");
    }

    /** The view a finger presses there (Host.pressed, as Host.tap presses it) is disabled. */
    private static boolean disabled(android.view.View v) {
        // Picks the view a press lands on, the same way Host.tap does.
        android.view.View target = v == null ? null : Host.pressed(v);
        // A non-clickable row of an AdapterView counts as enabled, since tap performs the list's
        // item click on it.
        if (target == null || !target.isClickable() && target.getParent() instanceof android.widget.AdapterView) {
            return false;
        }
        // The clickable target's enabled state decides; if nothing clickable holds v, v's own
        // state does.
        return !(target.isClickable() ? target : v).isEnabled();
    }

    private void show(Host host, int n, String step) throws Exception {
        // %02d names the start 00.png and the steps 01.png and up; past 99 the names grow to three
        // digits.
        File png = new File("target/screens/" + String.format("%02d", n) + ".png");
        host.screenshot(png);
        System.out.println("== " + step + " → " + png + "\n" + host.screen());
        // Prints one toast line per show when the shown count grew, however many toasts came
        // during the step.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println(TabSteps.toast() != null ? "toast: " + TabSteps.toast() : "");
        }
    }
}
