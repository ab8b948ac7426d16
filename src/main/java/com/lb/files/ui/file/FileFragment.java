/*
 * Shows the stored audio records as a list that grows ten at a time, backed by FilePresenter. The
 * zero-based page index mPage is the shared state. Resume, pull-to-refresh, rename and delete
 * reset it to 0. Scrolling increments it. A failed load-more steps it back so the same page is
 * asked for again. Results arrive in getAllAudioFile, which replaces the list on page 0 and
 * appends otherwise. Row taps open a player or recognition screen, the icon uploads the file, and
 * the more button opens FileMoreDialog, whose action codes drive rename, delete,
 * share-with-conversion, crop and recognition.
 */
package com.lb.files.ui.file;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lb.files.R;
import com.lb.files.databinding.FragFileBinding;
import com.lb.files.dialog.FileMoreDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseFragment;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.dialog.NotificationMsgPopup;
import com.mp.common.dialog.RenameDialog;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.IPermissionCallBack;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment<FragFileBinding, IFileView, FilePresenter> implements IFileView, OnRefreshListener, OnLoadMoreListener {


    /**
     * Created in initView. initEvent registers listeners on it, so initView has to run before
     * initEvent.
     */
    BaseQuickAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so clear/addAll here followed by
     * notifyDataSetChanged is how rows change on screen.
     */
    List<AudioFile> mList = new ArrayList<>();
    /**
     * The presenter turns this into a row offset of mPage * 10, so page 2 reads rows 20 to 29.
     */
    int mPage = 0;
    /** Set while a load-more request is outstanding, so a failed page can be requested again. */
    boolean mLoadMorePending = false;
    /** Reset whenever page 0 replaces the list, so that scrolling loads the next page again. */
    EndlessScrollListener mScrollListener;

    public static FileFragment getInstance() {
        return new FileFragment();
    }


    @Override
    public int bindInflaterId() {
        return R.layout.frag_file;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.idRvAudioFile.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the stored file path as its name, a formatted date, a size and an
        // optional duration and label.
        mAdapter = new BaseQuickAdapter<AudioFile, BaseViewHolder>(R.layout.item_audio_file_info, mList) {
            @Override
            protected void convert(BaseViewHolder helper, AudioFile item) {
                helper.setText(R.id.tv_item_file_name, item.getFilePath());
                helper.setText(R.id.tv_item_file_date, DateUtils.getFileItemTime(item.getCreateTime()));
                helper.setText(R.id.tv_item_file_size, FileUtils.getAudioFileSize(item.getFileSize(), item.getFilePath()));
                // A duration of zero or less hides the time view instead of showing an empty time.
                if (item.getDuration() > 0) {
                    helper.setGone(R.id.tv_item_file_time, false);
                    helper.setText(R.id.tv_item_file_time, DateUtils.getTimes(item.getDuration()));
                } else {
                    helper.setGone(R.id.tv_item_file_time, true);
                }

                // getLabel must return at least two entries, and entry 1 must parse as an int even
                // when entry 0 is empty, because the parse runs before the empty check. Otherwise
                // a NumberFormatException is thrown during binding.
                String[] label = item.getLabel();
                String labelStr = label[0];
                int labelValue = Integer.parseInt(label[1]);
                TextView lable = helper.getView(R.id.tv_audio_label);
                if (TextUtils.isEmpty(labelStr)) {
                    lable.setVisibility(View.GONE);
                } else {
                    lable.setVisibility(View.VISIBLE);
                    lable.setText(labelStr);
                    // The parsed number becomes the background drawable's level, so the label's
                    // background changes with it.
                    lable.getBackground().setLevel(labelValue);
                }
            }
        };
        binding.idRvAudioFile.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        binding.idSrf.setOnRefreshListener(this);
        setOnClickListener(binding.btToRecord);
        // Child clicks only fire for ids registered here, so the more button and the icon must
        // both be added.
        mAdapter.addChildClickViewIds(R.id.rl_item_more);
        mAdapter.addChildClickViewIds(R.id.id_iv_ic);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            AudioFile audioFile = (AudioFile) adapter.getItem(position);
            if (viewId == R.id.rl_item_more) {
                showFileMoreDialog(audioFile);
            }
            if (viewId == R.id.id_iv_ic) {
                // The record stores a name relative to the audio directory, so the file is
                // resolved against that directory before uploading.
                File file = new File(FileUtils.getAudioFilePath(), audioFile.getFilePath());
                uploadFile(file);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioFile item = (AudioFile) adapter.getItem(position);
            // TTS records open the player with the whole record serialized to JSON. Every other
            // type opens the recognition screen by record id.
            if (item.getAudioFileType() == FileType.AUDIO_TYPE_TTS) {
                PageHelper.showPlayerTxSpeechActivity(GSON.get().toJson(item), 1);
            } else {
                PageHelper.showASRActivity(item.getId());
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed, so it has no effect of its
                // own.
                return false;
            }
        });
        // Kept in mScrollListener so getAllAudioFile can call resetState when page 0 replaces the
        // list.
        binding.idRvAudioFile.addOnScrollListener(mScrollListener = new EndlessScrollListener((LinearLayoutManager) binding.idRvAudioFile.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPage++;
                // Marks the request as load-more so onFailure knows to undo the increment.
                mLoadMorePending = true;
                refreshData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == binding.btToRecord) {
            Tracker.get().addClickEvent(v, this, "文件夹-录音机");
            // With permission already granted the recorder opens at once. Otherwise a notice popup
            // stays up while the permission is requested and is dismissed on both grant and
            // denial.
            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/RecorderActivity");
            } else {
                BasePopupView pop = new XPopup.Builder(getActivity()).asCustom(new NotificationMsgPopup(requireActivity())).show();
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        pop.dismiss();
                        PageHelper.showActivity("/tool/RecorderActivity");
                    }

                    @Override
                    public void onDenied() {
                        pop.dismiss();
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
            }
        }
    }

    @Override
    protected FilePresenter createPresenter() {
        return new FilePresenter(getContext());
    }


    /**
     * The switch cases match FileMoreDialog's codes: 1 crop screen, 2 share, 3 rename, 4 delete, 5
     * recognition screen.
     */
    private void showFileMoreDialog(AudioFile audioFile) {
        new XPopup.Builder(getContext()).asCustom(new FileMoreDialog(getActivity(), actionType -> {
            switch (actionType) {
                case 1: {
                    PageHelper.showCutPlayActivity(audioFile.getId());
                    break;
                }
                case 2: {
                    // Sharing is two bottom lists. The first has a single audio entry. Choosing it
                    // opens a format list whose four names map to codes 1 to 4 for
                    // FilePresenter.shareAudioType.
                    new XPopup.Builder(getContext()).isDarkTheme(false)
                            .hasShadowBg(false)
                            .customHostLifecycle(getLifecycle())
                            .moveUpToKeyboard(false).isDestroyOnDismiss(false)
                            .borderRadius(XPopupUtils.dp2px(getContext(), 15f))
                            .asBottomList("选择分享类型", new String[]{"分享音频"},
                                    (position, text) -> {
                                        if (text.equals("分享音频")) {
                                            new XPopup.Builder(getContext()).isDarkTheme(false)
                                                    .hasShadowBg(false)
                                                    .customHostLifecycle(getLifecycle())
                                                    .moveUpToKeyboard(false).isDestroyOnDismiss(false)
                                                    .borderRadius(XPopupUtils.dp2px(getContext(), 15f))
                                                    .asBottomList("选择音频格式", new String[]{"MP3", "M4A", "WAV", "WMA"},
                                                            (formatPosition, format) -> {
                                                                if (format.equals("MP3")) {
                                                                    mPresenter.shareAudioType(audioFile, 1);
                                                                }
                                                                if (format.equals("M4A")) {
                                                                    mPresenter.shareAudioType(audioFile, 2);
                                                                }
                                                                if (format.equals("WAV")) {
                                                                    mPresenter.shareAudioType(audioFile, 3);
                                                                }
                                                                if (format.equals("WMA")) {
                                                                    mPresenter.shareAudioType(audioFile, 4);
                                                                }
                                                            })
                                                    .show();
                                        }
                                    }
                            ).show();
                    break;
                }
                case 3: {
                    // The rename dialog is prefilled with the current stored file path.
                    RenameDialog renameDialog = new RenameDialog(getContext(), audioFile.getFilePath());
                    renameDialog.setNewNameDialogListener(s -> {
                        // The view is told through updateAudioFile, which reloads from the
                        // first page.
                        mPresenter.updateAudioFile(audioFile, s);
                    });
                    new XPopup.Builder(getContext()).asCustom(renameDialog).show();
                    break;
                }
                case 4: {
                    // The delete only runs after the user confirms. A successful delete reaches
                    // deleteAudioFile, which reloads page 0.
                    new XPopup.Builder(getContext()).asConfirm("删除", "确定删除?",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.deleteAudioFile(audioFile);
                                }
                            }).show();
                    break;
                }
                case 5: {
                    PageHelper.showASRActivity(audioFile.getId());
                    break;
                }
            }
        })).show();
    }

    /**
     * Both refresh and load-more spinners are stopped because the failing request may have been
     * either one.
     */
    @Override
    public void onFailure(ApiException msg) {
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        // Example: scrolling raised mPage to 2 and that load failed, so mPage returns to 1 and the
        // next scroll asks for page 2 again. A failed page-0 refresh leaves mPage at 0.
        if (mLoadMorePending && mPage > 0) {
            mPage--;
        }
        mLoadMorePending = false;
        showToast(msg.getErrorMsg());
    }

    @Override
    public void onResume() {
        // Because this runs on every resume, changes made in screens opened from here (recorder,
        // crop, recognition) show up on return.
        super.onResume();
        // This reloads from page 0.
        mPage = 0;
        refreshData();
    }

    /**
     * Single entry point for loads. It always requests the page currently in mPage.
     */
    private void refreshData() {
        mPresenter.getAllAudioFile(mPage);
    }

    @Override
    public void getAllAudioFile(List<AudioFile> list) {
        // Clearing the flag first means a later failure is not taken as a failed load-more.
        mLoadMorePending = false;
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        // Page 0 replaces the list and resets the scroll listener so it will trigger load-more
        // again. Later pages append.
        if (mPage == 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            mScrollListener.resetState();
        }
        // A null result changes no data, but the adapter is still notified.
        if (list != null) {
            mList.addAll(list);
            // The empty view depends on the whole list, so it only shows when page 0 came back
            // empty.
            if (mList.size() == 0) {
                binding.rlFileEmpt.setVisibility(View.VISIBLE);
                binding.idRvAudioFile.setVisibility(View.GONE);
            } else {
                binding.rlFileEmpt.setVisibility(View.GONE);
                binding.idRvAudioFile.setVisibility(View.VISIBLE);
            }
            // A page shorter than the page size of 10 ends paging. Example: with 25 valid files,
            // pages 0 and 1 return 10 each, page 2 returns 5, and no more data is reported.
            if (list.size() < 10) {
                binding.idSrf.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAudioFile(String success) {
        // After a rename, the list is reloaded from the first page.
        mPage = 0;
        refreshData();
    }

    @Override
    public void deleteAudioFile(String success) {
        // After a delete, the list is reloaded from the first page.
        mPage = 0;
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh drops back to the first page. The page-0 branch of getAllAudioFile then
        // replaces the list.
        mPage = 0;
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Same steps as the scroll listener: next page, flagged as load-more so failure can roll
        // it back.
        mPage++;
        mLoadMorePending = true;
        refreshData();
    }

    /**
     * Uploads through UserBiz with this fragment as the first argument. Both outcomes are only
     * logged, and the list is not changed.
     */
    private void uploadFile(File file) {
        UserBiz.get().upFile(this, new ICallback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray data) {
                LogUtils.e("ddddddddddddddddonSuccess" + GsonUtils.toJson(data));

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ddddddddddddddddonFailure" + e.getErrorMsg());

            }
        }, file);
    }

}
