/*
 * Lists the audio files stored in the app database so the user can pick one to split, start a new
 * recording, or import a file from the phone. initView registers with EventBus, binds the header
 * and empty-state configs, and sets up the RecyclerView with an initially empty AudioAdapter. It
 * then calls refreshList, which reads entries through AudioFileDao and hands them to
 * AudioListSubscriber. An AudioListEvent of type 1 triggers the same reload. exitActivity
 * unregisters from EventBus and drops the item listener.
 */
package com.lb.recordIdentify.app.audio.split;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.caldedor.tool.ui.act.importExternalAudio.SelectAudioFileActivity;
import com.lb.recordIdentify.appV2.soundRecorder.RecorderActivityV2;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.ActivityAudioSplitListBinding;
import com.lb.recordIdentify.event.AudioListEvent;
import com.lb.recordIdentify.app.audio.split.AudioListSubscriber;
import com.lb.recordIdentify.app.audio.split.AudioItemClickListener;
import com.lb.recordIdentify.app.audio.split.AudioSplitListView;
import com.lb.recordIdentify.app.audio.split.EmptyConfig;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.audio.split.AudioAdapter;
import com.lb.recordIdentify.ui.ItemDecoration;
import com.lb.recordIdentify.app.audio.split.AudioItemListener;
import com.lb.recordIdentify.util.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioSplitListActivity extends BaseActivity implements AudioSplitListView, PlayerCallback {

    public ActivityAudioSplitListBinding audioSplitListBinding;
    public AudioAdapter adapter;
    /**
     * Created with the activity and set on the adapter in initView. It is nulled in exitActivity.
     */
    public AudioItemListener itemListener = new AudioItemClickListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_split_list;
    }

    @Override
    public void initListeners() {

    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void handleExtras(Bundle extras) {
        // These status bar settings are applied whether or not extras were passed.
        setStatusBarDark(true);
        setImmersionEnabled(true);
    }

    public final PlayerConfig createHeaderConfig() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("音频分割");
        config.leftIcon().set(2131034216);
        // Enables the toolbar's right action, labelled by rightText.
        config.rightEnabled().set(true);
        config.rightText().set("本地导入");
        return config;
    }

    public final EmptyConfig createEmptyConfig() {
        return new EmptyConfig();
    }

    @Override
    public void initView() {
        // Must be paired with the unregister in exitActivity. EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        audioSplitListBinding = (ActivityAudioSplitListBinding) binding;
        audioSplitListBinding.setEventHandler(this);
        audioSplitListBinding.setEmptyConfig(createEmptyConfig());
        audioSplitListBinding.setPlayerCallback(this);
        audioSplitListBinding.setHeaderConfig(createHeaderConfig());

        ViewGroup.LayoutParams layoutParams = audioSplitListBinding.titleBar.titleBarContent.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        audioSplitListBinding.titleBar.titleBarContent.setLayoutParams(layoutParams);

        // The adapter starts empty and is filled when refreshList's subscriber receives the loaded
        // list.
        adapter = new AudioAdapter(this, new ArrayList<>(), 3);
        adapter.setListener(itemListener);
        audioSplitListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioSplitListBinding.recyclerView.addItemDecoration(new ItemDecoration());
        audioSplitListBinding.recyclerView.setAdapter(adapter);

        refreshList();
    }

    @Override
    public void exitActivity() {
        super.exitActivity();
        itemListener = null;
        // Stops AudioListEvent delivery after the screen is left.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toRecord(View view) {
        startActivity(new Intent(this, RecorderActivityV2.class));
    }

    @Override
    public void exportFromPhone(View view) {
        // Opens the same import screen with the same type 1 extra as toolbarRightClick. Only the
        // toolbar path also logs an analytics event.
        Intent intent = new Intent(this, SelectAudioFileActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioListEvent event) {
        if (event != null) {
            if (event.getType() == 1) {
                refreshList();
            }
        }
    }

    // Loads the audio files in the background and delivers them on the main thread
    public final void refreshList() {
        // Observable.just receives an already built list, so loadAudioFiles runs on the calling
        // thread before subscribeOn applies. Only emission and delivery are scheduled.
        Observable.just(loadAudioFiles())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioListSubscriber(this));
    }

    public final List<AudioFileEntity> loadAudioFiles() {
        return AudioFileDao.findAudioFile(-1);
    }

    @Override
    public void toolbarRightClick(View view) {
        Intent intent = new Intent(this, SelectAudioFileActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        intent.putExtras(extras);
        startActivity(intent);
        Analytics.getInstance().trackEvent("localFile");
    }

}
