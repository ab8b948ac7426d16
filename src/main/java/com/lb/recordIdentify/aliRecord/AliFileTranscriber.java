/*
 * Transcribes a local audio file through the NativeNui speech SDK and reports to an
 * IFileTranscriber listener. init copies the SDK asset data, initializes the shared engine with
 * this object as event callback and sets its parameters. The init parameters carry the token that
 * verify stores in preferences, so verify has to succeed first. startTranscriber passes the file
 * path to the engine on the IO executor and records the returned task id. The engine then calls
 * onFileTransEventCallback, which turns upload, result and error events into listener calls.
 */
package com.lb.recordIdentify.aliRecord;

import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeFileTransCallback;
import com.alibaba.idst.nui.NativeNui;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.aliRecord.common.RecogConstants;
import com.lb.recordIdentify.aliRecord.entity.TranscriberBase;
import com.lb.recordIdentify.aliRecord.entity.TranscriberFile;
import com.lb.recordIdentify.aliRecord.entity.TranscriberNormal;

import com.alibaba.idst.token.AccessToken;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**识别音频文件
 *
 * */

public class AliFileTranscriber implements INativeFileTransCallback {

    public static final String TAG = "AliFileTranscriber";

    /**
     * The listener receives progress 30 when a transcription starts and 60 once the engine reports
     * the upload as finished.
     */
    public interface IFileTranscriber {

        void fileTransSuccess(TranscriberFile fileResult);

        void fileTransFail(String message);

        void fileTransProcess(String message,int progress);

    }

    public IFileTranscriber mFileTranscriber;

    /**
     * Must be set by init before startTranscriber, because genDialogParams reads it on the worker
     * thread.
     */
    public String mFilePath;

    /**
     * Collects each started task id, and also serves as the lock that serializes
     * startFileTranscriber calls.
     */
    public List<String> task_list = new ArrayList<>();
    public int MAX_TASKS = 10;

    /** 音频支持格式*/
    public static boolean isSupportFile(String fileName){
        return
                fileName.endsWith("opus") ||
                        fileName.endsWith("aac") ||
                        fileName.endsWith("mp3") ||
                        fileName.endsWith("pcm") ||
                        fileName.endsWith("wav");
    }

    @Override
    public void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int arg2, AsrResult result, String taskId) {
        // Events other than these three are ignored. The listener is called directly from this
        // callback, without going through any executor.
        if (event == Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED) {
            LogUtil2.print("完成上传，正在转写...");
            mFileTranscriber.fileTransProcess("音频识别中...",60);
        }else if (event == Constants.NuiEvent.EVENT_FILE_TRANS_RESULT) {
            // The result event carries the final JSON in asrResult, which parseResult decodes.
            LogUtil2.print("识别结果："+result.asrResult);
            parseResult(result.asrResult);
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            LogUtil2.log("AliFileTranscriber","发生错误error happened: " + resultCode+","+result.asrResult);
            parseError(result.asrResult);
        }
    }



    /**
     * 解析结果
     * */
    private void parseResult(String result){
        // Status 20000000 hands flash_result to the listener as success. Any other status sends
        // the result field as the failure message.
        TranscriberNormal transcriberNormal =  AudioEntityCodec.fromJson(result,TranscriberNormal.class);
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
        // The error JSON is decoded as TranscriberBase, and RecogConstants builds a message from
        // its status and the server message.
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
        // The asset copy comes before getModelPath and initialize, which both rely on the copied
        // engine data.
        if (CommonUtils.copyAssetsData(IApplication.getInstance()))
        {
            Log.i(TAG, "copy assets data done");
        }
        else
        {
            // Without the asset data the engine is not initialized, and the failure is reported
            // to the listener.
            Log.i(TAG, "copy assets failed");
            mFileTranscriber.fileTransFail("copy assets failed");
            return;
        }
        // 获取工作空间
        String modelPath = CommonUtils.getModelPath(IApplication.getInstance());
        Log.i(TAG, "use workspace " + modelPath);

        //将操作同步sdk调用
        String debugDir = FileUtils.getRootDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        FileUtils.createDir(debugDir);
        final String initParam = genInitParams(modelPath,debugDir);
        // Registers this object as the file transcription callback. The return code is only
        // logged.
        int ret = NativeNui.GetInstance().initialize(this,initParam, Constants.LogLevel.LOG_LEVEL_VERBOSE);
        Log.i(TAG, "result = " + ret);

        //设置引擎参数
        int ret1 = NativeNui.GetInstance().setParams(genParams());
        Log.i(TAG, "set params result = " + ret1);
    }


    //--传递具体文件的地址
    private String genDialogParams() {
        // Builds for example {"file_path":"/x/rec.wav","nls_config":{"format":"WAV"}}. On
        // JSONException, an empty string is handed to the engine.
        String params;
        try {
            JSONObject jsonObject = new JSONObject();
            Log.i(TAG, "本地路径" + mFilePath + "," + this.getFileNameType(mFilePath));
            jsonObject.put("file_path", mFilePath);
            JSONObject joo = new JSONObject();
            joo.put("format", this.getFileNameType(mFilePath));
            jsonObject.put("nls_config", joo);
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            params = "";
        }
        Log.i(TAG, "dialog params: " + params);
        return params;
    }

    /**获取文件的格式*/
    public String getFileNameType(String filePath){
        return filePath.substring(filePath.lastIndexOf(".")+1).toUpperCase();
    }

    private String genInitParams(String workspace,String debugDir) {
        String strJsonParamInit = "";
        try {
            JSONObject jsonObject1 = new JSONObject();
            // Points the engine at BASE_URL plus ali/flash, the same endpoint the HTTP transcriber
            // posts to. The app key is the PUTONGHUA entry of AliRecognizerLanguage.
            jsonObject1.put("url", com.lb.recordIdentify.api.ApiUrl.BASE_URL + "ali/flash");
            jsonObject1.put("app_key", AliRecognizerLanguage.PUTONGHUA.getKey());
            //设置Token参数
            jsonObject1.put("token", PreferenceUtil.getString(AppContextUtils.getContext(),"appToken",""));
            // The device id is the ANDROID_ID setting of this device.
            jsonObject1.put("device_id", Settings.System.getString(IApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonObject1.put("workspace", workspace);
            jsonObject1.put("debug_path", debugDir);
            strJsonParamInit = jsonObject1.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 参数中含有token，不输出参数内容
        Log.i(TAG, "InsideUserContext generated");
        return strJsonParamInit;
    }


    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            JSONObject joo = new JSONObject();
            // The resulting string is {"nls_config":{}}.
            nls_config.put("nls_config", joo);
            params = nls_config.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    public void release(){
        NativeNui.GetInstance().release();
    }



    public void startTranscriber(){
        // Progress 30 is reported on the caller's thread before the work is queued.
        mFileTranscriber.fileTransProcess("音频上传中...",30);
        /** 开启子线程开始转写->将转写参数在子线程中足进一步足处理*/
        ThreadPool.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Holding the task_list lock keeps concurrent starts from interleaving the engine
                // call and the list update.
                synchronized(task_list){
                    byte[] taskIdBytes = new byte[32];
                    // The engine fills the 32-byte buffer with the task id. The string is built
                    // from all 32 bytes, and ret is only logged.
                    int ret = NativeNui.GetInstance().startFileTranscriber(genDialogParams(),taskIdBytes);
                    String taskId = new String(taskIdBytes);
                    task_list.add(taskId);
                    Log.i(TAG, "start task id "+taskId+" done with " + ret);
                }
            }
        });
    }


    /** 验证合规同过请求Token 判断是否合规*/
    public  void verify(IAuthTokenAccess authTokenAccess){
        // Follows the same flow as AliFileHttpTranscriber.verify, but as an instance method. The
        // token and its expiry are stored under appToken and appTokenTime before the token is
        // posted to the callback executor; any failure posts null instead.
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
}
