/*
 * Holds the ordered ids of the ticked audio records and sits between the merge screen and the
 * model. Each loaded page is cleaned before display: records with no path, a missing file or an
 * empty file are deleted, records with no owner get the current user's id, and records still in
 * the selection are re-marked with their flag and 1-based join index, so a reload keeps the ticks.
 * merge needs at least two selected ids, turns them into absolute paths in selection order, and
 * relays the model's progress and finish callbacks to the view.
 */
package com.caldedor.tool.ui.act.merge;

import android.text.TextUtils;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioMergePresenter extends BasePresenter<IAudioMergeView> {

    private final IAudioMergeModel iModel;
    /**
     * Insertion order is merge order. add does not check for duplicates; the screen calls it only
     * for rows not already selected.
     */
    private List<Long> selected = new ArrayList<>();

    public AudioMergePresenter() {
        iModel = new AudioMergeModelImpl();
    }

    public void remove(long id) {
        if (selected == null) {
            selected = new ArrayList<Long>();
        }
        // The long is boxed to Long, so List.remove(Object) is chosen and the id is removed by
        // value, not by index.
        selected.remove(id);
    }

    public void add(long id) {
        if (selected == null) {
            selected = new ArrayList<>();
        }
        selected.add(id);
    }

    /**
     * Zero-based, and -1 when the id is absent; callers add 1 to get the badge number.
     */
    public int indexOf(long id) {
        if (selected != null) {
            return selected.indexOf(id);
        }
        return -1;
    }

    public int size() {
        if (selected != null) {
            return selected.size();
        }
        return 0;
    }

    public void getAllAudioFile(int pageId) {
        iModel.getAllAudioFile(pageId, new ICallback<List<AudioFile>>() {
            @Override
            public void onSuccess(List<AudioFile> data) {


                final List<AudioFile> dataList = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    for (final AudioFile record : data) {

                        // Records with no path are deleted with a null callback and left out of
                        // the page.
                        if (TextUtils.isEmpty(record.getFilePath())) {
                            iModel.deleteAudioFile(null, record);
                            continue;
                        }
                        // Stored paths are relative to the audio directory.
                        final File fileRc = new File(FileUtils.getAudioFilePath(), record.getFilePath());
                        if (!fileRc.exists()) {
                            iModel.deleteAudioFile(null, record);
                            continue;
                        }
                        // For an empty file both the record and the file are removed, and any
                        // exception from this step is swallowed.
                        if (fileRc.length() == 0) {
                            try {
                                iModel.deleteAudioFile(null, record);
                                fileRc.delete();
                            } catch (final Exception ignored) {
                            }
                            continue;
                        }

                        // The owner is filled in only while a user is logged in, and only for
                        // records that have none.
                        if (UserBiz.get().getUser() != null && TextUtils.isEmpty(record.getUserId())) {
                            record.setUserId(UserBiz.get().getUserId() + "");
                            iModel.updateAudioFile(record);
                        }

                        // Restores ticks on freshly loaded objects, so selection survives
                        // refreshes and load-more.
                        if (selected != null && selected.size() > 0) {

                            if (selected.indexOf(record.getId()) != -1) {
                                record.setSelected(true);
                                record.setJoinIndex(selected.indexOf(record.getId()) + 1);
                            }
                        }
                        dataList.add(record);

                    }

                }
                // The list can be empty when every row was dropped, and the screen then shows its
                // empty state.
                getView().getAllAudioFile(dataList);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    /**
     * Fewer than two selected ids is reported through the view's onFailure as an ApiException
     * instead of starting a merge.
     */
    public void merge(List<AudioFile> audioFileList) {
        if (selected == null) {
            getView().onFailure(new ApiException("404", "最少选择2个音频"));
            return;
        }
        if (selected.size() < 2) {
            getView().onFailure(new ApiException("404", "最少选择2个音频"));
            return;
        }
        List<String> mp3List = new ArrayList<>();
        // Looping over the selection first keeps tap order: selection [5, 2] yields the path of 5
        // then the path of 2. Ids not found among the loaded rows are skipped.
        for (Long id : selected) {
            for (AudioFile audioFile : audioFileList) {
                if (audioFile.getId().equals(id)) {
                    mp3List.add(FileUtils.getAudioFilePath() + "/" + audioFile.getFilePath());
                    break;
                }
            }
        }

        // Only show, progress and finish are passed to the view; the other callbacks do nothing.
        iModel.merge(mp3List, new IAudioCutListener() {
            @Override
            public void updatePosition(int time, float duration) {

            }

            @Override
            public void ffmpegShow() {
                getView().ffmpegShow();
            }

            @Override
            public void ffmpegProgess(int progess) {
                getView().ffmpegProgess(progess);
            }

            @Override
            public void ffmpegFinish(boolean success, String msg) {
                getView().ffmpegFinish(success, msg);
            }

            @Override
            public void setPlayResIds(int resId) {

            }

            @Override
            public void showToast(String msg) {

            }

            @Override
            public void prepared(long duration) {

            }
        });


    }


}
