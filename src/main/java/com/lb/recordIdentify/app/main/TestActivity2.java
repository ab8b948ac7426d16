/*
 * Plays a fixed song file and shows its lyric text in step with it. The lyric text is loaded into
 * a WordView and into a LyricParser, and the matching mp3 is prepared synchronously. A background
 * thread running PlaybackSyncRunnable then gets a main-thread Handler to keep the view in step.
 * Any failure before playback returns early and leaves the screen without sound.
 */
package com.lb.recordIdentify.app.main;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.WordView;

import com.lb.recordIdentify.app.main.WordViewerClickListener;
import com.lb.recordIdentify.app.main.PlaybackSyncRunnable;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.app.main.LyricParser;

import java.io.IOException;
import java.util.List;

public class TestActivity2 extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public WordView wordView;
    /**
     * Lyric times read by LyricParser from the same text file that the WordView shows.
     */
    public List<Integer> timeList;
    public boolean isReady;
    public LinearLayout mRootView;

    public TestActivity2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
        ((Button)this.findViewById(R.id.btn_wordviewer)).setOnClickListener(new WordViewerClickListener(this));
        this.mRootView = (LinearLayout)this.findViewById(R.id.rl_wordViewer);

        try {
            // If building the view fails, setup stops before anything is added or played.
            this.wordView = new WordView(this, "依然爱你.txt");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }

        this.mRootView.addView(this.wordView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.mediaPlayer = new MediaPlayer();
        // reset puts the new player into the idle state that setDataSource requires.
        this.mediaPlayer.reset();
        LyricParser parser = new LyricParser();

        try {
            parser.load("依然爱你.txt");
            this.timeList = parser.getTime();
            // An empty time list stops setup before a data source is set; the idle player is still
            // released in onDestroy.
            if (this.timeList.size() == 0) {
                return;
            }

            // The mp3 is taken from the audioFile folder under the root dir and shares its base
            // name with the lyric file.
            this.mediaPlayer.setDataSource(FileUtils.getRootDir().getPath() + "/audioFile/" + "依然爱你" + ".mp3");
            // prepare blocks the UI thread until the file is ready to play.
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        } catch (SecurityException e) {
            e.printStackTrace();
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }

        // Created on the main thread, so anything the sync thread posts through it runs on the UI
        // thread.
        Handler handler = new Handler();
        this.mediaPlayer.start();
        (new Thread(new PlaybackSyncRunnable(this, handler))).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sync thread ends at its next look at the released player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }
}
