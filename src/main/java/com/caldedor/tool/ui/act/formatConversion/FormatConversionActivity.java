/*
 * Shows the stored audio files as a list and lets the user convert a file to another audio format
 * or share it in a chosen format. Rows come from the presenter through findAudioFileData, both on
 * first load and on every return to this screen. Tapping a row's conversion icon stores that row
 * in the item field and opens a two-choice menu. A conversion first checks the user's free-use
 * quota, then asks the presenter to run FFmpeg, which reports back through ffmpegShow,
 * ffmpegProgess and ffmpegFinish. A successful conversion is saved as a new row, and
 * saveNewAudioFile then opens the ASR screen and closes this one.
 */
package com.caldedor.tool.ui.act.formatConversion;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldedor.tool.ui.dialog.ConvertToFormatDialog;
import com.lb.tool.R;
import com.lb.tool.databinding.ActFormatConvetsionBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.TOOL_FORMAT_CONVERSION_ACTIVITY)
public class FormatConversionActivity extends BaseActivity<ActFormatConvetsionBinding, IFormatConversionView, FormatConversionPresenter> implements IFormatConversionView {
    /**
     * Backing list given to the adapter; findAudioFileData clears and refills this same object so
     * the adapter keeps seeing the current rows.
     */
    List<AudioFile> audioFiles = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Page index passed to the presenter, which turns it into offset page * 10, so 0 loads rows 0
     * to 9.
     */
    int page = 0;
    /**
     * Created lazily by ffmpegShow and reused for later conversions, so progress and finish calls
     * go to the dialog already on screen.
     */
    private FfmpegLoadingDialog  ffmpegDialog;
    @Override
    protected FormatConversionPresenter createPresenter() {
        return new FormatConversionPresenter();
    }

    @Override
    public void initParams() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_format_convetsion;
    }

    @Override
    public void initView() {
        binding.idRvAudioFile.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the stored file path, which is a name relative to the audio directory,
        // and the creation time formatted by DateUtils.
        adapter = new BaseQuickAdapter<AudioFile, BaseViewHolder>(R.layout.item_audio_file_format_conversion, audioFiles) {
            @Override
            protected void convert(BaseViewHolder holder, AudioFile bean) {
                holder.setText(R.id.tv_audio_file_name, bean.getFilePath());
                holder.setText(R.id.tv_audio_file_infor, DateUtils.getHMTime(bean.getCreateTime()));
            }
        };
        binding.idRvAudioFile.setAdapter(adapter);
        // Going to the recorder also finishes this screen, so it is rebuilt and reloaded when the
        // user comes back.
        binding.btToRecord.setOnClickListener(view -> {
            PageHelper.showActivity("/tool/RecorderActivity");
            finish();
        });
        //导入文件
        binding.tvImp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageHelper.showActivity("/tool/SelectAudioFileActivity");
            }
        });

    }

    /**
     * Row chosen by the last icon tap; convertToFormat reads its path, and ffmpegFinish copies its
     * recognized text and duration onto the converted file.
     */
    AudioFile item;
    @Override
    public void initData() {
        mPresenter.findAudioFileData(page);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A file imported on the screen tv_imp opens joins the list on return.
        mPresenter.findAudioFileData(page);
    }

    @Override
    public void initEvent() {
        // The icon id must be registered before the child-click listener can receive taps on that
        // view.
        adapter.addChildClickViewIds(R.id.iv_format_conversion);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            Tracker.get().addClickEvent(view, "格式转换-选择文件");
            if (i == R.id.iv_format_conversion) {
                item = (AudioFile) adapter.getItem(position);
                // A position with no adapter item ends the tap without opening the menu.
                if (item == null) {
                    return;
                }
                formatConversion(position);
            }
        });
    }

    /**
     * Share reads audioFiles at the position when the user picks from the menu, while conversion
     * uses the item field set in initEvent.
     */
    public void formatConversion(int position) {
        new XPopup.Builder(this)
                .asBottomList("", new String[]{"转格式", "分享"},
                        (pos, text) -> {
                            if (pos == 0) {
                                convertToFormat();
                                Tracker.get().addClickEvent(binding.idRvAudioFile, "格式转换-转格式");
                            } else if (pos == 1) {
                                share(audioFiles.get(position));
                                Tracker.get().addClickEvent(binding.idRvAudioFile, "格式转换-分享");
                            }
                        }).show();
    }

    /**
     * The dialog callback gives the chosen format name, which is compared against the file's
     * extension before any quota check.
     */
    public void convertToFormat() {
        new XPopup.Builder(this)
            .asCustom(new ConvertToFormatDialog(this, (view, name) -> {
                if (item != null){
                    // For example, path "rec.mp3" and name "MP3" give "mp3", which matches, so
                    // only a toast is shown and no conversion runs.
                    if (item.getFilePath().endsWith(name.toLowerCase())){
                        showToast("当前文件已经是"+name);
                    } else {
                        UserBiz userBiz = UserBiz.get();
                        // VIP users convert whatever count comes back; other users are sent to the
                        // VIP page when the count is 0, and otherwise convert and then report one
                        // use with up_num.
                        userBiz.select_num("13", this,new ICallback<SelNum>() {
                            @Override
                            public void onSuccess(SelNum data) {
                                if (userBiz.isVip()){
                                    mPresenter.transformAudio(name,item.getFilePath()) ;
                                    return;
                                }
                                if (data.getNum() == 0) {
                                    ToastUtil.showToast("免费次数已用完");
                                    PageHelper.showVipActivity(getClass().getName());
                                    return;
                                } else {
                                    mPresenter.transformAudio(name,item.getFilePath()) ;
                                    userBiz.up_num("13", FormatConversionActivity.this);
                                }
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // When the quota lookup fails, only VIP users go on to convert.
                                if (userBiz.isVip()){
                                    mPresenter.transformAudio(name,item.getFilePath()) ;
                                }else {
                                    ToastUtil.showToast("免费次数已用完");
                                    PageHelper.showVipActivity(getClass().getName());
                                }

                            }
                        });
                    }
                    // The click event is logged even when the file already had the chosen format.
                    Tracker.get().addClickEvent(binding.idRvAudioFile, "格式转换-转格式-" + name);
                }
            })).show();
    }

    /**
     * Each label is turned into a type code from 1 to 4, and the presenter maps that code back to
     * a format name.
     */
    public void share(AudioFile audioFile) {
        XPopup.Builder builder = new XPopup.Builder(this);
       BasePopupView basePopupView = builder
               .isDarkTheme(false)
                .hasShadowBg(false)
                .customHostLifecycle(getLifecycle())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .borderRadius(XPopupUtils.dp2px(this, 15f))
                .asBottomList("选择音频格式",new String[]{"MP3", "M4A", "WAV", "WMA"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                Tracker.get().addClickEvent(binding.idRvAudioFile, "格式转换-选择格式-" + text);
                                if (text.equals("MP3")){
                                    mPresenter.shareAudioType(audioFile,1) ;
                                }
                                if (text.equals("M4A")){
                                    mPresenter.shareAudioType(audioFile,2) ;
                                }
                                if (text.equals("WAV")){
                                    mPresenter.shareAudioType(audioFile,3) ;
                                }
                                if (text.equals("WMA")){
                                    mPresenter.shareAudioType(audioFile,4) ;
                                }

                            }
                        });
        basePopupView.show();
    }

    @Override
    public void findAudioFileData(List<AudioFile> data) {
        // On null or empty data the empty view is shown and the list hidden, and the old contents
        // of audioFiles stay in place.
        if (data != null && data.size() > 0) {
            binding.rlFileEmpt.setVisibility(View.GONE);
            binding.idRvAudioFile.setVisibility(View.VISIBLE);
            if (audioFiles == null) {
                audioFiles = new ArrayList<>();
            }
            audioFiles.clear();
            audioFiles.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            binding.rlFileEmpt.setVisibility(View.VISIBLE);
            binding.idRvAudioFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void ffmpegShow() {
        // The builder applies the no-dismiss-on-back and no-dismiss-on-outside-touch settings to
        // the dialog once, when it is first created.
        if (ffmpegDialog == null){
            ffmpegDialog = new FfmpegLoadingDialog(this)  ;
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ffmpegDialog);
        }
        ffmpegDialog.show();
    }

    @Override
    public void ffmpegProgess(int percent) {
        // Progress that arrives before the dialog exists is dropped.
        if (ffmpegDialog != null) {
            ffmpegDialog.setProgess(percent);
        }
    }

    @Override
    public void ffmpegFinish(boolean isSuccess, String path) {
        if (ffmpegDialog != null){
            ffmpegDialog.dismiss();
        }
        // On failure, path holds the FFmpeg error message, so it is not used.
        if (isSuccess) {
            showToast("音频裁剪成功");
            // The new row takes the source row's recognized text and duration; without a selected
            // row it gets an empty text and duration 0.
            if (item != null){
                mPresenter.saveNewAudioFile(path ,item.getRecogTx(), item.getDuration());
            }else {
                mPresenter.saveNewAudioFile(path , "" , 0);
            }

        } else {
            showToast("音频裁剪失败");
        }
    }

    @Override
    public void saveNewAudioFile(long id) {
        // The id is the one Room returned for the saved converted file.
        PageHelper.showASRActivity(id);
        finish();
    }
}
