/*
 * Lets the user import an audio file from an in-app list or from the system file picker, copying
 * it into the app's import folder. The picker path turns the returned Uri into a file path, reads
 * the size and duration, and applies checkImportLimits before importFile. The list path,
 * exportFile, applies the same checks to the selected items. Both picker buttons first pass
 * checkImportAllowed, which consults the per-user remaining-imports counter that onResume loads
 * and onImportSuccess decrements, and the "type" extra decides whether quotas apply and whether a
 * success opens MainActivity.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.importExternalAudio.PermissionCallback;
import com.lb.recordIdentify.app.importExternalAudio.SelectCopyCallback;
import com.lb.recordIdentify.app.importExternalAudio.AudioFileAdapter;
import com.lb.recordIdentify.app.importExternalAudio.SelectFileListener;
import com.lb.recordIdentify.ui.ItemDecoration;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.ActivitySelectAudioBinding;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.io.File;

/**
 * 从手机选择音频文件
 */
public class SelectAudioFileActivity extends BaseActivity implements SelectFileListener, OnItemClickListener, PlayerCallback {
    public ActivitySelectAudioBinding binding;
    /**
     * 跳转到此Activity的类别
     */
    public int type;
    public final String TAG = "SelectAudioFileActivity";
    public AudioFileAdapter adapter;
    public int importTime;
    /**
     * Set when an import goes ahead through checkLoginForH5 with no imports left, and such a
     * success does not decrement importTime.
     */
    public boolean freeImportUsed = false;

    @Override
    public void handleExtras(Bundle bundle) {
        setStatusBarTransparent(true);
        setImmersionEnabled(true);
        // type stays 0 without extras. A value of 1 bypasses the quota check, and only 0 opens
        // MainActivity on success.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_audio;
    }

    @Override
    public void initView() {
        binding = (ActivitySelectAudioBinding) dataBinding;
        binding.setSelectListener((SelectFileListener) this);
        binding.setPlayerCallback(this);
        binding.setPlayerConfig(createToolbarConfig());
        // The toolbar's top spacer is sized to the status bar height, since handleExtras makes the
        // status bar transparent.
        ViewGroup.LayoutParams layoutParams = binding.toolbarLayout.topSpace.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.toolbarLayout.topSpace.setLayoutParams(layoutParams);
    }

    public final PlayerConfig createToolbarConfig() {
        //初始化标题栏参数配置
        PlayerConfig config = new PlayerConfig();
        config.getTitle().set("选择音频文件");
        config.getShowPlayer().set(false);
        return config;
    }

    @Override
    public void initListeners() {
        this.adapter = new AudioFileAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ItemDecoration());   //添加分割线

        binding.recyclerView.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Storage permission is requested once the list is wired, and PermissionCallback handles
        // the outcome.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionCallback(this));

    }

    @Override
    public void outAct(View v) {
        finish();
    }

    @Override
    public void openSystemFileSelect(View view) {
        // Returns early when checkImportAllowed blocks the import, and request code 1 routes the
        // picker's result to onActivityResult.
        if (checkImportAllowed()) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //根据返回的请求码，判断从哪个页面回来的。
        switch (requestCode) {
            case 1:
                // Null data returns without a message.
                if (null == data) return;
                Uri uri = data.getData();
                if (uri == null) {
                    showImportError("uri==null");
                    return;
                }
                showLoadingWithMessage("正在导入，请稍后");
                // The Uri must resolve to a file path, because the size lookup and the later copy
                // work on paths.
                String srcPath = FileUtils.getPathFromUri(this, uri);
                if (srcPath == null) {
                    showImportError("音频导入失败，请尝试其他方式导入");
                    dismissLoading();
                    return;
                }
                long size = FileSizeUtil.getFileSize(srcPath);
                // Duration is read from the Uri. Any failure leaves durationStr null, parsing then
                // falls back to 0, and checkImportLimits rejects that.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                String durationStr = null;
                try {
                    mmr.setDataSource(this, uri);
                    durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mmr.release();
                } catch (Exception e) {
                    // A failure in release is rethrown unchecked through sneakyThrow.
                    throw sneakyThrow(e);
                }
                long time;
                try {
                    time = Long.parseLong(durationStr);
                } catch (Exception e) {
                    time = 0L;
                }
                // On rejection a media-scanner broadcast is sent for the Uri, with its failures
                // swallowed, before the loading view is hidden.
                if (checkImportLimits(time, size)) {
                    try {
                        Intent data1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        data1.setData(uri);
                        sendBroadcast(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissLoading();
                    return;
                }
                importFile(srcPath,time,size);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Returns true to stop. Unlike the list screen's check, a zero duration is rejected here, and
     * with LoginStatus 2 the caps are 7,200,000 ms, checked first, and then 209,715,200 bytes.
     */
    public final boolean checkImportLimits(long time, long size) {
        if (size == 0) {
            showImportError("文件大小获取失败");
            return true;
        }
        if (time == 0) {
            showImportError("音频时长获取失败");
            return true;
        }

        if (LoginStatus == 2) {
            if (time > 2 * 60 * 60 * 1000) {
                ToastUtils.showToast("导入失败！时间超出2小时");
                return true;
            } else if (size > 200 * 1024 * 1024) {
                ToastUtils.showToast("导入失败！文件大小超出100M");
                return true;
            }
        }
        return false;
    }

    /**
     * 检查音频导入权限
     * @return true 表示不能继续导入
     */
    public final boolean checkImportAllowed() {
        // Status 3 and type 1 always pass. With no imports left, a true result from
        // checkLoginForH5(true) still lets the import proceed but marks it free; for example,
        // importTime 0 sets freeImportUsed.
        if (LoginStatus == 3) return false;
        if (type == 1) return false;
        if (importTime <= 0) {
            if (!checkLoginForH5(true)) {
                return true;
            }
            freeImportUsed = true;
        }
        return false;
    }

    public void toolbarRightClick2(View v) {
    }

    @Override
    public void toolbarRightClick(View v) {
        if (checkImportAllowed()) return;
        // Same flow as openSystemFileSelect but with any MIME type accepted, and the result still
        // goes through the duration check.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same per-user key as the import screen, user id + "importTime", with a default of 3.
        String id = "";
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor != null) {
            id = id + userInfor.getId();
        }
        importTime = (Integer) SpUtil.get(AppContextUtils.getContext(), id + "importTime", 3);
    }

    @Override
    public void exportFile(View v) {
        boolean isCheck = false;
        // This first pass only checks whether anything is selected.
        for (LocalAudio audio : adapter.getList()) {
            if (audio.isSelected()) {
                isCheck = true;
                break;
            }
        }
        if (isCheck) {
            // Selected items are checked and imported in list order, and the first one that fails
            // its limits ends the loop.
            for (LocalAudio audio : adapter.getList()) {
                if (audio.isSelected()) {
                    if (checkImportLimits(audio.duration, audio.size)) {
                        return;
                    }
                    showLoadingWithMessage("正在导入，请稍后");
                    importFile(audio.path, audio.duration, audio.size);
                }
            }
        }
    }
    /**
     * 最终导入文件函数
     *
     * @param importPath 文件地址
     * @param time       导入音频时长
     * @param size       导入音频大小
     */

    public final void importFile(String importPath, long time, long size) {
        String[] strings = FileUtils.parseFileName(importPath);
        if (strings == null) {
            showImportError("文件解析出错");
            dismissLoading();
            return;
        }
        String baseName = strings[0];
        String extension = "." + strings[1];
        // The copy goes under StorageUtil.getImportDir() with a name built from the parsed parts,
        // and SelectCopyCallback receives destPath together with the original duration and size.
        String destPath = FileUtils.buildFileName(baseName, extension, 0);
        SelectCopyCallback selectCopyCallback = new SelectCopyCallback(this, destPath, time, size);
        FileUtils.copyFile(new File(importPath), new File(StorageUtil.getImportDir(), destPath), selectCopyCallback);
    }

    public final void showImportError(String s) {
        ToastUtils.showMessage(false, "导入失败：" + s);
    }

    public final void onImportSuccess(String destPath, long time, long size) {
        dismissLoading();
        ToastUtils.showToast("导入成功");
        final AudioFileEntity audioFileEntity = StorageUtil.createAudioEntity(destPath, true, size, time);
        // The counter is saved only when LoginStatus is not 3 and the import was not marked free;
        // for example, importTime 2 becomes 1.
        if (LoginStatus != 3) {
            if (!freeImportUsed) {
                importTime--;
                String id = "";
                UserInfor userInfor = IApplication.getInstance().getUserInfor();
                if (userInfor != null) {
                    id = id + userInfor.getId();
                }
                SpUtil.put(AppContextUtils.getContext(), id + "importTime", importTime);
            }
        }
        // Only type 0 records the analytics event and opens MainActivity with the encoded entity,
        // while every type closes this screen.
        if (type == 0) {
            Analytics.getInstance().onEvent("importSuccess");
            MainActivity.startWithAudio(this, 1, 1, AudioEntityCodec.encode(audioFileEntity));
        }
        exitActivity();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The recorded item is deselected before the toggle, so clicking the item that is already
        // selected turns it off and then back on, and it stays selected.
        if (adapter.getSelectedPosition() != -1) {
            adapter.getItem(adapter.getSelectedPosition()).setSelected(false);
        }
        LocalAudio bean = adapter.getItem(position);
        bean.setSelected(!bean.isSelected());
        adapter.setSelectedPosition(position);
        adapter.notifyItemChanged(position);
        // A full refresh also redraws the row that was just deselected, not only the clicked one.
        adapter.notifyDataSetChanged();
    }

    public static AudioFileAdapter getAdapter(SelectAudioFileActivity activity) {
        return activity.adapter;
    }

    public static void notifyImportSuccess(SelectAudioFileActivity activity, String destPath, long time, long size) {
        activity.onImportSuccess(destPath, time, size);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged, and
        // the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
