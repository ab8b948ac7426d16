/*
 * Decodes the first audio track of a media file to 16-bit PCM with MediaExtractor and MediaCodec,
 * then reduces it to one peak value per 1024-frame block for drawing a waveform. A caller builds
 * it with a path and an optional progress listener, calls parse, which blocks until decoding
 * finishes, and then reads getWaveform and getPointCount. Until parse completes those return null
 * and 0, and they stay that way if the listener cancels. parse also stores the track duration in
 * microseconds.
 */
package com.lb.recordIdentify.app.video.vm;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * 音频文件转 波形
 */
public class ParseAudioFile {
    public final String TAG = ParseAudioFile.class.getSimpleName();
    public final boolean DEBUG = true;

    // 支持扩展的类型
    public static String[] getSupportedExtensions() {
        // parse checks the lower-cased text after the last dot against this list, so "clip.MP3"
        // passes and "clip.flac" is rejected.
        return new String[]{"mp3", "wav", "3gpp", "3gp", "amr", "aac", "m4a", "ogg", "mp4"};
    }

    public int[] getWaveform() {
        return waveform;
    }

    /**
     * Returns averaged total number of values in waveform
     *
     * @return number of points in waveform
     */
    public int getPointCount() {
        return pointCount;
    }

    /**
     * 每一个波形点包含的采样数
     */
    public int getSamplesPerPoint() {
        // This fixed block size sets both the waveform resolution and pointCount.
        return 1024;
    }

    public String filePath;
    public ProgressListener listener;
    public long duration;
    public int[] waveform;
    public int pointCount;

    public interface ProgressListener {
        /**
         * Will be called during reading of file
         *
         * @param fractionCompleted time of the sample just read divided by the track duration
         * @return false if operation should be cancelled
         */
        public boolean onProgress(double fractionCompleted);
    }

    /**
     * listener may be null, in which case decoding runs without progress reports or cancellation.
     */
    public ParseAudioFile(String filePath, ProgressListener listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    /**
     * Throws FileNotFoundException for a missing file, ParseExcepotion for a missing or
     * unsupported extension or when no audio track exists, and IOException from the extractor or
     * decoder setup.
     */
    public void parse() throws ParseExcepotion, IOException {
        File inputFile  = new File(filePath);
        if (!inputFile.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // A name without a dot splits into one component and is rejected.
        String[] components = inputFile.getName().toLowerCase().split("\\.");
        if (components.length < 2) {
            throw new ParseExcepotion("文件名无后缀");
        }
        if (!Arrays.asList(getSupportedExtensions()).contains(components[components.length - 1])) {
            throw new ParseExcepotion("文件名格式不支持");
        }
        String extension = components[components.length - 1];

        inputFile.length();
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inputFile.getPath());

        int total_track_count = extractor.getTrackCount();

        // total_track_count serves as a "not found" marker, since valid track indices stop one
        // below it.
        int A_TRACK_INDEX = total_track_count;

        MediaFormat format = null;
        // Only the first track whose MIME type starts with "audio/" is selected, so a video file
        // yields its audio stream.
        for (int i = 0; i < total_track_count; i++) {
            format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                A_TRACK_INDEX = i;
                break;
            }
        }

        if (A_TRACK_INDEX == total_track_count) {
            extractor.release();
            throw new ParseExcepotion("音轨没有找到");
        }

        duration = format.getLong(MediaFormat.KEY_DURATION);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // For example, 44100 Hz with a duration of 2,500,000 µs gives amountToConsume = 44100 ×
        // 2.5 + 0.5 = 110250.5, truncated to 110250 frames.
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);

        // number of samples expected for the whole track, rounded
        int amountToConsume = (int) (sampleRate * (format.getLong(MediaFormat.KEY_DURATION) / 1000000f) + 0.5f);

        // Extract compressed samples from the file
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        // No surface is passed because the decoded PCM is read back from the output buffers.
        codec.configure(format, null, null, 0);
        codec.start();

        ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

        int extractedBytesWhole = 0;

        boolean inputEOS = false;

        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] buf = null;     // holds one chunk of decoded output
        ByteBuffer decompressed_bytes = ByteBuffer.allocate(1024 * 1024); // 1 mb
        int buf_len = 0;

        // Each pass feeds at most one compressed sample, waiting up to 100 µs for an input buffer,
        // then drains at most one decoded chunk.
        do {
            // Pass compressed samples to codec
            int inputBufIndex = codec.dequeueInputBuffer(100);

            if (!inputEOS && inputBufIndex >= 0) {
                int bytesExtracted = extractor.readSampleData(codecInputBuffers[inputBufIndex], 0);

                // A negative read means the track is exhausted; one end-of-stream buffer is queued
                // and inputEOS stops further feeding.
                if (bytesExtracted >= 0) {
                    long presentationTimeUs = extractor.getSampleTime();
                    codec.queueInputBuffer(inputBufIndex, 0, bytesExtracted, presentationTimeUs, 0);
                    extractor.advance();
                    // This counts compressed bytes and is used only to derive gain after decoding.
                    extractedBytesWhole += bytesExtracted;

                    if (listener != null) {
                        // The fraction is the sample time over the track duration; a false return
                        // releases both the extractor and the codec and returns before any
                        // waveform is built.
                        if (!listener.onProgress((float) presentationTimeUs / duration)) {
                            extractor.release();
                            codec.stop();
                            codec.release();
                            return;
                        }
                    }
                } else {
                    codec.queueInputBuffer(inputBufIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEOS = true;
                }
            }

            // SAVING BYTES INTO ARRAY
            int res = codec.dequeueOutputBuffer(info, 100);

            // Each chunk is copied into a scratch array that is reallocated only when a chunk is
            // larger than any before it.
            if (res >= 0 && info.size > 0) {
                if (buf_len < info.size) buf = new byte[buf_len = info.size];
                codecOutputBuffers[res].get(buf, 0, info.size);
                codecOutputBuffers[res].clear();

                if (decompressed_bytes.remaining() < info.size) {
                    int position = decompressed_bytes.position();
                    // The buffer grows to the used bytes plus the chunk plus 5 MB; for example, a
                    // position of 1,048,000 and a 4096-byte chunk give 6,294,976 bytes.
                    int newSize = position + info.size + 1024 * 1024 * 5;

                    // up to 10 allocation attempts on OutOfMemoryError
                    int time_to_try = 10;
                    ByteBuffer newClipData = null;
                    while (time_to_try > 0) {
                        try {
                            newClipData = ByteBuffer.allocate(newSize);
                            break;
                        } catch (OutOfMemoryError e) {
                            time_to_try--;
                        }
                    }

                    // After ten failed allocations, decoding stops and the waveform is built from
                    // the PCM gathered so far.
                    if (time_to_try == 0) // couldn't reallocate mem
                        break;

                    // rewind starts the copy at byte 0, and because the old buffer's limit is
                    // still its capacity the whole buffer is copied; restoring position makes
                    // later puts append after the real data.
                    decompressed_bytes.rewind();
                    newClipData.put(decompressed_bytes);
                    newClipData.position(position);
                    decompressed_bytes = newClipData;
                }

                decompressed_bytes.put(buf, 0, info.size);

                codec.releaseOutputBuffer(res, false);
            } else if (res >= 0) {
                codec.releaseOutputBuffer(res, false);
            } else if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
                codecOutputBuffers = codec.getOutputBuffers();


            // The loop ends when the end-of-stream flag appears on a dequeued output buffer.
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                break;

            // stop once the expected number of samples has been decoded
            if (decompressed_bytes.position() / (2 * channels) >= amountToConsume) {
                break;
            }

        } while (true);

        int sampleCount = decompressed_bytes.position() / (2 * channels);

        // processing the data.. !FINALLY!
        decompressed_bytes.rewind();
        // The PCM is read as little-endian 16-bit shorts from the start of the buffer.
        decompressed_bytes.order(ByteOrder.LITTLE_ENDIAN);
        ShortBuffer sbuf = decompressed_bytes.asShortBuffer();

        // This estimates the compressed bitrate in kbit/s: 40,000 bytes, 44100 Hz and 110,250
        // frames give 320,000 × 0.4 / 1000 = 128.
        int gain = (int) (extractedBytesWhole * 8 * (sampleRate / (float) sampleCount) / 1000f);

        // closing resources
        extractor.release();
        codec.stop();
        codec.release();

        // averaging
        pointCount = sampleCount / getSamplesPerPoint();
        // This rounds up so a partial last block still gets a point: 110,250 / 1024 is 107 with
        // 682 left over, giving 108.
        if (sampleCount % getSamplesPerPoint() != 0) pointCount++;
        // waveform values returned by getWaveform()
        waveform = new int[pointCount];

        int[] bytesPerPixel = new int[pointCount];
        int[] bytesPerPixelStart = new int[pointCount];
        int bytesPerSecond = gain * 1000 / 8;
        int bytesPerPoint = (int) (bytesPerSecond * (getSamplesPerPoint() / ((float) sampleRate)));

        int i = 0;
        while (i < pointCount) {
            int max = -1;

            // Each point takes the largest channel-averaged absolute amplitude over 1024 frames;
            // once the PCM runs out the remaining frames count as 0.
            for (int k = 0; k < getSamplesPerPoint(); k++) {
                int value = 0;

                for (int c = 0; c < channels; c++) {
                    if (sbuf.remaining() > 0) {
                        value += Math.abs(sbuf.get());
                    }
                }
                // In stereo, samples of -3000 and 1000 average to 2000.
                value /= channels;

                if (max < value) {
                    max = value;
                }
            }

            // The square root compresses the range, so a peak of 16384 becomes 128.
            if (max != -1) max = (int) Math.sqrt(max);
            waveform[i] = max;
            bytesPerPixel[i] = bytesPerPoint;
            bytesPerPixelStart[i] = (int) (i * bytesPerSecond * (getSamplesPerPoint() / ((float) sampleRate)));

            i++;
        }

        sbuf.rewind();
    }

    /**
     * This is thrown by parse for a missing or unsupported extension and when no audio track is
     * found.
     */
    public class ParseExcepotion extends Exception {
        public ParseExcepotion(String msg) {
            super(msg);
        }
    }
}
