/*
 * Uploads one audio file over HTTP to the app server's flash transcription endpoint and reports
 * progress, success or failure through an IFileTranscriber. The caller constructs it with
 * credentials, calls init with the file path and listener, then calls startTranscriber, which runs
 * sendPost on a pool thread. sendPost streams the file as the raw request body and reads the reply
 * whatever its HTTP code. It then parses the reply as TranscriberNormal and hands the listener
 * either the flash result or a mapped error message. Listener calls therefore run on the pool
 * thread, not on the caller's thread.
 */
package com.caldedor.tool.ali;

import com.lb.recordIdentify.aliRecord.entity.TranscriberBase;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.lb.recordIdentify.json.JsonHelper;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.ThreadPoolManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过http请求进行文件转写
 */

public class AliFileHttpTranscriber {
    private static final String TAG = "AliFileTranscriber";
    private IFileTranscriber mFileTranscriber;
    private String mFilePath;
    private List<String> task_list = new ArrayList<String>();
    private int MAX_TASKS = 10;

    private String ak = "";
    private String sk = "";
    /**
     * lk is sent as the appkey query parameter and token as the token parameter; see
     * formRequestUrl.
     */
    private String lk = "";
    private String token = "";



    public AliFileHttpTranscriber(String ak, String sk, String lk, String token) {
        this.ak = ak;
        this.sk = sk;
        this.lk = lk;
        this.token = token;
    }

    /**
     * Must run before startTranscriber: sendPost uses mFilePath and mFileTranscriber without null
     * checks.
     */
    public void init(String filePath, IFileTranscriber fileTranscriber) {
        mFilePath = filePath;
        mFileTranscriber = fileTranscriber;
        LogUtils.e("路径" + mFilePath);
    }

    public void startTranscriber() {
                ThreadPoolManager.get().execute(() -> {
                    LogUtils.e("发送请求");
                    // 发送转写请求
                    sendPost(com.mp.common.base.BaseInit.apiUrl().replaceAll("/+$", "") + "/ali/flash");
                });
    }

    /***
     * 通过POST方式，将音频文件发送至阿里云，并解析返回结果
     * @param requestsUrl
     * @return
     */
    public String sendPost(String requestsUrl) {
        Log.d("sendPost===", "----------");
        InputStream inStream = null;
        BufferedReader reader = null;
        try {
            File file = new File(mFilePath);
            // 发送请求
            URL url = new URL(formRequestUrl(requestsUrl));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Method and headers are set before getOutputStream, because HttpURLConnection rejects
            // property changes once the connection is open.
            setRequestParams(conn, file.length());
            // 请求音频文件上传
            mFileTranscriber.fileTransProcess("音频上传中...", 30);
            OutputStream out = conn.getOutputStream();
            LogUtils.e("开始读文件传输文件流");

            InputStream in = new FileInputStream(file);
            FileUtils.copyStream(in, out);
            out.flush();
            LogUtils.e("读取文件到请求流结束");

            // 请求下载音频文件
            mFileTranscriber.fileTransProcess("音频下载中...", 60);
            // On a non-200 reply the error stream is read instead, so the server's error body
            // still goes through the same parsing.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                LogUtils.e("请求相应200读取流");
                inStream = conn.getInputStream();
            } else {
                inStream = conn.getErrorStream();
            }

            reader = new BufferedReader(
                    new InputStreamReader(inStream));
            String line;
            StringBuilder response = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }

            LogUtils.e("读取相应流结束：" + response);
            TranscriberNormal transcriberNormal = JsonHelper.fromJson(response.toString(), TranscriberNormal.class);
            // Any status other than 20000000 goes to fileTransFail with a message from the error
            // table; codes that are not in the table give an empty message.
            if (transcriberNormal.getStatus() != 20000000) {
                mFileTranscriber.fileTransFail(AliFileHttpTranscriberError.getTransErrorMessageByCode(transcriberNormal.getStatus()));
                return "";
            }
            TranscriberFile transcriberResult = transcriberNormal.getFlash_result();

            // Success is reported even when the flash result is null; in that case the sentence
            // logging below is skipped.
            mFileTranscriber.fileTransSuccess(transcriberResult);

            List<TranscriberFileContent> contentList = transcriberResult == null ? null : transcriberResult.getSentences();

            if (contentList != null) {
                for(TranscriberFileContent content : contentList) {
                    LogUtils.e("读取的内容===：" + content.getText());
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            mFileTranscriber.fileTransFail("请求异常，请稍后重试" + e.getMessage());
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Builds the query from lk as appkey, the token, a format taken from the file extension and a
     * fixed sample rate of 16000, so "rec.wav" gives format=WAV.
     */
    public String formRequestUrl(String url) {
        return url +
                "?appkey=" + lk +
                "&token=" + token +
                "&format=" + getFileNameType(mFilePath) +
                "&sample_rate=" + "16000";
    }

    public void setRequestParams(HttpURLConnection conn, long fileLength) throws Exception {
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        conn.setRequestProperty("Content-Length", String.valueOf(fileLength));
        conn.setRequestProperty("Host", "nls-gateway.cn-shanghai.aliyuncs.com");
        conn.setDoOutput(true);
        conn.setDoInput(true);
    }

    public String getFileNameType(String fileName) {
        // Takes the text after the last dot and upper-cases it, so "rec.mp3" gives "MP3"; with no
        // dot, lastIndexOf returns -1 and the whole name comes back upper-cased.
        return fileName.substring(fileName.lastIndexOf('.') + 1).toUpperCase();

    }

    public static void verify(final IAuthTokenAccess authTokenAccess) {
        ThreadPoolManager.get().execute(() -> {
        });
    }

    /**
     * Case-sensitive suffix match with no dot, so "REC.MP3" is rejected and "foowav" is accepted.
     */
    public static boolean isSupportFile(String fileName) {
        return fileName.endsWith("opus") ||
                fileName.endsWith("aac") ||
                fileName.endsWith("mp3") ||
                fileName.endsWith("pcm") ||
                fileName.endsWith("wav");
    }

    private void parseError(String str) {
        TranscriberBase transcriberBase = JsonHelper.fromJson(str, TranscriberBase.class);

    }

    private void parseResult(String strFileTrans) {
        TranscriberNormal transcriberNormal = JsonHelper.fromJson(strFileTrans, TranscriberNormal.class);
        // Same status check as sendPost, but the failure message is the raw result text rather
        // than a mapped message.
        if (transcriberNormal.getStatus() != 20000000) {
            mFileTranscriber.fileTransFail(transcriberNormal.getResult());
            return;
        }
        TranscriberFile transcriberResult = transcriberNormal.getFlash_result();
        mFileTranscriber.fileTransSuccess(transcriberResult);
    }


    public void release() {
    }

    /**
     * fileTransProcess receives a text label and a progress value; sendPost passes 30 and 60.
     */
    public interface IFileTranscriber {
        void fileTransSuccess(TranscriberFile transcriberFile);

        void fileTransFail(String info);

        void fileTransProcess(String proccess, int progress);
    }

    public interface IAuthTokenAccess {
        void authResult(String authToken);
    }

}
