/*
 * A picker page that loads the audio files of its tab through AudioListFragment.loadAudios on a
 * worker thread. It keeps the full result and shows the subset matching the current keyword. The
 * load result is posted back to the UI thread before allAudios is replaced. filter can run before
 * or after the load arrives, because it only re-filters the list held at that moment. Taps reach
 * the host through the listener, and the same listener is the host object that decides which tab
 * set the index is read through.
 */
package com.lb.recordIdentify.app.audio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.databinding.FragmentAudioFileBinding;
import com.lb.recordIdentify.thread.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the import pickers (import screen V2 and the kind-file import screen): lists the
 * audio files of one source tab and hands a tapped file to the hosting screen.
 */
public class AudioFileFragment extends BaseFragment {

    /** Told which file was tapped. */
    public interface OnAudioSelectListener<T> {
        void onAudioSelected(T t);
    }

    /** The same, named onSelected by the kind-file import screen. */
    public interface OnSelectListener<T> extends OnAudioSelectListener<T> {
        /**
         * Bridges the two callback names: a screen that implements onSelected is reached through
         * onAudioSelected.
         */
        void onSelected(T t);

        @Override
        default void onAudioSelected(T t) {
            onSelected(t);
        }
    }

    /**
     * AudioListFragment.tabName maps this index to a tab name through the tab enum chosen by the
     * host's class.
     */
    private final int tabIndex;
    private final int funType;
    /**
     * This is also passed to loadAudios as the host. Its class picks the tab enum, so a different
     * object here would load different files for the same index.
     */
    private final OnAudioSelectListener<LocalAudio> listener;
    private FragmentAudioFileBinding mBinding;
    private AudioKindFieAdapter adapter;
    /**
     * Starts empty, so showing matches before the load ends shows the empty hint.
     */
    private List<LocalAudio> allAudios = new ArrayList<>();
    /**
     * Trimmed and never null; an empty keyword means no filtering.
     */
    private String keyword = "";

    public AudioFileFragment(int tabIndex, int funType, OnAudioSelectListener<LocalAudio> listener) {
        this.tabIndex = tabIndex;
        this.funType = funType;
        this.listener = listener;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_audio_file;
    }

    @Override
    public void initView() {
        mBinding = (FragmentAudioFileBinding) viewDataBinding;
        adapter = new AudioKindFieAdapter(funType);
        adapter.setListener(v -> {
            // Each row carries its position as the tag. The range check ignores a position outside
            // the list currently shown.
            int position = (int) v.getTag();
            if (listener != null && position >= 0 && position < adapter.getList().size()) {
                listener.onAudioSelected(adapter.getList().get(position));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.fileSmrecyclerview.setLayoutManager(layoutManager);
        mBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        mBinding.fileSmrecyclerview.setAdapter(adapter);
        // The scan runs off the UI thread, and posting through the root view brings the result
        // back to the UI thread before the adapter is touched.
        ThreadPool.getInstance().getExecutor().execute(() -> {
            final List<LocalAudio> audios = AudioListFragment.loadAudios(listener, tabIndex);
            mBinding.getRoot().post(() -> {
                allAudios = audios;
                // The stored keyword is applied here, so a search typed during loading still takes
                // effect.
                showMatches();
            });
        });
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /** Shows only the files whose name contains the keyword (all files for an empty one). */
    public void filter(String keyword) {
        // For example, "  rec " becomes "rec", and null becomes "".
        this.keyword = keyword == null ? "" : keyword.trim();
        // Before initView there is no adapter, so the keyword is only stored; it is applied once
        // the load posts its result.
        if (adapter != null) {
            showMatches();
        }
    }

    private void showMatches() {
        List<LocalAudio> shown = new ArrayList<>();
        for (LocalAudio audio : allAudios) {
            // Matching uses song and falls back to path only when song is null. It is
            // case-sensitive, so "Rec" does not match "record.mp3".
            String name = audio.song != null ? audio.song : audio.path;
            if (keyword.isEmpty() || (name != null && name.contains(keyword))) {
                shown.add(audio);
            }
        }
        adapter.updataData(shown);
        // The empty hint shows both for an empty tab and for a keyword with no match.
        mBinding.rlEmpt.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
