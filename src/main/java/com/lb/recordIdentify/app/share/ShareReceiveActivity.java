/*
 * Receives audio shared or opened from other apps and copies it into the app's save directory as a
 * new audio record. onCreate reads the launching intent and passes a single audio ACTION_SEND,
 * each URI of an ACTION_SEND_MULTIPLE, or an ACTION_VIEW URI to receiveFile. receiveFile runs
 * copyToCache on an RxJava io thread and delivers its boolean result on the main thread to a
 * ShareFileObserver, together with the callback. For several files the callback first gets a
 * Message whose what is the file count. The activity registers with EventBus in onCreate, then
 * unregisters and disposes the pending copy in onDestroy.
 */
package com.lb.recordIdentify.app.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.ToastUtils;
import com.moor.imkf.netty.channel.MessageEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareReceiveActivity extends AppCompatActivity {
    /**
     * Holds the subscription from the latest receiveFile call; each call replaces it, and
     * onDestroy disposes whatever it holds then.
     */
    public Disposable disposable;
    public SimpleConfirmDialog confirmDialog;

    /**
     * copyToCache uses fileName only to get the saved file's base name and extension, and reads
     * the bytes from fileUri; the callback may be null, as in the ACTION_VIEW branch.
     */
    public final void receiveFile(String fileName, Uri fileUri, Handler.Callback callback) {
        LogUtil2.log("接受文件路径及uri" + fileUri.toString() + "<>" + fileName);
        disposable = Observable.fromCallable(() -> copyToCache(fileName, fileUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareFileObserver(this, callback));
    }
    public final void log(String msg) {
        Log.d("ShareReceiveActivity", msg);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427404);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        ArrayList<String> message = new ArrayList<>();
        // One ShareCallback, sharing the message list, is given to every receiveFile call from the
        // send branches, so results from several files reach the same callback.
        Handler.Callback callback = new ShareCallback(this, message);
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (type.startsWith("audio")) {
                String fileName = FileUtils.getPathFromUri(this, uri);
                receiveFile(fileName, uri, callback);
            } else if (type.equals("*/*")) {
                ToastUtils.showToast("文件已打开");
                finish();
            }//I do not care about other types
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            ArrayList<Uri> uriList = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            // The count is sent in what before any copy starts, e.g. three shared URIs give what =
            // 3.
            Message countMessage = new Message();
            countMessage.what = uriList.size();
            callback.handleMessage(countMessage);
            for (Uri uri : uriList) {
                String fileName = FileUtils.getPathFromUri(this, uri);
                receiveFile(fileName, uri, callback);
            }
        } else if (Intent.ACTION_VIEW.equals(action) && type != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                final String scheme = uri.getScheme();
                final String host = uri.getHost();
                final String port = uri.getPort() + "";
                final String path = uri.getPath();
                log("scheme=" + scheme + " host=" + host + " port=" + port + " path=" + path + " query=" + uri.getQuery());
                // For a host ending in fileprovider the URI's own path is used as the name; any
                // other URI is first resolved to a path with FileUtils.getPathFromUri. Neither
                // call passes a callback.
                if (host != null && host.endsWith("fileprovider")) {
                    receiveFile(path, uri, null);
                } else {
                    String fileName = FileUtils.getPathFromUri(this, uri);
                    receiveFile(fileName, uri, null);
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Disposing stops a pending copy's result from reaching the observer after the activity is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (confirmDialog != null) confirmDialog = null;
    }

    // Synchronized: the copies run off the main thread, one at a time, so two shared files of
    // the same name still get distinct names.
    public final synchronized boolean copyToCache(String name, Uri fileUri) {
        // The name must split into exactly two parts, base and extension; otherwise nothing is
        // copied and false is returned.
        String[] fileArray = StorageUtil.splitFileName(name);
        if (fileArray == null || fileArray.length != 2) {
            return false;
        }
        InputStream inputStream = null;
        FileOutputStream fos = null;
        name = fileArray[0];
        String ext = fileArray[1];
        // File.getName keeps only the last path segment of the built name, e.g. a built a/b.mp3
        // becomes b.mp3, so the file is written directly inside the save directory; empty, . and
        // .. results are then rejected.
        String newFileName = new File(FileUtils.buildFileName(name, "." + ext, 0)).getName();
        if (newFileName.isEmpty() || ".".equals(newFileName) || "..".equals(newFileName)) {
            return false;
        }
        // path names the same file the stream below writes, and is used after the copy to read
        // size and duration.
        String path = StorageUtil.getSaveDir() + "/" + newFileName;
        try {
            inputStream = AppContextUtils.getContext().getContentResolver().openInputStream(fileUri);
            fos = new FileOutputStream(new File(StorageUtil.getSaveDir(), newFileName));
            FileUtils.copyStream(inputStream, fos);

            // The record is inserted only after copyStream returns, so size and duration are read
            // from the complete file.
            StorageUtil.insertAudioFile(newFileName, true, FileSizeUtil.getFileSize(path), StorageUtil.getAudioDuration(path));
            return true;
        } catch (Exception e) {
            // A failure while opening, copying or inserting is logged and reported to the observer
            // as false.
            log(e.toString());
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent audioEvent) {
    }
}
