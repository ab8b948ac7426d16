/*
 * Receives audio shared with or opened in the app, copies each stream into the app's audio folder
 * on an IO thread and records it as an imported AudioFile. onCreate picks the path from the intent
 * action and hands every URI to receiveAudio, which runs copyAudio and reports back on the main
 * thread. For shares, a counting callback opens the main page once every expected copy has
 * succeeded; any failed copy shows a toast and closes the activity.
 */
package com.lb.recordIdentify.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.R;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareReceiveActivity extends AppCompatActivity {

    /**
     * Each receiveAudio call replaces it with its own subscription.
     */
    private Disposable subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_receive);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        List<Boolean> handlerResult = new ArrayList<>();
        // A message with "what" sets the expected file count; once that many copies succeeded, the main page opens
        Handler.Callback callback = new Handler.Callback() {
            // Starts at 1 so a single share completes on its first success; a multiple share
            // overrides it, though a what of 0 leaves it at 1.
            int HandlerCount = 1;
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 0) HandlerCount = msg.what;
                // Only success reports carry obj. Example: sharing 3 files sends what=3, then the
                // third true makes the size 3 and opens the main page.
                if (msg.obj != null) {
                    boolean result = (boolean) msg.obj;
                    handlerResult.add(result);
                }
                if (handlerResult.size() == HandlerCount) {
                    PageHelper.showMainActivity(1,1);
                    finish();
                }
                return false;
            }
        };

        // Only audio MIME types are copied; the wildcard type toasts and closes.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (type.startsWith("audio")) {
                String path = FileUtils.getPath(this, uri);
                receiveAudio(path,uri, callback);
            }else if(type.equals("*/*")){
                ToastUtil.showToast("文件已打开");
                finish();
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            Message message = new Message();
            message.what = imageUris.size();
            // Called directly, not through a Handler, so the count is set synchronously before any
            // copy starts.
            callback.handleMessage(message);
            for (Uri audio : imageUris) {
                String path = FileUtils.getPath(this, audio);
                receiveAudio(path,audio, callback);
            }
        }else if (Intent.ACTION_VIEW.equals(action) && type != null) {
            Uri data = intent.getData();
            if (data != null){
                String scheme = data.getScheme();
                String host = data.getHost();
                String port = data.getPort()+"";
                String path = data.getPath();
                String query = data.getQuery();
                log("scheme="+scheme+" host="+host+" port="+port+" path="+path+" query="+query);
                // For a host ending in fileprovider the raw URI path is used only to derive name
                // and type; other URIs go through FileUtils.getPath. The bytes always come from
                // the URI.
                if (host != null && host.endsWith("fileprovider")){
                    // Without a callback, success just closes the activity instead of opening the
                    // main page.
                    receiveAudio(path,data,null);
                }else {
                    String audioPath = FileUtils.getPath(this, data);
                    receiveAudio(audioPath,data,null);
                }
            }
        }
    }

    private void receiveAudio(final String path,Uri data,final Handler.Callback callback){
        LogUtils.e("接受文件路径及uri"+data.toString()+"<>"+path);
        // copyAudio runs on an IO thread and its Boolean arrives on the main thread.
        subscribe = Observable.fromCallable(() -> copyAudio(path,data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            if (callback != null) {
                                Message message = new Message();
                                message.obj = aBoolean;
                                callback.handleMessage(message);
                            }else {
                                new Handler(Looper.getMainLooper()).post(() -> finish());
                            }
                        }else {
                            // One failed copy ends the whole receive, even while other shared
                            // files are still copying.
                            ToastUtil.showToast("文件接收失败，请稍后重试");
                            new Handler(Looper.getMainLooper()).post(() -> finish());
                        }
                    }
                });
    }

    private void log(String msg){
        Log.d(ShareReceiveActivity.class.getSimpleName(),msg);
    }

    /**
     * Accepts only a bare name that stays in the target folder: null, empty, ".", "..", any slash
     * or backslash, or a name File.getName would change are rejected. Example: "song.mp3" passes,
     * "a/song.mp3" fails.
     */
    private static boolean isPlainFileName(String fileName){
        return fileName != null && !fileName.isEmpty()
                && !".".equals(fileName) && !"..".equals(fileName)
                && fileName.indexOf('/') < 0 && fileName.indexOf('\\') < 0
                && fileName.equals(new File(fileName).getName());
    }

    // Synchronized: the copies run off the main thread, one at a time, so two shared files of
    // the same name still get distinct names.
    private synchronized boolean copyAudio(String path,Uri data){
        // The path only supplies name and extension; anything but exactly two parts returns false.
        String[] nameAndType = AudioUtil.getAudioNameAndType(path);
        if (nameAndType != null && nameAndType.length == 2){
            String fileName = nameAndType[0];
            String typeStr = nameAndType[1];
            fileName = FileUtils.getNewFileName(fileName,"."+typeStr,0);
            // The name comes from the sender, so it is checked before being joined to the audio
            // folder.
            if (!isPlainFileName(fileName)) {
                log("invalid file name: " + fileName);
                return false;
            }
            String audioPath = FileUtils.getAudioFilePath()+"/"+fileName;
            InputStream in = null;
            OutputStream out = null;
            try
            {
                in = AppUtils.getContext().getContentResolver().openInputStream(data);
                File file = new File(FileUtils.getAudioFilePath(),fileName);
                out = new FileOutputStream(file);
                FileUtils.copyStream(in,out);

                long fileSize = FileSizeUtil.getFileSize(audioPath);
                long duration = AudioUtil.getAudioDuration(audioPath);
                AudioFile audioFile = new AudioFile();
                // Only the bare name is stored, not the folder.
                audioFile.setFilePath(fileName);
                audioFile.setCreateTime(System.currentTimeMillis());
                audioFile.setImport(true);
                audioFile.setUserId(UserBiz.get().getUserId()+"");
                audioFile.setAudioFileType(FileType.AUDIO_TYPE_IMPORT);
                audioFile.setDuration(duration);
                audioFile.setFileSize(fileSize);
                // The save is not waited for; true is returned once it is requested, whatever its
                // callbacks later receive.
                RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }, audioFile);
                return true;
            }
            catch (Exception e)
            {
                // Any failure opening, copying or measuring is logged and ends in false.
                log(e.toString());
            }
            finally {
                // Each stream closes in its own try, so a failed input close still lets the output
                // close.
                if (in != null){
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null){
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late copy result from calling finish or the counting callback after
        // destruction.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
