/*
 * Connects the V2 recorder screen to the default EventBus in both directions. User actions post
 * SoundRecordActivityEntity objects carrying a numeric type, and eventBusEntity receives
 * SoundRecordServiceEntity objects on the main thread and updates the binding bean, the ruler view
 * tsv and the ISoundRecorderViewModel callbacks. The handlers share scrollStartTime (where
 * playback or a cut starts), totalDuration (player length plus the ruler's file offset),
 * soundStatus and lastImage. The instance registers itself in the constructor, stays registered
 * until onDestroy runs, and also serves as the ruler's scroll callback.
 */
package com.lb.recordIdentify.app.soundRecorder.v2.vm;

import android.util.Log;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.service.entity.SoundRecordActivityEntity;
import com.lb.recordIdentify.app.service.entity.SoundRecordServiceEntity;
import com.lb.recordIdentify.app.soundRecorder.vm.ISoundRecorderViewModel;
import com.lb.recordIdentify.databinding.ActivitySoundRecorderV2Binding;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundRecorderViewV2Model extends BaseViewModel implements ScrollRulerLayout.IScrollCallBack {
    private ActivitySoundRecorderV2Binding mBinding;
    private ISoundRecorderViewModel iSoundRecorderViewModel;
    /**
     * Used as the start time for small-player playback (type 11) and compared with totalDuration
     * when splitting; it is set back to 0 on reset, on new audio data, after a cut and when
     * playback completes.
     */
    private long scrollStartTime;
    /**
     * Becomes true after a start event (type 7) or a status event (type 3) that carries status 2;
     * any other status clears it.
     */
    private boolean soundStatus;
    /**
     * Set only by player-duration events (type 15) and zeroed on reset.
     */
    private long totalDuration;
    /**
     * Holds the record-button icon saved when playback starts (type 12), so it can be restored on
     * stop or completion; 0 means nothing was saved and the icon is left alone.
     */
    int lastImage;

    public SoundRecorderViewV2Model(ActivitySoundRecorderV2Binding binding, ISoundRecorderViewModel iSoundRecorderViewModel) {
        this.iSoundRecorderViewModel = iSoundRecorderViewModel;
        this.mBinding = binding;
        // This registration must be paired with onDestroy, because the default EventBus keeps a
        // reference to every registered subscriber until unregister is called.
        EventBus.getDefault().register(this);
        mBinding.tsv.setScrollCallBackListener(this);
    }

    public boolean getSoundStatus() {
        return soundStatus;
    }

    public void initAudioRecord() {
        Log.d("SoundRecordService", "123");
        // Without permission it asks for it and returns, so type 9 is posted only once permission
        // is held; a service event of type 0 calls this method again.
        if (!iSoundRecorderViewModel.isHasPermission()) {
            iSoundRecorderViewModel.requestPermission();
            return;
        }
        Log.d("SoundRecordService", "1222223");
        EventBus.getDefault().post(new SoundRecordActivityEntity(9));
    }

    /**
     * 录音状态点击
     */
    public void recordAction() {
        EventBus.getDefault().post(new SoundRecordActivityEntity(4));
    }

    /**
     * 重置
     */
    public void resetAction() {
        // Type 10 is posted before the local state is cleared. The timer, record icon, status
        // text, ruler, position, toolbar right action and total duration then return to their
        // start values, the same set the service's type 10 event clears.
        EventBus.getDefault().post(new SoundRecordActivityEntity(10));
        mBinding.getViewBean().getRecordTime().set(DateUtils.getTimes(0));
        //录音状态按钮图标
        mBinding.getViewBean().getRecordImgId().set(R.drawable.record_microphone_cp);
        //录音状态文字描述
        mBinding.getViewBean().getTxAudioReocrdStatus().set("");
        mBinding.tsv.reset();
        scrollStartTime = 0;
        mBinding.getViewBean().getToolbarRightEnable().set(false);
        totalDuration = 0;
        UmengHelper.getInstance().registSoundRecorderClickEvent("recordReset");
    }

    /**
     * 小播放器点击
     */
    public void recordSmallAction() {
        //小播放点击
        SoundRecordActivityEntity activityEntity = new SoundRecordActivityEntity(11);
        // Playback starts at scrollStartTime, so after a ruler drag it plays from the dragged
        // point, and after a reset or a completion it plays from 0.
        activityEntity.setStartTime(scrollStartTime);
        EventBus.getDefault().post(activityEntity);
    }

    /**
     * 开启或关闭降噪 isOpenNoise 值为true时开启降噪，为false时关闭降噪
     */
    public void openNoise(boolean isOpenNoise) {
        SoundRecordActivityEntity activityEntity = new SoundRecordActivityEntity(18);
        activityEntity.setOpenNoise(isOpenNoise);
        EventBus.getDefault().post(activityEntity);

        UmengHelper.getInstance().registSoundRecorderClickEvent("noise");
    }

    /**
     * 开启或关闭双声道 isChannelStereo 值为true时开启双声道，为false时关闭双声道
     */
    public void openChannelStereo(boolean isChannelStereo) {
        SoundRecordActivityEntity activityEntity = new SoundRecordActivityEntity(19);
        activityEntity.setOpenChannelStereo(isChannelStereo);
        EventBus.getDefault().post(activityEntity);

        UmengHelper.getInstance().registSoundRecorderClickEvent("stereo");
        if(isChannelStereo){
            ToastUtils.showShortToast("开启双声道");
            UmengHelper.getInstance().registSoundRecorderClickEvent("dkssd");
        }else{
            ToastUtils.showShortToast("关闭双声道");
            UmengHelper.getInstance().registSoundRecorderClickEvent("gbssd");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, no more main-thread deliveries reach this model once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        EventBus.getDefault().post(new SoundRecordActivityEntity(5));
    }

    public void stopRecord(String newName) {
        SoundRecordActivityEntity activityEntity =
                new SoundRecordActivityEntity(6);
        // The type 6 event carries newName as the file name to save under.
        activityEntity.setSaveNewFileName(newName);
        EventBus.getDefault().post(activityEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEntity(SoundRecordServiceEntity entity) {
        if (entity == null) {
            return;
        }
        // Types without a case (4, 5, 6, 9 and 11) pass through with no effect.
        switch (entity.getType()) {
            case 0:
                initAudioRecord();
                break;
            case 1:
                //没有权限请求权限
                if (iSoundRecorderViewModel != null) {
                    iSoundRecorderViewModel.requestPermission();
                }
                break;
            case 2:
                // New audio data moves the start position back to 0 before the bytes and the
                // record time are passed on.
                scrollStartTime = 0;
                this.iSoundRecorderViewModel.recordAudioData(entity.getBytes(), entity.getRecordTime());
                break;
            case 3:
                //录音时UI变化
                if (iSoundRecorderViewModel != null) {
                    iSoundRecorderViewModel.audioRecordStatus(entity.getRecordStatus());
                    // Only status 2 marks sound as active; every other status clears soundStatus.
                    if (entity.getRecordStatus() == 2) {
                        soundStatus = true;
                    } else {
                        soundStatus = false;
                    }
                }
                break;
            case 7:
                soundStatus = true;
                //录音中 changeUI
                if (iSoundRecorderViewModel != null) {
                    iSoundRecorderViewModel.recordStarting();
                }
                break;
            case 8:
                //保存文件
                UmengHelper.getInstance().registSoundRecorderClickEvent("recordSave");
                if (iSoundRecorderViewModel != null) {
                    iSoundRecorderViewModel.recordSaved();
                }
                break;
            case 10:
                //重置
                //录音状态按钮图标
                mBinding.getViewBean().getRecordImgId().set(R.drawable.record_microphone_cp);
                mBinding.getViewBean().getRecordTime().set(DateUtils.getTimes(0));
                //录音状态文字描述
                mBinding.getViewBean().getTxAudioReocrdStatus().set("");
                mBinding.tsv.reset();
                scrollStartTime = 0;
                mBinding.getViewBean().getToolbarRightEnable().set(false);
                totalDuration = 0;
                // Unlike resetAction, this path posts no event and ends by calling notification().
                iSoundRecorderViewModel.notification();
                break;
            case 12:
                mBinding.getViewBean().getRecordSmallImgId().set(R.drawable.icon_sound_edit_pause);
                // The current record icon is saved before the pause-style icon replaces it;
                // recording and cutting stay disabled while playback runs.
                lastImage = mBinding.getViewBean().getRecordImgId().get();
                mBinding.getViewBean().getRecordImgId().set(R.drawable.pasue_record_hs);
                mBinding.getViewBean().getRecordEnable().set(false);
                mBinding.getViewBean().getCutEnable().set(false);
                mBinding.getViewBean().getTxAudioPlayStatus().set("暂停");
                UmengHelper.getInstance().registSoundRecorderClickEvent("recordPlay");
                //开始播放
                break;
            case 13:
                //播放停止
                mBinding.getViewBean().getRecordSmallImgId().set(R.drawable.icon_sound_edit_play);
                mBinding.getViewBean().getRecordEnable().set(true);
                mBinding.getViewBean().getCutEnable().set(true);
                mBinding.getViewBean().getTxAudioPlayStatus().set("播放");
                // lastImage is still 0 if playback never started, so the icon is restored only
                // when one was saved.
                if (lastImage != 0) {
                    mBinding.getViewBean().getRecordImgId().set(lastImage);
                }
                //停止播放
                break;
            case 14:
                //播放中
                mBinding.tsv.updatePlayPosition(entity.getMediaPlayPosition());
                // Example: position 3000 with a ruler offset of 2000 shows getTimes(5000), while
                // scrollStartTime keeps the raw 3000.
                mBinding.getViewBean().getRecordTime().set(
                        DateUtils.getTimes(entity.getMediaPlayPosition() + mBinding.tsv.
                                getDifferRecogFileTimeStamp()));
                //记录位置
                scrollStartTime = entity.getMediaPlayPosition();
                break;
            case 15:
                //MediaPlayDuration
                mBinding.tsv.setPlayerDuration(entity.getMediaPlayDuration());
                mBinding.getViewBean().getRecordTime().set(
                        DateUtils.getTimes(entity.getMediaPlayDuration() + mBinding.tsv.
                                getDifferRecogFileTimeStamp()));
                // This uses the same offset sum as the displayed time; for example, a duration of
                // 10000 plus an offset of 2000 gives 12000.
                totalDuration = entity.getMediaPlayDuration() + mBinding.tsv.getDifferRecogFileTimeStamp();
                //媒体信息
                break;
            case 16:
                //切割view
                mBinding.tsv.trimLeadingItems();
                scrollStartTime = 0;
                UmengHelper.getInstance().registSoundRecorderClickEvent("recordCut");
                break;
            case 17:
                //播放器播放完成
                mBinding.tsv.resetScrollPosition(true);
                mBinding.getViewBean().getRecordSmallImgId().set(R.drawable.icon_sound_edit_play);
                mBinding.getViewBean().getTxAudioPlayStatus().set("播放");
                mBinding.getViewBean().getRecordEnable().set(true);
                mBinding.getViewBean().getCutEnable().set(true);
                if (lastImage != 0) {
                    mBinding.getViewBean().getRecordImgId().set(lastImage);
                }
                scrollStartTime = 0;
                break;
        }
    }

    /**
     * The parameter hides the field of the same name. Example: with totalDuration at 12000, a
     * split at 12000 or later clears everything through resetAction, while a split at 5000 posts
     * type 16 with split time 5000. While totalDuration is 0, every split at 0 or later resets.
     */
    public void recordSmallSplit(long scrollStartTime) {
        //切割 startTime
        if (scrollStartTime >= totalDuration) {
            //清除所有的
            resetAction();
        } else {
            SoundRecordActivityEntity cutEntity
                    = new SoundRecordActivityEntity(16);
            cutEntity.setSplitTime(scrollStartTime);
            EventBus.getDefault().post(cutEntity);
        }
    }

    @Override
    public void scroll(String startTime) {
        // The ruler passes the time as a string, and a non-numeric value makes Long.parseLong
        // throw NumberFormatException. The value is shown without the file offset that types 14
        // and 15 add.
        scrollStartTime = Long.parseLong(startTime);
        mBinding.getViewBean().getRecordTime().set(DateUtils.getTimes(scrollStartTime));
    }
}
