/*
 * Acts only after each edit: the whole current text goes to filter on every AudioFileFragment the
 * activity's fragment manager currently holds. Pages that have not been created yet get no filter
 * from this edit. The other two callbacks are left empty.
 */
package com.lb.recordIdentify.appV2.audioImport;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.lb.recordIdentify.app.audio.AudioFileFragment;

/**
 * The search text of the import screen V2 changed: every page shows only the matching files.
 */
public class NameTextWatcher implements TextWatcher {

    private final ImportExternalAudioActivityV2 activity;

    public NameTextWatcher(ImportExternalAudioActivityV2 activity) {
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
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments of any other type are skipped.
            if (fragment instanceof AudioFileFragment) {
                ((AudioFileFragment) fragment).filter(s.toString());
            }
        }
    }
}
