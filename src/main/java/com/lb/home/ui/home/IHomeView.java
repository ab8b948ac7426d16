/*
 * Lists the methods the presenter calls back on the home view: one gets a loaded list of audio
 * records, the other gets the value from a save.
 */
package com.lb.home.ui.home;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IHomeView extends BaseView {
    void getAllAudioFile(List<AudioFile> files);

    void saveAudioFile(long success);
}
