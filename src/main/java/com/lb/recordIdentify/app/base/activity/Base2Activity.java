/*
 * Base activity for screens that inflate a plain layout with setContentView. onCreate runs a fixed
 * order: set the layout, refresh login status, handleExtras, the optional immersive status bar,
 * initView, initListeners, an analytics record, then register a network-change receiver. The class
 * also pins font scale to 1, routes the back key to exitActivity, calls releaseActivity when
 * pausing while finishing, and shows a confirm dialog on network changes.
 */
package com.lb.recordIdentify.app.base.activity;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.umeng.analytics.MobclickAgent;

import com.gyf.immersionbar.ImmersionBar;
import com.lb.recordIdentify.app.base.activity.ClickInterceptor;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.SpUtil;

public abstract class Base2Activity extends AppCompatActivity implements NetMonitorBroadcast.NetworkStateListener {
    public ImmersionBar immersionBar;
    /**
     * Read only once, in onCreate right after handleExtras. It has to be set before that point,
     * for example inside handleExtras, to take effect.
     */
    public boolean immersionEnabled = true;
    public boolean topBarEnabled = false;
    public boolean pendingRelease = false;

    //网络状态广播接收器
    public NetMonitorBroadcast netMonitorReceiver;

    public void setTopBarEnabled(boolean topBarEnabled) {
        this.topBarEnabled = topBarEnabled;
    }

    public void setStatusBarTransparent(boolean transparent) {
        setImmersionEnabled(transparent);
    }

    public void setImmersionEnabled(boolean immersionEnabled) {
        this.immersionEnabled = immersionEnabled;
    }

    /**
     * Holds the runtime subclass name, so each screen logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Layout passed to setContentView at the start of onCreate, before any other hook runs.
     */
    public abstract int     getLayoutId();

    public abstract void    initView();

    public abstract void    initListeners();

    /**
     * Receives the intent extras, which may be null, after the layout is set but before immersion
     * and initView.
     */
    public abstract void    handleExtras(Bundle savedInstanceState);

    // 是否需要设置为状态栏前景暗色模式
    public boolean darkStatusBar = true;

    //用来标记当前activity是否需要登录校验,默认为false
    public boolean needLoginCheck = false;

    public void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 关闭系统字体大小影响
     */
    @Override
    public Resources getResources() {
        // Forces fontScale to 1 on every call, so text sizes ignore the system font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Finishes the screen, then records the class name with code 2, the counterpart of code 1
     * recorded in onCreate.
     */
    public void exitActivity(){
        finish();
        Analytics.getInstance().record(getClass().getSimpleName(), 2);
    }
    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The back key lands here, so subclasses can override it to intercept back.
     */
    public void handleBack(){
        exitActivity();
    }

    public void releaseActivity(){
        Log.d(TAG, "releaseAct");
    }

    //用来标记登录状态
    public int loginStatus;
    public boolean receiverRegistered = false;

    /**
     * Reloads the user from UserDao into the application-wide holder, then derives loginStatus
     * from that holder.
     */
    public final void refreshLoginStatus() {
        UserInfor userInfor = UserDao.getUserInfor();
        IApplication.getInstance().setUserInfor(userInfor);
        if (IApplication.getInstance().getUserInfor() != null) {
            if(IApplication.isVipUser()){
                loginStatus=3;
            }else {
                loginStatus=2;
            }
        } else {
            loginStatus=1;
        }
    }


    public void initImmersion(){
        // Reuses one ImmersionBar instance if this runs more than once.
        if (immersionBar==null){
            immersionBar= ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(darkStatusBar);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        refreshLoginStatus();
        Log.d(TAG, "BaseActivity-->onCreate()");
        //handles the extra data passed by the intent
        handleExtras(getIntent().getExtras());

        //是否显示状态栏。
        if (immersionEnabled){
            initImmersion();

        }

        initView();
        initListeners();
        // The flag defaults to true when unset, so the entry is recorded only once the preference
        // has been stored as false.
        boolean firstLaunch= (boolean) SpUtil.get(Base2Activity.this,"firstLaunch",true);
        if(!firstLaunch)Analytics.getInstance().record(getClass().getSimpleName(),1);
        //注册网络状态广播变更
        netMonitorReceiver = new NetMonitorBroadcast(Base2Activity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(netMonitorReceiver, filter);
        // The flag makes onDestroy unregister only a receiver that was registered.
        receiverRegistered = true;
    }


    @Override
    public void onDestroy() {
        clearKeepScreenOn();
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        if(receiverRegistered)unregisterReceiver(netMonitorReceiver);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key's down event, so the default back handling does not run as well.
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
        // releaseActivity runs only when the screen is really finishing, not on every pause.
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
        // The same dialog is shown when the network is unavailable, or when it is available but
        // the type is 2.
        int netType = NetworkUtil.getNetworkType(Base2Activity.this);
        if (isAvailable) {
            if (netType == 2) {
                NetMonitorBroadcast.showConfirmDialog(Base2Activity.this,"当前网络不可用，请查看网络后重试");
            }
        } else {
            NetMonitorBroadcast.showConfirmDialog(Base2Activity.this,"当前网络不可用，请查看网络后重试");
        }
    }

    /**
     * Counts guarded clicks for a logged-out user in the shared IApplication.activeCount. Starting
     * from 0, a first click makes it 1 and a second makes it 2, both passing through. A third
     * click opens login, resets the count to 0 and returns true to block that click. Logged-in
     * users always pass.
     */
    public ClickInterceptor clickInterceptor=(guardedListener,view)-> {
        if(IApplication.getInstance().getUserInfor()==null){
            if(IApplication.activeCount==2){
                LoginActivityV2.start(this,"");
                IApplication.activeCount=0;
                return true;
            }else {
                IApplication.activeCount++;
            }
        }
        return false;
    };
    public boolean clickGuardInstalled=false;


}
