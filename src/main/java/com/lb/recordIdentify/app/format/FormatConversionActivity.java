/*
 * Lists the app's stored audio files and lets the user convert one to another format with FFmpeg,
 * or share it, through a two-entry menu. Loading runs loadTask on a shared thread-pool executor.
 * MessageHandler calls refreshList on the main thread when it gets a message whose what is 1, and
 * an AudioEvent of type 1 queues a fresh load. showFormatDialog stores the chosen entry in
 * selectedAudio, which convertAudio and onConvertSuccess both read, so a format must be picked
 * through that dialog before a conversion can start. The FfmpegCallback methods show the loading
 * dialog on start, update it on progress, and dismiss it on success or failure.
 */
package com.lb.recordIdentify.app.format;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asrFile.ASRFileActivity;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.format.dialog.AudioFormatDialog;
import com.lb.recordIdentify.app.importExternalAudio.SelectAudioFileActivity;
import com.lb.recordIdentify.appV2.soundRecorder.RecorderActivityV2;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPDialog;
import com.lb.recordIdentify.dialog.simple.SimpleRecyclerListDialog;

import com.lb.recordIdentify.app.format.ItemClickListener;
import com.lb.recordIdentify.app.format.FormatSelectListener;
import com.lb.recordIdentify.app.format.ShareListener;
import com.lb.recordIdentify.app.format.MenuItemListener;
import com.lb.recordIdentify.app.format.LoadAudioTask;
import com.lb.recordIdentify.app.format.AudioListAdapter;
import com.lb.recordIdentify.app.format.ConvertListener;
import com.lb.recordIdentify.app.format.ConvertPresenter;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.ui.ItemDecoration;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.ActivityFormatBinding;
import com.lb.recordIdentify.app.format.FfmpegCallback;
import com.lb.recordIdentify.ffmpeg.FfmpegManager;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 音频转换界面
 */
public class FormatConversionActivity extends BaseActivity implements ConvertListener, FfmpegCallback, PlayerCallback {

    public ActivityFormatBinding viewBinding;
    public MessageHandler handler;
    /**
     * Built during field initialization with this activity, and the same Runnable instance is
     * submitted on every reload.
     */
    public Runnable loadTask = new LoadAudioTask(this);
    public AudioListAdapter adapter;
    public SimpleRecyclerListDialog menuDialog;
    public List<String> menuItems;
    public AudioFormatDialog formatDialog;
    public FfmpegLoadingDialog loadingDialog;
    /**
     * Set by showFormatDialog and read later by convertAudio and onConvertSuccess, so it must
     * still name the source file when the conversion finishes.
     */
    public AudioFileEntity selectedAudio;
    public ShareAPPDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_format;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Extras are not read; the method only turns on immersive mode with dark status-bar text.
        setImmersionEnabled(true);
        setStatusBarDarkText(true);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventbus receives events only while
        // the view exists.
        EventBus.getDefault().register(this);
        viewBinding = (ActivityFormatBinding) binding;
        viewBinding.setConvertListener(this);
        viewBinding.setPresenter(new ConvertPresenter());
        viewBinding.setToolbarCallback(this);
        viewBinding.setToolbarConfig(buildToolbarConfig());

        // 设置页头高度
        ViewGroup.LayoutParams params = viewBinding.toolbarLayout.statusBar.getLayoutParams();
        // Looks up the platform's status_bar_height dimension by name so the spacer view in the
        // toolbar matches the system status bar.
        params.height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        viewBinding.toolbarLayout.statusBar.setLayoutParams(params);

        // 设置适配器
        adapter = new AudioListAdapter();
        adapter.setItemClickListener(itemClickListener);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ItemDecoration());
        viewBinding.recyclerView.setAdapter(adapter);

        // The no-argument Handler constructor binds to the current thread's looper, so building it
        // here in initView means handleMessage runs on the main thread. It is created before the
        // first load is submitted.
        handler = new MessageHandler(this);
        loadAudioList();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Holds the activity only through a WeakReference, so a message handled after the activity has
     * been collected is dropped. Messages whose what is not 1 are ignored.
     */
    public class MessageHandler extends Handler {

        public WeakReference<FormatConversionActivity> activityRef;

        public MessageHandler(FormatConversionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                FormatConversionActivity activity = activityRef.get();
                if (activity != null) {
                    activity.refreshList();
                }
            }
        }
    }

    public void loadAudioList() {
        ThreadPool.getInstance().getExecutor().execute(loadTask);
    }

    /**
     * Redraws every row, then toggles the empty-state flag: a null or empty list sets it to true,
     * and any row sets it to false.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (adapter.getList() != null && adapter.getList().size() > 0) {
                viewBinding.getPresenter().emptyVisible().set(false);
            } else {
                viewBinding.getPresenter().emptyVisible().set(true);
            }
        }
    }

    /**
     * Field initializers run before initView, so this listener already exists when the adapter
     * receives it. onDestroy sets it back to null.
     */
    public View.OnClickListener itemClickListener = new ItemClickListener(this);

    /**
     * 显示转换格式的弹窗
     */
    public final void showFormatDialog(int position) {
        // position must be a valid index into the adapter's list, otherwise get throws.
        selectedAudio = (AudioFileEntity) adapter.getList().get(position);
        // Takes the text after the last dot, so "rec/a.mp3" gives "mp3". A path with no dot gives
        // index -1 + 1 = 0, so the whole path becomes the suffix.
        String suffix = selectedAudio.getFilePath().substring(selectedAudio.getFilePath().lastIndexOf('.') + 1);
        if (formatDialog == null) {
            formatDialog = new AudioFormatDialog(this);
        }
        // The dialog is created once, but its listener is replaced on every call so the choice
        // always applies to the file just picked.
        formatDialog.setFileTypeAndListener(suffix, new FormatSelectListener(this));
        formatDialog.show();
    }

    /**
     * 转换音频格式
     *
     * @param format 要转换的格式
     */
    public final void convertAudio(String format) {
        if (selectedAudio == null) return;

        keepScreenOn();
        // Swaps the extension for the lower-cased format, so "rec/a.mp3" with "WAV" becomes
        // "rec/a.wav". The stored path must contain a dot, otherwise substring(0, -1) throws.
        String target = selectedAudio.getFilePath().substring(0, selectedAudio.getFilePath().lastIndexOf('.'))
                + "." + format.toLowerCase();
        // Entity paths are relative, so the storage directory is prefixed to both the input and
        // the output.
        String input = StorageUtil.getStorageDir() + "/" + selectedAudio.getFilePath();
        String outPut = StorageUtil.getStorageDir() + "/" + target;
        FfmpegManager.getInstance().convert(input, outPut, this);
    }

    @Override
    public void onConvertStart() {
        showLoadingDialog();
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FfmpegLoadingDialog(this);
        }

        loadingDialog.show();
    }

    @Override
    public void updateProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.updateProgress(progress);
        }
    }

    @Override
    public void onConvertSuccess(String output) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showToast(true, "转换成功");
        // Builds the result entity from the output path and selectedAudio, then opens it in the
        // recognition-file screen.
        ASRFileActivity.openEntityFor(this, StorageUtil.buildEntity(output, selectedAudio));
    }

    @Override
    public void onConvertFailed(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showToast(false, "很遗憾，转换失败！");
    }

    @Override
    public void toRecord(View view) {
        startActivity(new Intent(this, RecorderActivityV2.class));
    }

    @Override
    public void toolbarRightClick(View view) {
        Intent intent = new Intent(this, SelectAudioFileActivity.class);
        Bundle bundle = new Bundle();
        // The "type" extra of 1 is passed to the import screen; exportFromPhone sends the same
        // intent.
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toolbarRightClick2(View view) {
        // not use
    }

    @Override
    public void outAct(View view) {
        // Runs the base back handling first, then records a "back" analytics event.
        handleBack();
        Analytics.getInstance().onEvent("back");
    }

    @Override
    public void onDestroy() {
        // Releases the shared FfmpegManager singleton and drops the handler and click-listener
        // references before the base teardown runs.
        FfmpegManager.getInstance().release();
        handler = null;
        itemClickListener = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        if (event == null) {
            return;
        }
        // Only type 1 causes a reload; every other event type is ignored.
        switch (event.getType()) {
            case 1:
                loadAudioList();
                break;
        }
    }

    public final void showMenuDialog(int position) {
        if (menuDialog == null) {
            menuDialog = new SimpleRecyclerListDialog(this);
            // The item list is set only when the dialog is first built, while the listener is
            // replaced on every call so it carries the current row position.
            menuDialog.setList(buildMenuItems());
        }
        menuDialog.setItemListener(new MenuItemListener(this, position));
        menuDialog.show();
    }

    public final List<String> buildMenuItems() {
        if (menuItems == null) {
            // Built once and then reused; the entries are "convert format" followed by "share".
            menuItems = new ArrayList<>();
            menuItems.add("转格式");
            menuItems.add("分享");
        }
        return menuItems;
    }

    public final PlayerConfig buildToolbarConfig() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("音频转换");
        config.rightIcon().set(R.mipmap.format_menu1);
        // The right-side toolbar action reads "import local" and opens SelectAudioFileActivity
        // through toolbarRightClick.
        config.rightText().set("本地导入");
        config.rightVisible().set(true);
        return config;
    }

    public final void showShareDialog(AudioFileEntity entity) {
        if (shareDialog == null) {
            shareDialog = new ShareAPPDialog(this);
            // The share listener is attached once; each call only swaps the entity being shared.
            shareDialog.setListener(new ShareListener(this));
        }
        shareDialog.setObject(entity);
        shareDialog.show();
    }

    @Override
    public void exportFromPhone(View view) {
        Intent intent = new Intent(this, SelectAudioFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Static forwarding helpers: each one only reads a field of the given activity or calls the
     * matching instance method on it.
     */
    public static AudioListAdapter getAdapter(FormatConversionActivity activity) {
        return activity.adapter;
    }

    public static FormatConversionActivity.MessageHandler getHandler(FormatConversionActivity activity) {
        return activity.handler;
    }

    public static List getMenuItems(FormatConversionActivity activity) {
        return activity.menuItems;
    }

    public static void openMenuDialog(FormatConversionActivity activity, int position) {
        activity.showMenuDialog(position);
    }

    public static void openFormatDialog(FormatConversionActivity activity, int position) {
        activity.showFormatDialog(position);
    }

    public static void openShareDialog(FormatConversionActivity activity, AudioFileEntity entity) {
        activity.showShareDialog(entity);
    }

    public static void startConvert(FormatConversionActivity activity, String format) {
        activity.convertAudio(format);
    }
}
