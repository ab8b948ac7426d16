/*
 * Drives the speech recognition screen. The bound recognition service sends each event as a
 * RecogEntity to onEntity, and recogBack switches on its type to update the data-binding view
 * bean, the text box and the waveform. Commands go the other way through recogAction, which passes
 * a mode code to the service once setServiceBinder has supplied the binder. Elapsed time from the
 * service enforces a 60-second free limit for non-VIP users, spending stored VIP time once if
 * there is any. After 3 seconds the VIP hint shows unless loginStatus is 3. The constructor
 * registers with EventBus and onDestroy unregisters it.
 */
package com.lb.recordIdentify.app.asr.vm;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.service.AliASRService;
import com.lb.recordIdentify.app.service.entity.BaiduASREntity;
import com.lb.recordIdentify.app.service.entity.BaiduASRServiceEntity;
import com.lb.recordIdentify.databinding.ActivityASRBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.json.JsonHelper;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ASRViewModel extends BaseViewModel implements AliASRService.RecogListener {
    private final String TAG="ASRViewModel";
    private final boolean DEBUG = true;
    private ActivityASRBinding binding;
    private ASRViewModelListener listener;
    private AliRecognizerLanguage recogLanguage;
    /**
     * Elapsed recognition time in milliseconds as last reported by the service, compared against
     * the 60000 ms free limit.
     */
    private long recogTime;
    /**
     * Wall-clock time of the last text result; 0 means none since the last pause.
     */
    private long lastRecogFinalResultTime;
    private int loginStatus;
    /**
     * Becomes true once VIP time has been reported used, after which the 60-second limit no longer
     * applies.
     */
    private boolean recogHasUserVipTime=false;
    /**
     * Set once elapsed time reaches 3000 ms; refreshVipHint does nothing before that.
     */
    private boolean isOver3Mills=false;

    public ASRViewModel(ActivityASRBinding binding, ASRViewModelListener listener,int loginStatus) {
        this.binding=binding;
        this.listener=listener;
        //默认普通话识别
        recogLanguage=AliRecognizerLanguage.PUTONGHUA;
        this.loginStatus=loginStatus;
        EventBus.getDefault().register(this);
        initViewBean();
    }

    /**
     * Shows the default language's name at once, before any type 11 event arrives.
     */
    private void initViewBean() {
        binding.getViewBean().getRecogLanguage().set(recogLanguage.getUIShowName());
    }

    /**
     * Drops the listener and undoes the EventBus registration made in the constructor; reached
     * through onDestroy.
     */
    private void release(){
        this.listener=null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEntity(BaiduASRServiceEntity entity) {
        // Runs on the main thread; null entities and those not marked as coming from the service
        // return early.
        if (entity == null || !entity.isFromService()) {
            return;
        }

    }

    boolean isShowInput=false;
    /**
     * Dispatches on entity.getType(), where result tells whether the service step succeeded; types
     * without a case are ignored.
     */
    private void recogBack(RecogEntity entity) {
        boolean result = entity.isResult();
        switch (entity.getType()) {
            case 1:
                if (result) {
                    binding.getViewBean().getCentreASRTx().set("初始化完成");
                } else {
                    ToastUtils.showSuccessToast(false,"语音识别初始化失败");

                }
                break;
            case 2:
                if (result) {
                    // 非会员且免费识别时长（60秒）已用完
                    if( !binding.getViewBean().getIsVip().get() && recogTime >=60*1000
                            && !recogHasUserVipTime
                    ){
                        listener.recogOutTime();
                        return ;
                    }
                    int recogStatus = entity.getRecogStatus();
                    // Status 1, 4, 5, 6 or 7 sends mode 3 to the service, and status 2 sends mode
                    // 4; any other status sends nothing.
                    switch (recogStatus) {
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            recogAction(3);
                            break;
                        case 2:
                            recogAction(4);
                            break;
                    }
                } else {
                    ToastUtils.showSuccessToast(false,"语音识别服务异常");
                }
                break;
            case 3:
                if (result) {
                    binding.getViewBean().getCentreASRTx().set("录音识别中...");
                    binding.getViewBean().getRecogImgId().set(R.drawable.pause_record_cp);
                    binding.getViewBean().getToolbarRightEnable().set(true);
                    binding.getViewBean().getToolBarRightTxColor().set(R.color.color_3A4AFB);
                    binding.getViewBean().getRecogEditEnable().set(false);
                } else {
                    ToastUtils.showSuccessToast( false,"语音识别服务异常");
                }
                break;
            case 4:
                if (result) {
                    binding.getViewBean().getCentreASRTx().set("已暂停");
                    binding.getViewBean().getRecogImgId().set(R.drawable.start_record_cp);
                    binding.getViewBean().getToolbarRightEnable().set(true);
                    binding.getViewBean().getToolBarRightTxColor().set(R.color.color_3A4AFB);
                    // Editing turns on 500 ms later. Clearing lastRecogFinalResultTime to 0 keeps
                    // the type 6 over-time check false until a new result arrives.
                    Utils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.getViewBean().getRecogEditEnable().set(true);
                            lastRecogFinalResultTime=0;
                        }
                    },500);

                    // The cursor and focus move to the end of the text only when some text has
                    // been recognized.
                    if(!TextUtils.isEmpty(binding.getViewBean().getRecogedTx().get())){
                        binding.etRecognition.setSelection(binding.etRecognition.getText().length());
                        binding.etRecognition.setFocusable(true);
                        binding.etRecognition.setFocusableInTouchMode(true);
                        binding.etRecognition.requestFocus();
                    }
                } else {
                    ToastUtils.showSuccessToast( false,"语音识别服务异常");
                }
                break;
            case 21:
                if (DEBUG) {
                    Log.d("RECOG_RESULT=", "---RECOG_RESULT_TEMP");
                }
                break;
            case 8:
                Log.d("RECOG_RESULT=", "---RECOG_RESULT=="+entity.getRecogTx_temp());

                // The trailing part, as long as getRecogTx_temp, is coloured. For "hello world"
                // with a 5-character temp, characters 6 to 11 are coloured; when the temp is as
                // long as the full text or longer, all of it is.
                SpannableString ss=new SpannableString(entity.getRecogTx());
                ForegroundColorSpan span =	new ForegroundColorSpan(Color.parseColor("#FF3A4AFB"));
                if(ss.length()>entity.getRecogTx_temp().length()){
                    ss.setSpan(span,ss.length()-entity.getRecogTx_temp().length(),ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }else{
                    ss.setSpan(span,0,ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                binding.etRecognition.setText(ss);

                binding.getViewBean().getRightAsRTx().set(entity.getRecogTx().length()+"字");
                // Timestamp for the 10-second over-time hint checked on type 6 updates.
                lastRecogFinalResultTime=System.currentTimeMillis();
                break;

            case 7:
                binding.waveFormView.onAudioData(entity.getRecogData());
                break;
            case 6://服务中返回的语音识别时间
                if (result) {
                    recogTime=entity.getRecogTime();
                    binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(recogTime));
                    // Past 60000 ms, a non-VIP with stored VIP time reports it used once, which
                    // sets recogHasUserVipTime and lifts the limit. Without VIP time, mode 4 is
                    // sent and the listener is told.
                    if( !binding.getViewBean().getIsVip().get() && recogTime >= 60*1000
                    && !recogHasUserVipTime){
                        if( UserNetHelper.getInstance().isHasVipTime()){
                            UserNetHelper.getInstance().reqortVipUsed();
                            recogHasUserVipTime=true;
                        }else{
                            recogAction(4);
                            listener.recogOutTime();
                        }
                    }
                    if(recogTime>=3*1000){
                        isOver3Mills=true;
                        refreshVipHint();
                    }
                    binding.getViewBean().getSaveBtnEnable().set(true);

                    // For example, a last result at t and an update at t+10001 ms shows the hint;
                    // a zero timestamp keeps it hidden.
                    if(System.currentTimeMillis()-lastRecogFinalResultTime>10*1000
                        && lastRecogFinalResultTime>0
                    ){
                        binding.getViewBean().getIsOverTimeHint().set(true);
                    }else{
                        binding.getViewBean().getIsOverTimeHint().set(false);
                    }
                }
                break;
            case 9:
                ToastUtils.showSuccessToast(result,result?"文件保存成功":"文件保存失败");

                // On success, mode 10 resets the screen and the timer restarts from zero;
                // getRecogTx carries the saved file as JSON, which is parsed for the listener.
                if(result) {
                    recogAction(10);
                    recogTime=0;
                    AudioFileEntity audioFileEntity = JsonHelper.fromJson(entity.getRecogTx(), AudioFileEntity.class);
                    if (this.listener != null) {
                        listener.saveFiled(audioFileEntity);
                    }
                }

                break;
            case 10:
                // 重置识别界面
                binding.getViewBean().getLeftASRTx().set(DateUtils.getTimes(0));
                binding.getViewBean().getCentreASRTx().set("开始识别");
                binding.getViewBean().getRightAsRTx().set("0字");
                binding.getViewBean().getToolbarRightEnable().set(false);
                binding.getViewBean().getRecogImgId().set(R.drawable.record_microphone_cp);
                binding.getViewBean().getRecogedTx().set("");
                binding.waveFormView.clear();
                break;
            case 11:
                if (result) {
                    // Keeps the chosen language so getRecogLanguage returns it, and shows its
                    // display name.
                    recogLanguage=entity.getLanguageBean();
                    binding.getViewBean().getRecogLanguage().set(entity.getLanguageBean().getUIShowName());
                }
                break;
            case 20:
                if(listener!=null){
                    listener.notification();
                }
                break;
        }
    }

    /**
     * Posts the entity on the default EventBus rather than through the service binder.
     */
    public void sendEventBusEntity(BaiduASREntity recogEventBusEntity){
        EventBus.getDefault().post(recogEventBusEntity);
    }



    /**
     * Forwards a mode code to the service; until setServiceBinder supplies a binder, the call does
     * nothing.
     */
    public void recogAction(int baiduASREntityType_status){
        if(null!=serviceBinder){
            serviceBinder.getService().setRecogMode(baiduASREntityType_status);
        }
    }

    @Override
    public void onDestroy() {
        release();
    }


    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }


    private AliASRService.LocalBinder serviceBinder;

    /**
     * Service callback; every entity goes straight into recogBack.
     */
    @Override
    public void onEntity(RecogEntity entity) {
        recogBack(entity);
    }

    public void setServiceBinder(AliASRService.LocalBinder binder) {
        this.serviceBinder=binder;
    }

    public AliRecognizerLanguage getRecogLanguage() {
        return recogLanguage;
    }

    public void setLoginStuate(int loginStatus) {
        this.loginStatus=loginStatus;
        refreshVipHint();
    }
    /**
     * After 3 s of recognition the hint shows for any loginStatus other than 3, so setLoginStuate
     * can show or hide it again later.
     */
    private void refreshVipHint(){
       if(isOver3Mills) {
           binding.getViewBean().getIsVipHintViewShow().set(loginStatus!= 3);
       }
    }
}
