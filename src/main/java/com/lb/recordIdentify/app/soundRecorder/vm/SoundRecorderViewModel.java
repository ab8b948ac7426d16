/*
 * Bridges the recorder screen and the other side of the default EventBus. User actions are posted
 * as SoundRecordActivityEntity events carrying a type code. SoundRecordServiceEntity events that
 * come back are dispatched on the main thread to the ISoundRecorderViewModel callbacks or straight
 * to the binding. The instance registers itself in the constructor and must be unregistered
 * through onDestroy, otherwise the bus keeps it and the binding reachable and keeps delivering
 * events to it.
 */
package com.lb.recordIdentify.app.soundRecorder.vm;

import android.util.Log;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.service.entity.SoundRecordActivityEntity;
import com.lb.recordIdentify.app.service.entity.SoundRecordServiceEntity;
import com.lb.recordIdentify.databinding.ActivitySoundRecorderBinding;
import com.mp.common.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundRecorderViewModel extends BaseViewModel {
    private ActivitySoundRecorderBinding mBinding;
    private ISoundRecorderViewModel iSoundRecorderViewModel;

    public SoundRecorderViewModel(ActivitySoundRecorderBinding mBinding, ISoundRecorderViewModel iSoundRecorderViewModel) {
        this.iSoundRecorderViewModel = iSoundRecorderViewModel;
        this.mBinding = mBinding;
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化录音
     */
    public void initAudioRecord() {
        Log.d("SoundRecordService", "123");
        // Without permission only the request is made. The type 9 event is posted only once
        // permission is held, and a type 0 event from the bus runs this check again.
        if (!iSoundRecorderViewModel.isHasPermission()) {
            iSoundRecorderViewModel.requestPermission();
        } else {
            Log.d("SoundRecordService", "1222223");
            SoundRecordActivityEntity soundRecordActivityEntity = new SoundRecordActivityEntity(9);
            EventBus.getDefault().post(soundRecordActivityEntity);
        }
    }

    /**
     * 开始录音
     */
    public void recordAction() {
        EventBus.getDefault().post(new SoundRecordActivityEntity(4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base cleanup; without it EventBus keeps a reference to this
        // instance and, through it, the binding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        EventBus.getDefault().post(new SoundRecordActivityEntity(5));
    }

    /**
     * 结束录音
     *
     * @param fileName 保存的文件名
     */
    public void stopRecord(String fileName) {
        SoundRecordActivityEntity soundRecordActivityEntity = new SoundRecordActivityEntity(6);
        // The file name travels on the type 6 event itself; no separate call carries it.
        soundRecordActivityEntity.setSaveNewFileName(fileName);
        EventBus.getDefault().post(soundRecordActivityEntity);
    }


    /**
     * 采集音频数据过程中反馈数据
     *
     * @param soundRecordServiceEntity 录音服务发出的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEntity(SoundRecordServiceEntity soundRecordServiceEntity) {
        // Ignores null events; otherwise branches on getType, and types without a case are dropped
        // silently.
        if (soundRecordServiceEntity == null) return;
        switch (soundRecordServiceEntity.getType()) {
            case 0:
                this.initAudioRecord();
                break;
            case 2:
                // Forwards the audio chunk together with the record time taken from the same
                // event.
                long time = soundRecordServiceEntity.getRecordTime();
                iSoundRecorderViewModel.recordAudioData(soundRecordServiceEntity.getBytes(), time);
                break;
            case 3:
                if (iSoundRecorderViewModel != null)
                    iSoundRecorderViewModel.audioRecordStatus(soundRecordServiceEntity.getRecordStatus());
                break;
            case 1:
                if (iSoundRecorderViewModel != null) iSoundRecorderViewModel.requestPermission();
                break;
            case 8:
                if (iSoundRecorderViewModel != null) iSoundRecorderViewModel.recordSaved();
                break;
            case 7:
                if (iSoundRecorderViewModel != null) iSoundRecorderViewModel.recordStarting();
                break;
            case 10:
                // Resets the screen to the microphone image, a time text formatted from 0, an
                // empty status text and a cleared waveform, and only then notifies the host.
                mBinding.getViewBean().getRecordImgId().set(R.drawable.record_microphone_cp);
                mBinding.getViewBean().getRecordTime().set(DateUtils.getTimes(0L));
                mBinding.getViewBean().getTxAudioReocrdStatus().set("");
                mBinding.waveFormView.clear();
                iSoundRecorderViewModel.notification();
                break;
        }
    }
}
