/*
 * Base activity for data-binding screens. onCreate refreshes login status, runs handleExtras,
 * applies the optional immersive status bar, inflates the layout through DataBindingUtil, then
 * runs initView, initListeners and initData, records analytics and registers a network receiver.
 * On top of that it offers login and VIP gates that open the login or purchase screens, plus a
 * shared loading dialog. It also has a click guard: on screens with needLoginCheck, for a
 * logged-out user, it wraps view click listeners through reflection, so that every third guarded
 * click opens login instead.
 */
package com.lb.recordIdentify.app.base.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import com.gyf.immersionbar.ImmersionBar;
import com.lb.recordIdentify.app.base.activity.ClickInterceptor;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.SpUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity implements NetMonitorBroadcast.NetworkStateListener {
    public static String EXIT_APP_ACTION = "EXIT_APP";
    public ImmersionBar immersionBar;
    public boolean immersionEnabled = true;
    public boolean topBarEnabled = false;
    public boolean pendingRelease = false;

    //网络状态广播接收器
    public NetMonitorBroadcast netMonitorReceiver;

    public void setTopBarEnabled(boolean topBarEnabled) {
        this.topBarEnabled = topBarEnabled;
    }

    /**
     * 设置是否显示顶部状态栏
     */
    public void setImmersionEnabled(boolean immersionEnabled) {
        this.immersionEnabled = immersionEnabled;
    }

    public final String TAG = getClass().getSimpleName();

    public abstract int getLayoutId();

    public abstract void initView();

    public void initListeners() {
    }

    /** Runs after initListeners in onCreate. */
    public void initData() {
    }

    public abstract void handleExtras(Bundle savedInstanceState);

    // 是否需要设置为状态栏前景暗色模式
    public boolean darkStatusBar = true;

    //用来标记当前activity是否需要登录校验,默认为false
    public boolean needLoginCheck = false;

    public LoadingDialog loadingDialog;
    /**
     * Created in onCreate after handleExtras and immersion, so it is still null inside
     * handleExtras. It is unbound in onDestroy.
     */
    public ViewDataBinding binding;
    // The same binding under the name some screens read.
    public ViewDataBinding dataBinding;

    public void openActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * Always requires VIP and passes "h5" as the source.
     */
    public boolean checkLoginForH5(boolean useVipTime) {
        return checkLogin(true, useVipTime, "h5");
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * 未登录时打开登录界面,需要vip但不是vip时打开购买界面
     *
     * @param needVip    是否需要vip权限
     * @param useVipTime 不是vip时是否使用剩余的vip次数
     * @param source     打开登录或购买界面时传入的来源
     * @return true代表有权限
     */
    public boolean checkLogin(boolean needVip, boolean useVipTime, String source) {
        // For example, with no user or loginStatus 1, it opens login and returns false. A
        // logged-in user passes when needVip is false or the user is VIP. Otherwise, when
        // useVipTime is set and VIP time remains, the use is reported and it returns true. In
        // every other case it opens the purchase screen and returns false.
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor == null||loginStatus==1) {
            LoginActivityV2.start(this,source);
        } else {
            if(!needVip||IApplication.isVipUser()){
                return true;
            }else if(useVipTime&&UserNetHelper.getInstance().isHasVipTime()){
                UserNetHelper.getInstance().reqortVipUsed();
                return true;
            }else {
                BuyActivityV3.start(this,source);
            }
        }
        return false;
    }


    public boolean checkAndUseVip(boolean reportUsed) {
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        // Unlike checkLogin, this never opens a screen; it only answers and optionally reports a
        // use of VIP time.
        if(IApplication.isVipUser()){
            return true;
        }else if(reportUsed&&UserNetHelper.getInstance().isHasVipTime()){
            UserNetHelper.getInstance().reqortVipUsed();
            return true;
        }
        return false;
    }

    // 设置状态栏浅色模式(深色图标)
    public void setLightStatusBar(boolean light) {
        // Only available from Android M. The other system-UI flags are kept, and only the
        // light-status-bar bit is set or cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // Older name used by some screens for the immersion (transparent status bar) switch.
    public void setTranslucentStatus(boolean translucent) {
        setImmersionEnabled(translucent);
    }

    /**
     * Like the other status-bar switches here, this only changes immersionEnabled, which onCreate
     * reads once before the layout is inflated.
     */
    public void setStatusBarTransparent(boolean transparent) {
        setImmersionEnabled(transparent);
    }

    public void setTransparentStatusBar(boolean transparent) {
        setImmersionEnabled(transparent);
    }

    public androidx.fragment.app.FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Read by initImmersion. It has to be set before onCreate reaches that step, or initImmersion
     * must be called again afterwards.
     */
    public void setDarkStatusBar(boolean darkStatusBar) {
        this.darkStatusBar = darkStatusBar;
    }

    public void setStatusBarDark(boolean darkStatusBar) {
        setDarkStatusBar(darkStatusBar);
    }

    public void setStatusBarDarkFont(boolean darkStatusBar) {
        setDarkStatusBar(darkStatusBar);
    }

    public void setStatusBarEnabled(boolean enabled) {
        setImmersionEnabled(enabled);
    }

    public androidx.fragment.app.FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Read in onResume to decide whether to install the click guard.
     */
    public void setNeedLoginCheck(boolean isCheck) {
        needLoginCheck = isCheck;
    }

    public void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 关闭系统字体大小影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Pins font scale on every call so that layouts ignore the system font-size setting.
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void exitActivity() {
        finish();
        Analytics.getInstance().record(getClass().getSimpleName(), 2);
    }

    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void handleBack() {
        exitActivity();
    }

    /**
     * Called from onPause only while finishing, so releaseResources runs at most once per
     * finishing pause.
     */
    public void releaseActivity() {
        Log.d(TAG, "releaseAct");
        releaseResources();
    }

    /** Frees what the screen holds; runs from releaseActivity when the screen is finishing. */
    public void releaseResources() {
    }

    //用来标记登录状态
    public int loginStatus;

    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Reloads the stored user into the application-wide holder, then sets loginStatus to 1, 2 or 3
     * for no user, non-VIP and VIP.
     */
    public final void refreshLoginStatus() {
        UserInfor userInfor = UserDao.getUserInfor();
        IApplication.getInstance().setUserInfor(userInfor);
        if (IApplication.getInstance().getUserInfor() != null) {
            if (IApplication.isVipUser()) {
                loginStatus = 3;
            } else {
                loginStatus = 2;
            }
        } else {
            loginStatus = 1;
        }
    }

    public void initImmersion() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(darkStatusBar);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshLoginStatus();
        Log.d(TAG, "BaseActivity-->onCreate()");
        //handles the extra data passed by the intent
        handleExtras(getIntent().getExtras());


        //是否显示状态栏。
        if (immersionEnabled) {
            initImmersion();
        }
        // The binding is created after immersion is set up, and before initView so that initView
        // can reach the views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding = binding;
        initView();
        initListeners();
        initData();
        boolean firstLaunch = (boolean) SpUtil.get(BaseActivity.this, "firstLaunch", true);
        // Recorded only once the firstLaunch preference has been stored as false.
        if (!firstLaunch) Analytics.getInstance().record(getClass().getSimpleName(), 1);
        //注册网络状态广播变更
        netMonitorReceiver = new NetMonitorBroadcast(BaseActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(netMonitorReceiver, filter);
        // Lets onDestroy unregister only a receiver that was registered.
        receiverRegistered = true;

    }

    public boolean receiverRegistered = false;

    @Override
    public void onDestroy() {
        // The binding is unbound before the superclass tears the screen down.
        binding.unbind();
        clearKeepScreenOn();
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        if (receiverRegistered) unregisterReceiver(netMonitorReceiver);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.d(TAG, "onPause(),当前是否结束生命周期" + isFinishing());
        // releaseActivity, and through it releaseResources, runs only on a finishing pause.
        if (isFinishing()) {
            releaseActivity();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart()");

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //check login status
        refreshLoginStatus();
        // The guard is installed only for logged-out users on screens that ask for it.
        // installClickGuard ignores calls after the first, so repeated resumes add no more layout
        // listeners.
        if(needLoginCheck){
           UserInfor infor= IApplication.getInstance().getUserInfor();
           if(infor==null){
               installClickGuard();
           }
        }

        Log.d(TAG, "onResume()");

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart()  loginStauts=" + loginStatus);

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop()");
    }

    @Override
    public void onNetworkChanged(boolean isAvailable) {
        int netType = NetworkUtil.getNetworkType(BaseActivity.this);
        if (isAvailable) {
            if (netType == 2) {
                NetMonitorBroadcast.showConfirmDialog(BaseActivity.this, "当前网络不可用，请查看网络后重试");
            }
        } else {
            NetMonitorBroadcast.showConfirmDialog(BaseActivity.this, "当前网络不可用，请查看网络后重试");
        }
    }


    public ClickInterceptor clickInterceptor = (guardedListener, view) -> {
        if (IApplication.getInstance().getUserInfor() == null) {
            if (IApplication.activeCount == 2) {
                LoginActivityV2.start(this, "");
                IApplication.activeCount = 0;
                return true;
            } else {
                IApplication.activeCount++;
            }
        }
        return false;
    };

    /**
     * Cached reflection handles, looked up once in installClickGuard and reused for every
     * injection.
     */
    public Method listenerInfoMethod;
    public Field onClickListenerField;
    public boolean clickGuardInstalled = false;

    /**
     * 安装点击事件拦截
     * 原理就是:对未登录用户的点击事件进行一次包装代理,在点击时进行拦截
     * 1:添加观察者,布局发生变化时遍历视图的所有子视图,包装点击事件
     * 2:代理事件,如果需要拦截
     */
    public void installClickGuard() {
        // Adds a global-layout listener that rewraps the whole tree from depth 0 after every
        // layout, then looks up the reflection handles. If either lookup fails, its handle stays
        // null and each later injection ends in the catch block and is logged.
        if (clickGuardInstalled) return;
        View root = binding.getRoot();
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> applyClickGuard(root, 0));
        if (listenerInfoMethod == null) {
            try {
                Class vc = Class.forName("android.view.View");
                if (vc != null) listenerInfoMethod = vc.getDeclaredMethod("getListenerInfo");
                if (listenerInfoMethod != null) listenerInfoMethod.setAccessible(true);
            } catch (Exception e) {
                LogUtil2.logError("类反射方法异常"+e);
            }
        }
        if (onClickListenerField == null) {
            try {
                Class lc = Class.forName("android.view.View$ListenerInfo");
                if (lc != null) onClickListenerField = lc.getDeclaredField("mOnClickListener");
                if (onClickListenerField != null) onClickListenerField.setAccessible(true);
            } catch (Exception e) {
                LogUtil2.logError("类反射字段异常"+e);
            }
        }
        clickGuardInstalled = true;
    }

    /**
     * 包装点击事件,注入拦截
     */
    public final void applyClickGuard(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean force = depth == 1;
        if (view instanceof ViewGroup) {
            boolean nested = depth > 0;
            ViewGroup group = (ViewGroup) view;
            // Reads as (not a list and not a RecyclerView) or nested.
            if (!(group instanceof AbsListView) && !(group instanceof RecyclerView) || nested) {
                injectClickInterceptor(view, depth, force);
                if (nested) depth++;
            } else {
                // 列表容器的子项从第1层开始强制包装
                depth = 1;
            }
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) applyClickGuard(group.getChildAt(i), depth);
        } else injectClickInterceptor(view, depth, force);
    }

    /**
     * 注入点击拦截监控.
     */
    public final void injectClickInterceptor(View view, int depth, boolean force) {
        // Views are wrapped when forced, or else when clickable. At depth 0 they must also have no
        // tag stored under their own id, and that tag is set after the first wrap. Because of
        // this, a depth-0 view is wrapped only once, even if its listener is replaced later.
        boolean target = force;
        if (!target) {
            target = view.isClickable();
            if (target && depth == 0) target = view.getTag(view.getId()) == null;
        }
        if (!target) return;
        try {
            Object o = listenerInfoMethod.invoke(view);
            // A view with no listener info or no click listener is left untouched.
            View.OnClickListener ol = o == null ? null : (View.OnClickListener) onClickListenerField.get(o);
            // Skipping listeners that are already GuardedListener keeps repeated layout passes
            // from wrapping a listener twice.
            if (ol != null && !(ol instanceof ClickInterceptor.GuardedListener)) {
                onClickListenerField.set(o, new ClickInterceptor.GuardedListener(ol, clickInterceptor));
                // Stores the depth at which the view was wrapped; the depth-0 check reads this
                // tag.
                view.setTag(view.getId(), depth);
            }
        } catch (Exception e) {
            LogUtil2.logError("注入异常"+e);
        }
    }

    public boolean isVip() {
        return IApplication.isVipUser();
    }

    public boolean isSvip() {
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        // SVIP means a logged-in user whose vip_level is 2.
        return userInfor != null && userInfor.getVip_level() == 2;
    }

    public void showLoading() {
        // Creates the dialog on first use and avoids showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 展示loadingDialog,并设置msg参数
     */
    public void showLoadingWithMessage(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        // Unlike showLoading, this also skips showing while the screen is finishing; the message
        // is updated either way.
        if (!loadingDialog.isShowing() && !this.isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Skipped once the activity is destroyed.
        if (loadingDialog != null && !this.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

}
