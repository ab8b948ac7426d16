/*
 * Reacts to each finished edit of the import screen's search text by passing the whole text to the
 * filter of every list page in the activity's pager; the two earlier text callbacks do nothing.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewpager.widget.PagerAdapter;

import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.audio.AudioPagerAdapter;

/**
 * The search text of the import screen changed: every page shows only the matching files.
 */
public class SearchTextWatcher implements TextWatcher {

    private final ImportExternalAudioActivity activity;

    public SearchTextWatcher(ImportExternalAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PagerAdapter adapter = activity.binding.viewpager.getAdapter();
        // Returns without filtering when the pager has no adapter (null fails instanceof) or has a
        // different adapter type.
        if (!(adapter instanceof AudioPagerAdapter)) {
            return;
        }
        AudioPagerAdapter pages = (AudioPagerAdapter) adapter;
        for (int i = 0; i < pages.getCount(); i++) {
            // Only pages that are list fragments are filtered and others are skipped; an empty
            // text is passed on as it is.
            if (pages.getItem(i) instanceof AudioListFragment) {
                ((AudioListFragment) pages.getItem(i)).filter(s.toString());
            }
        }
    }
}
