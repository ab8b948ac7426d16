package com.galrolor.libwebrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Noise suppression and gain on real sound, called as the denoise screen (NoiseReductionActivity)
 * calls them: 16 kHz, policy 2, AGC 0..255 mode 3, target 3 dBFS, 20 dB, limiter, frames of 160
 * samples through NS and then AGC. Plain JUnit: the natives need the JVM's own library loading
 * (the build puts the libraries in java.library.path).
 */
public class WebRtcTest {

    /** The sound ffmpeg makes of the given input, as 16 kHz mono 16-bit samples. */
    private static short[] samples(String... input) throws Exception {
        String[] cmd = new String[input.length + 10];
        cmd[0] = "ffmpeg";
        cmd[1] = "-v";
        cmd[2] = "error";
        System.arraycopy(input, 0, cmd, 3, input.length);
        System.arraycopy(new String[]{"-ar", "16000", "-ac", "1", "-f", "s16le", "-"}, 0, cmd, 3 + input.length, 7);
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, p.waitFor());
        byte[] bytes = out.toByteArray();
        short[] s = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }

    /** NS output and NS+AGC output, frame by frame, as the denoise screen runs them. */
    private static short[][] denoise(short[] in) {
        long nsx = WebRtcNsUtils.WebRtcNsx_Create();
        assertEquals(0, WebRtcNsUtils.WebRtcNsx_Init(nsx, 16000));
        assertEquals(0, WebRtcNsUtils.nsxSetPolicy(nsx, 2));
        long agc = WebRtcAGCUtils.WebRtcAgc_Create();
        assertEquals(0, WebRtcAGCUtils.WebRtcAgc_Init(agc, 0, 255, 3, 16000));
        assertEquals(0, WebRtcAGCUtils.agcSetConfig(agc, (short) 3, (short) 20, true));
        int frames = in.length / 160;
        short[] ns = new short[frames * 160];
        short[] out = new short[frames * 160];
        try {
            for (int f = 0; f < frames; f++) {
                short[] frame = new short[160];
                short[] out1 = new short[160];
                short[] out2 = new short[160];
                System.arraycopy(in, f * 160, frame, 0, 160);
                assertEquals(0, WebRtcNsUtils.WebRtcNsx_Process(nsx, frame, 1, out1));
                assertEquals(0, WebRtcAGCUtils.agcProcess(agc, out1, 1, 160, out2, 0, 0, 0, false));
                System.arraycopy(out1, 0, ns, f * 160, 160);
                System.arraycopy(out2, 0, out, f * 160, 160);
            }
        } finally {
            WebRtcNsUtils.WebRtcNsx_Free(nsx);
            WebRtcAGCUtils.agcFree(agc);
        }
        return new short[][]{ns, out};
    }

    private static double rms(short[] s, int from, int to) {
        double e = 0;
        for (int i = from; i < to; i++) {
            e += (double) s[i] * s[i];
        }
        return Math.sqrt(e / (to - from));
    }

    @Test
    public void noiseIsSuppressedAndQuietSpeechIsRaised() throws Exception {
        short[] noise = samples("-f", "lavfi", "-i", "anoisesrc=duration=3:color=pink:amplitude=0.03:seed=7");
        short[] ns = denoise(noise)[0];
        int settled = 16000;   // after the first second
        double before = rms(noise, settled, ns.length);
        double after = rms(ns, settled, ns.length);
        assertTrue("noise " + before + " -> " + after, after < before * 0.4);

        Path speech = Files.createTempFile("speech", ".wav");
        try {
            Process say = new ProcessBuilder("espeak-ng", "-w", speech.toString(),
                    "Turn the recording into text, then read it back to me slowly.").inheritIO().start();
            assertEquals(0, say.waitFor());
            short[] quiet = samples("-i", speech.toString(), "-af", "volume=0.06");
            short[] raised = denoise(quiet)[1];
            int half = raised.length / 2;   // the gain rises step by step: look at the second half
            double in = rms(quiet, half, raised.length);
            double out = rms(raised, half, raised.length);
            assertTrue("speech " + in + " -> " + out, in > 50 && out > in * 2.5);
        } finally {
            Files.deleteIfExists(speech);
        }
    }
}
