/*
 * Turns a tap on a cut-list row into a launch of the cut screen. It reads the row position from
 * the view tag and takes the entity at that position from the activity's adapter. The entity goes
 * in as an AudioEntityCodec string, together with the list screen's name.
 */
package com.lb.recordIdentify.app.audio.cut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lb.recordIdentify.app.audio.cut.adapter.AudioCutAdapter;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * A row of the cut list was tapped (its position is the view's tag): the file opens in the cut
 * screen.
 */
public class ImportClickListener implements View.OnClickListener {

    private final AudioCutListActivity activity;

    public ImportClickListener(AudioCutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AudioCutAdapter adapter = AudioCutListActivity.getAdapter(activity);
        // With no adapter, or a tag that is not an Integer (null included), the tap is ignored
        // before the cast.
        if (adapter == null || !(view.getTag() instanceof Integer)) {
            return;
        }
        int position = (Integer) view.getTag();
        // A position outside the current list is ignored, for example 5 when only 3 entities are
        // listed.
        if (position < 0 || position >= adapter.getList().size()) {
            return;
        }
        AudioFileEntity entity = adapter.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("audioEntity", AudioEntityCodec.encode(entity));
        // The "from" extra tells the cut screen which screen opened it, as the string
        // "AudioCutListActivity".
        bundle.putString("from", AudioCutListActivity.class.getSimpleName());
        Intent intent = new Intent(activity, AudioCutActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
