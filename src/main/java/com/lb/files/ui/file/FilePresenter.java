/*
 * Drives FileFragment through IFileView and reads or writes records through FileModelImpl. Loading
 * asks for ten records at offset page * 10 and drops records whose file is missing or empty,
 * deleting those records and any empty file. It backfills the user id on records that lack one
 * while a user is signed in. Rename and delete failures are wrapped as ApiException so the view
 * has one failure path. Sharing converts the audio with FFmpegHelper when the chosen format
 * differs from the file's extension, and a reused loading popup is shown during the work.
 */
package com.lb.files.ui.file;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePresenter extends BasePresenter<IFileView> {


    private final IFileModel iModel;
    Context context;
    /**
     * Built on the first share and reused afterwards, so later shares only show it again.
     */
    private FfmpegLoadingDialog ffmpegDialog;

    public FilePresenter(Context context) {
        this.iModel = new FileModelImpl();
        this.context = context;
    }

    public void deleteAudioFile(AudioFile audioFile) {
        iModel.deleteAudioFile(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                getView().deleteAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // The model's error is dropped, and the view receives a fixed message with code
                // "404".
                getView().onFailure(new ApiException("404", "删除失败"));
            }
        }, audioFile);
    }

    public void getAllAudioFile(int page) {
        // Example: page 2 asks for limit 10 at offset 20.
        iModel.getAllAudioFile(10,page * 10, new ICallback<List<AudioFile>>() {
            @Override
            public void onSuccess(List<AudioFile> data) {
                List<AudioFile> list = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    //不存在的文件，数据库数据删除
                    for (AudioFile audioFile : data) {
                        // Records with no path, a missing file or a zero-length file are deleted
                        // from the database without a callback and left out of the result. The
                        // zero-length file is also deleted from disk.
                        if (TextUtils.isEmpty(audioFile.getFilePath())) {
                            iModel.deleteAudioFile(null, audioFile);
                            continue;
                        }
                        File file = new File(FileUtils.getAudioFilePath(), audioFile.getFilePath());
                        if (!file.exists()) {
                            iModel.deleteAudioFile(null, audioFile);
                            continue;
                        }
                        if (file.length() == 0) {
                            try {
                                iModel.deleteAudioFile(null, audioFile);
                                file.delete();
                                continue;
                            } catch (Exception e) {
                                continue;
                            }
                        }
                        // Only when a user is signed in and the record has no user id is the
                        // current id written back, as a fire-and-forget update.
                        if (UserBiz.get().getUser() != null && TextUtils.isEmpty(audioFile.getUserId())) {
                            audioFile.setUserId(UserBiz.get().getUserId() + "");
                            iModel.updateAudioFile(audioFile);
                        }
                        list.add(audioFile);
                    }
                }
                // The view is called even when every record was dropped, so an empty list still
                // ends the refresh.
                getView().getAllAudioFile(list);
            }

            @Override
            public void onFailure(Throwable e) {
                // The model's message is passed on inside an ApiException with code "404".
                getView().onFailure(new ApiException("404", e.getMessage()));
            }
        });
    }

    public void updateAudioFile(AudioFile audioFile, String newName) {
        iModel.updateAudioFile(audioFile, newName, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Success leads the view to reload from page 0.
                getView().updateAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().onFailure(new ApiException("404", "修改失败"));
            }
        });
    }


    public void shareAudioType(AudioFile audioFile, int type) {
        // Codes 1 to 4 match the format list in FileFragment. Any other code does nothing.
        switch (type) {
            case 1: {
                shareAudioFile("MP3", audioFile);
                break;
            }
            case 2: {
                shareAudioFile("M4A", audioFile);
                break;
            }
            case 3: {
                shareAudioFile("WAV", audioFile);
                break;
            }
            case 4: {
                shareAudioFile("WMA", audioFile);
                break;
            }
        }
    }

    public void shareAudioFile(String type, AudioFile audioFile) {
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(context);
            // Configures the popup so outside touches and the back key cannot close it while work
            // runs.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(ffmpegDialog);
        }
        ffmpegDialog.show();
        // Source is the stored name under the audio directory. Converted output goes to the share
        // directory.
        String filePathStr = FileUtils.getAudioFilePath() + "/" + audioFile.getFilePath();
        String outPutFilePath = FileUtils.getSharePath();

        String path = audioFile.getFilePath();
        int lastIndexOfChar = path.lastIndexOf('.');
        String currentShortKind = "";
        String targetShortKind = "";
        if (TextUtils.equals(type, "MP3")) {
            targetShortKind = "mp3";
        } else if (TextUtils.equals(type, "M4A")) {
            targetShortKind = "m4a";
        } else if (TextUtils.equals(type, "WAV")) {
            targetShortKind = "wav";
        } else if (TextUtils.equals(type, "WMA")) {
            targetShortKind = "wma";
        }
        // The extension is read only when a dot exists after the first character and before the
        // last. Example: "a.MP3" gives "mp3", while ".wav" or "a." give an empty extension and so
        // force a conversion.
        if ((lastIndexOfChar > 0) && (lastIndexOfChar < (path.length() - 1))) {
            currentShortKind = path.substring(lastIndexOfChar + 1).toLowerCase();
        }

        // When the extension already matches, the file is shared by its stored name with no
        // conversion, and the popup closes at once.
        if (targetShortKind.equals(currentShortKind)) {
            FileUtils.shareFile(audioFile.getFilePath());
            ffmpegDialog.dismiss();
        } else {
            FFmpegHelper.getInstance().audioFormatConversion(filePathStr, targetShortKind, outPutFilePath, new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {
                    LogUtils.e("ffmpegStart");
                }

                @Override
                public void ffmpegSuccess(String data) {
                    LogUtils.e("ffmpegSuccess" + data);
                    // The shared file is the converted output path that FFmpegHelper reports.
                    FileUtils.shareFile(data);
                    ffmpegDialog.dismiss();
                }

                @Override
                public void ffmpegError(String data) {
                    LogUtils.e("ffmpegError" + data);
                    // On error the popup closes. Nothing is shared and the view is not told.
                    ffmpegDialog.dismiss();
                }

                @Override
                public void ffmpegProgress(int progress) {
                    LogUtils.e("ffmpegProgress" + progress);
                }
            });
        }

    }

}
