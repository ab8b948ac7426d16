/*
 * Base activity for screens that follow a fixed startup sequence. It reads the incoming extras,
 * optionally sets up a transparent status bar, inflates a data-binding layout, lets the subclass
 * set up views and listeners, and registers a receiver for Wi-Fi and connectivity changes. When a
 * screen requires login and no user is logged in, onResume installs a one-time layout listener.
 * That listener walks the visible view tree and uses reflection on View internals to wrap existing
 * click listeners together with loginInterceptor, whose shared counter opens the login screen on
 * every third unauthenticated click. The class also pins the font scale to 1.0, routes the back
 * key through handleBack and calls releaseResources when the activity is finishing.
 */
package com.lb.recordIdentify.app.base.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.app.base.activity.ClickInterceptor;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.NetworkUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseLaunchActivity extends AppCompatActivity implements NetMonitorBroadcast.NetworkStateListener {

    //沉浸式状态栏
    public ImmersionBar immersionBar;
    //沉浸式状态栏是否使用
    public boolean immersionEnabled = true;
    /**
     * When true, initImmersionBar turns dark status-bar text off; the default false gives dark
     * text.
     */
    public boolean lightStatusBar = false;
    public boolean autoRefresh = false;
    public boolean statusBarEnabled = true;
    //当前界面是否需要拦截未登录用户
    public boolean loginRequired = false;
    //网络监听广播
    public NetMonitorBroadcast netMonitorBroadcast;
    //网络广播是否注册完成
    public boolean receiverRegistered;

    //视图绑定对象
    public ViewDataBinding dataBinding;

    //登录状态
    public int loginStatus;

    //当前界面TAG
    public final String TAG = getClass().getSimpleName();

    public void setLightStatusBar(boolean isLightStatusBar) {
        this.lightStatusBar = isLightStatusBar;
    }

    public void setImmersionEnabled(boolean isImmersionEnabled) {
        this.immersionEnabled = isImmersionEnabled;
    }

    // Older name used by the launch screen for the immersion (transparent status bar) switch.
    public void setStatusBarTransparent(boolean transparent) {
        setImmersionEnabled(transparent);
    }

    public void setLoginRequired(boolean required) {
        this.loginRequired = required;
    }

    /**
     * Reflection handles that setupClickHook fills in lazily: the View method returning its
     * listener holder, and the click-listener field inside that holder. listenerHooked makes
     * setupClickHook do its work only once per activity instance.
     */
    public Method listenerInfoMethod;
    public Field clickListenerField;
    public boolean listenerHooked = false;

    //登录检测拦截器，未登录时第三次点击跳转登录页
    public ClickInterceptor loginInterceptor = (listener, view) -> {
        // The counter is a static in IApplication, so clicks on any screen add to the same total.
        // Starting from 0, the first two unauthenticated clicks raise it to 1 and 2, and the third
        // opens login and resets it to 0.
        if (IApplication.getInstance().getUserInfor() == null) {
            if (IApplication.activeCount == 2) {
                LoginActivityV2.start(this, "");
                IApplication.activeCount = 0;
                // Returns true only on the click that launched login; a logged-in user always gets
                // false and the counter is left unchanged.
                return true;
            } else {
                IApplication.activeCount++;
            }
        }
        return false;
    };

    /**
     * 为可点击的view的点击监听注入登录拦截
     */
    public final void hookClickListener(View view, int deep, boolean mul) {
        // Unless the caller forces hooking through mul, only clickable views qualify. At depth 0,
        // a view that already has a tag stored under its own id is skipped, because that tag is
        // written after a successful wrap.
        if (!mul) {
            boolean clickable = view.isClickable();
            if (clickable) {
                if (deep == 0) {
                    Object tag = view.getTag(view.getId());
                    if (tag == null) {
                        clickable = true;
                    } else {
                        clickable = false;
                    }
                }
            }
            mul = clickable;
        }

        if (mul) {
            try {
                Object listenerInfo = listenerInfoMethod.invoke(view);
                View.OnClickListener realClickListener = listenerInfo == null ? null :
                        (View.OnClickListener) clickListenerField.get(listenerInfo);

                // Views with no click listener are left alone, and an already wrapped listener is
                // not wrapped again, so the repeated tree walks on every layout pass do not stack
                // wrappers.
                if (realClickListener == null || realClickListener instanceof ClickInterceptor.Wrapper)
                    return;

                clickListenerField.set(listenerInfo,
                        new ClickInterceptor.Wrapper(realClickListener, loginInterceptor));
                // Stores the depth under the view's id so the depth-0 check above skips this view
                // on later walks.
                view.setTag(view.getId(), deep);
            } catch (Exception e) {
                // Reflection failures are only logged and the walk goes on, including when
                // setupClickHook could not resolve a handle and left it null.
                LogUtil2.e("注入异常" + e);
            }
        }
    }

    /**
     * 遍历该view树
     */
    public final void hookViewTree(View view, int layer) {
        //非显示界面直接跳过本方法调用
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Layer 0 means outside any list, and mul is true only at layer 1, which forces hooking
        // even for non-clickable views.
        boolean mul = layer == 1;
        if (view instanceof ViewGroup) {
            boolean rlayer = layer > 0;
            ViewGroup group = ((ViewGroup) view);
            // A list or RecyclerView found at layer 0 is not hooked itself but passes layer 1 to
            // its children. Deeper groups are hooked and then increment the layer. Example:
            // RecyclerView (0) → item root (1, always hooked) → button in item (2, hooked only if
            // clickable).
            if ((group instanceof AbsListView || group instanceof RecyclerView) && !rlayer) {
                layer = 1;
            } else {
                this.hookClickListener(view, layer, mul);
                if (rlayer) {
                    layer++;
                }
            }
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; ++i) {
                this.hookViewTree(((ViewGroup) view).getChildAt(i), layer);
            }
        } else {
            this.hookClickListener(view, layer, mul);
        }
    }

    /**
     * 清除屏幕常亮
     */
    public void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Resources getResources() {
        //还原系统字体比例
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Forcing fontScale to 1.0 on every call makes layouts ignore the user's system font-size
        // setting.
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 关闭当前界面
     */
    public void finishActivity() {
        finish();
    }

    //界面结束时调用
    public void releaseResources() {
        Log.d(TAG, "releaseAct");
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle extras);

    /**
     * Creates the ImmersionBar once and reuses it. Content is drawn under the transparent status
     * bar because fitsSystemWindows is off.
     */
    public void initImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        ImmersionBar bar = immersionBar;
        bar.statusBarDarkFont(!lightStatusBar);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //取出上个界面传递的数据
        Intent intent = getIntent();
        // extras is null when the launching intent carried none, so initData must accept null. It
        // runs before the immersion setup and setContentView, so a subclass can change
        // immersionEnabled or lightStatusBar there.
        Bundle extras = intent.getExtras();
        //初始化上个界面传递的数据
        initData(extras);

        //沉浸式状态栏配置
        if (immersionEnabled) {
            initImmersionBar();
        }

        //绑定视图资源
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        //设置界面各View属性
        initView();
        //注册监听事件
        initListeners();

        // The receiver listens for Wi-Fi state, network state and connectivity actions.
        netMonitorBroadcast = new NetMonitorBroadcast(this);

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netMonitorBroadcast, mFilter);
        receiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        //解绑定视图资源
        dataBinding.unbind();
        //清除常亮标志
        clearKeepScreenOn();

        super.onDestroy();

        Log.d(TAG, "onDestroy()");

        // Unregisters only if onCreate got as far as registering the receiver.
        if (receiverRegistered) {
            unregisterReceiver(netMonitorBroadcast);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and routed through handleBack, which subclasses can override;
        // by default it just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //后退键关闭act
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public abstract void initView();

    public abstract void initListeners();

    public void handleBack() {
        finishActivity();
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d(TAG, "onPause(),当前是否结束生命周期" + isFinishing());
        // releaseResources runs only when the activity is finishing, not on an ordinary pause.
        if (isFinishing()) {
            releaseResources();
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

        // Hooking is tried only while login is required and no user is logged in. Once it has run,
        // listenerHooked stops later resumes from adding another layout listener.
        if (loginRequired && IApplication.getInstance().getUserInfor() == null)
            this.setupClickHook();

        Log.d(TAG, "onResume()");
    }

    @Override
    public void onStart() {
        super.onStart();

        // loginStatus is only logged here and is never assigned in this class.
        Log.d(TAG, "onStart()  loginStauts=" + loginStatus);
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d(TAG, "onStop()");
    }

    public void setupClickHook() {
        if (listenerHooked) {
            return;
        }
        //注册全局view布局监听器
        View rootView = dataBinding.getRoot();
        ViewTreeObserver vto = dataBinding.getRoot().getViewTreeObserver();
        // The layout listener stays registered and walks the whole tree from the root after every
        // layout pass, so views added or shown later are also wrapped. It cannot fire until this
        // method returns, by which point the reflection handles below have been looked up.
        vto.addOnGlobalLayoutListener(() -> hookViewTree(rootView, 0));

        //获取class的内部方法
        if (listenerInfoMethod == null) {
            try {
                // Looks up View's hidden listener-holder accessor. On failure listenerInfoMethod
                // stays null and later hook attempts only log errors.
                Class clazz = Class.forName("android.view.View");
                if (clazz != null) {
                    listenerInfoMethod = clazz.getDeclaredMethod("getListenerInfo");
                    if (listenerInfoMethod != null) {
                        //需要强制访问
                        listenerInfoMethod.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                LogUtil2.e("类反射方法异常" + e);
            }
        }
        //获取类的内部字段
        if (clickListenerField == null) {
            try {
                // The click listener lives in the nested ListenerInfo class, so its private field
                // is opened for reading and replacement.
                Class clazz = Class.forName("android.view.View$ListenerInfo");
                if (clazz != null) {
                    clickListenerField = clazz.getDeclaredField("mOnClickListener");
                    if (clickListenerField != null) {
                        //设置是可以访问私有变量
                        clickListenerField.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                LogUtil2.e("类反射字段异常" + e);
            }

        }

        listenerHooked = true;
    }

    /**
     * 网络监听回调
     */
    @Override
    public void onNetworkChanged(boolean isNetAvailable) {
        // Shows the same warning when no network is available and also when one is available but
        // NetworkUtil reports type 2. Any other type shows nothing.
        int netType = NetworkUtil.getNetworkType(this);

        if (isNetAvailable) {
            if (netType == 2) {
                NetMonitorBroadcast.showConfirmDialog(this, "当前网络不可用，请查看网络后重试");
            }
        } else {
            NetMonitorBroadcast.showConfirmDialog(this, "当前网络不可用，请查看网络后重试");
        }
    }

    //界面跳转抽取
    public void navigateTo(Class<?> des, Bundle extras) {
        // extras is optional; passing null starts the target with no extras.
        Intent intent = new Intent();
        intent.setClass(this, des);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
