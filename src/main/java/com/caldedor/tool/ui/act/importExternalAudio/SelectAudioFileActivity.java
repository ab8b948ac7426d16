/*
 * Imports audio through two routes that meet in the same copy-and-save chain. In the list route,
 * the adapter is filled once storage permission is granted, onItemClick marks a row, and
 * exportFile checks that row. In the picker route, the system chooser is launched, and
 * onActivityResult turns the returned uri into a path, reads its size and duration, and checks
 * them the same way. Both routes end in saveAudioFileForPath, whose copy callback hands off to
 * saveNewAudioFile. A single loading popup is kept in a field and shared by every step, and each
 * failure branch after it is shown dismisses it again.
 */
package com.caldedor.tool.ui.act.importExternalAudio;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.caldedor.tool.ui.act.importExternalAudio.adapter.SelectAudioFileAdapter;
import com.caldedor.tool.ui.act.importExternalAudio.model.SelectAudioFileEventListener;
import com.caldedor.tool.ui.frag.audioimp.AudioImpModelImpl;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.tool.R;
import com.lb.tool.databinding.ActivitySelectAudioFileBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mp.common.action.FileCopyListener;
import com.mp.common.base.BaseDataBindingActivity;
import com.mp.common.db.ICallback;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.io.File;
import java.util.List;

/**
 * Screen for importing an audio file, either from the local audio list or from the system file
 * picker. Only one list row is selected at a time, and a successful copy into the app's audio
 * folder saves the file's library row and closes the screen.
 */
@Route(path = RoutePath.TOOL_FORMAT_SELECTAUDIO_FILE_ACTIVITY)
public class SelectAudioFileActivity
        extends BaseDataBindingActivity<ActivitySelectAudioFileBinding>
        implements SelectAudioFileEventListener, OnItemClickListener {

    private final String TAG = "SelectAudioFileActivity";

    protected int loginStatus;//登录授权 状态；

    private SelectAudioFileAdapter audioFileAdapter;

    /**
     * Read once from the launching intent's "type" extra; it stays 0 when the extra or the intent
     * is absent.
     */
    private int type;

    /**
     * Holds only the most recently shown loading popup, so hideLoadingDialog dismisses this one
     * and not any earlier instance.
     */
    private BasePopupView dialog;

    private boolean isHasUsedVipTime = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_audio_file;
    }

    @Override
    public void initParams() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    public void initView() {
        audioFileAdapter = new SelectAudioFileAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ListViewUnLastDecoration());
        binding.recyclerView.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(audioFileAdapter);

        // The device audio is scanned only after the storage grant; on denial the screen closes
        // instead of showing an unfilled list.
        IPermissionCallBack permissionCallBack = new IPermissionCallBack() {
            @Override
            public void onGranted() {
                List<LocalAudio> musicData = ScanMusicUtils.getMusicData();
                if (audioFileAdapter != null) {
                    audioFileAdapter.updateList(musicData);
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("权限被拒绝！");
                finish();
            }
        };

        PermissionsHelper.permission(this, permissionCallBack, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initEvent() {


    }

    private void log(String log) {
        Log.d(TAG, log);
    }

    /**
     * Request code 1 is the value onActivityResult matches to recognise this picker's result;
     * CATEGORY_OPENABLE limits the choices to uris that can be opened as streams.
     */
    @Override
    public void openSystemFileSelect(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*"); //设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns silently when no row is selected. Otherwise it checks the selected row and, if the
     * row passes, shows the popup and starts the copy. A failed check returns from the whole
     * method. Because onItemClick keeps at most one row marked, one import starts.
     */
    @Override
    public void exportFile(View view) {

        boolean hasSelected = false;

        for (LocalAudio bean : audioFileAdapter.getList()) {
            if (bean.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        if (hasSelected == false) {
            return;
        }
        for (LocalAudio bean : audioFileAdapter.getList()) {
            if (bean.isSelected()) {
                // checkAudioFile returns true on rejection, not on success; it has already shown
                // the reason, so returning is enough.
                boolean checkAudioFile = checkAudioFile(bean.duration, bean.size);
                if (checkAudioFile == true) return;

                showLoadingDialog("正在导入，请稍后");
                saveAudioFileForPath(bean.path, bean.duration, bean.size);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results (request code 1) are handled here, and anything else goes to the
        // superclass. A null intent ends quietly with no message.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri == null) {
                showImportError("uri==null");
                return;
            }

            // The popup goes up before the path lookup and metadata reads, so every return below
            // this point has to dismiss it.
            showLoadingDialog("正在导入，请稍后");
            //文件路径
            String path = FileUtils.getPath(this, uri);
            if (path == null) {
                showImportError("音频导入失败，请尝试其他方式导入");
                hideLoadingDialog();
                return;
            }
            //获取文件大小
            long size = FileSizeUtil.getFileSize(path);
            //时长 初始化多媒体对象
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            //设置数据源
            mmr.setDataSource(SelectAudioFileActivity.this, uri);
            //获取音频时长
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //释放资源
            try { mmr.release(); } catch (java.io.IOException ignored) { }
            // The duration metadata is milliseconds as text, or null. A null or non-numeric value
            // makes parseLong throw and leaves 0, which checkAudioFile then rejects as an
            // unreadable duration.
            long currentTime = 0;
            try {
                currentTime = Long.parseLong(duration);
            } catch (Exception e) {

            }

            boolean checkAudioFile = checkAudioFile(currentTime, size);
            if (checkAudioFile == true) {
                // On rejection, a media-scanner broadcast is sent for the uri. Any exception from
                // sending it is only printed, so the popup below is still dismissed.
                try {
                    Intent intentScanFiel = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intentScanFiel.setData(uri);
                    sendBroadcast(intentScanFiel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideLoadingDialog();
                return;
            }

            // The copy reads from the resolved file path rather than from the uri.
            saveAudioFileForPath(path, currentTime, size);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Returns true when the file must be rejected. Size is checked first, so a file with size 0
     * and duration 0 reports only the size message. Example: duration 0 with size 1024 shows the
     * duration message and returns true.
     */
    private boolean checkAudioFile(long duration, long size) {
        if (size == 0) {
            showImportError("文件大小获取失败");
            return true;
        } else {

            if (duration == 0) {
                showImportError("音频时长获取失败");
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the extension position from the uri's own path. If that path has no dot, it falls back
     * to resolving a real file path instead.
     */
    private void saveFileUpApi24(Uri uri, long duration, long size) {
        String path = uri.getPath();
        int i = path.lastIndexOf(".");
        if (i == -1) {

            saveFileDownApi24(uri, duration, size);
            return;
        }
        saveFile(uri, path, i, duration, size);
    }

    /**
     * Copies from the uri itself into the app audio folder, under a name built from the path. A
     * path containing the app package or the audio folder name ends without copying. Extensions
     * are compared exactly, so only lower-case wav, m4a or mp3 pass.
     */
    private void saveFile(final Uri uri, String path, int i, final long duration, final long size) {

        if (path.contains("com.lb.recordIdentify") || path.contains(AudioUtil.AUDIO_FILE)) {
            hideLoadingDialog();
            return;
        }
        String extension = path.substring(i + 1);

        if (TextUtils.equals("wav", extension) || TextUtils.equals("m4a", extension) || TextUtils.equals("mp3", extension)) {
        } else {
            hideLoadingDialog();
            ToastUtils.showShort("文件类型不对");
            return;
        }

        int slashIndex = path.lastIndexOf("/");
        if (slashIndex == -1) {
            hideLoadingDialog();
            return;
        }
        String fileNameTemp = path.substring(slashIndex + 1);
        int dotIndex = fileNameTemp.lastIndexOf(".");
        if (dotIndex == -1) {
            hideLoadingDialog();
            return;
        }
        String fileNameExtend = fileNameTemp.substring(dotIndex);

        int startName = 0;
        // For a name starting with "primary:" or "audio:", everything up to the first colon is
        // dropped, on Android 6.0 and later only. Example: "/document/primary:rec.mp3" gives
        // fileNameTemp "primary:rec.mp3", dotIndex 11 and startName 8, so fileName is "rec" and
        // fileNameExtend is ".mp3".
        boolean startAudio = fileNameTemp.startsWith("primary:") || fileNameTemp.startsWith("audio:");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && startAudio) {
            startName = fileNameTemp.indexOf(":") + 1;
        }
        String fileName = fileNameTemp.substring(startName, dotIndex);

        String newFileName = FileUtils.getNewFileName(fileName, fileNameExtend, 0);

        final String finalFileName = newFileName;
        FileUtils.copyFile(uri, new File(FileUtils.getAudioFilePath(), newFileName), new FileCopyListener() {
            @Override
            public void copyComplete() {
                saveNewAudioFile(finalFileName, duration, size);

            }

            @Override
            public void copyError() {
                hideLoadingDialog();
                ToastUtils.showShort("文件导入出错");
            }
        });
    }

    /**
     * Final step of every successful copy: saves the imported file's library row as an import from
     * an app folder does, then dismisses the dialog, confirms, and closes the screen.
     */
    private void saveNewAudioFile(String fileName, long duration, long size) {
        new AudioImpModelImpl().saveNewAudioFile(fileName, size, duration, new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                hideLoadingDialog();
                ToastUtils.showShort("导入成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoadingDialog();
                showImportError("保存失败");
            }
        });
    }

    /**
     * Resolves a real path for the uri. If FileUtils.getPath returns null, lastIndexOf throws
     * inside the try and the catch dismisses the popup. A path without a dot also ends here
     * without copying.
     */
    private void saveFileDownApi24(Uri uri, long duration, long size) {
        try {
            String path = FileUtils.getPath(this, uri);
            int i = path.lastIndexOf(".");
            if (i == -1) {
                hideLoadingDialog();
                return;
            }
            saveFile(uri, path, i, duration, size);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }


    /**
     * The previous row is cleared before the clicked row is toggled. Clicking the already selected
     * row therefore clears it and then selects it again, so it stays selected, while any other row
     * becomes the only selected one.
     */
    @Override
    public void onItemClick(View parent, int position) {

        if (audioFileAdapter.getLastSelectedPosition() != -1) {
            audioFileAdapter.getAudioBean(audioFileAdapter.getLastSelectedPosition()).setSelected(false);
        }

        LocalAudio audioBean = audioFileAdapter.getAudioBean(position);
        audioBean.setSelected(!audioBean.isSelected());
        audioFileAdapter.setLastSelectedPosition(position);

        // The full refresh after notifyItemChanged is what redraws the previously selected row,
        // whose position is not notified on its own.
        audioFileAdapter.notifyItemChanged(position);
        audioFileAdapter.notifyDataSetChanged();
    }


    /**
     * AudioUtil splits the path into a name and a type, and null means it could not be parsed. The
     * target name is built from both: name "rec" and type "mp3" pass "rec" and ".mp3" to
     * getNewFileName.
     */
    private void saveAudioFileForPath(final String path, long duration, long size) {
        String[] audioNameAndType = AudioUtil.getAudioNameAndType(path);
        if (audioNameAndType == null) {
            showImportError("文件解析出错");
            hideLoadingDialog();
            return;
        }
        String fileName = audioNameAndType[0];
        String fileType = audioNameAndType[1];


        String newFileName = FileUtils.getNewFileName(fileName, "." + fileType, 0);
        FileUtils.copyFile(new File(path), new File(FileUtils.getAudioFilePath(), newFileName), new FileCopyListener() {
            @Override
            public void copyComplete() {

                // The library row records the name given to the copy in the audio folder, not the
                // source path.
                saveNewAudioFile(newFileName, duration, size);
                
            }

            @Override
            public void copyError() {
                hideLoadingDialog();
                ToastUtils.showShort("文件导入出错");
            }
        });
    }


    private void showLoadingDialog(String content) {
        dialog = new XPopup.Builder(this).asLoading(content).show();
    }

    private void hideLoadingDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * The reason is appended with no separator, so "uri==null" shows as "导入失败uri==null".
     */
    private void showImportError(String text) {
        ToastUtils.showShort("导入失败" + text);
    }
}
