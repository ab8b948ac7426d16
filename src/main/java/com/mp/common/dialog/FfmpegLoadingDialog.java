/*
 * Shows a centered loading popup with an endlessly rotating image, a percentage label and an
 * introduction label. Callers push state through setProgess, setIntroduceContent and
 * setCompoundPercent. Each of these checks the view references, which are only found in onCreate,
 * so calls made before creation change no label. Text passed to setIntroduceContent is still kept
 * and shown by a later setProgess.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.utils.AnimationUtils;

public class FfmpegLoadingDialog extends CenterPopupView {
    private boolean backKeyCanCancel = true;

    public FfmpegLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ffmpeg_loading;
    }

    private TextView introduce;
    private TextView tvCurrentProgress;
    private ImageView imageView;

    @Override
    protected void onCreate() {
        super.onCreate();
        introduce = findViewById(R.id.tv_introduce);
        tvCurrentProgress = findViewById(R.id.tv_current_progress);
        imageView = findViewById(R.id.iv_progress);
        RotateAnimation rotateAnimation = AnimationUtils.rotateAnimationNoStop();
        // Attaches the animation from AnimationUtils to the image and starts it from the view's
        // own reference.
        imageView.setAnimation(rotateAnimation);
        imageView.startAnimation(imageView.getAnimation());
        Log.e("LOGTAG:::", "FfmpegLoadingDialog.onCreate: ");
    }

    /**
     * Values over 100 are clamped and negatives are ignored, e.g. 130 shows "100%" and -5 changes
     * nothing; it also reapplies the stored introduction, replacing text written by
     * setCompoundPercent.
     */
    public void setProgess(int per) {
        if (per > 100) per = 100;
        if (per < 0) return;
        Log.e("LOGTAG:::", "FfmpegLoadingDialog.setProgess: ");
        if (tvCurrentProgress != null) tvCurrentProgress.setText(per + "%");
        if (!TextUtils.isEmpty(introduceContent) && introduce != null)
            introduce.setText(introduceContent);
    }

    public void setBackKeyCanCancel(boolean canCancel) {
        backKeyCanCancel = canCancel;
    }

    /**
     * Kept so that text given before onCreate, or overwritten by setCompoundPercent, can be
     * restored by setProgess.
     */
    private String introduceContent;

    /**
     * 设置展示介绍
     */
    public void setIntroduceContent(String content) {
        introduceContent = content;
        if (!TextUtils.isEmpty(introduceContent) && introduce != null)
            introduce.setText(introduceContent);
    }

    /**
     * 设置当前进度为合成
     */
    public void setCompoundPercent(int progress) {
        // Unlike setProgess, the progress is neither clamped nor checked, e.g. 150 shows "150%".
        if (introduce != null) introduce.setText("合成中请耐心等待...");
        if (tvCurrentProgress != null) tvCurrentProgress.setText(progress + "%");
    }

    /**
     * 关闭dialog监听
     */
    public interface FfmpegLoadingListener {
        void hide();
    }

    private FfmpegLoadingListener listener;

    public void setListener(FfmpegLoadingListener listener) {
        this.listener = listener;
    }
}
