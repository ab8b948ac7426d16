/*
 * Round-trips real audio through DESede3Cipher in plain JUnit, with no Robolectric. ffmpeg
 * generates one second of a 500 Hz tone at 8000 Hz as a WAV in a temporary folder. The tests check
 * that the body after the header is whole 8-byte blocks and differs from the input, that
 * decryption restores the input exactly, that empty input round-trips to empty, and that a file
 * cut short is refused.
 */
package com.obrilor.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.obrilor.video.util.cipher.DESede3Cipher;
import com.obrilor.video.util.cipher.DESede3CipherHeader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The video module's file cipher: a file encrypted and decrypted back is the same file. */
public class DESede3CipherTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File sound() throws Exception {
        File wav = new File(dir.getRoot(), "tone.wav");
        // ffmpeg must be on the PATH, and a nonzero exit fails the assertion below.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=500:duration=1",
                "-ar", "8000", wav.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return wav;
    }

    @Test
    public void aFileEncryptedAndDecryptedBackIsTheSame() throws Exception {
        byte[] plain = Files.readAllBytes(sound().toPath());
        DESede3Cipher cipher = new DESede3Cipher();
        File enc = new File(dir.getRoot(), "tone.enc");
        Files.write(enc.toPath(), cipher.encrypting(plain));

        byte[] stored = Files.readAllBytes(enc.toPath());
        int header = DESede3CipherHeader.HEADER_LENGTH;
        // Triple DES works in 8-byte blocks, so the body after the header is a multiple of 8.
        assertEquals(0, (stored.length - header) % 8);
        // The first 64 bytes of input and body are compared, which holds because the WAV is far
        // longer than 64 bytes.
        assertFalse("the content is enciphered", Arrays.equals(Arrays.copyOf(plain, 64),
                Arrays.copyOfRange(stored, header, header + 64)));

        File back = new File(dir.getRoot(), "back.wav");
        Files.write(back.toPath(), cipher.decrypting(Files.readAllBytes(enc.toPath())));
        assertArrayEquals(plain, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void anEmptyFileEncryptedAndDecryptedBackIsEmpty() {
        DESede3Cipher cipher = new DESede3Cipher();
        // Zero bytes in must give zero bytes out, not a padding block.
        assertArrayEquals(new byte[0], cipher.decrypting(cipher.encrypting(new byte[0])));
    }

    @Test
    public void aCutFileIsRefused() throws Exception {
        byte[] stored = new DESede3Cipher().encrypting(Files.readAllBytes(sound().toPath()));
        try {
            // Dropping the last 8 bytes removes exactly one cipher block.
            new DESede3Cipher().decrypting(Arrays.copyOf(stored, stored.length - 8));
            fail("a file with missing bytes was decrypted");
        } catch (Exception expected) {
            // the header's size does not match
        }
    }
}
