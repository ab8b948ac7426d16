/*
 * Lists local audio entries in a RecyclerView, each row showing a name, modified time, size and
 * duration, plus an action button whose clicks go to a caller-supplied listener. All rows share
 * one MediaPlayer. Tapping a row's play icon loads and starts that row's file when nothing is
 * playing, and resets the player when something is. A 50 ms timer feeds the playing row's seek bar
 * and time label. A Filter narrows the list by matching typed text against each entry's path,
 * working from an unfiltered snapshot that updataData renews.
 */
package com.lb.recordIdentify.app.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.importExternalAudio.model.ImportAudioFileListener;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ImportAudioKindFieAdapter extends RecyclerView.Adapter<ImportAudioKindFieAdapter.ViewHolder> implements Filterable {
    /**
     * One player for every row, created in the constructor; whether it is playing decides what a
     * tap on any row's play icon does, so tapping a second row while one plays stops playback
     * instead of switching.
     */
    private MediaPlayer mediaPlayer;
    private List<LocalAudio> list = new ArrayList<>();
    /** Views are changed on the main thread only; the progress timer posts its updates here. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImportAudioFileListener importAudioFileListener;
    /**
     * Chooses the action button's label in setData: values 1 to 4 each set a label, and any other
     * value leaves the layout's own text.
     */
    private int mFunType;

    public ImportAudioKindFieAdapter(int mFunType) {
        mediaPlayer = new MediaPlayer();
        this.mFunType = mFunType;
    }

    public void setPlayListener(ImportAudioFileListener importAudioFileListener) {
        this.importAudioFileListener = importAudioFileListener;
    }

    /**
     * Puts the shared player back in its idle state, stopping any playback, so the next tap can
     * set a new data source; the row's icon and progress view are not changed here, while the
     * progress timer ends itself on its next tick.
     */
    public void resetMedia() {
        Log.d("resetMedia=", "resetMedia");
        if (mediaPlayer != null)
            mediaPlayer.reset();
    }

    /**
     * Shared by every row's action button; the clicked view carries the row position as an Integer
     * tag.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. A filter snapshot already taken is renewed from them, so the next search filters
     * these entries.
     */
    public void updataData(List<LocalAudio> list) {
        this.list.clear();
        this.list.addAll(list);
        if (mOriginalValues != null) mOriginalValues = new ArrayList<LocalAudio>(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which after a filter run is the filtered copy, not the full set.
     */
    public List<LocalAudio> getList() {
        return list;
    }

    /**
     * Same effect as resetMedia: the player is reset, not released, so it can still play
     * afterwards.
     */
    public void releaseAudio() {
        Log.d("releaseAudio=", "releaseAudio");
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Utils.inflate(R.layout.item_audio_import_adapter, parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据
        holder.setData(position, list.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after filtering only matching entries are shown.
        return list.size();
    }

    /**
     * Inner class, so each holder uses the adapter's shared player, main-thread handler and
     * mFunType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTv_fileName, mTv_fileInfor, mIv_format;
        private final ImageView play_audio;
        private final LinearLayout playView;
        private final AppCompatSeekBar seekBar;
        private final TextView tv_fake_thumb;
        private final TextView audioLength;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_fileName = itemView.findViewById(R.id.tv_audio_file_name);
            mTv_fileInfor = itemView.findViewById(R.id.tv_audio_file_infor);
            mIv_format = itemView.findViewById(R.id.iv_format_conversion);
            play_audio = itemView.findViewById(R.id.iv_play);
            playView = itemView.findViewById(R.id.rl_play_progress);
            seekBar = itemView.findViewById(R.id.audio_seek_bar);
            tv_fake_thumb = itemView.findViewById(R.id.tv_fake_thumb);
            audioLength = itemView.findViewById(R.id.tv_fake_thumb2);

        }


        /**
         * Called on every bind, so a recycled holder gets fresh text, a new tag and new click
         * listeners that capture this entity.
         */
        public void setData(int position, LocalAudio entity, View.OnClickListener listener) {
            if (mFunType == 1) mIv_format.setText("\u53bb\u5206\u5272");
            else if(mFunType == 2) mIv_format.setText("\u7acb\u5373\u88c1\u526a");
            else if(mFunType == 3) mIv_format.setText("\u683c\u5f0f\u8f6c\u6362");
            else if(mFunType == 4) mIv_format.setText("\u7acb\u5373\u5bfc\u5165");

            mTv_fileName.setText(entity.song);
            StringBuffer sb = new StringBuffer();
            sb.append(DateUtils.getFileItemTime(entity.modifiedTime));//时间
            // When the entry holds no positive size, the size is read from the file at its path
            // instead.
            if (entity.size > 0) {
                sb.append("  ");
                sb.append(FileSizeUtil.FormetFileSize(entity.size));//文件大小
            } else {
                sb.append("  ");
                sb.append(FileSizeUtil.getAutoFileOrFilesSize(entity.path));//文件大小
            }
            // A duration of zero is still shown, while a negative one leaves the text as time and
            // size only.
            if (entity.duration >= 0) {
                sb.append("  ");
                sb.append(DateUtils.getTimes(entity.duration));//文件时长
            }
            mTv_fileInfor.setText(sb.toString());
            // The tag is the position at bind time within the current, possibly filtered, list, so
            // a listener should look the entry up in getList().
            mIv_format.setTag(Integer.valueOf(position));
            mIv_format.setOnClickListener(listener);

            // Replaces the listener set by an earlier bind, so the click plays the entity bound
            // last.
            play_audio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!mediaPlayer.isPlaying()) {
                        play_audio.setBackgroundResource(R.drawable.ico_zantf);
                        playView.setVisibility(View.VISIBLE);
                        try {

                            // setDataSource is accepted only in the idle state. The reset calls in
                            // completion, in the stop branch, on a failed open, in resetMedia and in
                            // releaseAudio return the player there.
                            mediaPlayer.setDataSource(entity.path);
                            // Prepares synchronously on the calling main thread, so start can
                            // follow straight after.
                            mediaPlayer.prepare();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    //设置进度条最大值
                                    seekBar.setMax(mediaPlayer.getDuration());
                                    audioLength.setText(DateUtils.getTimes(mediaPlayer.getDuration()));
                                }
                            });
                            // Resetting on completion returns the player to idle; the timer then
                            // sees it not playing and cancels itself.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    Log.d("isPlaying====", "onCompletion");
                                    play_audio.setBackgroundResource(R.drawable.ico_bofangf);
                                    playView.setVisibility(View.GONE);
                                    mp.reset();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A file that cannot be opened or prepared is not started: the row
                            // shows it stopped again.
                            play_audio.setBackgroundResource(R.drawable.ico_bofangf);
                            playView.setVisibility(View.GONE);
                            mediaPlayer.reset();
                            return;
                        }

                        // Playback is started, then moved to the beginning of the file.
                        mediaPlayer.start();
                        mediaPlayer.seekTo(0);
                        Log.d("isPlaying====", "start");


                        //每个50ms更新一遍进度条
                        // The timer runs on its own thread, so each update is posted to the main
                        // thread; the timer ends once playback has stopped.
                        final Timer timer = new Timer();
                        // Starts at once and repeats every 50 ms on the timer's background thread;
                        // each tap that starts playback makes a new timer.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Checked on the timer thread; a reset from completion, the stop
                                // branch or resetMedia ends the timer here.
                                if (!mediaPlayer.isPlaying()) {
                                    timer.cancel();
                                    return;
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Positions are in milliseconds, the same unit as
                                        // getDuration, so the bar moves in step with the file.
                                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                        Log.d("tv_fake_thumb=", mediaPlayer.getCurrentPosition() + "");
                                        tv_fake_thumb.setText(DateUtils.getTimes(mediaPlayer.getCurrentPosition()));
                                    }
                                });
                            }
                        }, 0, 50);
                    } else {
                        // Stop branch: the reset halts playback, and the running timer cancels
                        // itself on its next tick.
                        play_audio.setBackgroundResource(R.drawable.ico_bofangf);
                        playView.setVisibility(View.GONE);
                        mediaPlayer.reset();
                        Log.d("isPlaying====", "pause");
                    }

                }
            });

        }
    }


    /**
     * Guards the copies of mOriginalValues taken in performFiltering, which runs on the filter's
     * worker thread.
     */
    private final Object mLock = new Object();
    private ArrayFilter mFilter;
    /**
     * Stays null until the first filter run, so updataData does not keep a snapshot before
     * filtering is used.
     */
    private ArrayList<LocalAudio> mOriginalValues;

    @Override
    public Filter getFilter() {
        // Created once and reused, so every search goes through the same instance and snapshot.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Runs off the main thread; it reads only a copy of the snapshot and leaves list
            // untouched.
            FilterResults results = new FilterResults();
            // The unfiltered snapshot is taken on the first filter run and renewed by updataData;
            // later runs filter from that snapshot.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<LocalAudio>(list);
                }
            }
            //当 没有搜索信息的时候重置
            if (prefix == null || prefix.length() == 0) {
                synchronized (mLock) {
                    ArrayList<LocalAudio> list = new ArrayList<LocalAudio>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Both sides are lowercased, so the match ignores case.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<LocalAudio> allList;
                synchronized (mLock) {
                    allList = new ArrayList<LocalAudio>(mOriginalValues);
                }
                final int count = allList.size();
                final ArrayList<LocalAudio> valueList = new ArrayList<LocalAudio>();

                for (int i = 0; i < count; i++) {
                    LocalAudio value = allList.get(i);
                    // Matches against the file path, not the displayed name.
                    String valueText = value.path.toString().toLowerCase();

                    // For example, the text "rec" against path "/sdcard/Record/a.mp3" gives
                    // "/sdcard/record/a.mp3", which does not start with "rec" but contains it, so
                    // the entry is kept by the second test.
                    if (valueText.startsWith(prefixString)) {
                        valueList.add(value);
                    } else if (valueText.indexOf(prefixString.toString()) != -1) {
                        valueList.add(value);
                    } else {
                        // Otherwise the path is split on spaces and kept if any word starts with
                        // the text.
                        final String[] words = valueText.split(" ");
                        for (String word : words) {
                            if (word.startsWith(prefixString)) {
                                valueList.add(value);
                                break;
                            }
                        }
                    }
                }

                results.values = valueList;
                results.count = valueList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered copy becomes the adapter's list, so updataData afterwards clears and
            // fills this copy. mOriginalValues stays until updataData renews it.
            list = (List<LocalAudio>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetChanged();
            }
        }

    }
}
