/*
 * Sits between the conversion screen and its model. The list load fetches ten rows per page and
 * drops rows whose file is missing or empty, deleting those rows and any empty file, before
 * handing the rest to the view. Conversion and saving relay model callbacks to the view. Sharing
 * converts the file into the share directory with FFmpeg and opens the platform share for the
 * output. A second share route asks ToolManager for a file URL, downloads it and shares the
 * downloaded copy.
 */
package com.caldedor.tool.ui.act.formatConversion;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.net.ToolManager;
import com.caldedor.tool.ui.act.bean.ShareToFileBean;
import com.lb.recordIdentify.json.JsonHelper;
import com.mb.net.download.DownloadRequest;
import com.mb.net.download.OnDownloadListener;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FormatConversionPresenter extends BasePresenter<IFormatConversionView> {
    private final IFormatConversionModel iModel;

    public FormatConversionPresenter() {
        iModel =new FormatConversionModelImpl() ;
    }

    public void findAudioFileData(int page) {
        // Offset is page * 10, so page 2 reads rows 20 to 29.
        iModel.findAudioFileData(10, page * 10, new ICallback<List<AudioFile>>() {
            @Override
            public void onSuccess(List<AudioFile> audioFiles) {
                List<AudioFile> audioFileNotEmpty = new ArrayList<>();
                if (audioFiles != null && audioFiles.size() > 0) {
                    // Each row is kept only if its path is non-empty, its file exists in the audio
                    // directory and the file is longer than zero bytes; otherwise the row is
                    // deleted.
                    for (AudioFile file : audioFiles) {
                        if (TextUtils.isEmpty(file.getFilePath())){
                            iModel.deleteAudioFile(file);
                            continue;
                        }

                        File diskFile = new File(FileUtils.getAudioFilePath(), file.getFilePath());
                        if (!diskFile.exists()) {
                            iModel.deleteAudioFile(file);
                            continue;
                        }

                        // A zero-length file is deleted from disk as well as from the database,
                        // and any exception from doing so is swallowed.
                        if (diskFile.length() == 0) {
                            try {
                                iModel.deleteAudioFile(file);
                                diskFile.delete();
                            } catch (Exception e){

                            }
                            continue;
                        }
                        audioFileNotEmpty.add(file);
                    }
                }

                // The view always receives a list, possibly empty, which makes it show its empty
                // state; a failed query leaves the view unchanged.
                getView().findAudioFileData(audioFileNotEmpty);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void transformAudio(String format,String path) {
        // Each model event is passed straight to the view, so the view's dialog lifecycle follows
        // the FFmpeg run.
        iModel.transformAudio(format,path,new IFromatToConusersListener() {
            @Override
            public void ffmpegShow() {
               getView().ffmpegShow();
            }

            @Override
            public void ffmpegProgess(int progess) {
                getView().ffmpegProgess(progess);
            }

            @Override
            public void ffmpegFinish(boolean success, String audioName) {
                getView(). ffmpegFinish(success, audioName);
            }
        });
    }

    public void saveNewAudioFile(String path, String recogTx, long duration) {
        iModel.saveNewAudioFile(path, recogTx, duration, new ICallback<Long>() {

            @Override
            public void onSuccess(Long id) {
                getView().saveNewAudioFile(id);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed save reaches the view as an ApiException instead of opening the ASR
                // screen.
                getView().onFailure(new ApiException("404","保存失败")
                );
            }
        });
    }
    /**
     * Codes 1 to 4 match the order of the activity's share list; any other code does nothing.
     */
    public void shareAudioType(AudioFile audioFile,int type){
        switch (type){
            case 1:
                shareAudioFile("MP3",audioFile);
                break;
            case 2:
                shareAudioFile("M4A",audioFile);
                break;
            case 3:
                shareAudioFile("WAV",audioFile);
                break;
            case 4:
                shareAudioFile("WMA",audioFile);
                break;
        }
    }

    /**
     * The input path is built from the audio directory plus the stored name, as rows hold relative
     * names.
     */
    public void shareAudioFile(String type,AudioFile audioFile) {
        String audioName = audioFile.getFilePath();
        String inputFile =  FileUtils.getAudioFilePath() + "/" +audioName ;
        String outputDir = FileUtils.getSharePath();
        String targetFileType = "";
        // Each format name maps to its lowercase extension; an unknown name leaves the extension
        // as an empty string.
        if (TextUtils.equals(type, "MP3")){
            targetFileType = "mp3" ;
        }
        if (TextUtils.equals(type, "M4A")){
            targetFileType = "m4a" ;
        }

        if (TextUtils.equals(type, "WAV")){
            targetFileType = "wav" ;
        }

        if (TextUtils.equals(type, "WMA")){
            targetFileType = "wma" ;
        }
        // Only success leads to sharing the produced file; start, progress and errors are just
        // logged, so the user sees no progress or error here.
        FFmpegHelper.getInstance().audioFormatConversion(inputFile, targetFileType, outputDir, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                LogUtils.e("ffmpegStart");
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                LogUtils.e("ffmpegSuccess"+pcmPath);
                FileUtils.shareFile(pcmPath);
            }

            @Override
            public void ffmpegError(String errorMsg) {
                LogUtils.e("ffmpegError"+errorMsg);

            }

            @Override
            public void ffmpegProgress(int progress) {
                LogUtils.e("ffmpegProgress"+progress);
            }
        });
    }

    /**
     * Requests a download URL for the given name, then downloads that file into the share
     * directory named by the extension and shares it; failures show a toast with the error
     * message.
     */
    private void shareConvertedFile(StringBuilder audioName, String targetFileType) {
        new ToolManager().getTransformFileUrl(audioName.toString(), 1, getView(), new com.mb.net.net.response.ICallback<ShareToFileBean>() {
            @Override
            public void onSuccess(ShareToFileBean shareToFileBean) {
                LogUtils.e(""+JsonHelper.toJson(shareToFileBean));
                downLoadAndShare(shareToFileBean.getFile_path(), FileUtils.getSharePath() + targetFileType);
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort("分享失败" + e.getMessage());
            }
        });
    }

    /**
     * Only a successful download triggers sharing; start, end, progress and failure events are
     * ignored.
     */
    private void downLoadAndShare(String shareFileUrl, String sharePath) {
        new DownloadRequest()
                .url(shareFileUrl)
                .file(sharePath)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadStart(File file) {

                    }

                    @Override
                    public void onDownloadEnd(File file) {

                    }

                    @Override
                    public void onDownloadProgressChange(File file, int percent) {
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        FileUtils.shareFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                    }
                }).start();
    }
}
