/*
 * Drives the audio-file screen: it loads and renames a stored AudioFile through IASRFileModel,
 * plays it with MediaPlayerHelper, turns it into text, shares or exports it, and translates the
 * recognised text. getAudioFile has to run first, because transcription, sharing and export all
 * read the cached audioFile field that it fills. Text comes either from the Ali HTTP transcriber
 * (audioToText) or from a server task chain of check, upload, add task and poll (audioToText2).
 * Both paths collect the text in recogTx, store it on the record through RoomHelper and pass it to
 * the view. One FfmpegLoadingDialog is created lazily and shared by transcription and audio
 * sharing, and the callbacks that finish a task dismiss it.
 */
package com.caldedor.tool.ui.act.asr;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.ali.AliFileHttpTranscriber;
import com.caldedor.tool.ali.TranscriberFile;
import com.caldedor.tool.ali.TranscriberFileContent;
import com.caldedor.tool.ali.transfer.TransAsrHelper;
import com.caldedor.tool.ali.transfer.TransAsrListener;
import com.caldedor.tool.net.ToolManager;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.caldedor.tool.ui.act.bean.ShareToFileBean;
import com.lb.recordIdentify.json.JsonHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.mb.net.download.DownloadRequest;
import com.mb.net.download.OnDownloadListener;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.ToastUtil;

import java.io.File;

public class ASRFilePresenter extends BasePresenter<IASRFileView> {
    private MediaPlayerHelper mediaPlayerHelper;
    private AudioFile audioFile;
    private final IASRFileModel iModel;
    /**
     * Text gathered by the current transcription; audioToText and audioToText2 each clear it
     * before starting, then the transcriber callback or pollTask appends to it before it is copied
     * into audioFile and sent to the view.
     */
    private StringBuffer recogTx = new StringBuffer();
    /**
     * Activity used as the context for dialogs and network calls, and through postDelayed as the
     * timer for task polling.
     */
    private ASRFileActivity asrFileActivity;
    /**
     * Built on first use by whichever of audioToText, audioToText2 or shareAudioFile runs first,
     * then reused; most callbacks close it by posting to AppUtils' handler rather than closing it
     * directly.
     */
    private FfmpegLoadingDialog ffmpegDialog;

    public ASRFilePresenter(ASRFileActivity asrFileActivity) {
        iModel = new ASRFileModelImpl();
        this.asrFileActivity = asrFileActivity;
    }

    /**
     * Caches the loaded record in audioFile before handing it to the view; transcription, sharing
     * and export all read that field, so this lookup must complete before any of them.
     */
    public void getAudioFile(long id) {
        iModel.getAudioFile(id, new ICallback<AudioFile>() {
            @Override
            public void onSuccess(AudioFile data) {
                audioFile = data;
                getView().getAudioFile(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable is dropped; the view gets code "404" with a fixed message whatever
                // the cause.
                getView().onFailure(new ApiException("404", "查询失败"));
            }
        });
    }

    public void updateAudioFile(AudioFile audioFile, String newName) {
        iModel.updateAudioFile(audioFile, newName, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                getView().updateAudioFile(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Unlike the lookup, a rename failure passes the throwable's own message on to the
                // view.
                getView().onFailure(new ApiException("404", throwable.getMessage()));
            }
        });
    }


    /**
     * Transcribes with the Ali file transcriber using the given credentials; init registers the
     * path and the callbacks and has to come before startTranscriber.
     */
    public void audioToText(String recogFilePath, String ak, String sk, String token, String appKey) {
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(asrFileActivity);
            new XPopup.Builder(asrFileActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ffmpegDialog);

        }
        ffmpegDialog.show();
        // Clears text left by any earlier run so the new result does not get appended to it.
        recogTx.setLength(0);
        AliFileHttpTranscriber transcriber = new AliFileHttpTranscriber(ak, sk, token, appKey);
        transcriber.init(recogFilePath, new AliFileHttpTranscriber.IFileTranscriber() {
            @Override
            public void fileTransFail(String msg) {
                LogUtils.e("ccc错误" + msg);
                AppUtils.getHandler().post(() -> {
                    if (ffmpegDialog != null) {
                        ffmpegDialog.dismiss();
                    }
                });
            }

            @Override
            public void fileTransSuccess(TranscriberFile transcriberFile) {
                LogUtils.e("ccc正确" + JsonHelper.toJson(transcriberFile));
                // Sentences are joined without separators, and a line break goes in only after a
                // sentence ending in the full-width period once the running length passes 100. For
                // example, sentences of 60 and 50 characters give len 110, so a newline follows
                // the second if it ends in that mark; otherwise len keeps growing until a later
                // sentence does.
                int len = 0;
                for (TranscriberFileContent resultContent : transcriberFile.getSentences()) {
                    String text = resultContent.getText();
                    recogTx.append(text);
                    len += text.length();
                    LogUtils.e("识别出来的内容5：" + len);
                    if (len > 100) {
                        if (text.endsWith("。")) {
                            recogTx.append("\n");
                            len = 0;
                        }
                    }
                }
                // Writes the joined text into the record cached by getAudioFile.
                audioFile.setRecogTx("" + recogTx);
                // The dialog closes only when the save reports back, whether it succeeds or fails.
                RoomHelper.get().updateAudioFile(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e("转换文字保存成功");
                        AppUtils.getHandler().post(() -> {
                            if (ffmpegDialog != null) {
                                ffmpegDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.e("转换文字后保存失败");
                        AppUtils.getHandler().post(() -> {
                            if (ffmpegDialog != null) {
                                ffmpegDialog.dismiss();
                            }
                        });
                    }
                }, audioFile);
                // The view gets the text at once, without waiting for the save, and the call is
                // made from the transcriber callback rather than through the handler.
                getView().TranscriberSuccess("" + recogTx);
            }

            @Override
            public void fileTransProcess(String s, int i) {
                LogUtils.e("ccc进度" + s);
            }
        });
        transcriber.startTranscriber();
    }

    /**
     * Server-side transcription: checkFile by file name; only when that fails, upFile the file,
     * then sendTask with the returned file id, then poll the task.
     */
    public void audioToText2(String recogFilePath) {
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(asrFileActivity);
            new XPopup.Builder(asrFileActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ffmpegDialog);

        }
        ffmpegDialog.show();
        // Cleared here as well so that pollTask's append starts from empty.
        recogTx.setLength(0);
        File source = new File(recogFilePath);
        String fileName = source.getName();
        //查看云端是否存在未完成的任务
        UserBiz.get().checkFile(asrFileActivity, new com.mb.net.net.response.ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // An existing unfinished task stops the chain here; nothing is uploaded and only
                // the reminder is shown.
                asrFileActivity.showQueueReminder();
                AppUtils.getHandler().post(() -> {
                    if (ffmpegDialog != null) {
                        ffmpegDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Log.d("TAG", "onFailure: 没有查询到任务，正常上传");
                //没有查询到任务，上传文件
                UserBiz.get().upFile(asrFileActivity, new com.mb.net.net.response.ICallback<JsonArray>() {
                    @Override
                    public void onSuccess(JsonArray result) {
                        // Only the first element's file_id is used; an empty array makes get(0)
                        // throw.
                        String fileId = result.get(0).getAsJsonObject().get("file_id").getAsString();
                        LogUtils.e("上传文件成功" + GsonUtils.toJson(result));
                        //添加任务
                        UserBiz.get().sendTask(asrFileActivity, new com.mb.net.net.response.ICallback<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject result) {
                                LogUtils.e("添加任务成功" + GsonUtils.toJson(result));
                                String taskId = result.get("task_id").getAsString();
                                // The first poll runs 3000 ms after the task is added.
                                asrFileActivity.postDelayed(() -> pollTask(taskId), 3000);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                LogUtils.e("添加任务失败" + e.getErrorMsg());
                                AppUtils.getHandler().post(() -> {
                                    if (ffmpegDialog != null) {
                                        ffmpegDialog.dismiss();
                                    }
                                });
                            }
                        }, fileId);

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        LogUtils.e("上传文件错误" + e.getErrorMsg());
                        AppUtils.getHandler().post(() -> {
                            if (ffmpegDialog != null) {
                                ffmpegDialog.dismiss();
                            }
                        });
                    }
                }, source);
            }
        }, fileName);


    }

    /**
     * Fetches task progress: 1 means done, -1 means failed with the reason in result, and any
     * other value reschedules this method after 3000 ms. A failed request ends the polling.
     */
    private void pollTask(String taskId) {
        UserBiz.get().getTask(asrFileActivity, new com.mb.net.net.response.ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                LogUtils.e("获取进度成功" + GsonUtils.toJson(result));
                double progress = result.get("progress").getAsDouble();
                // Exact double comparison: only the values 1 and -1 end polling, so fractional
                // progress such as 0.5 keeps the loop going.
                if (progress == 1) {
                    String resultText = result.get("result").getAsString();
                    // recogTx was cleared in audioToText2, so after this it holds just this task's
                    // result.
                    recogTx.append(resultText);
                    audioFile.setRecogTx("" + recogTx);
                    RoomHelper.get().updateAudioFile(new ICallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e("转换文字保存成功");
                            AppUtils.getHandler().post(() -> {
                                if (ffmpegDialog != null) {
                                    ffmpegDialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            LogUtils.e("转换文字后保存失败");
                            AppUtils.getHandler().post(() -> {
                                if (ffmpegDialog != null) {
                                    ffmpegDialog.dismiss();
                                }
                            });
                        }
                    }, audioFile);
                } else if (progress == -1) {
                    String resultText = result.get("result").getAsString();
                    ToastUtil.showToast("转换失败：" + resultText);
                    AppUtils.getHandler().post(() -> {
                        if (ffmpegDialog != null) {
                            ffmpegDialog.dismiss();
                        }
                    });
                } else {
                    LogUtils.e("转换文字进行中");
                    asrFileActivity.postDelayed(() -> pollTask(taskId), 3000);
                }
                // Runs after every successful poll, so the view also receives the current text,
                // which may be empty, while the task is still running or after it has failed.
                getView().TranscriberSuccess("" + recogTx);
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("获取进度失败" + e.getErrorMsg());
                AppUtils.getHandler().post(() -> {
                    if (ffmpegDialog != null) {
                        ffmpegDialog.dismiss();
                    }
                });
            }
        }, taskId);

    }


    /**
     * Does nothing until mediaInit has created the player.
     */
    public void changeMediaSpeed(CommonDataBean commonDataBean) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.changeSpeed(commonDataBean.getSpeed());
        }
    }

    /**
     * The player is built and pointed at the file under the audio directory only on the first
     * call; later calls, even with another path or listener, keep the first player.
     */
    public void mediaInit(String recorgFilePath, MediaPlayerHelper.MediaPlayerHelperListener mediaPlayerHelperListener) {
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = new MediaPlayerHelper();
            mediaPlayerHelper.setOpenDataCapture(true);
            mediaPlayerHelper.setMediaPlayerDataSource(FileUtils.getAudioFilePath() + "/" + recorgFilePath);
            mediaPlayerHelper.setMediaPlayerHelperListener(mediaPlayerHelperListener);
        }
    }

    /**
     * 播放、暂停
     */
    public void mediaAction() {
        // Toggle: status 2 pauses, and any other status starts playback.
        if (mediaPlayerHelper != null) {
            // 状态 2 表示正在播放
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            } else {
                mediaPlayerHelper.startAudio();
            }
        }
    }

    /**
     * 正在播放时暂停播放
     */
    public void pauseAudio() {
        if (mediaPlayerHelper != null && mediaPlayerHelper.getStatus() == 2) {
            mediaPlayerHelper.pauseAudio();
        }
    }

    /**
     * 跳转到指定的播放位置
     */
    public void setSeekToPosition(int position) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.setSeekToPosition(position);
        }
    }


    /**
     * Has the same effect as setSeekToPosition.
     */
    public void setCurrentPosition(int process) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.setSeekToPosition(process);
        }
    }

    /**
     * Codes 1 to 4 pick an audio format to share, codes 5 to 7 pick a text export, and any other
     * value does nothing.
     */
    public void shareAudioType(int type) {
        switch (type) {
            case 1:
                shareAudioFile("MP3");
                break;
            case 2:
                shareAudioFile("M4A");
                break;
            case 3:
                shareAudioFile("WAV");
                break;
            case 4:
                shareAudioFile("WMA");
                break;
            case 5:
                systemShareOrExportFileType("PDF");
                break;
            case 6:
                systemShareOrExportFileType("WORD");
                break;
            case 7:
                systemShareOrExportFileType("TXT");
                break;
        }
    }

    /**
     * Shares the record's audio in selectType, converting it with FFmpeg into the share directory
     * only when the source extension differs.
     */
    public void shareAudioFile(String selectType) {
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(asrFileActivity);
            new XPopup.Builder(asrFileActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ffmpegDialog);

        }
        ffmpegDialog.show();
        String sourcePath = FileUtils.getAudioFilePath() + "/" + audioFile.getFilePath();
        String resultPath = FileUtils.getSharePath();
        // The extension is taken after the last dot of the whole path and lower-cased, so
        // "/x/rec.M4A" gives "m4a" and matches M4A; a path with no dot, or one ending in a dot,
        // gives an empty tag.
        int lastDex = sourcePath.lastIndexOf('.');
        String endTag = "";
        if (TextUtils.equals(selectType, "MP3")) {
            endTag = "mp3";
        } else if (TextUtils.equals(selectType, "M4A")) {
            endTag = "m4a";
        } else if (TextUtils.equals(selectType, "WAV")) {
            endTag = "wav";
        } else if (TextUtils.equals(selectType, "WMA")) {
            endTag = "wma";
        }
        String typeTag = "";
        if (lastDex > 0 && lastDex < sourcePath.length() - 1) {
            typeTag = sourcePath.substring(lastDex + 1).toLowerCase();
        }
        // Matching formats skip FFmpeg, and the dialog closes at once.
        if (endTag.equals(typeTag)) {
            FileUtils.shareFile(sourcePath);
            ffmpegDialog.dismiss();
        } else {
            // When audioFormatConversion returns true, the unconverted source file is also shared
            // here; the converted file is shared from ffmpegSuccess.
            if (FFmpegHelper.getInstance().audioFormatConversion(sourcePath, endTag, resultPath, new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {
                    LogUtils.e("ffmpegStart");
                }

                @Override
                public void ffmpegSuccess(String pcmPath) {
                    LogUtils.e("ffmpegSuccess" + pcmPath);
                    FileUtils.shareFile(pcmPath);
                    ffmpegDialog.dismiss();
                }

                @Override
                public void ffmpegError(String msg) {
                    LogUtils.e("ffmpegError" + msg);
                    ffmpegDialog.dismiss();
                }

                @Override
                public void ffmpegProgress(int progress) {
                    LogUtils.e("ffmpegProgress" + progress);
                }
            })) {
                FileUtils.shareFile(sourcePath);
            }
        }
    }

    /**
     * Builds a labelled copy of the recognised text and exports it as TXT locally, or as WORD or
     * PDF through the conversion service; any other selectType does nothing.
     */
    public void systemShareOrExportFileType(String selectType) {
        StringBuilder combineSourceContent = new StringBuilder();
        combineSourceContent.append("识别文字：").append("\n");
        combineSourceContent.append(audioFile.getRecogTx()).append("\n");
        // Null or empty recognised text ends the method here with no message, even though the
        // content was already assembled.
        if (TextUtils.isEmpty(audioFile.getRecogTx())) {
            return;
        }
        if (TextUtils.equals(selectType, "TXT")) {
            // Each export is named with the current time from DateUtils and written to the share
            // directory.
            String shareTxtPath = FileUtils.getSharePath() + "/录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".txt";
            boolean saveStringToFile = FileUtils.saveStringToFile(combineSourceContent.toString(), shareTxtPath);
            if (!saveStringToFile) {
                // A failed write shows a toast, and nothing is shared.
                ToastUtils.showShort("发生异常");
            } else {
                FileUtils.shareFile(shareTxtPath);
            }
        } else if (TextUtils.equals(selectType, "WORD")) {
            shareConvertedFile(combineSourceContent, "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".docx");
        } else if (TextUtils.equals(selectType, "PDF")) {
            shareConvertedFile(combineSourceContent, "录音文字提取导出文字" + DateUtils.getDateTime(System.currentTimeMillis()) + ".pdf");
        }
    }

    /**
     * Sends the text for conversion and downloads the returned file to the share directory plus
     * fileName. On failure only a toast is shown.
     */
    private void shareConvertedFile(StringBuilder combineSourceContent, String fileName) {
        new ToolManager().getTransformFileUrl(combineSourceContent.toString(),
                1,
                getView(), new com.mb.net.net.response.ICallback<ShareToFileBean>() {
                    @Override
                    public void onSuccess(ShareToFileBean result) {
                        LogUtils.e("" + JsonHelper.toJson(result));
                        downLoadAndShare(result.getFile_path(), FileUtils.getSharePath() + "/" + fileName);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShort("分享失败" + e.getMessage());
                    }
                });
    }

    /**
     * 下载文件并在下载成功后分享
     *
     * @param httpString 下载地址
     * @param filePath   保存路径
     */
    private void downLoadAndShare(String httpString, String filePath) {
        // Only success is handled, by sharing the downloaded file; the start, failure, end and
        // progress callbacks are empty, so a failed download gives no feedback.
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.url(httpString).file(filePath).listener(new OnDownloadListener() {
            @Override
            public void onDownloadStart(File file) {

            }

            @Override
            public void onDownloadSuccess(File file) {
                FileUtils.shareFile(file.getAbsolutePath());
            }

            @Override
            public void onDownloadFail(File file, Throwable throwable) {

            }

            @Override
            public void onDownloadEnd(File file) {

            }

            @Override
            public void onDownloadProgressChange(File file, int i) {

            }
        }).start();
    }

    /**
     * Translates recognised text from one language to another; empty text gets a toast and no
     * request is made.
     */
    public void transferReconTx(String realTx, String from, String to) {
        if (TextUtils.isEmpty(realTx)) {
            ToastUtils.showShort("识别文字为空，翻译失败");
            return;
        }
        TransAsrHelper.getInstance().tranferLanguage(realTx, from, to, false, new TransAsrListener() {
            @Override
            public void tranAsrStart() {
                LogUtils.e("tranAsrStart开始");
                // Status 3 with empty text is sent both on start and on error, while status 2
                // carries the translated result.
                getView().showTranferView(3, "");
            }

            @Override
            public void tranAsrError() {
                LogUtils.e("tranAsrError错误");
                getView().showTranferView(3, "");
                ToastUtil.showToast("翻译失败");
            }

            @Override
            public void tranAsrSuccess(String result) {
                LogUtils.e("tranAsrSuccess成功:" + result);
                getView().showTranferView(2, result);
                // Success also reports the length of the result to UserBiz.frequency with the code
                // 2.
                UserBiz.get().frequency(2, result.length(), getView());
            }

            @Override
            public void tranAsrFinish() {
                LogUtils.e("tranAsrFinish完成:");
            }

            @Override
            public void tranAsrTemp(String result) {
                LogUtils.e("tranAsrTemp" + result);
            }

            @Override
            public void tranAsrTTs(String result) {
                LogUtils.e("tranAsrTTs" + result);
            }
        });

    }

    /**
     * Releases the player but keeps the reference, so a later mediaInit will not build a new one.
     */
    public void release() {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
    }

}
