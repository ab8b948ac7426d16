/*
 * Bottom sheet listing background audio tracks from the server, with select and download actions
 * on each row. fetchBgmList shows the progress bar and sends a request tagged "bgAudio" with a
 * BgListResponseHandler. mergeEntities marks tracks already on disk, replaces the stored rows and
 * the entities list, then posts a refresh. Row taps come back through onItemAction, download
 * progress through onDownloadEvent, and results leave through the SpeechBgListCallback.
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.db.dao.SpeechBgAudioDao;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import com.lb.recordIdentify.event.DownloadEvent;
import com.lb.recordIdentify.ui.ListItemDecoration;
import com.lb.recordIdentify.app.txToSpeech.dialog.BgAudioAdapter;
import com.lb.recordIdentify.app.txToSpeech.dialog.BgListResponseHandler;
import com.lb.recordIdentify.app.txToSpeech.dialog.DismissClickListener;
import com.lb.recordIdentify.app.txToSpeech.dialog.OnShowCallback;
import com.lb.recordIdentify.app.txToSpeech.dialog.RefreshRunnable;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgListCallback;
import com.lb.recordIdentify.api.HttpManager;
import com.lb.recordIdentify.storage.StorageUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpeechBgListDialog extends Dialog implements BgAudioAdapter.OnItemActionListener {

    public final RecyclerView recyclerView;
    public final BgAudioAdapter adapter;

    public void clearSelection() {
        if (adapter != null) {
            adapter.setSelectedId(-1);
        }
        adapter.notifyDataSetChanged();
    }

    public void selectEntity(SpeechBgAudioEntity entity) {
        if (entity == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Matches by id, so the entity need not be the same object as the row's item.
        adapter.selectId(entity.getId());
        adapter.notifyDataSetChanged();
    }

    public final ProgressBar progressBar;

    public SpeechBgListDialog(Context context) {
        super(context, R.style.App_Dialog_Bottom);
        setContentView(R.layout.speech_bg_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(this));
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListItemDecoration());
        adapter = new BgAudioAdapter(entities);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        setOnShowListener(new OnShowCallback(this));
    }

    @Override
    public void dismiss() {
        // Cancels the request under the same tag that fetchBgmList uses, then closes.
        HttpManager.getInstance().cancelRequest("bgAudio");
        super.dismiss();
    }

    @Override
    public void onItemAction(int action, int position) {
        // Action 1 selects a row. Tapping the row that is already selected does nothing and leaves
        // the dialog open; any other row goes to callback.onSelect and the dialog closes.
        if (action == 1) {
            if (adapter.getItem(position).getId() == adapter.getSelectedId()) {
                return;
            }
            if (callback != null) {
                callback.onSelect(adapter.getItem(position));
            }
            dismiss();
        } else if (action == 2) {
            // Action 2 starts a download, and a second tap on the row already downloading is
            // ignored. Otherwise the callback gets the target path, the bg audio dir plus the file
            // name, for example <dir>/rain.mp3, and the dialog stays open.
            if (adapter.getItem(position).getId() == adapter.getDownloadingId()) {
                return;
            }
            if (callback != null) {
                callback.onDownload(new File(
                        StorageUtil.getBgAudioDir(), adapter.getItem(position).getFile_name()
                ).getAbsolutePath());
            }
            adapter.notifyDataSetChanged();
        }
    }

    public List<SpeechBgAudioEntity> entities = new ArrayList<>();
    public SpeechBgListCallback callback;

    public void setCallback(SpeechBgListCallback callback) {
        this.callback = callback;
    }

    public void onDownloadEvent(DownloadEvent event) {
        if (adapter == null) return;
        // The event's tag carries the file name. Events for files not in the list give -1 and are
        // ignored.
        String fileName = (String) event.getTag();
        int position = adapter.indexOfFileName(fileName);
        if (position < 0) return;
        SpeechBgAudioEntity entity = adapter.getItem(position);
        entity.setDownLoadStatus(event.getStatus());
        // The status is stored on every event. Status 5 also copies the progress as an int, 4
        // shows an error toast, and 3 marks the entity downloaded and writes it to the database.
        switch (event.getStatus()) {
            case 5:
                entity.setProgress((int) event.getProgressValue());
                break;

            case 4:
                ToastUtils.showToast("文件下载出错");
                break;

            case 3:
                entity.setDownLoad(true);
                SpeechBgAudioDao.update(entity);
                break;

            default:
                break;
        }
        adapter.notifyItemChanged(position);
    }

    public void fetchBgmList() {

        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);

        HttpManager.getInstance().request(ApiUrl.GET_BGM_LIST, new Object(),
                new BgListResponseHandler(this),
                "bgAudio");
    }

    // Marks entries whose file is already on disk, then replaces the stored list and the shown one.
    public final void mergeEntities(List<SpeechBgAudioEntity> srcEntities) {
        // Local rows must be read before clearAll below, because the id match needs them.
        List<SpeechBgAudioEntity> localEntities = SpeechBgAudioDao.getAll();
        for (SpeechBgAudioEntity srcEntity : srcEntities) {
            long srcId = srcEntity.getId();
            for (SpeechBgAudioEntity localEntity : localEntities) {
                if (srcId == localEntity.getId()) {
                    // A server track is marked downloaded only if its id is stored locally and its
                    // file exists. For example, with server ids 1 and 2, and only 1 stored with
                    // its file present, just 1 is marked. The inner loop stops at the first id
                    // match.
                    if (FileUtils.exists(StorageUtil.getBgAudioDir() + "/" + localEntity.getFile_name())) {
                        srcEntity.setDownLoad(true);
                    }
                    break;
                }
            }
        }
        SpeechBgAudioDao.clearAll();
        SpeechBgAudioDao.saveAll(srcEntities);
        entities.clear();
        entities.addAll(srcEntities);
        // The refresh is posted to the list view, so RefreshRunnable runs on the UI thread after
        // both lists are replaced.
        recyclerView.post(new RefreshRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
