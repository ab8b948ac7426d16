/*
 * Uploads a whole audio file to a speech recognition HTTP endpoint and reports the transcription
 * to an IFileTranscriber listener. The calls must come in order: verify fetches an access token
 * and saves it in preferences, init sets the file path and listener, then startTranscriber runs.
 * startTranscriber runs sendPost on the IO executor. sendPost builds the query string with
 * formRequestUrl, sets headers through setRequestParams, streams the file as the body and parses
 * the JSON reply. Progress, success and failure reach the listener directly from that worker
 * thread.
 */
package com.lb.recordIdentify.aliRecord;

import android.util.Log;

import com.alibaba.idst.nui.NativeNui;
import com.lb.recordIdentify.aliRecord.common.RecogConstants;
import com.lb.recordIdentify.aliRecord.entity.TranscriberBase;
import com.lb.recordIdentify.aliRecord.entity.TranscriberFile;
import com.lb.recordIdentify.aliRecord.entity.TranscriberFileContent;
import com.lb.recordIdentify.aliRecord.entity.TranscriberNormal;

import com.alibaba.idst.token.AccessToken;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**识别音频文件--文件转写
 *
 * 通过Http接口上传音频文件，并读取返回的转写结果
 *
 *  实现步骤：
 *  1.先请求Token
 *  2.url + 请求路径封装
 *  3.将文件流写入请求流
 *  4.读取返回流
 *
 * */

public class AliFileHttpTranscriber {

    public static final String TAG = "AliFileTranscriber";

    /**
     * Receives progress, the parsed result or a readable failure message. sendPost calls it from
     * the IO worker thread, so an implementation that touches views would need to switch threads
     * itself.
     */
    public interface IFileTranscriber {

        void fileTransSuccess(TranscriberFile fileResult);

        void fileTransFail(String message);

        /**
         * The progress value is a percentage: sendPost reports 30 before the upload and 60 once
         * the body has been written.
         */
        void fileTransProcess(String message,int progress);

    }


    /**
     * Set by init. sendPost uses it without a null check, so init has to run before
     * startTranscriber.
     */
    public IFileTranscriber mFileTranscriber;

    /**
     * Serves as the upload source, and through getFileNameType it also gives the format query
     * parameter.
     */
    public String mFilePath;

    public List<String> task_list = new ArrayList<>();
    public int MAX_TASKS = 10;

    /** 音频支持格式*/
    public static boolean isSupportFile(String fileName){
        // The check is a case-sensitive suffix match that does not look for a dot, so "rec.MP3"
        // returns false and a name ending in "xwav" returns true.
        return
                fileName.endsWith("opus") ||
                        fileName.endsWith("aac") ||
                        fileName.endsWith("mp3") ||
                        fileName.endsWith("pcm") ||
                        fileName.endsWith("wav");
    }


    /** 表单类型提交 */
    public void startTranscriber(){
        // Android does not allow network work on the main thread, so the request is queued on the
        // IO executor. The string that sendPost returns is dropped here, and results arrive only
        // through the listener.
        ThreadPool.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LogUtil2.print("发送请求");
                sendPost(com.lb.recordIdentify.api.ApiUrl.BASE_URL + "ali/flash");
            }
        });
    }


    /**
     * 解析结果
     * */
    private void parseResult(String result){
        TranscriberNormal transcriberNormal =  AudioEntityCodec.fromJson(result,TranscriberNormal.class);
        // Only status 20000000 counts as success. For any other status, the result field is passed
        // on as the failure message.
        if(transcriberNormal.getStatus()!=20000000){
            mFileTranscriber.fileTransFail(transcriberNormal.getResult());
            return;
        }else{
            mFileTranscriber.fileTransSuccess(transcriberNormal.getFlash_result());
        }
    }


    /**解析错误提示信息
     * */
    private void parseError(String result){
        // The error body is decoded as TranscriberBase, and RecogConstants turns its status and
        // server message into the text given to the listener.
        TranscriberBase transcriberBase = AudioEntityCodec.fromJson(result,TranscriberBase.class);
        mFileTranscriber.fileTransFail(RecogConstants.transcriberErrorMessageByCode(transcriberBase.getStatus(),transcriberBase.getMessage()));
    }


    public interface IAuthTokenAccess{
        /**获取Token失败总为null  成功为有效token*/
        void authResult(String token);
    }

    /**初始化操作*/
    public void init(String filePath,IFileTranscriber fileTranscriber){
       this.mFilePath = filePath;
       this.mFileTranscriber = fileTranscriber;
    }

    /**获取文件的格式*/
    public String getFileNameType(String filePath){
        // Takes the text after the last dot and upper-cases it, so "/sdcard/a.b/rec.wav" gives
        // "WAV". If there is no dot, lastIndexOf returns -1 and the start becomes 0, so the whole
        // path is upper-cased.
        return filePath.substring(filePath.lastIndexOf(".")+1).toUpperCase();
    }


    /** 验证合规同过请求Token 判断是否合规*/
    public  static void verify(IAuthTokenAccess authTokenAccess){
        // The token request runs on the IO executor, and every outcome is posted to the callback
        // executor. The callback gets null when apply throws or yields no token. Otherwise it gets
        // the token, after the token and its expiry have been saved under appToken and
        // appTokenTime, which formRequestUrl reads later.
        ThreadPool.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AccessToken accessToken =  new AccessToken(RecogConstants.ALI_ACCESS_KEY_ID, RecogConstants.ALI_ACCESS_KEY_SECRET);
                try {
                    accessToken.apply();
                    if(accessToken.getToken()==null){
                        ThreadPool.getInstance().getCallbackExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                authTokenAccess.authResult(null);
                            }
                        });
                        return;
                    }
                    // The token is saved before the callback is posted, so a transcription started
                    // from authResult already finds it in preferences.
                    PreferenceUtil.putString(AppContextUtils.getContext(),"appToken",accessToken.getToken());
                    PreferenceUtil.putString(AppContextUtils.getContext(),"appTokenTime",accessToken.getExpireTime());
                    ThreadPool.getInstance().getCallbackExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            authTokenAccess.authResult(accessToken.getToken());
                        }
                    });
                } catch (Exception e) {
                    ThreadPool.getInstance().getCallbackExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            authTokenAccess.authResult(null);
                        }
                    });
                    e.printStackTrace();
                }
            }
        });

    }


    public void release(){
        // Releases the engine instance returned by NativeNui.GetInstance, which is a single shared
        // instance.
        NativeNui.GetInstance().release();
    }





    /** 给url动态添加参数*/
    public String formRequestUrl(String url){
        // Produces for example base?appkey=K&token=T&format=MP3&sample_rate=16000. The token is
        // whatever verify stored last, and the sample rate is fixed at 16000 whatever the file
        // contains.
        StringBuffer sbBuffer = new StringBuffer();
        sbBuffer.append(url);
        sbBuffer.append("?");
        //app_key
        sbBuffer.append("appkey");
        sbBuffer.append("=");
        sbBuffer.append(AliRecognizerLanguage.PUTONGHUA.getKey());
        //token
        sbBuffer.append("&");
        sbBuffer.append("token");
        sbBuffer.append("=");
        sbBuffer.append(PreferenceUtil.getString(AppContextUtils.getContext(),"appToken",""));
        //format
        sbBuffer.append("&");
        sbBuffer.append("format");
        sbBuffer.append("=");
        sbBuffer.append(getFileNameType(mFilePath));
        //sample_rate
        sbBuffer.append("&");
        sbBuffer.append("sample_rate");
        sbBuffer.append("=");
        sbBuffer.append("16000");
        return sbBuffer.toString();
    }

    /**
     * Always returns an empty string, and outcomes reach the listener only. Any exception,
     * including a reply that cannot be parsed, ends in one generic failure message. The reader and
     * response stream are closed in finally.
     */
    public String sendPost( String urlPath) {
        Log.d("sendPost===","----------");
        BufferedReader in = null;
        InputStream inputStream = null;
        try {
            File file = new File(mFilePath);
            URL url = new URL(formRequestUrl(urlPath));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Method, headers and doOutput must be set before getOutputStream opens the
            // connection. Content-Length comes from the file size, so the declared length matches
            // the bytes copied next.
            setRequestParams(connection,file.length());
            mFileTranscriber.fileTransProcess("音频上传中...",30);
            //获取请求流
            OutputStream out = connection.getOutputStream();
            LogUtil2.print("开始读文件传输文件流");
            FileUtils.copy(new FileInputStream(file),out);
            out.flush();
            LogUtil2.print("读取文件到请求流结束");
            mFileTranscriber.fileTransProcess("音频下载中...",60);
            //获取相应流
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                LogUtil2.print("请求相应200读取流");
                inputStream = connection.getInputStream();
            }else{
                inputStream = connection.getErrorStream();
            }
            in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            String line = null;
            // readLine drops the line breaks, so a multi-line JSON body is joined into a single
            // line before parsing.
            while((line = in.readLine()) != null){
                stringBuffer.append(line);
            }
            LogUtil2.print("读取相应流结束："+stringBuffer.toString());
            //Json解析获取最终结果
            TranscriberNormal transcriberNormal =  AudioEntityCodec.fromJson(stringBuffer.toString(),TranscriberNormal.class);
            // Any status other than 20000000 is translated by AliFileHttpTranscriberError, which
            // returns an empty message for codes it does not list.
            if(transcriberNormal.getStatus()!=20000000){
                mFileTranscriber.fileTransFail(AliFileHttpTranscriberError.getTransErrorMessageByCode(transcriberNormal.getStatus()));
            }else{
                TranscriberFile flash_result = transcriberNormal.getFlash_result();
                // flash_result can be null and is passed on unchanged; the null check below only
                // guards the logging.
                mFileTranscriber.fileTransSuccess(flash_result);
                if(flash_result != null && flash_result.getSentences() != null){
                    for (TranscriberFileContent bean : flash_result.getSentences()){
                        LogUtil2.print("读取的内容===："+bean.getText());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mFileTranscriber.fileTransFail("请求异常，请稍后重试");
        }finally{
            try {
                if(in != null)
                    in.close();
                if(inputStream != null)
                    inputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /** 设置请求参数*/
    public void setRequestParams(HttpURLConnection connection,long length) throws ProtocolException {
        // Sends a POST with a raw octet-stream body, so the file bytes go out unencoded.
        // setDoOutput(true) below is what allows sendPost to obtain the output stream.
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setRequestProperty("Content-Length", String.valueOf(length));
        //主机同sdk请求头配置
        connection.setRequestProperty("Host", "nls-gateway.cn-shanghai.aliyuncs.com");
        //允许输入输出流
        connection.setDoOutput(true);
        connection.setDoInput(true);
    }
}
