package com.lb.recordIdentify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.stub.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Android does on a device: starts the activities that the app asks for, keeps
 * their stack, hands ARouter the route tables that it would find in the app's dex, and lets a test
 * or a person look at the screen and act on it (tap, type, back). The backend stand-in runs on
 * loopback and the network layer's base URL setting points at it.
 */
public final class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    static {
        try {
            BackendServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host of the test before, in this JVM. */
    private static Host last;

    public Host() {
        if (last != null) {
            last.closeAll();
            cancelOlderRequests();
        }
        last = this;
        clearFileProviderCache();
        resetRouter();
        // AndroidUtilCode tracks the screens of the first app it saw; each test's app is new.
        com.blankj.utilcode.util.Utils.init(app);
        registerRoutes();
    }

    /** The older network layer's requests of the test before are dropped: the process that sent them has ended. */
    private static void cancelOlderRequests() {
        try {
            Field field = com.lb.recordIdentify.volley.VolleyHelper.class.getDeclaredField("volleyHelper");
            field.setAccessible(true);
            com.lb.recordIdentify.volley.VolleyHelper helper = (com.lb.recordIdentify.volley.VolleyHelper) field.get(null);
            if (helper != null) {
                helper.getRequestQueue().cancelAll(request -> true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes what an earlier test left open, as Android ends a task: the app's fragments are kept by singletons. */
    private void closeAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already paused, stopped or destroyed.
            }
        }
    }

    /** FileProvider keeps the folders of the first app it served; each test's app has its own. */
    private static void clearFileProviderCache() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test has a new app: ARouter, once started, is handed the new one in place of the first. */
    private void resetRouter() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) {
                context.set(null, app);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher as the home screen would, and runs until the screen is still. */
    public Host start() {
        // The program's bound services, whose binders Android hands to the screens that bind them.
        serve(com.caldedor.tool.ali.AliASRService.class);
        serve(com.caldedor.tool.loc.LocASRService.class);
        return start("com.lb.recordIdentify.ui.launcher.LauncherActivity");
    }

    /** Starts the given activity as the home screen starts a launcher (the older generation has its own). */
    public Host start(String launcher) {
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher));
        settle();
        return this;
    }

    /**
     * Starts the program and goes on to the main screen: agrees to the privacy terms when they are
     * asked (an earlier test of the same class may have agreed already: the app's singletons outlive it).
     */
    public Host startToMain() {
        start();
        if (find("btn_confirm") != null) {
            tap("btn_confirm");
        }
        if (!waitFor(() -> top() != null && top().getClass().getName().equals("com.lb.recordIdentify.ui.main.MainActivity"), 15000)) {
            throw new AssertionError("the main screen did not open\n" + screen());
        }
        return this;
    }

    /**
     * Android creates a bound service when the app binds to it and hands its binder to the app;
     * Robolectric hands a null one. This makes the service of the given class and hands its binder
     * to whoever binds to that class from now on.
     */
    public void serve(Class<? extends android.app.Service> service) {
        Intent intent = new Intent(app, service);
        android.app.Service created = Robolectric.buildService(service, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), created.onBind(intent));
    }

    /** ARouter lists the route classes of the app's dex; the JVM has no dex, so hand them over. */
    private static void registerRoutes() {
        try {
            Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
            Method register = center.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            URL dir = Host.class.getClassLoader().getResource("com/alibaba/android/arouter/routes");
            for (String name : new File(dir.toURI()).list()) {
                if (name.endsWith(".class") && !name.startsWith("ARouter$$Group$$")) {
                    register.invoke(null, "com.alibaba.android.arouter.routes." + name.replace(".class", ""));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        if (intent.getComponent() == null) {
            // An implicit intent goes to the activity of this app that the manifest gives for it.
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                return;
            }
            intent = new Intent(intent).setClassName(app, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            if ((app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & clearTop) == clearTop)
                    && bringToFront(cls, intent)) {
                return;
            }
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                stack.peek().pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.push(controller);
            controller.setup();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A single-task screen, or one started with clear-top and single-top, that is open already: what
     * is over it closes, and it gets the new intent.
     */
    private boolean bringToFront(Class<? extends Activity> cls, Intent intent) {
        boolean open = false;
        for (ActivityController<? extends Activity> c : stack) {
            open |= c.get().getClass() == cls && !c.get().isFinishing();
        }
        if (!open) {
            return false;
        }
        if (stack.peek().get().getClass() == cls && !stack.peek().get().isFinishing()) {
            stack.peek().pause().newIntent(intent).resume();
            return true;
        }
        boolean resumed = true;
        while (stack.peek().get().getClass() != cls || stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> above = stack.pop();
            if (resumed) {
                above.pause().stop();
            }
            above.destroy();
            resumed = false;
        }
        stack.peek().newIntent(intent).restart().resume();
        return true;
    }

    /** Runs the main looper, starts what was asked for and closes what finished, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                continue;
            }
            return;
        }
    }

    /** Lets time pass on the clock and on the network, settling as it goes, until the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public boolean isClosed() {
        return stack.isEmpty() || top().isFinishing();
    }

    /** Every window on the screen, bottom first: the activity's and those of dialogs over it. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        if (top() == null) {
            return shown;
        }
        shown.add(top().getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                shown.add(dialog.getWindow().getDecorView());
            }
        }
        return shown;
    }

    /** The view shown whose text is, or whose id is named, the given word; the topmost window wins. */
    public View find(String word) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown and at least partly on the screen (pages that a pager keeps aside are not). */
    private static boolean visible(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private View find(View v, String word) {
        if (!visible(v)) {
            return null;
        }
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v.getId() > 0 && word.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** Taps the view (or the nearest clickable view that holds it). */
    public void tap(String word) {
        View v = find(word);
        if (v == null) {
            throw new AssertionError("nothing shown is called " + word + "\n" + screen());
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : v).performClick();
        settle();
    }

    public void type(String word, String text) {
        View v = find(word);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field called " + word + "\n" + screen());
        }
        ((EditText) v).setText(text);
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    /** The user presses the home key: the top screen is paused and stopped, not finished, as Android does. */
    public void home() {
        stack.peek().pause().stop();
        settle();
    }

    /** What the screen shows, a line a view with text or an id, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder(top() == null ? "(no screen)\n" : "[" + top().getClass().getSimpleName() + "]\n");
        for (View w : windows()) {
            dump(w, 0, out);
        }
        return out.toString();
    }

    private void dump(View v, int depth, StringBuilder out) {
        if (!visible(v)) {
            return;
        }
        String id = v.getId() > 0 ? idName(v) : null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(v.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws every window of the screen into one PNG. */
    public void screenshot(File png) throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return;
        }
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View w : windows) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
