package com.lb.recordIdentify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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
    /** The intent each screen was started for a result with. */
    private final java.util.Map<Activity, Intent> forResult = new java.util.HashMap<>();
    /** The services the app started that run, and the start requests already handed to them. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> running = new java.util.HashMap<>();
    private final java.util.Set<Intent> handed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    static {
        // Android creates a service of the manifest that the app binds, and a new one once the old was destroyed.
        System.setProperty("robolectric.bindRealServices", "true");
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
        install();
        createProviders();
        freshTabs();
        // a phone's shared storage is there and mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * The app's external folders as a phone lays them out: Android/data/PACKAGE/files and .../cache
     * under the shared-storage root that the app reads other apps' folders from (robolectric.properties
     * gives it to every test).
     */
    @org.robolectric.annotation.Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Storage extends org.robolectric.shadows.ShadowContextImpl {
        @org.robolectric.annotation.RealObject
        private android.content.Context context;

        private File own(String name) {
            File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/" + name);
            dir.mkdirs();
            return dir;
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected File getExternalFilesDir(String type) {
            File dir = type == null ? own("files") : new File(own("files"), type);
            dir.mkdirs();
            return dir;
        }

        @org.robolectric.annotation.Implementation
        protected File[] getExternalCacheDirs() {
            return new File[] {own("cache")};
        }
    }

    /**
     * A new process has new tab fragments; the JVM keeps the enum of the previous test's app, so
     * give each tab a new fragment as a new process would.
     */
    private static void freshTabs() {
        try {
            Field f = com.lb.recordIdentify.ui.main.MainTab.class.getDeclaredField("fragment");
            f.setAccessible(true);
            for (com.lb.recordIdentify.ui.main.MainTab t : com.lb.recordIdentify.ui.main.MainTab.values()) {
                f.set(t, t.getFragment().getClass().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What an install gives the package: its install-time permissions (those of the manifest that
     * the user is never asked for) and its signing certificate.
     */
    private void install() {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE",
                "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.FOREGROUND_SERVICE");
        android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        android.content.pm.Signature[] certs = {new android.content.pm.Signature("30820122300d06092a864886f70d01010105000382010f00".getBytes())};
        android.content.pm.SigningInfo signing = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
        ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(signing)).setSignatures(certs);
        info.signingInfo = signing;
        info.signatures = certs;
    }

    /**
     * Android creates the content providers of the manifest as the app's process starts; Robolectric
     * creates one only when it is first queried. OkDownload takes its Context from its provider.
     */
    private static void createProviders() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                "com.lb.recordIdentify.com.liulishuo.okdownload");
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
     * Makes the service of the given class and hands its binder to whoever binds to that class from
     * now on, where a test looks at the one service of the whole test (Android makes one per binding).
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
            // ARouter started by the app before the tables were handed over finds its interceptor service now
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field interceptors = router.getDeclaredField("interceptorService");
            interceptors.setAccessible(true);
            Field started = router.getDeclaredField("hasInit");
            started.setAccessible(true);
            if (started.getBoolean(null) && interceptors.get(null) == null) {
                Method afterInit = router.getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the app hands to another app (the store, the installer, a pay app, the share sheet): one line each. */
    private static void handOut(Intent intent) {
        Intent carried = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        Object file = carried == null ? null : carried.getExtras() == null ? null : carried.getExtras().get(Intent.EXTRA_STREAM);
        System.out.println("→ another app: " + intent.getAction() + (carried != intent ? " " + carried.getAction() : "")
                + (carried != null && carried.getData() != null ? " " + carried.getData() : "") + (file != null ? " " + file : ""));
    }

    /** The request code the app started the intent with (-1: not for a result). */
    private static int requestCode(Intent intent) {
        try {
            Object asked = ((java.util.Map<?, ?>) instrumentation("intentRequestCodeMap")).get(new Intent.FilterComparison(intent));
            if (asked == null) {
                return -1;
            }
            Field code = asked.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(asked);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android runs a service that the app starts: it creates it once, hands it each start and
     * destroys it when it stops itself. (A bound one is made by its binding.)
     */
    private boolean runStartedServices() {
        boolean changed = false;
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (!handed.add(intent) || intent.getComponent() == null || bound(intent.getComponent())) {
                continue;
            }
            String name = intent.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<?> service = running.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create();
                    running.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(intent).startCommand(0, handed.size());
            changed = true;
        }
        for (java.util.Iterator<org.robolectric.android.controller.ServiceController<?>> i = running.values().iterator(); i.hasNext(); ) {
            org.robolectric.android.controller.ServiceController<?> service = i.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                i.remove();
                service.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** What Robolectric's instrumentation keeps under this name (the starts for a result, the bound services). */
    private static Object instrumentation(String name) throws ReflectiveOperationException {
        Field field = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()));
    }

    /** Whether the service is one that the app has bound (Android made it for the binding). */
    private static boolean bound(android.content.ComponentName component) {
        try {
            Object services = instrumentation("realBoundServices");
            Field records = services.getClass().getDeclaredField("records");
            records.setAccessible(true);
            return ((java.util.Map<?, ?>) records.get(services)).containsKey(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another app (or the home screen) starts a screen of this app with the intent, and the app runs until it is still. */
    public void open(Intent intent) {
        launch(intent);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        Intent asked = intent;
        if (intent.getComponent() == null) {
            // An implicit intent goes to the activity of this app that the manifest gives for it.
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                handOut(intent);
                return;
            }
            intent = new Intent(intent).setClassName(app, info.activityInfo.name);
        } else if (!app.getPackageName().equals(intent.getComponent().getPackageName())) {
            handOut(intent);
            return;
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
            if (requestCode(asked) >= 0) {
                forResult.put(controller.get(), asked);
            }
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
            runDue();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity finished = stack.pop().pause().stop().destroy().get();
                Intent asked = forResult.remove(finished);
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    if (asked != null) {
                        // The result goes back to the screen (or its fragment) that asked for it, before it resumes.
                        shadowOf(stack.peek().get()).receiveResult(asked, shadowOf(finished).getResultCode(),
                                shadowOf(finished).getResultIntent());
                    }
                    stack.peek().resume();
                }
                continue;
            }
            if (runStartedServices()) {
                continue;
            }
            return;
        }
    }

    /**
     * Runs what is due on the main queue, as a device's looper does between two inputs: a task that
     * posts itself again at once runs a bounded number of times, then the next input comes.
     */
    public static void runDue() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 10000 && !main.isIdle(); i++) {
            main.runOneTask();
        }
    }

    /**
     * Lets the clock go on by that many milliseconds, running each task when its time comes (as
     * the looper's idleFor does), what is due at each time as runDue does.
     */
    public static void advance(long millis) {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + millis;
        for (long next; (next = main.getNextScheduledTaskTime().toMillis()) > android.os.SystemClock.uptimeMillis() && next <= end; ) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(next - android.os.SystemClock.uptimeMillis()));
            runDue();
        }
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(Math.max(0, end - android.os.SystemClock.uptimeMillis())));
        runDue();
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
            advance(50);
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
            // a dialog of a screen below the top one lies under the top screen, as on a device
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && (!(owner instanceof Activity) || owner == top())) {
                shown.add(dialog.getWindow().getDecorView());
            }
        }
        return shown;
    }

    /** The view shown whose text is, or whose id is named, the given word; the topmost window wins. */
    public View find(String word) {
        return find(word, true);
    }

    /** The same, and with onScreen false also one that is scrolled out of sight. */
    public View find(String word, boolean onScreen) {
        return find(v -> v instanceof TextView && word.contentEquals(((TextView) v).getText())
                || v.getId() > 0 && word.equals(idName(v)), onScreen);
    }

    /** The first view that passes the test, topmost window first; onScreen: only those at least partly on the screen. */
    public View find(java.util.function.Predicate<View> test, boolean onScreen) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), test, onScreen);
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

    private View find(View v, java.util.function.Predicate<View> test, boolean onScreen) {
        if (onScreen ? !visible(v) : !v.isShown()) {
            return null;
        }
        if (test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), test, onScreen);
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

    /**
     * Taps the view (or the nearest clickable view that holds it); "ID@TEXT" taps the view ID inside
     * the list row that shows TEXT. A row of a list with no clickable view of its own is pressed as
     * the list's item.
     */
    public void tap(String word) {
        View v = find(word);
        int at = word.lastIndexOf('@');
        if (v == null && at > 0) {
            View text = find(word.substring(at + 1));
            View row = text;
            while (row != null && !(row.getParent() instanceof android.widget.AdapterView
                    || row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            String id = word.substring(0, at);
            v = row == null ? null : find(row, w -> w.getId() > 0 && id.equals(idName(w)), true);
        }
        if (v == null) {
            throw new AssertionError("nothing shown is called " + word + "\n" + screen());
        }
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof android.widget.TabHost && chooseTab((android.widget.TabHost) p.getParent(), p)) {
                return;
            }
        }
        View target = pressed(v);
        if (!target.isClickable() && target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            settle();
            return;
        }
        (target.isClickable() ? target : v).performClick();
        settle();
    }

    /**
     * What a finger on v presses: v or the nearest clickable view that holds it; short of that, the
     * row of a plain list (which the list presses as its item), else the outermost view.
     */
    public static View pressed(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        return target;
    }

    /**
     * A tap on a tab's indicator chooses that tab, as TabWidget wires it on a device (Robolectric's
     * tab host keeps the indicators as its own children, with no tap wired to them).
     */
    private boolean chooseTab(android.widget.TabHost tabs, View indicator) {
        try {
            Field specs = org.robolectric.shadows.ShadowTabHost.class.getDeclaredField("tabSpecs");
            specs.setAccessible(true);
            List<?> all = (List<?>) specs.get(org.robolectric.shadow.api.Shadow.extract(tabs));
            for (int i = 0; i < all.size(); i++) {
                org.robolectric.shadows.ShadowTabHost.ShadowTabSpec spec = org.robolectric.shadow.api.Shadow.extract(all.get(i));
                if (spec.getIndicatorAsView() == indicator) {
                    tabs.setCurrentTab(i);
                    settle();
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the link of this text inside a longer text (a clickable span). */
    public void link(String text) {
        TextView v = (TextView) find(w -> w instanceof TextView && ((TextView) w).getText() instanceof Spanned
                && ((TextView) w).getText().toString().contains(text), true);
        Spanned s = (Spanned) v.getText();
        int at = s.toString().indexOf(text);
        s.getSpans(at, at + text.length(), ClickableSpan.class)[0].onClick(v);
        settle();
    }

    public void type(String word, String text) {
        View v = find(word);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field called " + word + "\n" + screen());
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** The back key, which goes to the topmost window (a dialog over the screen, or the screen). */
    public void back() {
        List<View> windows = windows();
        View window = windows.get(windows.size() - 1);
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The user presses the home key: the top screen is paused and stopped, not finished, as Android does. */
    public void home() {
        stack.peek().pause().stop();
        settle();
    }

    /** The user comes back to the app after another app covered it (e.g. a pay app): the top screen restarts. */
    public void comeBack() {
        stack.peek().restart().resume();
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
