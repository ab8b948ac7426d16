/*
 * Screen for recording audio. Taps go to the presenter, which calls back with the button image,
 * live audio for the clock and waveform, and the saved row id. Recording is set up only once the
 * audio permission is granted, either already or from the prompt. If it is denied, nothing is set
 * up and record, noise and pause taps do nothing. Saving ends the recording; when the row id comes
 * back, the screen opens the speech screen for it and closes itself. The mode picker only changes
 * the title text.
 */
package com.caldedor.tool.ui.act.recorder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.view.View;
import android.view.WindowManager;

import com.lb.tool.R;
import com.lb.tool.databinding.ActRecorderBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

import java.util.ArrayList;

@Route(path = RoutePath.TOOL_RECORDER_ACTIVITY)
public class RecorderActivity extends BaseActivity<ActRecorderBinding, IRecorderView, RecorderPresenter> implements IRecorderView {

    /**
     * clickRecord becomes true on the first record tap and is never reset; it decides whether back
     * asks for confirmation.
     */
    private boolean clickRecord = false, isOpenNoise = false;

    @Override
    public int bindLayout() {
        return R.layout.act_recorder;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Keeps the display on so the screen does not sleep during a long recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Shows 0 on the clock and hides save until the first record tap.
        setRecordTime(0);
        binding.idRecordSave.setVisibility(View.GONE);
        if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
            mPresenter.initAudioRecord();
        } else {
            permission(new IPermissionCallBack() {
                @Override
                public void onGranted() {
                    mPresenter.initAudioRecord();
                }

                @Override
                public void onDenied() {

                }
            }, PermissionsHelper.GROUP_RECORD_AUDIO);
        }
    }

    public void setRecordTime(int recordTime) {
        binding.tvRecordTime.setText(DateUtils.getTimes(recordTime));
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.ivRecordAction, binding.idRecordSave, binding.idOpenNoise, binding.idRecordSign);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivRecordAction) {
            clickRecord = true;
            mPresenter.recordAction();
            // Save is shown from the first tap on, whether that tap started or paused the
            // recording.
            binding.idRecordSave.setVisibility(View.VISIBLE);
            Tracker.get().addClickEvent(v, "录音机-开始录音");
            // Runs on every record tap, pause taps included.
            mPresenter.tg();
        } else if (v == binding.idRecordSave) {
            Tracker.get().addClickEvent(v, "录音机-保存");
            // Stops with a new timestamp name. The file is written later on a pool thread, and the
            // screen closes only when the database row id returns.
            mPresenter.stopRecord();
        } else if (v == binding.idRecordSign) {
            CommonPickerPopup mAddPickerPopup = new CommonPickerPopup(this);
            ArrayList<String> list = new ArrayList<>();
            list.add("监听模式");
            list.add("广场模式");
            list.add("会议模式");
            list.add("课堂模式");
            list.add("演出模式");
            list.add("8倍音量模式");
            list.add("超远距离模式");
            // Preselects the second entry; choosing one only sets the title, and nothing is sent
            // to the recorder.
            mAddPickerPopup.setPickerData(list).setCurrentItem(1);
            mAddPickerPopup.setCommonPickerListener(new CommonPickerListener() {
                @Override
                public void onItemSelected(int position, String data) {
                    binding.idTvTitle.setText("" + data);
                }

                @Override
                public void onCancel() {

                }
            });
            new XPopup.Builder(this).asCustom(mAddPickerPopup).show();
        } else if (v == binding.idOpenNoise) {

            // isOpenNoise starts false, so the first tap takes the else branch: suppression is
            // turned off and the flag set true. The next tap turns it on and clears the flag. The
            // flag thus means the last tap turned suppression off.
            if (isOpenNoise) {
                isOpenNoise = false;
                binding.idOpenNoise.setImageDrawable(getDrawable(R.drawable.ic_jz_true));
                showToast("智能降噪已开启");
                mPresenter.openNoise(true);
                Tracker.get().addClickEvent(v, "录音机-智能降噪已开启");
            } else {
                isOpenNoise = true;
                binding.idOpenNoise.setImageDrawable(getDrawable(R.drawable.ic_jz_false));
                showToast("智能降噪已关闭");
                Tracker.get().addClickEvent(v, "录音机-智能降噪已关闭");
                mPresenter.openNoise(false);
            }
        }
    }

    @Override
    protected RecorderPresenter createPresenter() {
        return new RecorderPresenter();
    }

    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        showToast(msg.getErrorMsg());
    }

    @Override
    public void onBackPressed() {
        // Pauses first, so no audio is taken while the confirm dialog is open; cancelling the
        // dialog leaves the recording paused.
        mPresenter.pauseRecord();
        if (clickRecord) {
            new XPopup.Builder(this).asConfirm("", "当前录音未保存，确定要退出吗？", () -> {
                finish();
            }).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The waveform view is stopped and released after the base teardown.
        binding.tsv.stopDraw();
        binding.tsv.release();
    }

    @Override
    public void saveAudioFile(long id) {
        // Gets the new database row id, opens the speech screen for it and closes this screen.
        PageHelper.showASRActivity(id);
        finish();
    }

    @Override
    public void setResIds(int resIds) {
        // Status changes come from the recorder, so the image is set on the UI thread.
        runOnUiThread(() -> binding.ivRecordAction.setBackgroundResource(resIds));
    }

    @Override
    public void audioData(byte[] data, long recordTime) {
        // Comes on the recording thread, which reuses the buffer: the view gets a copy on its own
        // thread. recordTime is narrowed to int for the clock text, while the waveform gets the
        // full long.
        byte[] copy = data.clone();
        runOnUiThread(() -> {
            setRecordTime((int) recordTime);
            binding.tsv.addNewWfDataToAuto(copy, recordTime);
        });
    }
}
