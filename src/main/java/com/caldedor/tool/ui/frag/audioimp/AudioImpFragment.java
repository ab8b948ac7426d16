/*
 * Lists local audio of one source type, which is the mFileType passed to the presenter, and
 * imports the file the user picks. onImportListener gives a file with no extension a temporary
 * ".mp3" name on disk. A small file is then checked, copied and recorded through the presenter,
 * whose reply opens the ASR page. A large file instead goes to a split dialog whose progress
 * dialog is driven by the presenter's split callbacks. The path and rename state set by
 * onImportListener are shared fields read later by those callbacks, and each finishing path calls
 * renameBack to undo the temporary name. Searching filters the shared list in place, keeping a
 * full copy in mOriginalValues.
 */
package com.caldedor.tool.ui.frag.audioimp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldedor.tool.adapter.AudioImpAdapter;
import com.caldedor.tool.listener.SplitProgressListener;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.caldedor.tool.ui.dialog.CutDialog;
import com.caldedor.tool.ui.dialog.CutProgressDialog;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.tool.R;
import com.lb.tool.databinding.FragImpAudioFileBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mb.net.net.exception.ApiException;
import com.mp.common.action.FileCopyListener;
import com.mp.common.base.BaseFragment;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists local audio from one source type. A file is imported directly, or, when its size value
 * from getFileOrFilesSize(path, SIZETYPE_MB) is above 100, it is offered for splitting instead.
 */
public class AudioImpFragment extends BaseFragment<FragImpAudioFileBinding, IAudioImpView, AudioImpPresenter> implements IAudioImpView, AudioImpAdapter.OnAudioListener, Filterable {

    private AudioImpAdapter mAdapter;
    /**
     * This is the same list object the adapter was built with, so it is changed in place and never
     * reassigned while shown.
     */
    private List<LocalAudio> list = new ArrayList<>();
    private LoadingPopupView asLoading;
    /**
     * The path the import works on: the original path, or that path plus ".mp3" after a temporary
     * rename.
     */
    private String newpath = "";
    /**
     * True only while a temporary ".mp3" rename is in effect; renameBack clears it, so a second
     * call does nothing.
     */
    private boolean isFileRename = false;
    /**
     * The file's original path, which renameBack restores after a temporary rename.
     */
    private String tempFilePath = "";
    /**
     * For a file with no dot, this holds the whole name plus ".mp3" rather than a stripped name.
     */
    private String fileNameNoEx ;//文件名（不带扩展名）
    /**
     * One display name per split piece, shown in CutDialog.
     */
    private final List<String> cutList = new ArrayList<>();
    /**
     * One progress entry per piece, updated at index progressTimes.
     */
    private final ArrayList<CutProgressBean> cutProgressList = new ArrayList<>();
    private int mFileType;
    /**
     * The number of pieces that have reported 100, which is also the index of the piece now being
     * updated.
     */
    private int progressTimes = 0;

    /**
     * Guards the copies of mOriginalValues, since performFiltering runs on the Filter's worker
     * thread.
     */
    private final Object mLock = new Object();

    /**
     * With this constructor mFileType stays 0.
     */
    public AudioImpFragment() {
    }

    public AudioImpFragment(int fileType) {
        mFileType = fileType;
    }

    @Override
    public void initData() {
        mPresenter.findLocalAudioData(mFileType);
    }

    @Override
    protected AudioImpPresenter createPresenter() {
        return new AudioImpPresenter();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.frag_imp_audio_file;
    }

    @Override
    public void initView() {

        binding.idRvAudioFile.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AudioImpAdapter(requireContext(), list, this);
        binding.idRvAudioFile.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.resetMedia();
        }
    }

    public int getFileType() {
        return mFileType;
    }

    /**
     * An empty result leaves the current rows as they are but still refreshes the adapter. A
     * non-empty result replaces the rows in place and clears mOriginalValues, so the next filter
     * takes a fresh snapshot.
     */
    @Override
    public void findLocalAudioData(List<LocalAudio> list) {
        if (!list.isEmpty()){
            if (this.list==null){
                this.list = new ArrayList<>();
            }
            this.list.clear();
            this.list.addAll(list);
            mOriginalValues = null;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveNewAudioFile(long aid) {
        if (asLoading!=null){
            asLoading.dismiss();
        }
        PageHelper.showASRActivity(aid);
        getActivity().finish();
    }

    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        if (asLoading!=null){
            asLoading.dismiss();
        }
    }

    @Override
    public void onPlayListener(LocalAudio bean) {

    }

    @Override
    public void onImportListener(LocalAudio bean) {
        // The size is in the units given by SIZETYPE_MB; for example, 250 means 250 MB and leads
        // to exceedMax.
        double maxSize = FileSizeUtil.getFileOrFilesSize(bean.getPath(), FileSizeUtil.SIZETYPE_MB);
        String fileName = FileUtils.getFileName(bean.getPath());
        int dotIndex = fileName.lastIndexOf(".");
        // With no extension the file is renamed on disk to path + ".mp3", and the original path is
        // kept so it can be restored.
        if (dotIndex == -1){
            FileUtils.rename(bean.getPath(), bean.getPath() + ".mp3");
            tempFilePath = bean.getPath();
            fileNameNoEx = fileName + ".mp3";
            newpath = bean.getPath() + ".mp3";
            isFileRename = true;
        }else {
            fileNameNoEx = fileName.substring(0, fileName.lastIndexOf("."));
            newpath = bean.getPath();
            isFileRename = false;
        }

        if (maxSize>100) {
            exceedMax(maxSize,fileName);
        }else {
            //检测音频文件是否符合
            boolean isProblem = checkAudioFile(bean.getDuration(), bean.getSize());
            // A refused file is given back its original name before returning.
            if (isProblem) {
                renameBack(newpath);
                return;
            }
            // The popup is dismissed by saveNewAudioFile, by onFailure, by a copy error or by a
            // parse error.
            asLoading = new XPopup.Builder(getContext()).asLoading("正在导入，请稍后...");
            asLoading.show();
            saveAudioFile(newpath, bean.getDuration(), bean.getSize());
        }

    }

    /**
     * Splits into ceil(maxSize / 100) pieces. For example, 250.4 gives 2 and then 3 because a
     * remainder is left, while 200.0 gives exactly 2. Each run clears the previous lists and the
     * counter.
     */
    private void exceedMax(double maxSize,String fileName) {
        int i = (int) (maxSize / 100);
        if (maxSize % 100 != 0) { i = i + 1; }

        cutList.clear();
        cutProgressList.clear();
        progressTimes = 0;
        for (int j = 0; j < i; j++) {
            CutProgressBean cutBean = new CutProgressBean();
            cutList.add("分割-" + fileNameNoEx + "(" + (j + 1) + ")." + fileName.substring(fileName.lastIndexOf(".") + 1));
            cutBean.setFileName(fileName);
            cutBean.setProgress(0);
            cutBean.setTvProgress("");
            cutProgressList.add(cutBean);
        }

        // A final copy of the count, so the progress listener lambda can capture it.
        int cutNumber = i;
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CutDialog(getContext(), cutList, () -> {
                    // Runs when CutDialog's confirm callback fires; it opens a progress dialog
                    // that cannot be dismissed and starts the split on newpath.
                    CutProgressDialog cutProgressDialog = new CutProgressDialog(getContext(), cutProgressList);
                    new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(cutProgressDialog).show();

                    (mPresenter).startAudioSplit(newpath, new SplitProgressListener() {
                        @Override
                        public void progress(int progress, String path) {
                            // Each piece reports 100 when it finishes, and the presenter sends one
                            // more 100 on completion. With 3 pieces, three 100s raise
                            // progressTimes to 3, and the completion 100 then takes the second
                            // branch to fill the last entry and close the dialog.
                            if (progress == 100) {
                                if (progressTimes < cutNumber) {
                                    progressTimes++;
                                } else if (progressTimes == cutNumber) {
                                    cutProgressList.get(cutNumber - 1).setProgress(100);
                                    cutProgressList.get(cutNumber - 1).setTvProgress("100");
                                    cutProgressDialog.setProgress();
                                    //当为最后一段时 销毁
                                    FileUtils.deleteOtherFile(FileUtils.getAudioFilePath());
                                    cutProgressDialog.dismiss();
                                    renameBack(newpath);
                                }
                            }else {
                                // Progress below 100 belongs to the piece at index progressTimes.
                                cutProgressList.get(progressTimes).setProgress(progress);
                                cutProgressList.get(progressTimes).setTvProgress(progress+"");
                                cutProgressDialog.setProgress();
                            }
                        }

                        @Override
                        public void error(String error) {
                            showToast("分割出错了，请退出程序重试");
                            cutProgressDialog.dismiss();
                            renameBack(newpath);
                        }
                    });

                })).show();
    }

    /**
     * Parses a name and type from the file, copies the file to a new name built from them, and
     * only after the copy finishes asks the presenter to record the copy. A null parse result
     * stops here and closes the loading popup.
     */
    private void saveAudioFile(String filePath, long duration, long fileSize) {
        String[] audioSoundEffectNameAndType = AudioUtil.getAudioNameAndType(filePath);
        if (audioSoundEffectNameAndType == null) {
            showToast("文件解析出错");
            if (asLoading!=null){
                asLoading.dismiss();
            }
            return;
        }
        String newFileName = AudioUtil.getNewFileName(audioSoundEffectNameAndType[0], "." + audioSoundEffectNameAndType[1], 0);
        AudioUtil.copy(filePath, newFileName, new FileCopyListener() {

            @Override
            public void copyComplete() {
                // The rename is undone before the record is saved; the record points to the copy,
                // newFileName, and not to the renamed original.
                renameBack(filePath);
                mPresenter.saveNewAudioFile(newFileName, fileSize, duration);
            }

            @Override
            public void copyError() {
                renameBack(filePath);
                if (asLoading!=null){
                    asLoading.dismiss();
                }
                showToast("文件导入出错");
            }

        });
    }

    /**
     * Renames the file back to its pre-import name when it was renamed for the import.
     */
    private void renameBack(String filePath) {
        // Renames filePath back to tempFilePath only while isFileRename is set.
        if (isFileRename) {
            FileUtils.rename(filePath, tempFilePath);
            isFileRename = false;
        }
    }

    /**
     * Returns true, after showing a toast, when the import must be refused. A size of zero is
     * always refused. The 2-hour limit (7,200,000 ms) and the 200 MB limit (209,715,200 bytes) are
     * checked only when the duration is positive, so an unknown duration skips both.
     */
    private boolean checkAudioFile(long duration, long fileSize) {
        if (fileSize == 0){
            showToast("文件大小获取失败");
            return true;
        }
        if (duration > 0){
            if (duration > (2*60*60*1000)){
                showToast("导入失败！时间超出2小时");
                return true;
            }
            if (fileSize>200*1024*1024){
                showToast("导入失败！文件大小超出200M");
                return true;
            }
        }
        return false;
    }

    /**
     * Filters the shared list against a snapshot of the full data, so clearing and refilling list
     * does not lose rows.
     */
    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken on the first filter run after the data is loaded. Later searches
            // filter that snapshot.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<>(list);
                }
            }
            // An empty constraint returns a copy of the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<LocalAudio> list;
                synchronized (mLock) {
                    list = new ArrayList<>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching ignores case and looks at the full path: an item is kept when its
                // lowercased path contains the query, so "Rec" matches
                // "/sdcard/voice/record1.mp3".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<LocalAudio> values;
                synchronized (mLock) {
                    values = new ArrayList<>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<LocalAudio> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    final LocalAudio item = values.get(i);
                    final String sValue = item.getPath().toLowerCase();
                    if (sValue.startsWith(prefixString) || sValue.indexOf(prefixString) != -1) {
                        newValues.add(item);
                    } else
                        for (String s : sValue.split(" ")) {
                            if (s.startsWith(prefixString)) {
                                newValues.add(item);
                                break;
                            }
                        }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.e("LOGTAG:::", "ArrayFilter.publishResults: ");
            // Runs on the main thread and overwrites the shared list with the result, while
            // mOriginalValues keeps the full set for later searches.
            List<LocalAudio> values = (List<LocalAudio>) results.values;
            list.clear();
            list.addAll(values);
            if (results.count > 0) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    private ArrayFilter mFilter;

    private ArrayList<LocalAudio> mOriginalValues;

    /**
     * A non-empty query filters in the background, so the refresh below runs before the filtered
     * rows arrive. An empty query reloads from the presenter, which also resets the snapshot when
     * the reload returns rows.
     */
    public void search(String query) {
        if (mAdapter != null) {
            Log.e("LOGTAG:::", "AudioImpActivity.initEvent: " + query);
            if (!TextUtils.isEmpty(query)) {
                getFilter().filter(query, new Filter.FilterListener() {
                    public void onFilterComplete(int count) {
                        Log.v("onFilterComplete=", "" + count);
                    }
                });

            } else {
                mPresenter.findLocalAudioData(mFileType);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // One filter is created lazily and reused, so its snapshot state carries over between
        // searches.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

}
