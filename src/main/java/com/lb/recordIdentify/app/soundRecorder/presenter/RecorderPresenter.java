package com.lb.recordIdentify.app.soundRecorder.presenter;

import com.galrolor.libwebrtc.WebRtcNsUtils;
import com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity;
import com.lb.recordIdentify.databinding.RecorderBinding;
import com.lb.recordIdentify.event.BusEvent;
import com.lb.recordIdentify.event.RecordEvent;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Recorder screen logic. Recording itself runs in {@link com.lb.recordIdentify.app.service.SoundRecordService}:
 * commands go to it as {@link BusEvent}s (9 init, 4 toggle, 5 pause, 6 start with a file name),
 * its reports come back as {@link RecordEvent}s (1 no permission, 2 audio block, 3 state,
 * 7 ready to start, 10 interrupted). The PCM blocks received are kept in a temporary file; saving
 * writes them (noise-reduced when switched on) as a WAV file in the audio folder and records it as
 * the user's recording.
 */
public class RecorderPresenter {

    /** What the presenter reports to its screen. */
    public interface Listener {
        /** @param state 0 idle, 1 ready, 2 recording, 3 paused, 5 ended */
        void onState(int state);

        /** @param time recorded time in ms */
        void onChunk(byte[] pcm, long time);

        void onInterrupted();

        void onSaved();

        void onNeedPermission();
    }

    private static final int SAMPLE_RATE = 16000;

    private Listener listener;
    private int state;
    private String recordFile;
    private boolean noiseReduction;
    private File pcmFile;
    private OutputStream pcmOut;
    private long pcmBytes;

    /** The first recorder screen: the activity hears the state, the blocks and the outcome. */
    public RecorderPresenter(RecorderBinding binding, final SoundRecorderActivity activity) {
        this(new Listener() {
            @Override
            public void onState(int state) {
                activity.onRecordStateChanged(state);
            }

            @Override
            public void onChunk(byte[] pcm, long time) {
                activity.onAudioChunk(pcm, time);
            }

            @Override
            public void onInterrupted() {
                activity.onRecordInterrupted();
            }

            @Override
            public void onSaved() {
                activity.onRecordSaved();
            }

            @Override
            public void onNeedPermission() {
                activity.requestPermission();
            }
        });
    }

    protected RecorderPresenter(Listener listener) {
        this.listener = listener;
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new BusEvent(9));
    }

    /** Starts, pauses or resumes. */
    public void toggleRecord() {
        EventBus.getDefault().post(new BusEvent(4));
    }

    public void pauseRecord() {
        if (state == 2) {
            EventBus.getDefault().post(new BusEvent(5));
        }
    }

    /** The name the service gives the segment it records next. */
    public void setRecordFile(String name) {
        recordFile = name;
    }

    public void setNoiseReduction(boolean on) {
        noiseReduction = on;
    }

    public boolean isRecording() {
        return state == 2;
    }

    public int getRecordState() {
        return state;
    }

    public String getStateName() {
        switch (state) {
            case 2:
                return "录音中";
            case 3:
                return "已暂停";
            case 5:
                return "录音结束";
            default:
                return "未开始";
        }
    }

    /** Time recorded so far, ms. */
    public long getRecordedTime() {
        return pcmBytes * 1000 / (SAMPLE_RATE * 2L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        if (event == null || listener == null) {
            return;
        }
        switch (event.getKind()) {
            case 0:
                // the service bound by the screen is created after the constructor's request: ask again
                EventBus.getDefault().post(new BusEvent(9));
                break;
            case 1:
                listener.onNeedPermission();
                break;
            case 2:
                keep(event.getData());
                listener.onChunk(event.getData(), event.getTimestamp());
                break;
            case 3:
                state = event.getStatus();
                listener.onState(state);
                break;
            case 7:
                String name = recordFile != null ? recordFile
                        : TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav";
                EventBus.getDefault().post(new BusEvent(6).setFilePath(name));
                break;
            case 10:
                listener.onInterrupted();
                break;
            default:
                break;
        }
    }

    private void keep(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            if (pcmOut == null) {
                if (pcmFile == null) {
                    pcmFile = new File(StorageUtil.getTempDir(), "recording_" + System.currentTimeMillis() + ".pcm");
                }
                pcmOut = new BufferedOutputStream(new FileOutputStream(pcmFile, true));
            }
            pcmOut.write(data);
            pcmBytes += data.length;
        } catch (IOException ignored) {
        }
    }

    /**
     * Saves what was recorded as name (a WAV file in the audio folder) and records it as the
     * user's recording; the screen hears onSaved. Nothing recorded: nothing saved.
     */
    public void save(String name) {
        pauseRecord();
        if (pcmFile == null || pcmBytes == 0) {
            return;
        }
        if (pcmOut != null) {
            try {
                pcmOut.close();
            } catch (IOException ignored) {
            }
            pcmOut = null;
        }
        File wav = new File(StorageUtil.getStorageDir(), name);
        if (writeWav(pcmFile, wav, noiseReduction)) {
            StorageUtil.saveRecord(name, false, 2, null, wav.length(), getRecordedTime());
            pcmFile.delete();
            pcmBytes = 0;
            if (listener != null) {
                listener.onSaved();
            }
        }
    }

    private static boolean writeWav(File pcm, File wav, boolean denoise) {
        long dataLength = pcm.length() / 2 * 2;
        long nsx = 0;
        if (denoise) {
            try {
                nsx = WebRtcNsUtils.WebRtcNsx_Create();
                WebRtcNsUtils.WebRtcNsx_Init(nsx, SAMPLE_RATE);
                WebRtcNsUtils.nsxSetPolicy(nsx, 2);
            } catch (Throwable e) {
                nsx = 0;
            }
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcm));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(wav))) {
            out.write(header(dataLength));
            byte[] frame = new byte[320];
            short[] samples = new short[160];
            short[] cleaned = new short[160];
            long written = 0;
            while (written < dataLength) {
                int read = in.read(frame);
                if (read <= 0) {
                    break;
                }
                if (nsx != 0 && read == frame.length) {
                    ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
                    WebRtcNsUtils.WebRtcNsx_Process(nsx, samples, 1, cleaned);
                    ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(cleaned);
                }
                int n = (int) Math.min(read, dataLength - written);
                out.write(frame, 0, n);
                written += n;
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (nsx != 0) {
                WebRtcNsUtils.WebRtcNsx_Free(nsx);
            }
        }
    }

    private static byte[] header(long dataLength) {
        byte[] h = new byte[44];
        ByteBuffer b = ByteBuffer.wrap(h).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{'R', 'I', 'F', 'F'}).putInt((int) (dataLength + 36))
                .put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put(new byte[]{'d', 'a', 't', 'a'}).putInt((int) dataLength);
        return h;
    }

    /** Stops listening to the service and drops what was not saved. */
    public void onDestroy() {
        pauseRecord();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (pcmOut != null) {
            try {
                pcmOut.close();
            } catch (IOException ignored) {
            }
            pcmOut = null;
        }
        if (pcmFile != null) {
            pcmFile.delete();
        }
        listener = null;
    }
}
