/*
 * Lists stored audio records page by page, lets the user tick up to five of them in order, and
 * starts a merge of the ticked files. The presenter owns the ordered selection of ids, and each
 * tap updates it before every row's badge number is recomputed from it, so the badge shows merge
 * order. Pages are requested through the presenter and come back in getAllAudioFile, which
 * replaces the list on page 0 and appends on later pages. Merge progress arrives through
 * ffmpegShow, ffmpegProgess and ffmpegFinish; on success the new record's id opens the ASR screen
 * and this one closes.
 */
package com.caldedor.tool.ui.act.merge;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAudioMergeBinding;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.TOOL_AUDIO_MERGE_ACTIVITY)
public class AudioMergeActivity extends BaseActivity<ActAudioMergeBinding, IAudioMergeView, AudioMergePresenter>
        implements
        IAudioMergeView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Backing list handed to the adapter; getAllAudioFile fills it in place so the adapter sees
     * the new rows.
     */
    private List<AudioFile> mList = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page index; the model turns it into a row offset of mPage * 10.
     */
    int mPage = 0;
    /**
     * Created on the first ffmpegShow and reused for later merges.
     */
    private FfmpegLoadingDialog ffmpegDialog;

    @Override
    protected AudioMergePresenter createPresenter() {
        return new AudioMergePresenter();

    }

    @Override
    public void initParams() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_audio_merge;
    }

    @Override
    public void initView() {
        binding.idRvAudioFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<AudioFile, BaseViewHolder>(R.layout.item_audio_merge, mList) {
            @Override
            protected void convert(BaseViewHolder helper, AudioFile item) {

                helper.setText(R.id.tv_item_file_name, item.getFilePath());
                helper.setText(R.id.tv_item_file_date, DateUtils.getFileItemTime(item.getCreateTime()));
                helper.setText(R.id.tv_item_file_size, FileUtils.getAudioFileSize(item.getFileSize(), item.getFilePath()));
                // A duration of zero or less hides the time label instead of showing a zero time.
                if (item.getDuration() > 0) {
                    helper.setGone(R.id.tv_item_file_time, false);
                    helper.setText(R.id.tv_item_file_time, DateUtils.getTimes(item.getDuration()));
                } else {
                    helper.setGone(R.id.tv_item_file_time, true);
                }
                // Join index is the 1-based position in the selection, and 0 means not selected,
                // so the badge is hidden for unselected rows.
                if (item.getJoinIndex() > 0) {
                    helper.setGone(R.id.tv_more_right, false);
                    helper.setText(R.id.tv_more_right, String.valueOf(item.getJoinIndex()));
                } else {
                    helper.setGone(R.id.tv_more_right, true);
                }
                final ImageView view = helper.getView(R.id.iv_item_selected);
                if (item.isSelected()) {
                    view.setBackground(getDrawable(R.drawable.item_merge_true));
                } else {
                    view.setBackground(getDrawable(R.drawable.item_merge_false));
                }


            }
        };
        // A tap toggles the row: the presenter's selection is changed first, then the row flag,
        // then every badge.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final AudioFile audioFile = (AudioFile) adapter.getItem(position);
            if (audioFile.isSelected()) {
                mPresenter.remove(audioFile.getId());
            } else {
                // The limit is checked before anything changes, so a sixth tap leaves the
                // selection, the flag and the badges as they were.
                if (mPresenter.size() >= 5) {
                    showToast("最多选择5个音频合并");
                    return;
                }
                mPresenter.add(audioFile.getId());
            }
            audioFile.setSelected(!audioFile.isSelected());
            // Every row is renumbered because removing one id shifts the ones after it: with
            // selection [7, 3, 9], removing 3 moves 9 from badge 3 to badge 2. An unselected id
            // gives indexOf -1, which becomes 0 and hides the badge.
            for (final AudioFile af : (List<AudioFile>) adapter.getData()) {
                af.setJoinIndex(mPresenter.indexOf(af.getId()) + 1);
            }
            mAdapter.notifyDataSetChanged();
        });
        binding.idRvAudioFile.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        binding.idSrf.setOnRefreshListener(this);
        binding.idSrf.setOnLoadMoreListener(this);
        setOnClickListener(binding.btToRecord, binding.startMerge);
    }

    @Override
    public void onClick(View v) {
        // Opening the recorder needs the record-audio permission; once it is granted the recorder
        // opens and this screen closes, and a denial does nothing.
        if (v == binding.btToRecord) {
            Tracker.get().addClickEvent(v, "音频合并-去录音机");

            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/RecorderActivity");
                finish();
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/RecorderActivity");
                        finish();

                    }

                    @Override
                    public void onDenied() {

                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
            }

        } else if (v == binding.startMerge) {
            // Asks the server how many free uses of feature "14" remain. VIP users merge without
            // using one, non-VIP users with 0 left are sent to the VIP page, and others merge and
            // have one use counted through up_num.
            UserBiz.get().select_num("14", this, new ICallback<SelNum>() {
                @Override
                public void onSuccess(SelNum data) {
                    if (UserBiz.get().isVip()) {
                        Tracker.get().addClickEvent(v, "音频合并-开始合并");

                        // Passes the rows loaded so far; the presenter maps the selected ids to
                        // file paths using only these rows.
                        mPresenter.merge(mAdapter.getData());
                    } else if (data.getNum() == 0) {
                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(getClass().getName());

                    } else {
                        Tracker.get().addClickEvent(v, "音频合并-开始合并");
                        mPresenter.merge(mAdapter.getData());
                        UserBiz.get().up_num("14", AudioMergeActivity.this);

                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // If the count query fails, only VIP users can merge; everyone else gets the
                    // same message and VIP page as when no uses remain.
                    if (UserBiz.get().isVip()) {
                        Tracker.get().addClickEvent(v, "音频合并-开始合并");

                        mPresenter.merge(mAdapter.getData());
                    } else {
                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(getClass().getName());
                    }
                }

            });

        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void ffmpegShow() {
        // The popup is configured so neither the back key nor an outside touch closes it, so it
        // stays up until ffmpegFinish dismisses it.
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(this);
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ffmpegDialog);
        }

        ffmpegDialog.show();
    }

    @Override
    public void ffmpegProgess(int progress) {
        // Progress that arrives when no dialog was ever created is ignored.
        if (ffmpegDialog != null) {
            ffmpegDialog.setProgess(progress);
        }
    }

    @Override
    public void ffmpegFinish(boolean isSuccess, String msg) {
        if (ffmpegDialog != null) {
            ffmpegDialog.dismiss();
        }
        // On success msg holds the new database row id as text, which is parsed to open the ASR
        // screen; on failure msg is not shown, only a generic toast.
        if (isSuccess) {
            showToast("音频合并成功");
            PageHelper.showASRActivity(Long.valueOf(msg));
            finish();
        } else {
            showToast("音频合并失败");
        }
    }

    @Override
    public void getAllAudioFile(List<AudioFile> audioFileList) {
        // Both spinners are stopped whatever the result, so a refresh or load-more never stays
        // spinning after a reply.
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        // Page 0 means a fresh load, so old rows are dropped before the new ones are added.
        if (mPage == 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();

        }
        if (audioFileList != null) {
            // Rows already listed (the current page fetched again on return) are not added twice.
            for (AudioFile af : audioFileList) {
                boolean listed = false;
                for (AudioFile old : mList) {
                    // Ids are compared with equals, and a match with any existing row marks the
                    // incoming row as already listed.
                    listed |= old.getId().equals(af.getId());
                }
                if (!listed) {
                    mList.add(af);
                }
            }
            // The empty-state layout replaces the list whenever no rows remain after filtering.
            if (mList.size() == 0) {
                binding.rlToolEmpt.setVisibility(View.VISIBLE);
                binding.idRvAudioFile.setVisibility(View.GONE);
            } else {
                binding.rlToolEmpt.setVisibility(View.GONE);
                binding.idRvAudioFile.setVisibility(View.VISIBLE);
            }
            // A page shorter than the page size of 10 is taken as the last one: with 23 files,
            // page 2 returns 3 rows and load-more is switched off.
            if (audioFileList.size() < 10) {
                binding.idSrf.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);
        binding.idSrf.finishRefresh();
        binding.idSrf.finishLoadMore();
        showToast(e.getErrorMsg());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 0, which clears the list once the result arrives.
        mPage = 0;
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so page 1 asks for rows 10 to 19.
        mPage++;

        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when the screen first appears, with mPage still 0, so it performs the initial
        // load.
        refreshData();
    }

    private void refreshData() {
        mPresenter.getAllAudioFile(mPage);
    }
}
