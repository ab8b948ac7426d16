/*
 * Reads a source path, an optional output path and three numbers from the activity's text fields,
 * configures a new SoundTouch with them, and runs processFile on a background thread. While that
 * runs the button is disabled. Back on the UI thread it is enabled again and activity.textView
 * shows either the output path or the error text. Empty number fields fall back to tempo 1, pitch
 * 0 and rate 1, and an unparsable one stops the click with a toast before any work starts.
 */
package com.galrolor.sound;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lb.recordIdentify.R;
import com.service.moor.chat.ViewIds;

/**
 * "Go": changes the WAV file named on the screen with the tempo, pitch and rate typed there, in the
 * background, and shows where the result went.
 */
public class GoButtonClickListener implements View.OnClickListener {

    private final SoundTouchActivity activity;

    public GoButtonClickListener(SoundTouchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String src = text(ViewIds.et_src);
        if (TextUtils.isEmpty(src)) {
            Toast.makeText(activity, R.string.soundtouch_no_source, Toast.LENGTH_SHORT).show();
            return;
        }
        String out = text(ViewIds.et_out);
        // Without an output path, a trailing ".wav" in any letter case is stripped and
        // "_soundtouch.wav" is appended, so "/sdcard/a.WAV" becomes "/sdcard/a_soundtouch.wav". A
        // source without that extension just gets the suffix.
        final String dst = TextUtils.isEmpty(out) ? src.replaceAll("(?i)\\.wav$", "") + "_soundtouch.wav" : out;
        final SoundTouch soundTouch = new SoundTouch();
        // Float.parseFloat throws on text such as "1,5". Catching that here returns before the
        // button is disabled, so the screen stays usable.
        try {
            soundTouch.setTempo(number(ViewIds.et_tempo, 1f));
            soundTouch.setPitchSemiTones(number(ViewIds.et_pitch, 0f));
            soundTouch.setRate(number(ViewIds.et_rate, 1f));
        } catch (NumberFormatException e) {
            Toast.makeText(activity, R.string.soundtouch_bad_number, Toast.LENGTH_SHORT).show();
            return;
        }
        // Keeps a second click from starting another run while this one is busy.
        v.setEnabled(false);
        activity.textView.setText(R.string.soundtouch_processing);
        final View button = v;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // processFile blocks until the external process ends, so it runs off the UI
                // thread. Each click gets its own SoundTouch, so getErrorString below reads this
                // run's error.
                final int result = soundTouch.processFile(src, dst);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        button.setEnabled(true);
                        if (result == 0) {
                            activity.textView.setText(activity.getString(R.string.soundtouch_done, dst));
                        } else {
                            activity.textView.setText(activity.getString(R.string.soundtouch_failed, soundTouch.getErrorString()));
                        }
                    }
                });
            }
        }, "SoundTouch").start();
    }

    private String text(int id) {
        EditText edit = activity.findViewById(id);
        // A missing field reads as empty text, so number() returns its fallback.
        return edit == null ? "" : edit.getText().toString().trim();
    }

    private float number(int id, float fallback) {
        String value = text(id);
        return TextUtils.isEmpty(value) ? fallback : Float.parseFloat(value);
    }
}
