/*
 * Drives the job as a chain of callbacks: compound queues the sentences and starts TTS init,
 * initTTSSuccess starts the first synthesizeNext, and each saveAudioFileSuccess fixes the finished
 * piece's path and calls synthesizeNext again until the queue is empty. At that point mix hands
 * all pieces to a background runnable, whose messages come back on the main thread through
 * onMixMessage. The running flag gates each callback, so reports arriving after a failure or
 * cleanUp are ignored. Speech parameters, background music and export type are read by later
 * steps, so they should be set before compound.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.caldedor.tool.baidu.BaiduTTSHelper;
import com.caldedor.tool.utils.AudioConcatenativeSynthesisRunnable;
import com.lb.recordIdentify.databinding.TxToSpeechBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.util.ToastUtils;
import com.mp.common.db.bean.AudioFile;

import java.util.LinkedList;

/**
 * One text-to-speech job of TxToSpeechActivity: the text is cut into sentences, each sentence is
 * synthesised by the TTS helper into a PCM piece, then the pieces are joined, mixed with the
 * background music when one is chosen and exported (AudioConcatenativeSynthesisRunnable).
 * Synthesis counts for the first 60 % of the progress, mixing for the rest.
 */
public class CompoundTask implements BaiduTTSHelper.BaiduTTSHelperListener {

    /**
     * Longest sentence, in chars, that compound accepts; one longer piece after splitting cancels
     * the whole job with a toast.
     */
    private static final int MAX_SENTENCE = 512;

    private final TxToSpeechActivity activity;
    private final TxToSpeechBinding binding;
    private final Handler handler;
    private BaiduTTSHelper ttsHelper;
    private AudioConcatenativeSynthesisRunnable runnable;

    /**
     * Sentences still to synthesise, taken from the front, so sentenceCount minus its size is the
     * number already handed to the TTS helper.
     */
    private final LinkedList<String> sentences = new LinkedList<>();
    /**
     * One AudioFile per sentence handed to the helper; its file path first holds the utterance id,
     * then the PCM path once saved.
     */
    private final LinkedList<AudioFile> pieces = new LinkedList<>();
    private int sentenceCount;
    private String text;
    private String exportType = "WAV";
    private SpeechBgAudioEntity bgEntity;
    private int bgStart;
    private int bgEnd;
    private int bgVolume;
    private boolean running;

    public CompoundTask(TxToSpeechActivity activity, TxToSpeechBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Bound to the main looper, so the mix runnable's progress and result messages reach the
        // activity on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this::onMixMessage);
        this.ttsHelper = new BaiduTTSHelper(this);
    }

    public void setSpeechParams(int voice, int speed, int pitch, int volume) {
        ttsHelper.setSpeaker(voice);
        ttsHelper.setSpeed(speed);
        ttsHelper.setPitch(pitch);
        ttsHelper.setVolume(volume);
    }

    public void setBgAudio(SpeechBgAudioEntity entity, int startTime, int endTime, int volume) {
        this.bgEntity = entity;
        this.bgStart = startTime;
        this.bgEnd = endTime;
        this.bgVolume = volume;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    /** Starts a job; a job already running is left to finish. */
    public void compound(String input) {
        if (running) {
            return;
        }
        sentences.clear();
        pieces.clear();
        // The sentence marks are dropped by the split; "你好。再见!" gives two sentences, and blank
        // pieces such as the text after a final mark are skipped.
        for (String s : input.split("[。！？.!?]")) {
            if (s.length() > MAX_SENTENCE) {
                ToastUtils.showShortToast("输入的文字单句太长");
                return;
            }
            if (!TextUtils.isEmpty(s.trim())) {
                sentences.add(s);
            }
        }
        if (sentences.isEmpty()) {
            ToastUtils.showShortToast("转换文字为空，请输入文字");
            return;
        }
        text = input;
        sentenceCount = sentences.size();
        // Set before init so that the permission callback and the TTS callbacks get past their
        // running checks.
        running = true;
        activity.showLoadingDialog();
        ttsHelper.startInitTts();
    }

    private void synthesizeNext() {
        if (!running) {
            return;
        }
        // Four sentences give 0 before the first, 15 once one has been taken, and 60 when the
        // queue is empty just before mixing.
        activity.updateProgress((sentenceCount - sentences.size()) * 60 / Math.max(1, sentenceCount));
        if (sentences.isEmpty()) {
            mix();
            return;
        }
        AudioFile piece = new AudioFile();
        String sentence = sentences.removeFirst();
        piece.setRecogTx(sentence);
        // A timestamp serves as utterance id; ttsProgress and saveAudioFileSuccess match the last
        // piece by it.
        piece.setFilePath(String.valueOf(System.currentTimeMillis()));
        pieces.add(piece);
        ttsHelper.synthesize(sentence, piece.getFilePath());
    }

    private void mix() {
        // A null path means the runnable mixes no music.
        String bgPath = bgEntity == null ? null : StorageUtil.getSpeechBgDir() + "/" + bgEntity.getFile_name();
        runnable = new AudioConcatenativeSynthesisRunnable(handler, pieces, exportType, text, bgPath,
                bgStart, bgEnd, bgVolume);
        AppExecutors.getInstance().networkIO().execute(runnable);
    }

    private boolean onMixMessage(Message msg) {
        if (!running) {
            return true;
        }
        switch (msg.what) {
            case 4:
                if (msg.obj instanceof Integer) {
                    // The runnable's own percentage is scaled into 60..100; 50 reports 80.
                    activity.updateProgress(60 + (Integer) msg.obj * 40 / 100);
                }
                break;
            case 6:
                // Cleared first so that any later message from the runnable is dropped.
                running = false;
                runnable = null;
                ttsHelper.releaseTTS();
                activity.updateProgress(100);
                activity.onCompoundSuccess(toEntity((AudioFile) msg.obj));
                break;
            case -1:
                fail();
                break;
            default:
                break;
        }
        return true;
    }

    private static AudioFileEntity toEntity(AudioFile f) {
        AudioFileEntity e = new AudioFileEntity();
        if (f.getId() != null) {
            e.setId(f.getId());
        }
        e.setFilePath(f.getFilePath());
        e.setParentPath(f.getParentPath());
        e.setRecogTx(f.getRecogTx());
        e.setCreateTime(f.getCreateTime());
        e.setDuration(f.getDuration());
        e.setFileSize(f.getFileSize());
        e.setAudioFileType(f.getAudioFileType());
        e.setUserId(f.getUserId());
        return e;
    }

    private void fail() {
        running = false;
        activity.onCompoundFailed();
    }

    /** After a failure: stops what is left and drops the pieces. */
    public void cleanUp() {
        // Cleared first so pending mix messages and TTS callbacks that still arrive are ignored.
        running = false;
        if (runnable != null) {
            runnable.cancel();
            runnable = null;
        }
        if (ttsHelper != null) {
            ttsHelper.releaseTTS();
        }
        sentences.clear();
        pieces.clear();
    }

    public void release() {
        cleanUp();
        // Drops mix messages still queued for this task.
        handler.removeCallbacksAndMessages(null);
        if (ttsHelper != null) {
            ttsHelper.release();
            ttsHelper = null;
        }
    }

    @Override
    public void requestTTSPermission(String[] permissions) {
        com.hjq.permissions.XXPermissions.with(activity).permission(permissions)
                .request(new com.hjq.permissions.OnPermission() {
                    @Override
                    public void hasPermission(java.util.List<String> granted, boolean all) {
                        // Init is retried only when every permission was granted and the job was
                        // not cancelled meanwhile.
                        if (all && running) {
                            ttsHelper.startInitTts();
                        }
                    }

                    @Override
                    public void noPermission(java.util.List<String> denied, boolean never) {
                        fail();
                    }
                });
    }

    @Override
    public void initTTSSuccess() {
        synthesizeNext();
    }

    @Override
    public void ttsProgress(int progress, String utteranceId) {
        if (running && !pieces.isEmpty() && TextUtils.equals(pieces.getLast().getFilePath(), utteranceId)) {
            // Sentences finished before the one in progress; with 4 sentences, queue size 2 and
            // progress 50, done is 1 and the bar shows 150 * 60 / 400 = 22.
            int done = sentenceCount - sentences.size() - 1;
            activity.updateProgress((done * 100 + progress) * 60 / (100 * Math.max(1, sentenceCount)));
        }
    }

    @Override
    public void ttsError(int error, String errorStr) {
        if (running) {
            ttsHelper.releaseTTS();
            fail();
        }
    }

    @Override
    public void saveAudioFileSuccess(String utteranceId) {
        if (!running || pieces.isEmpty()) {
            return;
        }
        // The id is replaced by the path of the helper's PCM file for this utterance, which the
        // mix runnable later receives.
        pieces.getLast().setFilePath(com.caldedor.tool.utils.AudioUtil.getTTSAudioFilePath() + "/tts-" + utteranceId + ".pcm");
        synthesizeNext();
    }
}
