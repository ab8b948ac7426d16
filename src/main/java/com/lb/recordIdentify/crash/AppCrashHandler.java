/*
 * Installs one process-wide handler for uncaught exceptions, which reports each throwable through
 * MobclickAgent and then passes it to the handler that was in place before, or ends the session
 * with onKillProcess when there was none.
 */
package com.lb.recordIdentify.crash;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AppCrashHandler  implements Thread.UncaughtExceptionHandler{

    private static AppCrashHandler sInstance=new AppCrashHandler();
    //系统默认的Crash处理器
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;

    private Context mContext;
    private AppCrashHandler(){

    }
    public static AppCrashHandler getInstance(){
        return sInstance;
    }
    public void init(Context context){
        //获取系统默认的Crash处理器
        mDefaultCrashHandler=Thread.getDefaultUncaughtExceptionHandler();
        //将当前实例设置为系统默认的Crash处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        //获取Context，方便内部使用

        mContext=context.getApplicationContext();
    }
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        MobclickAgent.reportError(mContext, e);
        // The report above is sent first because the handler this delegates to may end the
        // process.
        if (e!=null&&mDefaultCrashHandler!=null){
            mDefaultCrashHandler.uncaughtException(t,e);
        }else {
            //杀死该进程
            MobclickAgent.onKillProcess(mContext);
        }
    }
}
