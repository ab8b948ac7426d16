/*
 * Runs the home tab of the app: a grid of feature entry points, a three-page banner that scrolls
 * by itself, the list of local audio files, and an ad area. initView wires the data binding and
 * the views, loads the file list on a background thread, and starts a chain of network calls. That
 * chain covers the app config, the device account, the last account transfer and the coupon price,
 * and can end in the coupon dialog or the login screen. Which ad path runs depends on two values
 * stored in SPUtils, and the ad path is skipped for VIP users. EventBus messages trigger refreshes
 * later, and onDestroy stops the banner timer, unregisters from EventBus and releases the express
 * ad.
 */
package com.lb.recordIdentify.app.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.milavia.xm.ad.FSSRAdData;
import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.adloader.FSBannerAdLoader;
import com.milavia.xm.ad.adloader.FSSRFeedAdLoader;
import com.milavia.xm.ad.adview.FSFeedAD;
import com.milavia.xm.ad.callback.FSFeedAdCallBack;
import com.milavia.xm.ad.listener.FSADMediaListener;
import com.google.gson.reflect.TypeToken;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.api.AppImageConfig;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.ad.TTAdManagerHolder;
import com.lb.recordIdentify.app.ad.dialog.DislikeDialog;
import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.asrFile.AsrFileEntry;
import com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity;
import com.lb.recordIdentify.app.audio.join.AudioJoinActivity;
import com.lb.recordIdentify.app.audio.split.AudioSplitListKindFileActivity;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.importExternalAudio.ImportExternalAudioActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.main.adapter.HomeFileAdpater;
import com.lb.recordIdentify.app.main.adapter.ImageAdapter;
import com.lb.recordIdentify.app.main.model.IPermissionCallBack;
import com.lb.recordIdentify.app.main.model.RecordFragmentEventListener;
import com.lb.recordIdentify.app.main.model.RecordFragmentModel;
import com.lb.recordIdentify.app.moreFunctions.MoreFunctionsActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.chanelprice.TransferHistory;
import com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity;
import com.lb.recordIdentify.app.txToSpeech.TxToSpeechActivity;
import com.lb.recordIdentify.app.voiceTranslator.VoiceTranslatorActivity;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.bean.ADData;
import com.lb.recordIdentify.bean.response.AppConfigListResponse;
import com.lb.recordIdentify.bean.response.LoginResonse;
import com.lb.recordIdentify.bean.response.TransferHistoryResponse;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.databinding.FragmentRecordBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.CouponDialog;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.DeviceIdUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.PermissionUtils;
import com.lb.recordIdentify.util.SPUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the layout's click events (the binding receives this object through setEvent) and the
 * model's callback, so the layout, RecordFragmentModel and the network helpers all report back
 * into this fragment. The host activity must be a MainActivity, because the loading calls cast
 * activity to it.
 */
public class RecordFragment extends BaseFragment implements RecordFragmentEventListener, RecordFragmentModel.RecordFragmentListener {

    /**
     * Code id handed to the AdSlot when initTTAD loads the express banner. Because the field is
     * static, one value serves every instance of this fragment.
     */
    public static String sExpressCodeId = "YOUR_TT_EXPRESS_CODE_ID";
    /**
     * Backs SimpleRecyclerViewAdapter. Feed ad callbacks insert entries into it and then notify
     * the adapter, so the list and the adapter's item count always read the same object.
     */
    List<ADData> adDataList = new ArrayList<>();
    private FragmentRecordBinding fragmentRecordBinding;
    /**
     * Lower bound of the request codes this fragment handles. onActivityResult only accepts codes
     * strictly between this value and REQUEST_CODE_END, so 300 itself is never handled.
     */
    private final int REQUEST_CODE_START =  300;
    /**
     * Works out to 301. It tags the system picker opened by videoToAudio, and onActivityResult
     * sends the picked path to getVedio.
     */
    private final int REQUEST_CODE_VIDEO_AUDIO_SELECT_FILE = REQUEST_CODE_START + 1;
    /**
     * Works out to 302. onActivityResult opens AudioCutActivity with the picked path when it sees
     * this code.
     */
    private final int REQUEST_CODE_AUDIO_CUT_SELECT_FILE = REQUEST_CODE_START + 2;

    /**
     * Upper bound, excluded from the accepted range. The 1006 code used for the login screen falls
     * outside the range, so onActivityResult ignores that result.
     */
    private final int REQUEST_CODE_END = 400;
    private HomeFileAdpater homeFileAdpater;
    private FfmpegLoadingDialog ffmpegLoadingDialog;
    /**
     * Created in initView with this fragment as its listener. updateAppConfig passes the banner
     * configs to it.
     */
    RecordFragmentModel mRecordFragmentModel;
    FSBannerAdLoader mFSAdLoader;

    private ImageAdapter imageAdapter;
    public ImageHandler imageHandler;
    /**
     * Copied from SPUtils key "advSwitch_banner" (default 0) in refreshUserStatus. initAD shows an
     * ad only when the value is 1.
     */
    private int adverStatus;
    /**
     * Copied from SPUtils key "source" (default 0). When ads are on, 1 selects the TT express
     * banner and any other value selects the feed list.
     */
    private int adverSource;
    /**
     * Set by a banner tap just before toOpenVip runs, so toOpenVip can tell a banner tap from the
     * float box. toOpenVip clears it again once a user is known.
     */
    private boolean mClickBannerVIP;
    /**
     * Tracks whether the second grid is open. Every call to showMore flips it.
     */
    private boolean showMore = false;
    /**
     * Becomes true only inside the plan callback. Until then each call to updateCouponPrice starts
     * a new request.
     */
    private boolean isUpdateCouponPrice = false;
    @Override
    public int bindInflaterId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        // The view is built again when the tab comes back; the fragment stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The model holds this fragment as its listener, so it has to exist before updateAppConfig
        // passes it any configs.
        mRecordFragmentModel = new RecordFragmentModel(this);
        fragmentRecordBinding = (FragmentRecordBinding) viewDataBinding;
        fragmentRecordBinding.setEvent(this);
        // The binding ties no view to toMoreFunctions; the label row opens the hub.
        fragmentRecordBinding.tv.setOnClickListener(this::toMoreFunctions);
        // Needs fragmentRecordBinding, which the line above assigns. It also creates imageHandler,
        // which the pager listener and the handler itself use.
        initViewPage();

        // The adapter is attached before refreshAudioFileData runs, because the background result
        // is written into homeFileAdpater when it arrives on the main thread.
        homeFileAdpater = new HomeFileAdpater();
        fragmentRecordBinding.lvForSv.setAdapter(homeFileAdpater);
        refreshAudioFileData();

        // Opens the tapped audio file. A tap is taken only when it comes more than 300 ms after
        // the last accepted tap.
        fragmentRecordBinding.lvForSv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private long MIN_DELAY_CLICK_TIME = 300;
            private long  lastClickTime = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The network check runs before the time check, so a tap rejected while offline
                // leaves lastClickTime unchanged.
                if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // lastClickTime starts at 0, so the first tap always passes. Taps at 1000 ms and
                // 1200 ms: the second is dropped because 200 is not above 300. A tap at 1301 ms is
                // taken because 301 > 300.
                if (currentTime - lastClickTime > MIN_DELAY_CLICK_TIME) {
                    lastClickTime = currentTime;
                    AsrFileEntry.startWithEntity(activity, (AudioFileEntity) parent.getItemAtPosition(position));
                    UmengHelper.getInstance().registMainClickEvent("homerecord");
                }
            }
        });


        // Must come before initAD further down, because it loads adverStatus and adverSource from
        // SPUtils and initAD branches on them.
        refreshUserStatus();
        // Starts the account chain. Depending on the stored user, this leads to getLastTransfer,
        // updateCouponPrice, or a temporary device login first.
        UpdateDeviceAccount();
        UserNetHelper.updateVipLevelList();
        UserNetHelper.updateAliceConfig();
        // Shows the loading view on MainActivity. Banner configs reach the model only if the
        // server answers with code 200.
        updateAppConfig();


        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        Log.d("adverStatus===", adverStatus+"");

        // No ad is loaded for a VIP user. With no user, or a user who is not VIP, initAD decides
        // from the stored switches.
        if (userInfor != null) {
            if (!IApplication.isUserVip()) {
                initAD();
            }
        } else {
            initAD();
        }

    }


    /**
     * Picks one ad container and hides the other. With status 1 and source 1 the express banner
     * fills flAd. With status 1 and any other source the feed list fills demoRecyclerView. Any
     * other status hides both containers and loads nothing.
     */
    private void initAD() {
        if(adverStatus == 1){
            Log.d("adverSource===", adverSource+"");
            if (adverSource == 1) {
                Log.d("initAD===", "initTTAD");
                fragmentRecordBinding.demoRecyclerView.setVisibility(View.GONE);
                fragmentRecordBinding.flAd.setVisibility(View.VISIBLE);
                initTTAD();
            } else {
                Log.d("initAD===", "initFXAD");
                fragmentRecordBinding.demoRecyclerView.setVisibility(View.VISIBLE);
                fragmentRecordBinding.flAd.setVisibility(View.GONE);
                initFXAD();
            }
        }else{
            Log.d("adverSource===", "----");
            fragmentRecordBinding.demoRecyclerView.setVisibility(View.GONE);
            fragmentRecordBinding.flAd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the three fixed banner pages from item_image_view, each showing a bundled drawable,
     * and puts them in ImageAdapter. updateImage can later swap in downloaded images. The page
     * listener feeds imageHandler, which drives the timed scrolling.
     */
    private void initViewPage() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with a null parent, so each ImageView gets no layout params until the pager
        // adds it.
        ImageView view1 = (ImageView) inflater.inflate(R.layout.item_image_view, null);
        ImageView view2 = (ImageView) inflater.inflate(R.layout.item_image_view, null);
        ImageView view3 = (ImageView) inflater.inflate(R.layout.item_image_view, null);
        view1.setOnClickListener(viewPageClickListener);
        view2.setOnClickListener(viewPageClickListener);
        view3.setOnClickListener(viewPageClickListener);
        view1.setImageResource(R.drawable.banner1_cp);
        view2.setImageResource(R.drawable.banner2_cp);
        view3.setImageResource(R.drawable.banner3_cp);
        ArrayList<ImageView> views = new ArrayList<>();
        //添加页视图
        views.add(view1);
        views.add(view2);
        views.add(view3);
        imageAdapter = new ImageAdapter(views);
        fragmentRecordBinding.viewpager.setAdapter(imageAdapter);
        // The handler holds the fragment only through a weak reference, so pending delayed
        // messages do not keep a destroyed fragment alive.
        imageHandler = new ImageHandler(new WeakReference<RecordFragment>(this));
        fragmentRecordBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Sends the newly selected index to the handler. The next timed step then
                // continues from the page the user left, not from a stale count.
                imageHandler.sendMessage(Message.obtain(imageHandler, ImageHandler.MSG_PAGE_CHANGED, position, 0));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state){
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // Dragging sends MSG_KEEP_SILENT. When the pager settles at IDLE, a new
                        // MSG_UPDATE_IMAGE is scheduled 3000 ms later.
                        imageHandler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // The handler removes extra pending MSG_UPDATE_IMAGE messages when it
                        // handles one, so this extra schedule does not leave two timers running.
                        imageHandler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                        break;
                    default:
                        break;
                }
            }
        });
        //设置ViewPager的默认项并启动
        fragmentRecordBinding.viewpager.setCurrentItem(Integer.MAX_VALUE / 2);
        imageHandler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
    }

    /**
     * All three banner pages share this listener. It sets mClickBannerVIP before calling
     * toOpenVip, so toOpenVip picks the banner label for its H5 entry point.
     */
    private View.OnClickListener viewPageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mClickBannerVIP = true;
            toOpenVip(v);
            UmengHelper.getInstance().registMainClickEvent("bannersyt");
        }
    };


    /**
     * Fetches the app config list while MainActivity shows its loading view, and hands the
     * AppImageConfig list to mRecordFragmentModel.updateBanner when the code is 200. Any other
     * code does nothing beyond hiding the loading view.
     */
    private void updateAppConfig() {
        ((MainActivity) activity).showLoading();
        UserNetHelper.updateAppConfigList(new VolleyListenerInterface() {
            @Override
            @SuppressLint("NewApi")
            public void onMySuccess(JSONObject result) {
                // The response can arrive after the activity is finishing or destroyed. The
                // loading view is dismissed only while the activity is still alive. isDestroyed is
                // the call that needs the NewApi suppression.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    ((MainActivity) activity).dismissLoading();
                }
                AppConfigListResponse response = JsonHelper.fromJson(result.toString(), AppConfigListResponse.class);
                // JsonHelper parses the whole payload first. Only code 200 is acted on, and other
                // codes are dropped silently.
                if (response.getCode() == 200) {
                    List<AppImageConfig> configs = response.getData();
                    mRecordFragmentModel.updateBanner(configs);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                LogUtils.elog("检测失败" + error);
                ((MainActivity) activity).dismissLoading();
            }
        });
    }


    /**
     * Requests the plan prices under this class's simple name as the tag. Whether the request
     * succeeds or fails, it hides the loading view, shows the coupon dialog, and then marks the
     * work done so later calls return at once.
     */
    private void updateCouponPrice() {
        if (!isUpdateCouponPrice) {
            ((MainActivity) activity).showLoading();
            BuyActivityV2.requestPlanInfoWithTag(RecordFragment.class.getSimpleName(), new BuyActivityV2.PlanCallback() {
                @Override
                public void onResult(boolean success) {
                    ((MainActivity) activity).dismissLoading();
                    showCounpouDialog(getContext());
                    // Set only after the dialog is shown. Two calls made before the first callback
                    // both send a request and both show a dialog.
                    isUpdateCouponPrice = true;
                }
            });
        }
    }


    /**
     * Three paths. With a stored user and the device-login flag set, it goes to getLastTransfer.
     * With a stored user and the flag clear, it goes straight to updateCouponPrice. With no user,
     * it first runs a temporary device login and then continues with getLastTransfer.
     */
    public void UpdateDeviceAccount() {
        if (IApplication.getiApplication().getUserInfor() != null) {
            // UserNetHelper.getDeviceLogin() is read as a flag set by the device-login path below.
            // A user signed in another way skips the transfer lookup.
            if (UserNetHelper.getDeviceLogin() == true) {
                getLastTransfer();
            } else {
                loge("首页检查出已有用户信息，不用检查设备用户信息" + JsonHelper.toJson(IApplication.getiApplication().getUserInfor()));
                updateCouponPrice();
            }
        } else {
            //弹出一个加载框，显示正在检测用户信息。
            ((MainActivity) activity).showLoading();
            loge("首页检测设备用户信息");
            // On code 200 the returned user is saved to the database and to IApplication before
            // the login type and flag are set. Later code that reads getUserInfor therefore finds
            // it. Errors only hide the loading view.
            UserNetHelper.updateTempLogin(new VolleyListenerInterface() {

                @Override
                @SuppressLint("NewApi")
                public void onMySuccess(JSONObject result) {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        ((MainActivity) activity).dismissLoading();
                    }
                    LoginResonse response = JsonHelper.fromJson(result.toString(), LoginResonse.class);
                    if (response.getCode() == 200) {
                        response.getData().getId();
                        loge("当前设备检测结果:" + JsonHelper.toJson(response.getData()));
                        UserDao.saveUserInfor(response.getData());
                        IApplication.getiApplication().setUserInfor(response.getData());
                        // Login type 3 and the device-login flag mark this account as a device
                        // account. Next time, UpdateDeviceAccount takes the getLastTransfer
                        // branch.
                        UserNetHelper.setLoginType(3);
                        UserNetHelper.setDeviceLogin(true);
                        getLastTransfer();
                    }
                }

                @Override
                public void onMyError(VolleyError error) {
                    loge("检测失败" + error);
                    ((MainActivity) activity).dismissLoading();
                }
            });
        }

    }

    /**
     * 查询上次转移历史，有记录则跳转登录，否则更新优惠价格
     */
    public void getLastTransfer() {
        // A non-null transfer record opens LoginActivityV2 with request code 1006 and the stored
        // login type. A null record leads to the coupon price. Non-200 codes and network errors
        // end the chain with no further action.
        UserNetHelper.getLastTransfer(new VolleyListenerInterface() {


            @Override
            public void onMySuccess(JSONObject result) {
                loge("上次转移历史方式:" + result.toString());
                TransferHistoryResponse response = JsonHelper.fromJson(result.toString(), TransferHistoryResponse.class);
                if (response.getCode() == 200) {
                    TransferHistory data = response.getData();
                    if (data != null) {
                        //跳转至登录界面
                        LoginActivityV2.startForResult(getActivity(), "history_login", data.getLogin_type(), 1006);
                    } else {
                        //更新一下价格,弹出优惠券对话框
                        updateCouponPrice();
                    }
                }
            }


            @Override
            public void onMyError(VolleyError error) {

            }
        });
    }


    /**
     * Discards its argument, so every loge call in this class produces no output.
     */
    private static void loge(String msg) {
    }

    /**
     * 刷新本地音频文件列表
     */
    private void refreshAudioFileData() {
        // RxJava 2 does not accept a null from fromCallable and would send an error instead, so a
        // null DAO result is turned into an empty list here.
        Observable.fromCallable(() -> {
                    List<AudioFileEntity> files = this.getNewAudioFiles();
                    return files != null ? files : new ArrayList<AudioFileEntity>();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioFileEntity>>() {
                    @Override
                    public void accept(List<AudioFileEntity> audioFileEntities) throws Exception {
                        if (audioFileEntities == null) {
                            audioFileEntities = new ArrayList<AudioFileEntity>();
                        }
                        // An empty list never reaches the adapter. A single sample entry from
                        // AudioUtil.createSampleAudio takes its place.
                        if (audioFileEntities.size() == 0) {
                            //如果没有一条数据，那么就初始化一条文件。
                            audioFileEntities.add(AudioUtil.createSampleAudio());
                        }
                        // Guards the case where the result arrives before the adapter exists or
                        // after it has been cleared.
                        if (homeFileAdpater != null) {
                            homeFileAdpater.updateData(audioFileEntities);
                        }
                        return;
                    }
                });

    }

    /**
     * Refreshes the ad switches from SPUtils and shows the VIP float box unless the user has
     * vip_level 2. No user counts as not level 2, so the box is shown.
     */
    private void refreshUserStatus() {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        adverStatus = (int)SPUtils.get(getContext(), "advSwitch_banner", 0);
        adverSource = (int)SPUtils.get(getContext(), "source", 0);
        if (userInfor != null && userInfor.getVip_level() == 2) {
            fragmentRecordBinding.llVipFloatBox.setVisibility(View.GONE);
        } else {
            fragmentRecordBinding.llVipFloatBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取最新的音频列表文件
     */
    private List<AudioFileEntity> getNewAudioFiles() {
        // Reads the list through AudioFileDao with argument 0. refreshAudioFileData calls this
        // only on an io thread.
        return AudioFileDao.findAudioFile(0);
    }

    /**
     * Lets the static ImageHandler reach the pager through its weak reference.
     */
    public ViewPager getViewPage(){
        return this.fragmentRecordBinding.viewpager;
    }

    @Override
    public void realTimeTranfer(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), ASRActivity.class));
            UmengHelper.getInstance().registMainClickEvent("yysszwz");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), ASRActivity.class));
                    UmengHelper.getInstance().registMainClickEvent("yysszwz");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void importExtAudio(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), ImportExternalAudioActivity.class));
            UmengHelper.getInstance().registImportExternalClickEvent("importSelect");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), ImportExternalAudioActivity.class));
                    UmengHelper.getInstance().registImportExternalClickEvent("importSelect");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void videoToAudio(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
            return;
        }
        if (PermissionUtils.checkPermission()) {
            selectVideo(REQUEST_CODE_VIDEO_AUDIO_SELECT_FILE,"video/*");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    selectVideo(REQUEST_CODE_VIDEO_AUDIO_SELECT_FILE,"video/*");
                }
            };
            // Casts context to Activity for the permission request, so the context inherited from
            // BaseFragment must be an Activity here.
            PermissionUtils.requestPermission((Activity) context, iPermissionCallBack);
        }
    }

    @Override
    public void audioCut(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getContext(), AudioCutListKindFileActivity.class));
            UmengHelper.getInstance().registMoreClickEvent("ypcj");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getContext(), AudioCutListKindFileActivity.class));
                }
            };
            PermissionUtils.requestPermission((Activity) context, iPermissionCallBack);
        }
    }

    @Override
    public void audioMerge(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getContext(), AudioJoinActivity.class));
            UmengHelper.getInstance().registMoreClickEvent("yphb");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getContext(), AudioJoinActivity.class));
                }
            };
            PermissionUtils.requestPermission((Activity) context, iPermissionCallBack);
        }
    }

    @Override
    public void audioSplit(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getContext(), AudioSplitListKindFileActivity.class));
            UmengHelper.getInstance().registMoreClickEvent("ypfg");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getContext(), AudioSplitListKindFileActivity.class));
                }
            };
            PermissionUtils.requestPermission((Activity) context, iPermissionCallBack);
        }
    }

    @Override
    public void voiceTranslation(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), VoiceTranslatorActivity.class));
            UmengHelper.getInstance().registMainClickEvent("yyff");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), VoiceTranslatorActivity.class));
                    UmengHelper.getInstance().registMainClickEvent("yyff");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void soundRecorder(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), SoundRecorderV2Activity.class));
            UmengHelper.getInstance().registMainClickEvent("lyj");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), SoundRecorderV2Activity.class));
                    UmengHelper.getInstance().registMainClickEvent("lyj");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void formatConversion(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), FormatConversionActivity.class));
            UmengHelper.getInstance().registMainClickEvent("gszh");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), FormatConversionActivity.class));
                    UmengHelper.getInstance().registMainClickEvent("gszh");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void txToSpeech(View view) {
        if(!NetMonitorBroadcast.isHaveNetAndShowDialog(context)){
            return;
        }
        if (PermissionUtils.checkPermission()) {
            startActivity(new Intent(getActivity(), TxToSpeechActivity.class));
            UmengHelper.getInstance().registMainClickEvent("wzzyy");
        } else {
            IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                @Override
                public void hasPermission() {
                    startActivity(new Intent(getActivity(), TxToSpeechActivity.class));
                    UmengHelper.getInstance().registMainClickEvent("wzzyy");
                }
            };
            PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
        }
    }

    @Override
    public void toMoreFunctions(View view) {
        startActivity(new Intent(getActivity(), MoreFunctionsActivity.class));
        UmengHelper.getInstance().registMainClickEvent("more");
    }

    @Override
    public void hideVipFloatBox(View view) {
        //隐藏首页vip悬浮窗。
        fragmentRecordBinding.llVipFloatBox.setVisibility(View.GONE);
    }

    @Override
    public void showMore(View view) {
        showMore = !showMore;
        if(showMore){
            fragmentRecordBinding.GridLayout2.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_up_blue_small);
            fragmentRecordBinding.ivShowMore.setBackground(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right_blue_small);
            fragmentRecordBinding.ivShowMore.setBackground(drawable);
            fragmentRecordBinding.GridLayout2.setVisibility(View.GONE);
            fragmentRecordBinding.ivShowMore.setBackground(drawable);
        }

    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a stream.
     * The result returns to onActivityResult under the given request code.
     */
    private void selectVideo(int requestCode, String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The strict bounds leave 300, 400 and outside codes such as 1006 to other handlers.
        if (requestCode > REQUEST_CODE_START && requestCode < REQUEST_CODE_END && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtils.showSuccessToast(false, "未检测到相关资源");
                return;
            }
            // FileUtils.getPath turns the content Uri into a file path. If it cannot, the same
            // toast as a missing Uri is shown and nothing starts.
            String path = FileUtils.getPath(getContext(), uri);
            if (path == null) {
                ToastUtils.showSuccessToast(false, "未检测到相关资源");
                return;
            }
            // The bundle is used only for code 302. The video path uses the plain path string.
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            if (requestCode == REQUEST_CODE_VIDEO_AUDIO_SELECT_FILE) {
                //选择视频文件,然后分离出音频
                getVedio(path);
            } else if (requestCode == REQUEST_CODE_AUDIO_CUT_SELECT_FILE) {
                startActivity(AudioCutActivity.class, bundle);
            }
        }
    }

    /**
     * Extracts the audio track of the picked video into a new MP3 with FFmpegHelper, saves it as
     * an AudioFileEntity and reopens MainActivity with that entity. The loading dialog shows
     * progress during the conversion.
     */
    private void getVedio(String path) {
        // The name combines a fixed prefix, the time from DateUtils.getFileNameTime and ".mp3".
        // The file goes into AudioUtil.getAudioFilePath().
        String myFileName = "抽取" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        String myFilePath = AudioUtil.getAudioFilePath() + "/" + myFileName;
        FFmpegHelper.getInstance().videoToMp3(path, myFilePath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                Log.d("getVedio=", "---ffmpegStart");
                // The dialog is created on the first conversion and reused after that. Its
                // progress is reset to 0 so it does not show the last run's value.
                if (ffmpegLoadingDialog == null) {
                    ffmpegLoadingDialog = new FfmpegLoadingDialog(getContext());
                }
                ffmpegLoadingDialog.updateProgress(0);
                ffmpegLoadingDialog.show();
            }

            @Override
            public void ffmpegSuccess(String filePath) {
                Log.d("getVedio=", "---ffmpegSuccess");
                // The duration comes from the source video path, not the new MP3. The same
                // duration is stored with the entity.
                int duration = FileUtils.getVideoDuring(path);
                Log.d("getVedio=", "---duration==" + duration);
                // The size is read from the output path that FFmpeg reports. The other arguments
                // go to saveNewAudioFile unchanged.
                AudioFileEntity audioFileEntity = AudioUtil.saveNewAudioFile(myFileName, false, 5, null, FileSizeUtil.getFileSize(filePath), duration);
                if (ffmpegLoadingDialog != null) {
                    ffmpegLoadingDialog.dismiss();
                }
                ToastUtils.showSuccessToast(true, "音频分离成功");
                // Passes the saved entity as JSON to MainActivity together with the two int
                // arguments 1 and 1.
                MainActivity.startWithAudio(getContext(), 1, 1, JsonHelper.formatJson(audioFileEntity));
            }

            @Override
            public void ffmpegError(String s) {
                Log.d("getVedio=", "---ffmpegError" + s);
                if (ffmpegLoadingDialog != null) {
                    ffmpegLoadingDialog.dismiss();
                }
                ToastUtils.showSuccessToast(false, "音频分离失败");
            }

            @Override
            public void ffmpegProgress(int progess) {
                Log.d("getVedio=", "---ffmpegProgress=" + progess);
                if (ffmpegLoadingDialog != null) {
                    ffmpegLoadingDialog.updateProgress(progess);
                }
            }
        });
    }


    /**
     * Overload that accepts a null bundle. Extras are attached only when present.
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(getContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (imageHandler != null) {
            //清除未处理的消息
            imageHandler.removeCallbacksAndMessages(null);
        }
        imageHandler = null;
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
        //销毁穿山甲的广告
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage message) {
        if (message == null)
            return;
        if (message.getType() == 3) {
            refreshUserStatus();
            refreshAudioFileData();
        } else if (message.getType() == 1 || message.getType() == 8 || message.getType() == 9) {
            refreshAudioFileData();
        } else if (message.getType() == 22) {
            updateCouponPrice();
        }
    }

    @Override
    public void toOpenVip(View view) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) {
            LoginActivityV2.start(getActivity(), "mainOrMe");
        } else {
            userInfor.getVip_level();
            // A banner tap sets the flag first and gets "首页1". The float box and other callers
            // reach here with the flag false and get "首页2".
            H5Activity.launchWithPoint(getActivity(), 0, getClass().getSimpleName(), mClickBannerVIP ? "首页1" : "首页2");
            mClickBannerVIP = false;
            UmengHelper.getInstance().registMainClickEvent("syt");
        }
    }

    /**
     * Static so callers other than this fragment can show it with their own Context. VIP users
     * never see the dialog.
     */
    public static void showCounpouDialog(Context context) {
        if (!IApplication.isUserVip()) {
            CouponDialog couponDialog = new CouponDialog(context);
            couponDialog.setListener(new CouponDialog.CouponDialogListener() {
                @Override
                public void onPurchase() {
                    // The SPUtils "show" value defaults to "1". Only "1" opens H5Activity after
                    // dismissing the dialog, and any other stored value just dismisses it.
                    String dialogFlag = (String) SPUtils.get(context, "show", "1");
                    Log.d("dialogFlag=", dialogFlag+"");
                    if (TextUtils.equals(dialogFlag, "1")) {
                        couponDialog.dismiss();
                        H5Activity.launchWithPoint(context, 0, RecordFragment.class.getSimpleName(), "首页3");
                    } else {
                        couponDialog.dismiss();
                    }
                }

                @Override
                public void onClose() {
                    couponDialog.dismiss();
                    H5Activity.launchWithPoint(context, 0, RecordFragment.class.getSimpleName(), "首页3");
                }
            });
            couponDialog.show();
        }
    }

    /**
     * Creates the ad loader for the activity, asks for any permissions it needs, and loads one
     * banner at 1080 by 90.
     */
    private void initTTAD() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        // setOnClickListener makes flAd clickable, so the empty listener takes taps on the frame
        // instead of passing them to the views behind it.
        fragmentRecordBinding.flAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        loadExpressAd(sExpressCodeId, 1080, 90);

    }

    /**
     * Binds an ad in one of two forms. An image ad loads its material into a new ImageView with
     * Glide and makes that view clickable. A video ad binds a MediaView and adds a button that
     * toggles mute.
     */
    private void initFSSelfRenderView(FSFeedAD ad, FSSRAdData adData) {
        if (adData.isImage()) {
            ImageView imgView = new ImageView(getContext());
            Glide.with(this).load(adData.getMaterial()).into(imgView);
            List<View> viewList = new ArrayList<>();
            viewList.add(imgView);
            ad.bindAdToView(imgView, viewList, null);
        } else if (adData.isVideo()) {
            MediaView mediaView = new MediaView(getContext());
            ad.bindMediaView(mediaView, null, null);
            Button btnSize = new Button(getContext());
            btnSize.setText("打开声音");
            btnSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label flips with each tap so it always names the next action. The mute
                    // state itself comes from ad.isMute().
                    if (ad.isMute()) {
                        ad.setMute(false);
                        btnSize.setText("关闭声音");
                    } else {
                        ad.setMute(true);
                        btnSize.setText("打开声音");
                    }
                }
            });
            List<View> viewList = new ArrayList<>();
            ad.bindAdToView(btnSize, viewList, null);
        }
    }

    /**
     * Fills the sr_gdt_ad_view layout according to getAdPatternType. Pattern 2 is video, 1 and 2
     * use the big poster, 3 uses three images, and 4 puts the image into the logo slot. The filled
     * view is then handed to ad.bindAdToView with its clickable views and the download button.
     */
    private void initGDTSelfRenderView(FSFeedAD ad, final NativeUnifiedADData adData) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.sr_gdt_ad_view, null);
        View root = v.findViewById(R.id.root);
        Button btn = (Button) v.findViewById(R.id.btn_download);
        MediaView mMediaView = (MediaView) v.findViewById(R.id.gdt_media_view);
        ImageView mImagePoster = (ImageView) v.findViewById(R.id.img_poster);
        LinearLayout native3ImgAdContainer = (LinearLayout) v.findViewById(R.id.native_3img_ad_container);
        AQuery aq = new AQuery(v);
        int type = adData.getAdPatternType();
        // 2 为视频样式
        if (type == 2) {
            // The layout is inflated with a null parent, so params are usually null. A video ad
            // then gets MATCH_PARENT for both width and height.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            v.setLayoutParams(params);
        }
        if (type == 1 || type == 2) { // 单图或者视频样式
            aq.id(R.id.img_poster).visibility(View.VISIBLE); // 大图区域
            // AQuery's image(url, false, true) skips the memory cache and uses the file cache.
            aq.id(R.id.img_logo).image(adData.getIconUrl(), false, true); // 小Logo
            Log.v("RecordFragment==", "Imgurl:" + adData.getImgUrl());
            // The callback sets the bitmap only while the poster is visible. For video the poster
            // is hidden by the posted runnable, and a late download is then not drawn over the
            // media view.
            aq.id(R.id.img_poster).image(adData.getImgUrl(), false, true, 0, 0,
                    new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            if (iv.getVisibility() == View.VISIBLE) {
                                iv.setImageBitmap(bm);
                            }
                        }
                    });
            aq.id(R.id.text_title).textColor(getResources().getColor(R.color.wfColor)); // 标题区域
            aq.id(R.id.text_title).text(adData.getTitle());
            aq.id(R.id.text_desc).text(adData.getDesc()); // 描述
        } else if (type == 3) { // 三图样式
            // Hides the single-ad info block. getImgList must hold at least three URLs, because
            // indexes 0, 1 and 2 are read.
            aq.id(R.id.ad_info_container).visibility(View.GONE);
            aq.id(R.id.img_1).image(adData.getImgList().get(0), false, true);
            aq.id(R.id.img_2).image(adData.getImgList().get(1), false, true);
            aq.id(R.id.img_3).image(adData.getImgList().get(2), false, true);
            aq.id(R.id.native_3img_title).text(adData.getTitle());
            aq.id(R.id.native_3img_desc).text(adData.getDesc());
        } else if (type == 4) {
            // Pattern 4 shows the main image as the logo and clears the poster.
            aq.id(R.id.img_logo).image(adData.getImgUrl(), false, true);
            aq.id(R.id.img_poster).clear();
            aq.id(R.id.text_title).text(adData.getTitle());
            aq.id(R.id.text_desc).text(adData.getDesc());
        }
        // root is always clickable. Patterns 1 and 4 add the poster. Pattern 2 adds nothing more.
        // Every other value, including 3, adds the three-image container.
        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(root);
        if (type == 1 || type == 4) {
            clickableViews.add(mImagePoster);
        } else if (type != 2) {
            clickableViews.add(native3ImgAdContainer);
        }
        ad.bindAdToView(v, clickableViews, btn);

        // Video only. The poster is swapped for the media view on the ad's message queue, and
        // playback options are set before bindMediaView and startVideo.
        if (adData.getAdPatternType() == 2) {
            ad.post(new Runnable() {
                @Override
                public void run() {
                    Log.v("TAG", "showAd type video 2");
                    mImagePoster.setVisibility(View.GONE);
                    mMediaView.setVisibility(View.VISIBLE);
                }
            });
            // 视频播放控制
            VideoOption.Builder videoOption = new VideoOption.Builder();
            // The values passed to VideoOption are applied as given. The inline notes name what
            // each setter controls.
            videoOption.setAutoPlayPolicy(1);
            videoOption.setAutoPlayMuted(false);   // 自动播放静音
            videoOption.setDetailPageMuted(false);  // 详情页继续播放时是否设置静音
            videoOption.setNeedCoverImage(true);  // 是否需要封面图
            videoOption.setNeedProgressBar(true);  // 是否需要进度条
            videoOption.setEnableDetailPage(true); // 是否允许进入视频详情页
            videoOption.setEnableUserControl(false); // 是否启用用户控制
            //绑定video view
            ad.bindMediaView(mMediaView, videoOption.build(), new FSADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.e("TAG", "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.e("TAG", "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.e("TAG", "onVideoReady");
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.e("TAG", "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.e("TAG", "onVideoStart");
                }

                @Override
                public void onVideoStop() {
                    Log.e("TAG", "onVideoStop");
                }

                @Override
                public void onVideoPause() {
                    Log.e("TAG", "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.e("TAG", "onVideoResume: ");
                }

                @Override
                public void onVideoClicked() {
                    Log.e("TAG", "onVideoClicked");

                }

                @Override
                public void onVideoCompleted() {
                    Log.e("TAG", "onVideoCompleted: ");
                }

                @Override
                public void onVideoError(int i, String s) {
                    Log.e("TAG", "onVideoError: " + s);
                }
            });
            // Called after bindMediaView so the media view is bound when playback starts.
            adData.startVideo();
        }
    }


    /**
     * Sets up demoRecyclerView over adDataList, then asks FSSRFeedAdLoader for a feed ad keyed by
     * the device's Android id. Each created ad is rendered and inserted into the list.
     */
    private void initFXAD() {
        fragmentRecordBinding.demoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        fragmentRecordBinding.demoRecyclerView.setAdapter(new SimpleRecyclerViewAdapter());

        FSSRFeedAdLoader fsssrFeedAdLoader = new FSSRFeedAdLoader(getContext());
        // Ad events arrive through FSFeedAdCallBack. Only onCreate and onCreateThirdAD change the
        // UI.
        fsssrFeedAdLoader.loadAD("YOUR_FS_FEED_AD_ID", DeviceIdUtil.getAndroidId(getContext()), new FSFeedAdCallBack() {
            @Override
            public void onClick() {
                Log.e("RecordFragment==", "onClick---");
            }

            @Override
            public void onAdLoadedFail(int num, String message) {
                Log.e("onAdLoadedFail==", message);
            }


            @Override
            public void onCreate(FSFeedAD fsFeedAD) {
                Log.e("RecordFragment=", " onCreate");
                // An ad can carry NativeUnifiedADData, FSSRAdData or both. Each non-null part gets
                // its own rendering, so both renderers can run on the same FSFeedAD.
                NativeUnifiedADData nativeUnifiedADData = fsFeedAD.getAd();
                FSSRAdData fssrAdData = fsFeedAD.getFSAd();
                if (nativeUnifiedADData != null) {
                    Log.e("RecordFragment=", " initGDTSelfRenderView--");
                    initGDTSelfRenderView(fsFeedAD, nativeUnifiedADData);
                }
                if (fssrAdData != null) {
                    Log.e("RecordFragment=", " initFSSelfRenderView--");
                    initFSSelfRenderView(fsFeedAD, fssrAdData);
                }
                // List.add(int, E) needs 0 <= getLocation() <= current size. Otherwise it throws
                // IndexOutOfBoundsException. With an empty list, only location 0 fits.
                adDataList.add(fsFeedAD.getLocation(), new ADData(fsFeedAD));
                fragmentRecordBinding.demoRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onCreateThirdAD(List<FSThirdAd> thirdAdList) {
                Log.e("RecordFragment=", " onCreateThirdAD");
                // A null list is ignored. Each entry shows its app id and position id in a long
                // toast.
                if (thirdAdList == null)
                    return;
                for (FSThirdAd ad : thirdAdList) {
                    Log.v("lxp", "appid:" + ad.getAppID() + " posid:" + ad.getADP());
                    Toast.makeText(getContext(), "第三方广告IDappid:" + ad.getAppID() + " posid:" + ad.getADP(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onADShow() {
                Log.e("RecordFragment==", "onADShow---");
            }
        });
    }

    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;
    private long startTime = 0; //开始时间
    /**
     * Clears flAd first so a reload never stacks a second banner. It requests one ad at the given
     * size and, on success, binds the listener before rendering.
     */
    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {

        fragmentRecordBinding.flAd.removeAllViews();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is cleared and hidden, so no empty frame stays on
                // screen.
                fragmentRecordBinding.flAd.removeAllViews();
                fragmentRecordBinding.flAd.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves flAd as it is and mTTAd unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 is 30000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // bindAdListener runs before onClickShowBanner because render reports through
                // onRenderSuccess. Without the listener in place, the rendered view would never be
                // added to flAd.
                bindAdListener(mTTAd);
                onClickShowBanner();
                startTime = System.currentTimeMillis();
            }

        });
    }

    /**
     * 显示Banner广告
     */
    public void onClickShowBanner() {
        // render() is called only on a loaded ad. Otherwise a short toast is shown.
        if (mTTAd != null ) {
            mTTAd.render();
        } else {
            ToastUtils.showShortToast("请先加载广告..");
        }
    }

    /**
     * Only onRenderSuccess acts: it replaces flAd's contents with the rendered view and shows the
     * frame. The dislike handling is attached every time, and a download listener only for
     * interaction type 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears flAd before adding the rendered view, so a second render replaces the
                // banner instead of adding a second one.
                fragmentRecordBinding.flAd.removeAllViews();
                fragmentRecordBinding.flAd.addView(view);
                fragmentRecordBinding.flAd.setVisibility(View.VISIBLE);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Every download callback is empty. Only ads with interaction type 4 get this listener.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }
    /**
     * customStyle true uses DislikeDialog with the ad's filter words and does nothing when there
     * are none. false uses the SDK's default dialog. Either choice clears and hides flAd once a
     * reason is picked. bindAdListener always passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            // Returning here leaves the ad with no dislike handler at all, because the default
            // callback below is skipped as well.
            if (words == null || words.isEmpty()) {
                return;
            }

            DislikeDialog dislikeDialog = new DislikeDialog(getActivity(), words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    fragmentRecordBinding.flAd.removeAllViews();
                    fragmentRecordBinding.flAd.setVisibility(View.GONE);
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                fragmentRecordBinding.flAd.removeAllViews();
                fragmentRecordBinding.flAd.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse(){
            }

        });

    }

    @Override
    public void downImage(String fileName) {
        //文件下载完毕了之后，刷新一下其中的数据
        updateImage();
    }

    /**
     * Loads the GIF for imgBuoy and replaces the banner images with the URLs stored by
     * AppConfig.getBannersPath(). Only indexes that exist both in the pager and in the URL list
     * are touched.
     */
    private void updateImage() {
        Glide.with(getContext()).asGif().load(R.drawable.home_vip_float_box_cp).into(fragmentRecordBinding.imgBuoy);
        // 使用com.google.gson.reflect.TypeToken将会保存泛型类型
        //得到banner的url
        String path = AppConfig.getBannersPath();
        // TypeToken keeps the List<String> element type, so Gson yields strings rather than a raw
        // list.
        List<String> myList = (List<String>) JsonHelper.fromJson(path, new TypeToken<List<String>>() {
        }.getType());
        List<ImageView> imageViews = imageAdapter.getViewlist();
        // Stops at the shorter of the two lists. With three pages and two URLs, page 3 keeps
        // banner3_cp.
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            if(i >= myList.size()){
                break;
            }
            String url = myList.get(i);
            // An empty URL leaves that page's current image in place.
            if (!TextUtils.isEmpty(url)){
                // Glide resizes to 345 by 116 dp, converted to pixels with Utils.dip2px, before
                // drawing into the page.
                Glide.with(this).load(url).override(Utils.dip2px(345),Utils.dip2px(116)).into(imageView);
            }
        }
        // Tells the pager to redraw after the page images change.
        imageAdapter.notifyDataSetChanged();
    }



    /**
     * Reads adDataList directly. Each row inflates feed_ad_demo_item and shows either an ad view
     * or a title.
     */
    private class SimpleRecyclerViewAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

        @NonNull
        @Override
        public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleViewHolder simpleViewHolder = new SimpleViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.feed_ad_demo_item, parent, false));
            return simpleViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {

            // adDataList.get(position) relies on the list and getItemCount matching, which holds
            // because both read the same list.
            holder.bindData(adDataList.get(position));
        }

        @Override
        public int getItemCount() {
            return adDataList.size();
        }
    }


    /**
     * Keeps the title view and the ad container of one feed row.
     */
    private class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public FrameLayout adContainer;

        public SimpleViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.itemText);
            adContainer = itemView.findViewById(R.id.adContainer);
        }

        /**
         * An ad row hides the text and moves the FSFeedAD view into this container. A row without
         * an ad empties the container and shows adData.title.
         */
        public void bindData(ADData adData) {
            if (adData.fsFeedAD != null) {
                textView.setVisibility(View.GONE);
                // A View can have only one parent, so when a recycled row gets an ad that is still
                // attached elsewhere, it is detached first. removeAllViews empties that old
                // parent.
                if (adData.fsFeedAD.getParent() != null) {
                    ((ViewGroup) adData.fsFeedAD.getParent()).removeAllViews();
                }
                adContainer.removeAllViews();
                adContainer.addView(adData.fsFeedAD);
            } else {
                adContainer.removeAllViews();
                textView.setVisibility(View.VISIBLE);
                textView.setText(adData.title);
            }
        }
    }

    /**
     * Drives the banner's timed scrolling on the main looper. Each MSG_UPDATE_IMAGE moves one page
     * and schedules the next step 3000 ms later, and MSG_PAGE_CHANGED syncs the count with the
     * pager.
     */
    private static class ImageHandler extends Handler {
        /**
         * 请求更新显示的View。
         */
        protected static final int MSG_UPDATE_IMAGE  = 1;
        /**
         * 请求暂停轮播。
         */
        protected static final int MSG_KEEP_SILENT   = 2;
        /**
         * 请求恢复轮播。
         */
        protected static final int MSG_BREAK_SILENT  = 3;
        /**
         * 记录最新的页号，当用户手动滑动时需要记录新页号，否则会使页面跳动。
         */
        protected static final int MSG_PAGE_CHANGED  = 4;
        //轮播间隔时间
        protected static final long MSG_DELAY = 3000;
        /**
         * Index last shown or requested. MSG_PAGE_CHANGED overwrites it with the selected page,
         * and MSG_UPDATE_IMAGE adds one.
         */
        private int currentItem = 0;
        /**
         * Weak, so the handler does not keep the fragment reachable. handleMessage stops when the
         * fragment has been collected.
         */
        private WeakReference<RecordFragment> weakReference;

        protected ImageHandler(WeakReference<RecordFragment> wk) {
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns early when the fragment is gone, so the timer chain ends without being
            // rescheduled.
            RecordFragment recordFragment = weakReference.get();
            if (recordFragment == null) {
                return;
            }
            // Removes any other pending update before handling this one. An IDLE scroll that
            // queued a second update while one was waiting would otherwise run two chains and move
            // twice as often.
            if (msg.what == MSG_UPDATE_IMAGE && recordFragment.imageHandler.hasMessages(MSG_UPDATE_IMAGE)) {
                recordFragment.imageHandler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    // From 1073741823 the next step requests 1073741824. setCurrentItem then fires
                    // onPageSelected, which sends the same value back through MSG_PAGE_CHANGED.
                    currentItem++;
                    recordFragment.getViewPage().setCurrentItem(currentItem);
                    recordFragment.imageHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                // Neither sends nor removes messages, so any update already pending still runs.
                case MSG_KEEP_SILENT:
                    break;
                case MSG_BREAK_SILENT:
                    recordFragment.imageHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_PAGE_CHANGED:
                    // arg1 carries the index from onPageSelected. The next timed step then
                    // continues from the page the user swiped to.
                    currentItem = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    }


}
