/*
 * Screen for correcting recognised text against its recording. It takes the text and audio path
 * from the extras, plays the audio through a presenter bound to the layout, and keeps a floating
 * time label lined up with the seek-bar thumb. Dragging the seek bar shows a second label and
 * seeks the player when the drag ends. A list dialog, built on first use, picks the playback
 * speed. Confirming returns the edited text with result code 201 under the key it arrived with,
 * but only if the network check passes.
 */
package com.lb.recordIdentify.app.changeWorld;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;
import com.lb.recordIdentify.util.DialogDataFactory;
import com.lb.recordIdentify.databinding.ActivityChangeWorldBinding;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.changeWorld.EditTextDelayTask;
import com.lb.recordIdentify.app.changeWorld.SpeedSelectListener;
import com.lb.recordIdentify.app.changeWorld.ThumbLayoutListener;
import com.lb.recordIdentify.app.changeWorld.AudioPlayerPresenter;
import com.lb.recordIdentify.app.changeWorld.AudioPlayerView;
import com.lb.recordIdentify.app.changeWorld.ChangeWordHandler;
import com.lb.recordIdentify.app.changeWorld.PlayerState;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * 改字界面
 */
public class ChangeWorldActivity extends BaseActivity implements
        ChangeWordHandler, SeekBar.OnSeekBarChangeListener, AudioPlayerView, PlayerCallback {

    //识别文本
    public String recogTx;
    public String audioFilePath;
    public NormalListViewSelectDialog speedDialog;
    public AudioPlayerPresenter player;
    public ActivityChangeWorldBinding activityBinding;

    //手动计算拖动条中滑块左侧margin
    public int thumbInitialMargin = -1;

    @Override
    public void handleExtras(Bundle extras) {
        setTopBarEnabled(true);
        setImmersionEnabled(true);

        // Both values are required; if either is missing or empty, the screen shows a toast and
        // finishes.
        recogTx = extras.getString("regin_Tx");
        audioFilePath = extras.getString("audioFilePath");
        if (TextUtils.isEmpty(recogTx) || TextUtils.isEmpty(audioFilePath)) {
            ToastUtils.show("改字发生错误，请重试");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_world;
    }

    @Override
    public void initView() {
        // The base class's binding is cast to this layout's type. The handler and player state are
        // set on it before the presenter is created with the same binding.
        activityBinding = (ActivityChangeWorldBinding) binding;

        activityBinding.setHandler((ChangeWordHandler) this);
        // createPlayerModel reads recogTx, so handleExtras must have run before initView.
        activityBinding.setPlayerState(createPlayerModel());

        activityBinding.tvFakeThumb.getViewTreeObserver().addOnGlobalLayoutListener(
                new ThumbLayoutListener(this));

        player = new AudioPlayerPresenter(this, activityBinding);
        player.loadAudio(audioFilePath);

        activityBinding.setToolbarHandler((PlayerCallback) this);
        activityBinding.setToolbarModel(createToolbarModel());

        //设置状态栏沉浸式
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The edit-text task is queued on the view and runs 100 ms later rather than during
        // initView.
        activityBinding.etContent.postDelayed(new EditTextDelayTask(this), 100);

        activityBinding.seekBar.setOnSeekBarChangeListener(this);

        //设置倍速文本
        activityBinding.getPlayerState().getSpeedText().set("倍速");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void outAct(View v) {
        handleBack();
    }

    @Override
    public void mediaAction(View v) {
        if (player != null) {
            player.togglePlay();
        }

    }

    @Override
    public void toolbarRightClick(View v) {

    }

    public void toolbarRightClick2(View v) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //设置浮动seekbar文本
        int max = activityBinding.seekBar.getMax();
        activityBinding.tvFakeThumb.setText(TimeUtil.formatTime(progress) + "/" + TimeUtil.formatTime(max));

        //主动拖动中的文本
        activityBinding.tvMove.setText(TimeUtil.formatTime(progress) + "/" + TimeUtil.formatTime(max));

        // A width of 0 means the seek bar has not been laid out yet, so the thumb bounds are not
        // usable and only the text is updated.
        if (activityBinding.seekBar.getWidth() == 0) {
            return;
        }

        //如果进度是0
        if (progress == 0) {
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams)
                    activityBinding.tvFakeThumb.getLayoutParams());
            layoutParams.leftMargin = thumbInitialMargin;
            activityBinding.tvFakeThumb.setLayoutParams(layoutParams);
            return;
        }

        //计算view所在的左右边界
        updateFakeThumbPosition(progress);
    }

    public final void updateFakeThumbPosition(int progress) {
        //确定view具体位置
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams)
                activityBinding.tvFakeThumb.getLayoutParams());
        // Thumb bounds are relative to the seek bar, so the bar's own left offset is added to get
        // the position in the shared parent.
        int leftMargin = activityBinding.seekBar.getThumb().getBounds().left
                + activityBinding.seekBar.getLeft();
        int width = activityBinding.tvFakeThumb.getWidth();
        //getPaddingEnd在4.2及以上才可用
        int paddingEnd = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            paddingEnd = activityBinding.seekBar.getPaddingEnd();
        }

        //获取seekbar的大小
        int seekBarWidth = activityBinding.seekBar.getWidth();

        // The paddingEnd terms cancel, so an overflowing label is pinned at seekBarWidth - width.
        // Example: bar width 600, paddingEnd 20, label width 120, thumb left 500 plus bar left 30
        // gives 530; 530 + 120 = 650 ≥ 560, so leftMargin = 480.
        if (leftMargin + width >= seekBarWidth - paddingEnd * 2) {
            //如果超出右边界,则设置为右边界，不能根据进度计算，会越界
            layoutParams.leftMargin = seekBarWidth - paddingEnd * 2 - width + paddingEnd * 2;
            activityBinding.tvFakeThumb.setLayoutParams(layoutParams);
        } else {
            // Below API 17 the margin stays as it was and the params are reapplied unchanged.
            // Otherwise the label follows the thumb; for example, thumb left 200 plus bar left 30
            // gives a margin of 230.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.leftMargin = leftMargin;
            }
            activityBinding.tvFakeThumb.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activityBinding.tvMove.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activityBinding.tvMove.setVisibility(View.INVISIBLE);
        // Seeks only when the drag ends. Progress is multiplied by 1000 for the player, so 75
        // becomes 75000.
        int pro = seekBar.getProgress();
        if (player != null) {
            player.seekTo(pro * 1000);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released after the base class's teardown.
        super.onDestroy();
        //释放资源
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void confirmChangeTx(View v) {
        // Without a connection nothing is returned and the screen stays open.
        if (!NetMonitorBroadcast.checkNetworkConnected(this))
            //无网不继续操作
            return;

        String resultStr = activityBinding.etContent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("regin_Tx", resultStr);
        // Result code 201 and the key regin_Tx carry the edited text back to the caller; the
        // screen then leaves through handleBack.
        setResult(201, intent);
        handleBack();
    }

    /**
     * 倍速选择
     */
    @Override
    public void beisuAction(View view) {
        // The dialog and its speed items are built on the first tap and reused on later taps.
        if (speedDialog == null) {
            speedDialog = new NormalListViewSelectDialog(this);
            speedDialog.setItems(DialogDataFactory.getSpeedItems(), new SpeedSelectListener(this));
        }
        speedDialog.show();
    }

    /**
     * Toolbar model with a fixed title, both right-hand actions hidden and a dedicated back icon.
     */
    public final PlayerConfig createToolbarModel() {
        PlayerConfig model = new PlayerConfig();
        model.getTitle().set("改字");
        model.getShowRight().set(false);
        model.getShowRight2().set(false);
        model.getBackIconRes().set(R.mipmap.change_word_back);
        return model;
    }

    public final PlayerState createPlayerModel() {
        // Starts at position 0 and progress 0 with the given play icon. recogTx is copied in at
        // this call, so later reassignments of the field do not reach the model.
        PlayerState model = new PlayerState();
        model.getCurrentPosition().set(0L);
        model.getPlayIconRes().set(R.mipmap.xyyjbtu_clickpress);
        model.getProgress().set(0);
        model.getRecogTx().set(recogTx);
        return model;
    }

    /**
     * Static accessors for the binding and the presenter; both return null until initView has run.
     */
    public static ActivityChangeWorldBinding getBinding(ChangeWorldActivity act) {
        return act.activityBinding;
    }

    public static AudioPlayerPresenter getPlayer(ChangeWorldActivity act) {
        return act.player;
    }
}
