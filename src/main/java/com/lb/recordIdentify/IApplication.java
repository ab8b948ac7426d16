/*
 * Application object that holds process-wide state: the instance, the main-thread handler and id,
 * the user token and info, and the screen size. onCreate first stores the instance, because
 * getChannel and the other static getters read it. It then starts either the shared parts or only
 * the router, depending on privacy consent. On a first launch it only pre-initializes Umeng;
 * otherwise it runs initAfterPrivacy. That method starts login verification, analytics, services
 * and the database, installs a chaining crash handler, and gives each non-main process its own
 * WebView data directory.
 */
package com.lb.recordIdentify;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.lb.recordIdentify.VerifyInitCallback;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.AppContextUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mp.common.base.BaseInit;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.NetworkUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * application
 */

public class IApplication extends Application
{
  /**
   * Built from the shared external storage root when the object is created. CrashHandler passes it
   * to FileUtils.saveToFile as the place to write crash text.
   */
  public final String crashLogDir = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator + "com.lb.recordIdentify" + File.separator + "crashLog";

  public String userToken;

  /**
   * Set at the start of onCreate. getInstance, getChannel, isVip and the other static getters
   * dereference it, so they throw NullPointerException if called before onCreate.
   */
  public static IApplication instance;

  public UserInfor userInfor;

  public int mainThreadId;

  //用于在主线程上创建的handler,例如服务器回包时通知主线程的刷新时，把线程切换到主线程
  public Handler mainHandler;

  public int screenWidth;

  public int screenHeight;

  public static int activeCount;
  
  @Override
  public void onCreate()
  {
	super.onCreate();
	instance = this;
	// The no-argument Handler binds to the looper of the current thread, which here is the main
	// thread. mainThreadId is the kernel thread id from Process.myTid, not Thread.getId.
	mainHandler = new Handler();
	mainThreadId = android.os.Process.myTid();
	// Consent given at an earlier start: the shared parts start with the process, as a screen
	// opened straight from another app (a share) needs the router before any launcher runs.
	if (!AppUtils.getPrivacy()) {
	  BaseInit.get().init();
	} else {
	  // the privacy popup's agreement links open their page by route before consent is given
	  ARouter.init(this);
	}

	//非首次启动时才初始化友盟统计、三方登录等
	boolean isFirst = (boolean)SpUtil.get(this, "firstLaunch",true);
	if (!isFirst){
	  initAfterPrivacy();
	}
	else { //若是第一次则初始化友盟渠道
	  String channelName = getChannel();
	  // This only pre-initializes Umeng with the manifest channel; the full UMConfigure.init call
	  // is in initAfterPrivacy.
	  UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channelName);
	}
  }

  /**
   * The start-up that waits for the privacy consent: run by onCreate once it was given at an
   * earlier start, else by the launcher when its privacy dialog is agreed to.
   */
  public void initAfterPrivacy() {
	  // The older screens reach the shared parts (the router, the program's account screens).
	  BaseInit.get().init();
	  //三方登录初始化
	  JVerificationInterface.setDebugMode(false);
	  JVerificationInterface.init(this, new VerifyInitCallback(this));

	  // Huawei analytics starts only when the UMENG_CHANNEL meta-data is "4438". TextUtils.equals
	  // treats a null channel as not equal.
	  if (TextUtils.equals(getChannel(), "4438")){
		HiAnalyticsTools.enableLog();
		HiAnalytics.getInstance(this);
	  }

	  getChannel();
	  //初始化友盟统计
	  UMConfigure.init(this, "YOUR_UMENG_APPKEY", null, UMConfigure.DEVICE_TYPE_PHONE, null);
	  //开启友盟页面采集模式
	  MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

	  ServiceManager.getInstance().init(instance);

	  //初始化数据库
	  DBManager.getInstance(AppContextUtils.getContext());
	  // APP启动时，设置我们自己定义的未捕获异常处理器
	  Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

	  // Only a process whose name differs from the Java package name gets a WebView data directory
	  // suffix; the main process keeps the default directory.
	  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
		String processName = getProcessName(this);//坑点 android p已经不允许多个进程使用相同的数据目录
		if (!IApplication.class.getPackage().getName().equals(processName)) {
		  Log.d("processName=", IApplication.class.getPackage().getName());
		  WebView.setDataDirectorySuffix(processName);//为其它进程分配不同的数据目录吧
		}
	  }

	  NetworkUtil.init();
  }

  /**
   * Returns the string form of the UMENG_CHANNEL manifest meta-data. It returns null when the
   * meta-data or the key is absent or the package lookup fails. A numeric value such as 4438 is
   * stored as an Integer, and toString turns it into "4438".
   */
  public static String getChannel() {
	String channelName = null;
	try {
	  PackageManager pm = getInstance().getPackageManager();
	  ApplicationInfo applicationInfo = pm.getApplicationInfo(getInstance().getPackageName(), PackageManager.GET_META_DATA);
	  if (applicationInfo != null) {
		if (applicationInfo.metaData != null) {
		  Object val = applicationInfo.metaData.get("UMENG_CHANNEL");
		  if (val != null) {
			channelName = val.toString();
		  }
		}
	  }
	} catch (PackageManager.NameNotFoundException e) {
	  e.printStackTrace();
	}
	return channelName;
  }

  public static IApplication getInstance(){
	return instance;
  }

  public static IApplication getiApplication(){ return instance; }

  public static String getChannelId(){ return getChannel(); }


  /**
   * True only when the stored user's vip_level is exactly 1. isVipUser instead asks UserNetHelper
   * to judge the level.
   */
  public static boolean isVip(){
	UserInfor infor = IApplication.getInstance().getUserInfor();
	if (infor != null) {
	  if (1 == infor.getVip_level()) {
		return true;
	  }
	}
	return false;
  }

  public static boolean isUserVip(){ return isVipUser(); }

  public static boolean isVipUser(){
	UserInfor infor = getInstance().getUserInfor();
	if (infor != null){
	  return  UserNetHelper.getInstance().isUserVIP(infor.getVip_level());
	}
	return false;
  }


  /**
   * A non-static inner class, so it can read crashLogDir from the enclosing application.
   */
  private class CrashHandler implements Thread.UncaughtExceptionHandler
  {
	/**
	 * Captured when the handler is constructed, which is when initAfterPrivacy installs it.
	 */
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void uncaughtException(Thread t, Throwable e)
	{
	  // The finally block makes sure the crash is passed on, or the process ends, even if logging
	  // or saving the file throws.
	  try {
		String crashInfo = getStackTraceText(e);
		Log.i("FSAD_ERROR===",crashInfo);
		FileUtils.saveToFile(crashInfo, crashLogDir);
	  } finally {
		if (previous != null) {
		  previous.uncaughtException(t, e);
		} else {
		  // With no earlier handler the process kills itself; System.exit(10) runs only if the
		  // kill has not yet taken effect.
		  android.os.Process.killProcess(android.os.Process.myPid());
		  System.exit(10);
		}
	  }
	}
  }

  public static String getStackTraceText(Throwable e){
	return formatStackTrace(e);
  }
  /**
   * Writes the throwable's full stack trace, including causes, into an in-memory writer. Returns
   * an empty string if that fails.
   */
  public static String formatStackTrace(Throwable throwable) {
	String stackTraceText = "";
	StringWriter sw = new StringWriter();
	PrintWriter pw = null;
	try {
	  pw = new PrintWriter(sw);
	  throwable.printStackTrace(pw);
	  stackTraceText = sw.toString();
	} catch (Exception e) {
	  // 格式化失败时返回空字符串
	} finally {
	  if (pw != null) {
		pw.close();
	  }
	}
	return stackTraceText;
  }

  public static Handler getMainHandler() {
	return getInstance().mainHandler;
  }

  public static int getMainThreadId() {
	return getInstance().mainThreadId;
  }

  /**
   * getScreenWidth calls this lazily while the width is still 0; screenHeight is set only by this
   * call.
   */
  public final void initScreenSize() {
	DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
	screenWidth = displayMetrics.widthPixels;
	screenHeight = displayMetrics.heightPixels;
  }

  public int getScreenWidth() {

	if (screenWidth == 0) {
	  initScreenSize();
	}
	return screenWidth;
  }

  public String getUserToken()
  {
	return userToken;
  }

  /**
   * 根据pid获取processName
   * @param context
   * @return
   */
  public static  String getProcessName(Context context) {
	// Finds this process by matching its pid against the running app processes. Returns null for a
	// null context or when no entry matches.
	if (context == null) {
	  return null;
	}
	ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	List<ActivityManager.RunningAppProcessInfo> infomations = manager.getRunningAppProcesses();
	// Go through the list of running processes
	for (ActivityManager.RunningAppProcessInfo process : infomations) {
	  if (process.pid == android.os.Process.myPid()) {
		return process.processName;
	  }
	}
	return null;
  }

  public void setUserToken(String userToken)
  {
	this.userToken = userToken;
  }

  public UserInfor getUserInfor()
  {
	return userInfor;
  }

  public void setUserInfor(UserInfor userInfor)
  {
	this.userInfor = userInfor;
  }
}
