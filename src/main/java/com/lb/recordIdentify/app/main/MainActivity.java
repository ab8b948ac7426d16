/*
 * Runs the app's main tabbed screen, with one tab per MainTab value, and routes the intents that
 * reopen it. The static start helpers put "type", "index", "from" and a "tag" or "audioEntity"
 * extra on the intent and use clear-top and single-top flags, so a running instance receives them
 * in onNewIntent, which switches tab, offers a clip dialog or opens an audio entry. handleExtras
 * registers with EventBus and initView registers a coupon receiver; onDestroy undoes both and
 * releases the recognizer. An AudioEvent of type 23 clears the user info and leads either to a
 * relogin dialog or to the login screen.
 */
package com.lb.recordIdentify.app.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.asrFile.AsrFileEntry;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.importExternalAudio.ImportExternalAudioActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.entry.MainTab;
import com.lb.recordIdentify.app.pay.CouponBroadcast;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.app.main.fragment.MeFragment;
import com.lb.recordIdentify.app.main.DataRepairTask;
import com.lb.recordIdentify.app.main.ClipConfirmListener;
import com.lb.recordIdentify.app.main.DelayedExtrasRunnable;
import com.lb.recordIdentify.app.main.MainTabChangeListener;
import com.lb.recordIdentify.app.main.ReloginDialogListener;
import com.lb.recordIdentify.app.main.RepairDataObserver;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.main.MainModelImpl;
import com.lb.recordIdentify.databinding.ActivityMainBinding;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.app.main.BackgroundTask;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.app.main.InitManager;
import com.lb.recordIdentify.app.main.MediaManager;
import com.lb.recordIdentify.config.AppSettings;
import com.service.moor.constant.ServiceConfig;
import com.service.moor.launch.ServiceLaunch;

import io.reactivex.Observable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.permission.config.PermissionConfig;
import com.lb.recordIdentify.analytics.Analytics;

public class MainActivity extends BaseActivity {

    /**
     * Cast from dataBinding in initView, so initListeners, onNewIntent and the tab show and hide
     * methods need initView to have run first.
     */
    public ActivityMainBinding mainBinding;
    /**
     * Built lazily by startRecognizer and then reused; onActivityResult forwards every result to
     * it once it exists.
     */
    public ServiceLaunch recognizer;
    /**
     * Registered in initView for the "LoginBroadCast" action and unregistered in onDestroy.
     */
    public CouponBroadcast couponReceiver;
    /**
     * Built on the first clip prompt and reused afterwards; each show gets the current tag through
     * setObject.
     */
    public SimpleConfirmDialog confirmDialog;
    public SimpleConfirmDialog logoutDialog;
    public boolean loaded = false;

    /**
     * Time of the last back press that only showed the exit toast; it starts at 0, so the first
     * press never exits.
     */
    public long lastBackPressTime = 0;
    public long startTime = 0;

    public static void startWithIndex(Context context, int type, int index) {
        startWithTag(context, type, index, null);
    }

    /**
     * The AudioEvent(10) is posted right after startActivity, so it reaches only subscribers that
     * are already registered at that moment.
     */
    public static void startWithIndexAndPost(Context context, int type, int index) {
        startWithTag(context, type, index, null);
        EventBus.getDefault().post(new AudioEvent(10));
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, a MainActivity already in the task is reused: the activities
     * above it are finished and the intent goes to onNewIntent. "from" is set only for
     * BaseActivity callers, and onNewIntent compares it with "AudioJoinActivity".
     */
    public static void startWithTag(Context context, int type, int index, String tag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        if (context instanceof BaseActivity) {
            intent.putExtra("from", ((BaseActivity) context).getClass().getSimpleName());
        }
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Routes the same way as startWithTag, but carries an audio entity string that onNewIntent
     * hands to AsrFileEntry.startWithAudioEntity.
     */
    public static void startWithAudio(Context context, int type, int index, String audio) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        if (context instanceof BaseActivity) {
            intent.putExtra("from", ((BaseActivity) context).getClass().getSimpleName());
        }
        if (!TextUtils.isEmpty(audio)) {
            intent.putExtra("audioEntity", audio);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    //跳转到导入页面
    public static void startImportActivity(Context context, int type, boolean flag) {
        // The type argument is stored under the "index" key.
        Intent intent = new Intent(context, ImportExternalAudioActivity.class);
        intent.putExtra("index", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // onNewIntent can call this again, and EventBus rejects a second register of the same
        // subscriber, so the isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTranslucentStatus(true);
        setImmersionEnabled(true);

        if (null != extras) {
            // The extras are processed 200 ms later by DelayedExtrasRunnable; null extras skip
            // this step.
            AppContextUtils.postDelayed(new DelayedExtrasRunnable(this, extras), 200);
        }
    }

    public final View createTabView(MainTab mainTab) {
        //低版本系统上替换Tab图标
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only indexes 0 to 2 get new icons, and setResIcon changes the MainTab value itself,
            // so the new icon stays for later reads.
            switch (mainTab.getIdx()) {
                case 0:
                    mainTab.setResIcon(R.mipmap.record_sel);
                    break;
                case 1:
                    mainTab.setResIcon(R.mipmap.files);
                    break;
                case 2:
                    mainTab.setResIcon(R.mipmap.me_sel);
                    break;
            }
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_content, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_bottom);
        ImageView image = (ImageView) view.findViewById(R.id.tab_imageview);
        image.setImageDrawable(AppContextUtils.getDrawable(mainTab.getResIcon()));
        tv.setText(getString(mainTab.getResName()));
        return view;
    }

    @Override
    public void initView() {
        mainBinding = (ActivityMainBinding) dataBinding;

        //设置透明状态栏的高度
        ViewGroup.LayoutParams lp = mainBinding.viewStateBar.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
        mainBinding.viewStateBar.setLayoutParams(lp);

        // setup must run before addTab; it ties the tabs to the fragment manager and to the
        // realtabcontent container.
        mainBinding.tabhost.setup(getApplicationContext(), getHostFragmentManager(), R.id.realtabcontent);
        mainBinding.tabhost.getTabWidget().setDividerDrawable(null);
        for (MainTab mainTab : MainTab.values()) {
            // Each tab is tagged with its localized name, and the same string goes into the
            // fragment's arguments under "key".
            TabHost.TabSpec tab = mainBinding.tabhost.newTabSpec(getString(mainTab.getResName()));
            tab.setIndicator(createTabView(mainTab));
            Bundle bundle = new Bundle();
            bundle.putString("key", getString(mainTab.getResName()));
            mainBinding.tabhost.addTab(tab, mainTab.getFragment().getClass(), bundle);
        }

        //权限检查 创建所需目录
        if (XXPermissions.isHasPermission(AppContextUtils.getContext(), PermissionConfig.REQUIRED_PERMISSIONS)) {
            File dirFile = new File(StorageUtil.getAudioDirPath());
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            File exportFile = new File(StorageUtil.getExportDirPath());
            if (!exportFile.exists()) {
                exportFile.mkdir();
            }
        }
        InitManager.getInstance();
        // The program's screens this one opens count free uses through the program's account: signed in as its main screen does.
        new MainModelImpl().login(this, null);
        startTime = System.currentTimeMillis();

        couponReceiver = new CouponBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LoginBroadCast");
        registerReceiver(couponReceiver, intentFilter);

        Analytics.getInstance().init();
    }

    @Override
    public void exitActivity() {
        // Two presses within 2000 ms exit. For example, a press at 5000 ms shows the toast and
        // stores 5000; a press at 6500 ms gives 1500 < 2000 and exits; a press at 7200 ms would
        // instead give 2200 and toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.exitActivity();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show("再次点击退出应用");
        }
    }

    @Override
    public void initListeners() {
        mainBinding.tabhost.setOnTabChangedListener(new MainTabChangeListener(this));
    }

    public void startRecognizer() {
        // Without a signed-in user it returns and builds nothing. user_no serves as both the user
        // name and the user id.
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor == null) {
            return;
        }
        if (recognizer == null) {
            ServiceConfig config = new ServiceConfig();
            config.setShowFAQ(false);
            ServiceLaunch.Build builder = new ServiceLaunch.Build();
            builder.setAccessId("YOUR_APP_KEY");
            builder.setUserName(userInfor.getUser_no());
            builder.setUserId(userInfor.getUser_no());
            builder.setServiceConfig(config);
            recognizer = builder.build();
        }
        recognizer.startCustomerService(this);
    }

    public void hideTabWidget() {
        mainBinding.tabhost.getTabWidget().setVisibility(View.GONE);
    }

    public void showTabWidget() {
        mainBinding.tabhost.getTabWidget().setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These three request codes go first to the fragment held by MainTab.ME; after the base
        // handling, the recognizer still sees every result.
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            ((MeFragment) MainTab.ME.getFragment()).onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (recognizer != null) {
            recognizer.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(couponReceiver);
        MediaManager.getInstance().release();
        AppSettings.getInstance().release();
        // recognizer stays null if startRecognizer never built it, for example when no user was
        // signed in.
        if (null != recognizer)
            recognizer.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        if (event == null) {
            return;
        }
        // Only type 23 is handled, and other types are ignored.
        if (event.getType() == 23) {
            ToastUtils.show("身份过期，请重新登录");
            // isVip is evaluated before cleanUserInfo runs, so it reflects the account whose
            // session expired.
            boolean isVip = IApplication.getInstance().getUserInfor() != null && IApplication.isVipUser();
            UserNetHelper.cleanUserInfo();
            // Any exception from opening the dialog or the login screen is printed and then
            // swallowed.
            try {
                if (isVip) showReloginDialog();
                else LoginActivityV2.startWithHistory(this, UserNetHelper.getLoginType(), isVip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This calls super.exitActivity directly, which skips the double-press check.
        if (intent.getBooleanExtra(EXIT_APP_ACTION, false)) {
            super.exitActivity();
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String target = extras.getString("target");
            int type = extras.getInt("shortcutType", 0);
            // Intents with a "target" or a non-zero "shortcutType" are handled only by
            // handleExtras and return before setIntent, so getIntent still returns the earlier
            // intent.
            if (!TextUtils.isEmpty(target) || type != 0) {
                handleExtras(extras);
                return;
            }
        }
        // Without setIntent, the getIntent calls below would read the extras of the intent that
        // first created the activity.
        setIntent(intent);
        Intent intentBean = getIntent();
        int type = intentBean.getIntExtra("type", 0);

        //判断一下是从哪里跳转过来的
        String from = getIntent().getStringExtra("from");

        String tag = getIntent().getStringExtra("tag");

        String audioEntity = getIntent().getStringExtra("audioEntity");

        // Only type 1 switches tab; a missing index selects tab 0.
        if (type == 1) {
            int index = intentBean.getIntExtra("index", 0);
            mainBinding.tabhost.setCurrentTab(index);
        }
        // The clip prompt appears only when the caller was AudioJoinActivity and a tag was sent.
        if (TextUtils.equals("AudioJoinActivity", from) && !TextUtils.isEmpty(tag)) {
            if (confirmDialog == null) {
                confirmDialog = new SimpleConfirmDialog(this);
                confirmDialog.setCancelOnTouchOutside(false);
                confirmDialog.setListener(new ClipConfirmListener(this));
                confirmDialog.setHint("文件已保存至文件库，您可以在文件库查看,是否立即裁剪");
            }
            confirmDialog.setObject(tag);
            confirmDialog.show();
        }
        // This check is separate from the two above, so one intent can switch tab and also open an
        // audio entry.
        if (!TextUtils.isEmpty(audioEntity)) {
            AsrFileEntry.startWithAudioEntity(this, audioEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.getInstance();
        AppSettings.getInstance();
        // Runs on every resume, not only on first start.
        UserNetHelper.getInstance().checkAppVersion();
        new BackgroundTask().execute();
    }

    //数据修复
    public void repairData() {
        showLoadingWithMessage("数据修复中");
        // repair() supplies the callable, which runs on the io scheduler; RepairDataObserver
        // receives the result on the main thread.
        Observable.fromCallable(new DataRepairTask().repair())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RepairDataObserver(this));
    }

    public final void showReloginDialog() {
        if (logoutDialog == null) {
            logoutDialog = new SimpleConfirmDialog(this);
            logoutDialog.setChecked(false);
            logoutDialog.setConfirmText("去登录");
            logoutDialog.setListener(new ReloginDialogListener(this));
        }
        // Login types other than 1 and 2 leave the name empty, and the hint then simply omits the
        // account kind.
        String loginTypeName = "";
        if (1 == UserNetHelper.getLoginType()) {
            loginTypeName = "手机";
        } else if (2 == UserNetHelper.getLoginType()) {
            loginTypeName = "微信";
        }
        logoutDialog.setHint("检测到您之前登录的" + loginTypeName + "账号已退出,请重新登录恢复VIP权限！");
        logoutDialog.show();
        // The analytics event is logged on every show, not once per dialog.
        Analytics.getInstance().logEvent("txspeechOpenVip");
    }

}
