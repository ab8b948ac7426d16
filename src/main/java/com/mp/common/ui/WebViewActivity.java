/*
 * Hosts a BrowserView page opened through ARouter, with title and url marked for ARouter's
 * @Autowired injection. initData sets the title, installs the view and chrome clients, posts the
 * url load and registers the activity-result launcher. Pull-to-refresh and the error retry both go
 * through reload, and page start and finish drive the progress bar, the refresh spinner and the
 * status layout. When the page requests a file, the chrome client checks camera permission, then
 * openSystemFileChooser stores the WebView callback, prepares a camera output Uri and launches a
 * chooser. chooseAbove later answers that callback and clears it. A keyboard watcher sizes a
 * bottom spacer to the keyboard height.
 */
package com.mp.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.widget.view.StatusAction;
import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mp.common.R;
import com.mp.common.action.KeyboardWatcher;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.RoutePath;
import com.mp.common.databinding.ActWebviewBinding;
import com.mp.common.utils.IPermissionCallBack;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

@Route(path = RoutePath.COMMON_WEB_VIEW_ACTIVITY)
public class WebViewActivity extends BaseActivity<ActWebviewBinding, BaseView, BasePresenter> implements BaseView, StatusAction {

    @Autowired
    String url;
    @Autowired
    String title;

    public static void startActivity(String title, String url) {

        // Navigates by a literal path string, so this reaches this activity only while it equals
        // RoutePath.COMMON_WEB_VIEW_ACTIVITY.
        ARouter.getInstance().build("/common/WebViewActivity")
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_webview;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        binding.wvBrowserView.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                reload();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the page's history. Only when there is no history does the
        // key fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (binding.wvBrowserView.canGoBack()) {
                binding.wvBrowserView.goBack();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

        binding.idTvTitle.setText(title);

        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        binding.wvBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(binding.wvBrowserView));

        // The load is posted instead of run inline, so the clients set above are in place first.
        postDelayed(() -> binding.wvBrowserView.loadUrl(url), 2L);

        // androidx requires registerForActivityResult to be called before the activity reaches
        // STARTED, so initData has to run during creation. openSystemFileChooser also relies on
        // launcher being set here.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> chooseAbove(result.getResultCode(), result.getData()));

    }

    @Override
    public void initEvent() {
        KeyboardWatcher.with(this)
                .setListener(new KeyboardWatcher.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeight) {
                        LogUtils.eTag("LOGTAG:::", "WebViewActivity.onSoftKeyboardOpened: ");
                        // Growing the bottom spacer to the keyboard height pushes the content
                        // above it up. onSoftKeyboardClosed sets it back to 0.
                        ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                        layoutParams.height = keyboardHeight;
                        binding.idBottomLl.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onSoftKeyboardClosed() {
                        ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                        layoutParams.height = 0;
                        binding.idBottomLl.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * {@link StatusAction}
     */
    @Override
    public StatusLayout getStatusLayout() {
        return binding.hlBrowserHint;
    }

    private void reload() {

        binding.wvBrowserView.reload();
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error switches to the error state, and its retry action reloads the page.
            post(() -> showError(listener -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.mProgressBar.setVisibility(View.GONE);
            // Ends the pull-to-refresh spinner whether or not the load came from a refresh.
            // showComplete replaces any error state left by an earlier failed load.
            binding.refreshLayout.finishRefresh();
            showComplete();
        }
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title is skipped, so the header keeps its current text.
            if (title == null) {
                return;
            }
            binding.idTvTitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.mProgressBar.setProgress(newProgress);
        }

        /**
         * Returning true tells WebView this class owns filePathCallback and must answer it once.
         * With permission, chooseAbove answers it; without permission, the grant leads there and a
         * denial answers null directly.
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (PermissionsHelper.isGranted(WebViewActivity.this,
                    PermissionsHelper.GROUP_CAMERA)) {
                openSystemFileChooser(filePathCallback);
            } else {
                //先授权后拍照
                PermissionsHelper.permission(WebViewActivity.this, new IPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                openSystemFileChooser(filePathCallback);
                                binding.linPermission.setVisibility(View.GONE);

                            }

                            @Override
                            public void onDenied() {
                                showToast("授权失败");
                                filePathCallback.onReceiveValue(null);
                                binding.linPermission.setVisibility(View.GONE);

                            }
                        },
                        PermissionsHelper.GROUP_CAMERA);
                // The permission hint stays visible while the request is pending, and both
                // onGranted and onDenied hide it again.
                binding.linPermission.setVisibility(View.VISIBLE);
            }
            return true;
        }
    }

    /**
     * callback holds the WebView's pending file callback between launching the chooser and
     * chooseAbove. imageUri is where the camera is told to write its picture.
     */
    ValueCallback<Uri[]> callback;
    ActivityResultLauncher<Intent> launcher;
    private Uri imageUri;

    private void openSystemFileChooser(ValueCallback<Uri[]> callback) {
        this.callback = callback;

        // The camera file goes in the external cache directory, named from the current time, for
        // example IMG_yyyyMMdd_hhmmss.jpg.
        String imageUrl = this.getExternalCacheDir() + File.separator;
        CharSequence timeStr = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        String fileName = "IMG_" + timeStr + ".jpg";
        File image = new File(imageUrl + fileName);
        imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image) : Uri.fromFile(image);

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // The gallery pick is the chooser's main intent, and the camera capture is added as an
        // extra initial intent, so both options appear in one list.
        Intent chooserIntent = Intent.createChooser(galleryIntent, "选择上传方式");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        launcher.launch(chooserIntent);
    }

    /**
     * An OK result with a data Uri means a gallery pick. An OK result with no data Uri means the
     * camera wrote to imageUri. Any other result delivers null, which WebView treats as no file
     * chosen.
     */
    public void chooseAbove(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            // updatePhotos runs on every OK result, including gallery picks, where imageUri points
            // at a file the camera never wrote.
            updatePhotos();
            if (null != data) {
                // 从相册里面取照片
                Uri result = data.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    if (callback != null) {
                        Log.e("LOGTAG:::", "系统里取到的图片: " + result);
                        callback.onReceiveValue(results);
                    }
                } else {
                    if (callback != null) {
                        callback.onReceiveValue(new Uri[]{imageUri});
                    }
                }
            } else {
                if (this.callback != null) {
                    Log.e("LOGTAG:::", "自己命名的图片: " + imageUri);
                    this.callback.onReceiveValue(new Uri[]{imageUri});
                }
            }
        } else {
            if (callback != null) {
                callback.onReceiveValue(null);
            }
        }
        // Clearing the callback after every result means a callback is answered only once, and the
        // next file request starts fresh.
        callback = null;
    }

    private void updatePhotos() {
        // Asks the media scanner to index the file at imageUri so a captured photo shows up in the
        // gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }
}
