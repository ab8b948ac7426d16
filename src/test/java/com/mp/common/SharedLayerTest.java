/*
 * Starts the app to MainActivity and checks two shared layers through their async callbacks. The
 * Room database stores two audio files and lists the one with the later create time first. A phone
 * login with a wrong code makes the network layer report the server's error code through
 * ICallback.onFailure as an ApiException.
 */
package com.mp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.User;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.net.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The shared layer the jobs rest on: the audio library's database and the network layer's errors. */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    @Test
    public void theLibraryKeepsAudioFilesAndListsTheNewestFirst() {
        Host host = new Host().startToMain();
        List<Long> saved = new ArrayList<>();
        for (String name : new String[]{"a.wav", "b.wav"}) {
            AudioFile file = new AudioFile();
            file.setFilePath(name);
            // b.wav is created one second after a.wav, so it is the newer entry.
            file.setCreateTime(name.equals("a.wav") ? System.currentTimeMillis() : System.currentTimeMillis() + 1000);
            // The save is asynchronous, and the callback records the new row id so the test can
            // wait for both.
            RoomHelper.get().saveAudioFile(new com.mp.common.db.ICallback<Long>() {
                @Override
                public void onSuccess(Long id) {
                    saved.add(id);
                }

                @Override
                public void onFailure(Throwable e) {
                }
            }, file);
        }
        assertTrue(host.waitFor(() -> saved.size() == 2, 10000));
        List<AudioFile> listed = new ArrayList<>();
        // The list is asked for only after both saves have reported success, so both rows exist.
        RoomHelper.get().getAllAudioFile(10, 0, new com.mp.common.db.ICallback<List<AudioFile>>() {
            @Override
            public void onSuccess(List<AudioFile> data) {
                listed.addAll(data);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
        // At least two rows are expected, since the database may hold entries from the app itself.
        assertTrue(host.waitFor(() -> listed.size() >= 2, 10000));
        List<String> names = new ArrayList<>();
        for (AudioFile f : listed) {
            names.add(f.getFilePath());
        }
        assertTrue(names.indexOf("b.wav") < names.indexOf("a.wav"));
    }

    @Test
    public void aServerErrorCodeReachesTheCallerAsApiException() {
        Host host = new Host().startToMain();
        AtomicReference<ApiException> failure = new AtomicReference<>();
        // The stub server refuses this phone and code, which the test expects to surface as a
        // failure.
        new UserManager().phoneLogin(2, "13800000000", "000000", (MainActivity) host.top(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
            }

            @Override
            public void onFailure(ApiException e) {
                failure.set(e);
            }
        });
        assertTrue(host.waitFor(() -> failure.get() != null, 10000));
        // The server's numeric error reaches the caller as the string "10003".
        assertEquals("10003", failure.get().getCode());
    }
}
