/*
 * Lists local audio files and lets one row at a time preview its file through a single
 * MediaPlayer. The fields playing and playingHolder record which item is previewing and which
 * holder shows it. When that item is bound onto a recycled holder, onBindViewHolder moves the
 * playing state to the new holder. progressRunnable, posted on the main-thread handler, moves that
 * holder's seek bar. resetMedia is the one teardown path: a second tap, playback completion, a
 * failed start, the import button and the start of another file all go through it.
 */
package com.caldedor.tool.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.tool.R;
import com.lb.tool.databinding.ItemAudioFileImportBinding;
import com.mp.common.utils.DateUtils;

import java.util.List;

/**
 * Rows of importable audio. Each row can preview its file through one shared MediaPlayer; the
 * import button hands the row to the listener.
 */
public class AudioImpAdapter extends RecyclerView.Adapter<AudioImpAdapter.ViewHolder> {
    private static final String TAG = "AudioImpAdapter";
    private final Context context;
    /** The caller's list: it changes the content and calls notifyDataSetChanged. */
    private final List<LocalAudio> list;
    private final OnAudioListener listener;
    /**
     * Runs progressRunnable on the main thread; every post is preceded by removeCallbacks, in
     * resetMedia or in the bind, so only one progress loop runs at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null whenever nothing is previewing: togglePlay creates it, and resetMedia releases and
     * clears it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The previewing item, compared by reference rather than equals; it is set only after the
     * player has started.
     */
    private LocalAudio playing;
    /**
     * The holder that currently shows the playing state; it can differ from the holder that was
     * tapped, because a rebind moves it.
     */
    private ViewHolder playingHolder;

    public interface OnAudioListener {
        void onPlayListener(LocalAudio bean);

        void onImportListener(LocalAudio bean);
    }

    public AudioImpAdapter(Context context, List<LocalAudio> list, OnAudioListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Stops any preview and shows every row as not playing.
     */
    public void resetMedia() {
        // Removing the callbacks before the release keeps progressRunnable from reading a released
        // player.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Only the holder that showed the playing state needs redrawing; every other holder
        // already got showStopped in its bind.
        if (playingHolder != null) {
            showStopped(playingHolder);
        }
        playing = null;
        playingHolder = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAudioFileImportBinding binding = ItemAudioFileImportBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalAudio audio = list.get(position);
        ItemAudioFileImportBinding b = holder.binding;
        b.tvAudioFileName.setText(audio.getSong());
        b.tvItemFileDate.setText(DateUtils.getFileItemTime(audio.getModifiedTime()));
        // A size of 0 or less falls back to measuring the file at its path.
        b.tvItemFileSize.setText(audio.getSize() > 0 ? FileSizeUtil.FormetFileSize(audio.getSize())
                : FileSizeUtil.getAutoFileOrFilesSize(audio.getPath()));
        // A negative duration is shown as 0.
        b.tvItemFileTime.setText(DateUtils.getTimes(Math.max(0, audio.getDuration())));
        // A recycled holder that receives the playing item becomes playingHolder, and its bar is
        // synced from the player. mediaPlayer is non-null here because playing is set only after a
        // successful start and is cleared together with the player.
        if (audio == playing) {
            playingHolder = holder;
            b.rlPlayProgress.setVisibility(View.VISIBLE);
            b.ivPlay.setImageResource(R.drawable.item_imp_pause);
            b.audioSeekBar.setMax(mediaPlayer.getDuration());
            b.audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            b.tvFakeThumb2.setText(DateUtils.getTimes(mediaPlayer.getDuration()));
            // The loop is removed and posted again so that it now drives this holder, still as a
            // single loop.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        } else {
            // This holder showed the playing item but now holds another one; clearing it stops
            // progressRunnable from moving this row's bar.
            if (holder == playingHolder) {
                playingHolder = null;
            }
            showStopped(holder);
        }
        // The lambdas capture this bind's holder and item, and the next bind of the holder
        // replaces them.
        b.ivPlay.setOnClickListener(v -> togglePlay(holder, audio));
        b.ivFormatConversion.setOnClickListener(v -> {
            // Any preview stops before the row is handed over for import.
            resetMedia();
            if (listener != null) {
                listener.onImportListener(audio);
            }
        });
        b.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The elapsed label follows every progress change, including those from
                // progressRunnable, not only drags.
                b.tvFakeThumb.setText(DateUtils.getTimes(progress));
                // Only a user drag on the playing row seeks; the updates made by the code itself
                // do not.
                if (fromUser && audio == playing && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * A tap on the playing row just stops it. Otherwise any other preview stops, the listener is
     * told, and the file is prepared synchronously and started. On any failure the error is logged
     * and everything is reset, so playing stays null and no row shows as playing.
     */
    private void togglePlay(ViewHolder holder, LocalAudio audio) {
        if (audio == playing) {
            resetMedia();
            return;
        }
        resetMedia();
        if (listener != null) {
            listener.onPlayListener(audio);
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audio.getPath());
            // When playback ends, resetMedia runs and the row returns to its stopped look.
            mediaPlayer.setOnCompletionListener(mp -> resetMedia());
            // prepare blocks the calling thread, here the main thread of the click, until the file
            // is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "play " + audio.getPath() + ": " + e.getMessage());
            resetMedia();
            return;
        }
        // These are set only after start succeeded, which the rebind check relies on.
        playing = audio;
        playingHolder = holder;
        ItemAudioFileImportBinding b = holder.binding;
        b.rlPlayProgress.setVisibility(View.VISIBLE);
        b.ivPlay.setImageResource(R.drawable.item_imp_pause);
        b.audioSeekBar.setMax(mediaPlayer.getDuration());
        b.audioSeekBar.setProgress(0);
        b.tvFakeThumb2.setText(DateUtils.getTimes(mediaPlayer.getDuration()));
        handler.post(progressRunnable);
    }

    /**
     * Hides the progress area, shows the start icon and sets the bar back to 0.
     */
    private void showStopped(ViewHolder holder) {
        holder.binding.rlPlayProgress.setVisibility(View.GONE);
        holder.binding.ivPlay.setImageResource(R.drawable.item_imp_start);
        holder.binding.audioSeekBar.setProgress(0);
    }

    /** Moves the playing row's bar every 100 ms. */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends on its own once the player or the holder is cleared, and otherwise
            // runs again 100 ms later.
            if (mediaPlayer != null && playingHolder != null) {
                playingHolder.binding.audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAudioFileImportBinding binding;

        ViewHolder(ItemAudioFileImportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
