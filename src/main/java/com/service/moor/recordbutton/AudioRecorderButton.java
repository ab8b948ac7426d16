/*
 * A press-and-hold Android button that runs an audio recording and, when the finger lifts, decides
 * whether to deliver, discard or cancel the result. The constructor picks a storage directory by
 * platform level, gets a recorder for it through AudioRecorder.getInstance, registers itself as
 * that recorder's callback and installs a long-click listener. Touch events then move the button
 * among three states, and each state sets the background, the label and what the dialog shows. The
 * listener, handler and count-down task are each built with this button, and the static helpers
 * read or write its flags, handler, dialog and task. Every up or cancel gesture ends in reset(),
 * so the next press starts from zero.
 */
package com.service.moor.recordbutton;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.moor.imkf.utils.MoorUtils;

import com.service.moor.recordbutton.AudioRecorder;
import com.service.moor.recordbutton.CountDownTask;
import com.service.moor.recordbutton.LongClickListener;
import com.service.moor.recordbutton.RecordDialog;
import com.service.moor.recordbutton.RecordHandler;
import com.service.moor.recordbutton.Drawables;
import com.service.moor.recordbutton.Strings;

import java.io.File;

public class AudioRecorderButton extends Button implements AudioRecorder.RecorderCallback{

    /**
     * 正在录音
     */
    private static final int STATE_RECORDING = 2;
    /**
     * 手指上滑，取消录制
     */
    private static final int STATE_CANCEL = 3;

    /**
     * Idle state; mCurState starts here and reset() returns to it.
     */
    private static final int STATE_NORMAL = 1;

    /**
     * 当前的状态
     */
    public int mCurState = STATE_NORMAL;
    /**
     * 是否开始录音
     */
    public boolean isRecording = false;
    /**
     * 是否出发了onLongClick:
     */
    public boolean mTouchActive;

    public RecordDialog mDialog;

    /**
     * Elapsed recording time, compared against 0.9 on release; reset() sets it back to 0.
     */
    public float mTime;
    //是否能录音
    public boolean canRecord = true;
    public int mTouchOffsety;

    public String dir;

    public AudioRecorder mRecorder;
    /**
     * May be null; both release paths check it before calling.
     */
    public RecordFinishListener recordFinishListener;
    /**
     * 计时的任务
     */
    public Runnable mCountDownTask = new CountDownTask(this);

    /**
     * The third argument receives the recorder's file name, not typed message text.
     */
    public interface RecordFinishListener {
        void onRecordFinish(float times, String filePath, String messageContentText);
    }

    /**
     * The handler is built with this button; this class sends it message 17 and delayed message
     * 19, and removes messages 20 and 21.
     */
    public Handler mHandler = new RecordHandler(this);

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialog = new RecordDialog(context);

        // From API 29 the directory is the app-specific external Downloads folder with a trailing
        // slash; older levels use the external storage root with no trailing slash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = MoorUtils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "m7_chat_recorder/";
        } else {
            dir = Environment.getExternalStorageDirectory() + "/m7_chat_recorder";
        }
        // The listener is registered only after the recorder is obtained, so the recorder's
        // callbacks reach this button.
        mRecorder = AudioRecorder.getInstance(dir);
        mRecorder.setRecordListener(this);

        // The long-click listener gets this button so it can change the flags through the static
        // helpers.
        setOnLongClickListener(new LongClickListener(this));
    }

    public static boolean getCanRecord(AudioRecorderButton button) {
        return button.canRecord;
    }

    public static boolean getIsRecording(AudioRecorderButton button) {
        return button.isRecording;
    }

    public static Handler getRecordHandler(AudioRecorderButton button) {
        return button.mHandler;
    }

    public static AudioRecorder getRecorder(AudioRecorderButton button) {
        return button.mRecorder;
    }

    public static RecordDialog getDialog(AudioRecorderButton button) {
        return button.mDialog;
    }

    public static Runnable getCountDownTask(AudioRecorderButton button) {
        return button.mCountDownTask;
    }

    public static RecordFinishListener getRecordFinishListener(AudioRecorderButton button) {
        return button.recordFinishListener;
    }

    public static void resetButton(AudioRecorderButton button) {
        button.reset();
    }

    /**
     * The setters return the value they store, so a caller can assign and test in one expression.
     */
    public static boolean setCanRecord(AudioRecorderButton button, boolean canRecord) {
        button.canRecord = canRecord;
        return canRecord;
    }

    public static boolean setIsRecording(AudioRecorderButton button, boolean isRecording) {
        button.isRecording = isRecording;
        return isRecording;
    }

    public static boolean setTouchActive(AudioRecorderButton button, boolean touchActive) {
        button.mTouchActive = touchActive;
        return touchActive;
    }

    /**
     * Undoes the listener registration made in the constructor.
     */
    public void clearRecorderListener() {
        mRecorder.setRecordListener(null);
    }

    @Override
    public void onRecordReady() {
        // Posts message 17 to the handler instead of acting here.
        mHandler.sendEmptyMessage(17);
    }

    public void setRecordFinishListener(RecordFinishListener listener) {
        recordFinishListener = listener;
    }

    /**
     * 修改录音状态
     */
    public final void setState(int stateType) {
        // Repeated ACTION_MOVE events in the same region return here, so the background is not
        // reapplied and the dialog is not shown again.
        if (mCurState == stateType) {
            return;
        }
        mCurState = stateType;
        switch (mCurState) {
            case STATE_NORMAL:
                setBackgroundResource(Drawables.kf_btn_recorder_normal);
                setText(Strings.recorder_normal);
                break;
            case STATE_RECORDING:
                setBackgroundResource(Drawables.kf_btn_recorder_press);
                setText(Strings.recorder_recording);
                // The button look changes in any case, but the recording dialog appears only if
                // recording has already begun.
                if (isRecording) {
                    mDialog.showRecording();
                }
                break;
            case STATE_CANCEL:
                setBackgroundResource(Drawables.kf_btn_recorder_press);
                setText(Strings.recorder_want_cancel);
                mDialog.showCancel();
                break;
            default:
                break;
        }
    }

    /**
     * 判断手指是否离开到控件外面
     *
     * @return false为在控件范围之内，true为在控件范围之外
     */
    public final boolean isOnControlOutInner(int x, int y) {
        // Sides have no tolerance; top and bottom allow 50 px. For a 300x100 button, (150,-60) and
        // (310,50) are outside, while (150,-40) is inside.
        if (x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press only changes the look; it does not set isRecording.
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger movement is ignored until recording has actually started.
                if (isRecording) {
                    if (isOnControlOutInner(x, y)) {
                        // 根据x,y的坐标判断是否想要取消
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Without a long click nothing was recorded, so the button resets and lets Button
                // handle a normal click.
                if (!mTouchActive) {
                    this.reset();
                    return super.onTouchEvent(event);
                }
                // This test comes first, so a recording shorter than 0.9 (for example 0.5) is
                // cancelled even when the finger is in the cancel zone, and message 19 follows
                // after 1000 ms.
                if (!isRecording || mTime < 0.9) {
                    // 没有录制成功
                    mDialog.showTooShort();
                    mRecorder.cancel();
                    mHandler.sendEmptyMessageDelayed(19, 1000L);
                } else if (mCurState == STATE_RECORDING) {
                    // 正常录制
                    mDialog.dismiss();
                    if (recordFinishListener != null) {
                        // The listener runs before release(), while the path and name still come
                        // from the current recording.
                        recordFinishListener.onRecordFinish(mTime, mRecorder.getFilePath(), mRecorder.getFileName());
                    }
                    mRecorder.release();
                } else if (mCurState == STATE_CANCEL) {
                    mDialog.dismiss();
                    mRecorder.cancel();
                    // Pending messages 20 and 21 are removed so they do not arrive after a cancel.
                    mHandler.removeMessages(20);
                    mHandler.removeMessages(21);

                }
                // Every branch ends in reset, so the flags never carry over to the next press.
                this.reset();
                break;
            // A cancelled gesture, such as one taken by a parent view, follows the same rules as a
            // lift.
            case MotionEvent.ACTION_CANCEL:
                if (!mTouchActive) {
                    this.reset();
                    return super.onTouchEvent(event);
                }
                if (!isRecording || mTime < 0.9) {
                    // 没有录制成功
                    mDialog.showTooShort();
                    mRecorder.cancel();
                    mHandler.sendEmptyMessageDelayed(19, 1000L);
                } else if (mCurState == STATE_RECORDING) {
                    // 正常录制
                    mDialog.dismiss();
                    if (recordFinishListener != null) {
                        recordFinishListener.onRecordFinish(mTime, mRecorder.getFilePath(), mRecorder.getFileName());
                    }
                    mRecorder.release();
                } else if (mCurState == STATE_CANCEL) {
                    mDialog.dismiss();
                    mRecorder.cancel();
                    mHandler.removeMessages(20);
                    mHandler.removeMessages(21);

                }
                this.reset();
                break;
        }
        // The base handling runs for every action; it is what detects the long press that starts
        // recording.
        return super.onTouchEvent(event);
    }

    /**
     * 恢复状态及标志位
     */
    public final void reset() {
        isRecording = false;
        mTouchActive = false;
        mTime = 0;
        // Setting the state last restores the normal label and background after the flags are
        // cleared.
        setState(STATE_NORMAL);
    }
}
