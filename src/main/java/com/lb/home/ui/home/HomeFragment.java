/*
 * Runs the home screen: a countdown to the end of the day, a three-page banner, a grid of club web
 * entries loaded from the server, the list of saved audio files and a set of tool buttons.
 * initView starts the countdown and builds the audio list adapter over mAudioFile. initData loads
 * the club config, initEvent wires the clicks, and onResume asks the presenter for the audio
 * files, which come back through getAllAudioFile. Most tool buttons first check a permission
 * group, and request it if missing. A video picked through launcher is turned into an mp3 with
 * FFmpegHelper, gated by VIP status or a server-side free-use count.
 */
package com.lb.home.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.lb.home.R;
import com.lb.home.databinding.FragHomeBinding;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseFragment;
import com.mp.common.bean.ClubConfig;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.ClubNmaeDialog;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.dialog.OnDialogClickListener2;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.glide.GlideApp;
import com.mp.common.ui.WebViewActivity;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.KVUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The BaseFragment base supplies the binding and mPresenter fields used throughout.
 * createPresenter builds mPresenter, and the IHomeView callbacks here are how that presenter
 * answers.
 */
public class HomeFragment extends BaseFragment<FragHomeBinding, IHomeView, HomePresenter> implements IHomeView {

    /**
     * Adapter for the saved audio file list, created in initView. initEvent puts a click listener
     * on it, so initEvent needs initView to have run first. The club grid in initData builds its
     * own local adapter of the same name and does not touch this field.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Created on the first ffmpegStart and kept for later extractions, so one popup instance is
     * shown, updated and dismissed each time.
     */
    private FfmpegLoadingDialog ffmpegDialog;
    /**
     * Guards the speech-to-text button against repeat taps. It goes false when the server query
     * starts and back to true in both the success and failure callbacks.
     */
    private boolean asrFlag = true;

    /**
     * Returns a new fragment on each call; no instance is cached.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void initData() {
        // Loads the club configuration from the server. The club grid is filled only when the
        // switch equals 1 and the list is non-empty. On any other successful reply the grid's
        // visibility is left as it was, and on failure it is hidden.
        UserBiz.get().getClubConfig(requireActivity(), new ICallback<ClubConfig>() {
            @Override
            public void onSuccess(ClubConfig data) {
                if (data.getLyclubSwitch() == 1 && data.getLyclubList().size() > 0) {
                    binding.idRvClub.setVisibility(View.VISIBLE);
                    // This local adapter binds each club entry's title and icon URL into
                    // item_home_club cells. It is separate from the mAdapter field.
                    BaseQuickAdapter mAdapter = new BaseQuickAdapter<ClubConfig.LyclubListBean, BaseViewHolder>(R.layout.item_home_club, data.getLyclubList()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, ClubConfig.LyclubListBean model) {
                            TextView tv = holder.getView(R.id.id_tv_recorder);
                            tv.setText(model.getTitle());
                            ImageView iv = holder.getView(R.id.id_iv_recorder);
                            Glide.with(requireActivity()).load(model.getIconUrl()).into(iv);
                        }
                    };
                    // Four columns, so eight clubs fill two rows.
                    binding.idRvClub.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    binding.idRvClub.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // A tap needs a logged-in phone number; with an empty phone the login page
                        // opens instead.
                        if(!UserBiz.get().getPhone().isEmpty()){
                            ClubConfig.LyclubListBean model = (ClubConfig.LyclubListBean) adapter.getItem(position);

                            // Whether a club name is already stored under "ClubWebName" decides
                            // the path. If it is empty, a name dialog is shown first. Otherwise
                            // the page opens directly with sex fixed at 0.
                            String clubName = KVUtils.get().getString("ClubWebName");
                            if(clubName.isEmpty()){
                                new XPopup.Builder(getActivity()).asCustom(new ClubNmaeDialog(requireActivity(), new OnDialogClickListener2() {
                                    @Override
                                    public void onConfirm(int sex) {
                                        ClubConfig.LyclubListBean club = (ClubConfig.LyclubListBean) adapter.getItem(position);

                                        // Reads the stored name again after the dialog confirms,
                                        // so the URL uses whatever value is stored at that moment,
                                        // not the empty one read before.
                                        String clubName = KVUtils.get().getString("ClubWebName");
                                        String phone = UserBiz.get().getPhone();

                                        String url = club.getWeburl();
                                        // Reports the club visit to the server before opening the
                                        // page; postClub ignores both the result and any failure.
                                        postClub(clubName,phone,club.getTitle(),sex);
                                        // Only clubName goes through Uri.encode; phone, title and
                                        // sex are appended as they are. For example, a name "A B"
                                        // with sex 1 adds "&name=A%20B&mod=<title>&sex=1" to the
                                        // club's web URL.
                                        WebViewActivity.startActivity(club.getTitle(), url + "?phone=" + phone+"&name="+Uri.encode(clubName)+"&mod="+club.getTitle()+"&sex="+sex);
                                    }
                                    @Override
                                    public void onCancel() {}
                                })).show();
                            }else{
                                ClubConfig.LyclubListBean club = (ClubConfig.LyclubListBean) adapter.getItem(position);

                                // An empty web URL shows an error toast instead of opening a page
                                // or posting the visit.
                                if(club.getWeburl().isEmpty()){
                                    ToastUtil.showToast("服务器错误,请稍后再试");
                                }else{
                                    String phone = UserBiz.get().getPhone();
                                    String url = club.getWeburl();
                                    postClub(clubName,phone,club.getTitle(),0);
                                    WebViewActivity.startActivity(club.getTitle(), url + "?phone=" + phone+"&name="+Uri.encode(clubName)+"&mod="+club.getTitle()+"&sex=0");
                                }
                            }
                        }else{
                            PageHelper.showLoginActivity();
                        }
                    });
                }
            }
            @Override
            public void onFailure(ApiException exception) {
                // Logs the error message; the grid is then hidden so an empty area does not
                // remain.
                LogUtils.e("fffffffffffffff" + exception.getErrorMsg());
                binding.idRvClub.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fire-and-forget report of a club visit; both callbacks are empty, so failures are dropped
     * silently.
     */
    public void postClub(String name,String phone,String mod,int sex){
        UserBiz.get().sendClub(name,phone,mod,sex, this, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ApiException exception) {
            }
        });
    }

    @Override
    public int bindInflaterId() {
        return R.layout.frag_home;
    }

    @Override
    public void initView() {
        // Starts the countdown loop. After this first message, each handleMessage call schedules
        // the next one, until onDestroyView clears the queue.
        timeHandle.sendEmptyMessage(0);

        // Plays the animated VIP badge as a GIF through the app's generated Glide API.
        GlideApp.with(this).asGif().load(R.drawable.dialog_srd_ic4).into(binding.idIvHomeBottomVip);

        binding.idRvAudioFileList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the mAudioFile list. getAllAudioFile changes that same list in
        // place and then notifies the adapter.
        mAdapter = new BaseQuickAdapter<AudioFile, BaseViewHolder>(R.layout.item_home_audio_file, mAudioFile) {
            @Override
            protected void convert(BaseViewHolder helper, AudioFile item) {
                helper.setText(R.id.tv_item_file_name, item.getFilePath());
                helper.setText(R.id.tv_item_file_date, DateUtils.getFileItemTime(item.getCreateTime()));
                helper.setText(R.id.tv_item_file_size, FileUtils.getAudioFileSize(item.getFileSize(), item.getFilePath()));
                // The duration line is hidden when the stored duration is 0 or less.
                if (item.getDuration() > 0) {
                    helper.setGone(R.id.tv_item_file_time, false);
                    helper.setText(R.id.tv_item_file_time, DateUtils.getTimes(item.getDuration()));
                } else {
                    helper.setGone(R.id.tv_item_file_time, true);
                }
                // getLabel must give at least two entries: a label text and a number as a string.
                // The number is parsed with Integer.parseInt, so a non-numeric second entry throws
                // here while the row is being bound.
                String[] labels = item.getLabel();
                String label = labels[0];
                int progress = Integer.parseInt(labels[1]);
                TextView tvAudioLabel = helper.getView(R.id.tv_audio_label);
                // An empty or null label hides the badge; otherwise the badge shows the text.
                if (TextUtils.isEmpty(label)) {
                    tvAudioLabel.setVisibility(View.GONE);
                } else {
                    tvAudioLabel.setVisibility(View.VISIBLE);
                    tvAudioLabel.setText(label);

                    Drawable drawable = tvAudioLabel.getBackground();
                    // Sets the level on the badge's background drawable, so a level-aware
                    // background can draw the parsed progress. Drawable levels run from 0 to
                    // 10000.
                    drawable.setLevel(progress);
                }
            }
        };
        binding.idRvAudioFileList.setAdapter(mAdapter);

        addbanner();
    }

    private void addbanner() {
        // The three empty strings only set the banner's page count to three; each page picks its
        // image from its position, not from the data.
        List<String> list = new ArrayList<>();
        list.add("");list.add("");list.add("");
        binding.idHomeTopBanner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each of the three pages loads a local drawable, scaled to fill with center crop
                // and given rounded corners.
                if (position == 0) {
                    Glide.with(holder.itemView).load(getDrawable(R.drawable.home_banner1))
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .transform(new CenterCrop(), new RoundedCorners(20))
                            .into(holder.imageView);
                } else if (position == 1) {
                    Glide.with(holder.itemView).load(getDrawable(R.drawable.home_banner2))
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .transform(new CenterCrop(), new RoundedCorners(20))
                            .into(holder.imageView);
                } else if (position == 2) {
                    Glide.with(holder.itemView).load(getDrawable(R.drawable.home_banner3))
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .transform(new CenterCrop(), new RoundedCorners(20))
                            .into(holder.imageView);
                }

                // Non-VIP users are sent to the VIP page from any page. VIP users go to the
                // recorder from pages 0 and 2, and to audio import from page 1.
                holder.imageView.setOnClickListener((v) -> {
                    if (position == 0) {
                        if (!UserBiz.get().isVip()) {
                            PageHelper.showVipActivity("");
                        } else {
                            PageHelper.showActivity("/tool/RecorderActivity");
                        }
                    } else if (position == 1) {
                        if (!UserBiz.get().isVip()) {
                            PageHelper.showVipActivity("");
                        } else {
                            PageHelper.showActivity("/tool/AudioImpActivity");
                        }
                    } else {
                        if (!UserBiz.get().isVip()) {
                            PageHelper.showVipActivity("");
                        } else {
                            PageHelper.showActivity("/tool/RecorderActivity");
                        }
                    }
                });
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(requireActivity()));
    }

    // Shows the time left until the end of the day as mm:ss:SSS, refreshed every 100 ms
    private final android.os.Handler timeHandle = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // LocalTime.MAX is 23:59:59.999999999, so the duration is the time left in the current
            // day.
            LocalDateTime dateTime = LocalDateTime.now();
            LocalDateTime maxDateTime = dateTime.with(LocalTime.MAX);
            Duration duration = Duration.between(dateTime, maxDateTime);

            // Hours are dropped by the modulo. At 23:58:30.250 the duration is 1 min 29.749999999
            // s, giving m = 1, s = 89 % 60 = 29 and nanos = 749999999.
            long m = duration.toMinutes() % 60;
            long s = duration.getSeconds() % 60;
            long nanos = duration.getNano();
            // Turns nanoseconds into whole milliseconds by multiplying by 10^-6 and flooring.
            // Continuing the example, 749999999 gives 749.999999, which floors to 749, so the text
            // reads "01:29:749".
            int ms = (int) Math.floor(nanos * 0.000001);

            StringBuilder sb = new StringBuilder();
            // Minutes and seconds are zero-padded to two digits, so 5 minutes shows as "05".
            if (m < 10) {
                sb.append("0").append(m);
            } else {
                sb.append(m);
            }

            sb.append(":");

            if (s < 10) {
                sb.append("0").append(s);
            } else {
                sb.append(s);
            }

            sb.append(":");

            String millis = String.valueOf(ms);
            // Left-pads the milliseconds to three digits, so 7 becomes "007".
            while (millis.length() < 3) {
                millis = "0".concat(millis);
            }
            sb.append(millis);

            binding.tvLastTime.setText(sb.toString());

            // Schedules the next tick, which keeps the loop going. Removing every message in
            // onDestroyView is the only place the loop stops.
            sendEmptyMessageDelayed(0, 100);
        }
    };

    /**
     * The rows the audio list adapter displays. It is package-visible and is changed in place by
     * getAllAudioFile.
     */
    List<AudioFile> mAudioFile = new ArrayList<>();

    private void refreshAudioFileData() {
        // Asks the presenter for the audio files with argument 0; the result comes back through
        // getAllAudioFile.
        mPresenter.getAudioFiles(0);
    }

    @Override
    public void getAllAudioFile(List<AudioFile> list) {
        // A non-empty result replaces the contents of the list without replacing the list object,
        // then redraws the list.
        if (list != null && list.size() > 0) {
            if (mAudioFile == null) {
                mAudioFile = new ArrayList<>();
            }
            mAudioFile.clear();
            mAudioFile.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty or null result adds a sample file, but only when write-storage permission
            // is granted and nothing is shown yet. The sample is saved in Room first, and the
            // returned row id becomes its id before it is listed. If the save fails, nothing
            // happens.
            boolean granted = PermissionsHelper.isGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (granted && mAudioFile.size() == 0) {
                List<AudioFile> sampleAudios = new ArrayList<>();
                AudioFile sampleAudio = AudioFile.createSampleAudio();
                RoomHelper.get().saveAudioFile(new com.mp.common.db.ICallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        sampleAudio.setId(aLong);
                        sampleAudios.add(sampleAudio);
                        // This runs in the save callback, so the sample shows up only after the
                        // insert has returned an id.
                        mAudioFile.addAll(sampleAudios);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                }, sampleAudio);
            }
        }
    }

    /**
     * View callback that receives a saved audio row id and opens the ASR screen for it. getVedio
     * reaches this through the presenter's saveAudioFile.
     */
    @Override
    public void saveAudioFile(long id) {
        PageHelper.showASRActivity(id);
    }

    @Override
    public void onDestroyView() {
        // Drops every pending countdown message so the handler stops updating a binding whose view
        // is gone. It runs before super.onDestroyView.
        timeHandle.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so files added on other screens show up when the user returns.
        refreshAudioFileData();
    }

    @Override
    public void initEvent() {
        // Sends all these views' clicks to onClick below.
        setOnClickListener(
                binding.idTest,
                binding.idTvAppName,
                binding.idIvRTT,
                binding.idIvImpAudioFile,
                binding.idTvRecorder,
                binding.idTvRecorder2,
                binding.idTvPhometicTranslation,
                binding.idTvAudioSegmentation,
                binding.idTvHomeCut,
                binding.idTvHomeMerge,
                binding.idTvHomeSegmentation,
                binding.idTvHomeNoise,
                binding.idIvHomeBottomVipHide,
                binding.idIvHomeBottomVip,
                binding.idHomeTopBanner
        );
        // Tapping an audio row records the click and opens the ASR screen with that row's database
        // id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tracker.get().addClickEvent(view, "首页-音频详情");
            AudioFile audioFile = (AudioFile) adapter.getItem(position);
            PageHelper.showASRActivity(audioFile.getId());
        });
    }

    @Override
    public void onClick(View v) {
        // This check is a separate if, not part of the chain below. idTest opens
        // RecorderToTextActivity, and the chain then matches nothing else for that view.
        if (v == binding.idTest) {
            PageHelper.showActivity("/tool/RecorderToTextActivity");
        }

        if (v == binding.idTvAppName) {
        } else if (v == binding.idHomeTopBanner) {
            // Each permission-gated branch follows one pattern. With the group granted, the target
            // opens at once. Otherwise the group is requested and linPermission is shown, then
            // hidden again on grant, which also opens the target, or on denial.
            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/RecorderToTextActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/RecorderToTextActivity");
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {
                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idIvRTT) {
            // Both analytics calls run before the asrFlag check, so taps ignored by the guard are
            // still recorded.
            UserBiz.get().userAction(this, "Homefragment", "click", "首页-语音转文字");

            Tracker.get().addClickEvent(v, this, "首页-语音转文字");
            if(!asrFlag){
                return;
            }
            asrFlag = false;

            // The server decides which speech-to-text screen to open. If the request fails, the
            // code falls back to RecorderToTextActivity.
            UserBiz.get().getIsLocRec(requireActivity(), new ICallback<JsonObject>() {


                @Override
                public void onSuccess(JsonObject data) {
                    asrFlag = true;
                    // "is_local_task" must be present in the reply, or get() returns null and the
                    // call throws. A value of 0 opens RecorderToTextActivity, and any other value
                    // opens RecorderToTextActivity2.
                    if(data.get("is_local_task").getAsInt()==0){
                        if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                            PageHelper.showActivity("/tool/RecorderToTextActivity");
                        } else {
                            permission(new IPermissionCallBack() {
                                @Override
                                public void onGranted() {
                                    binding.linPermission.setVisibility(View.GONE);
                                    PageHelper.showActivity("/tool/RecorderToTextActivity");
                                }

                                @Override
                                public void onDenied() {
                                    binding.linPermission.setVisibility(View.GONE);
                                }
                            }, PermissionsHelper.GROUP_RECORD_AUDIO);
                            binding.linPermission.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                            PageHelper.showActivity("/tool/RecorderToTextActivity2");
                        } else {
                            permission(new IPermissionCallBack() {
                                @Override
                                public void onGranted() {
                                    binding.linPermission.setVisibility(View.GONE);
                                    PageHelper.showActivity("/tool/RecorderToTextActivity2");
                                }

                                @Override
                                public void onDenied() {
                                    binding.linPermission.setVisibility(View.GONE);
                                }
                            }, PermissionsHelper.GROUP_RECORD_AUDIO);
                            binding.linPermission.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    asrFlag = true;
                    // Same permission flow as the success path with value 0, so the default screen
                    // still opens when the server cannot be reached.
                    if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                        PageHelper.showActivity("/tool/RecorderToTextActivity");
                    } else {
                        permission(new IPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                binding.linPermission.setVisibility(View.GONE);
                                PageHelper.showActivity("/tool/RecorderToTextActivity");
                            }

                            @Override
                            public void onDenied() {
                                binding.linPermission.setVisibility(View.GONE);
                            }
                        }, PermissionsHelper.GROUP_RECORD_AUDIO);
                        binding.linPermission.setVisibility(View.VISIBLE);
                    }
                }
            });


        } else if (v == binding.idIvImpAudioFile) {

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-导入音频");

            Tracker.get().addClickEvent(v, this, "首页-导入音频");
            // Audio import needs the read/write storage group rather than the record-audio group.
            if (isGranted(PermissionsHelper.GROUP_WRITE_READ)) {
                PageHelper.showActivity("/tool/AudioImpActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/AudioImpActivity");
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {
                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_WRITE_READ);
                binding.linPermission.setVisibility(View.VISIBLE);
            }

        } else if (v == binding.idIvHomeBottomVipHide) {
            Tracker.get().addClickEvent(v, this, "首页-下部-关闭VIP");
            // Hides only the bottom VIP strip for this view's lifetime; nothing is stored, so a
            // new view shows the strip again.
            binding.idLlHomeBottomVip.setVisibility(View.GONE);
        } else if (v == binding.idIvHomeBottomVip) {
            Tracker.get().addClickEvent(v, this, "首页-下部-开通VIP");
            // Passes this fragment's class name to the VIP page, as the other VIP entries do with
            // HomeFragment.class.getName().
            PageHelper.showVipActivity(getClass().getName());
        } else if (v == binding.idTvRecorder) {
            UserBiz.get().userAction(this, "Homefragment", "click", "首页-录音机");

            Tracker.get().addClickEvent(v, this, "首页-录音机");
            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/RecorderActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/RecorderActivity");
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {
                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTvPhometicTranslation) {
            Tracker.get().addClickEvent(v, this, "首页-语音翻译");

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-语音翻译");

            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/PhoneticTranslationActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/PhoneticTranslationActivity");
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {

                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTvAudioSegmentation) {
            UserBiz.get().userAction(this, "Homefragment", "click", "首页-格式转换");

            Tracker.get().addClickEvent(v, this, "首页-格式转换");
            if (isGranted(PermissionsHelper.GROUP_WRITE_READ)) {
                PageHelper.showActivity("/tool/FormatConversionActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showActivity("/tool/FormatConversionActivity");
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {

                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_WRITE_READ);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTvRecorder2) {

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-录音笔");

            // This recorder button opens the same speech-to-text screen as the default server
            // path, not the plain recorder, and sends no Tracker click event.
            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                PageHelper.showActivity("/tool/RecorderToTextActivity");
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        binding.linPermission.setVisibility(View.GONE);
                        PageHelper.showActivity("/tool/RecorderToTextActivity");
                    }

                    @Override
                    public void onDenied() {
                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTvHomeCut) {

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-音频裁剪");

            Tracker.get().addClickEvent(v, this, "首页-音频裁剪");
            // Operation type 2 is passed for cut and 1 for segmentation; showAudioKindActivity
            // checks storage permission before forwarding it.
            showAudioKindActivity(2);
        } else if (v == binding.idTvHomeMerge) {

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-音频合并");

            Tracker.get().addClickEvent(v, this, "首页-音频合并");
            if (isGranted(PermissionsHelper.GROUP_WRITE_READ)) {
                PageHelper.showMergeActivity();
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        PageHelper.showMergeActivity();
                        binding.linPermission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied() {

                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_WRITE_READ);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTvHomeSegmentation) {
            Tracker.get().addClickEvent(v, this, "首页-音频分割");

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-音频分割");

            showAudioKindActivity(1);
        } else if (v == binding.idTvHomeNoise) {

            UserBiz.get().userAction(this, "Homefragment", "click", "首页-举报");

            Tracker.get().addClickEvent(v, this, "首页-举报");
            // This button's analytics labels refer to reporting, and it opens the suggestion page
            // under /mine.
            PageHelper.showActivity("/mine/SuggestActivity");
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed. The Activity Result API requires it before the fragment reaches CREATED.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick, or a result with no intent, does nothing. A missing URI,
                    // or one UriUtils cannot turn into a File, shows a toast and stops.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri == null) {
                                showToast("未检测到相关资源");
                                return;
                            }
                            File file = UriUtils.uri2File(uri);
                            if (file == null) {
                                showToast("未检测到相关资源");
                                return;
                            }
                            // VIP users extract right away. Everyone else first queries the
                            // server-side count for feature "1".
                            if (UserBiz.get().isVip()) {
                                getVedio(file.getAbsolutePath());
                            } else {
                                UserBiz.get().select_num("1", getActivity(), new ICallback<SelNum>() {
                                    @Override
                                    public void onSuccess(SelNum data) {
                                        // VIP status is checked again when the reply arrives. If
                                        // it is still not VIP, a count of 0 sends the user to the
                                        // VIP page. Any other count runs the extraction and then
                                        // calls up_num with the same key "1".
                                        if(UserBiz.get().isVip()){
                                            getVedio(file.getAbsolutePath());
                                        }else{
                                            if (data.getNum() == 0) {
                                                ToastUtil.showToast("免费次数已用完");
                                                PageHelper.showVipActivity(HomeFragment.class.getName());
                                            } else {
                                                getVedio(file.getAbsolutePath());
                                                UserBiz.get().up_num("1", requireActivity());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiException exception) {
                                        // If the count cannot be fetched, a non-VIP user is
                                        // treated as out of free uses and sent to the VIP page.
                                        if (UserBiz.get().isVip()) {
                                            getVedio(file.getAbsolutePath());
                                        } else {
                                            ToastUtil.showToast("免费次数已用完");
                                            PageHelper.showVipActivity(HomeFragment.class.getName());
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });

    private void getVedio(String path) {
        // Output name is a fixed prefix plus a timestamp from DateUtils plus ".mp3", written under
        // the app's audio directory.
        String audioFileName = "抽取" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        String audioFilePath = FileUtils.getAudioFilePath() + "/" + audioFileName;
        FFmpegHelper.getInstance().videoToMp3(path, audioFilePath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegStart: ");
                // The popup is built once, and cannot be closed by tapping outside or pressing
                // back. Later runs reuse it and only call show again.
                if (ffmpegDialog == null) {
                    ffmpegDialog = new FfmpegLoadingDialog(getContext());
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(ffmpegDialog);
                }
                ffmpegDialog.show();
            }

            @Override
            public void ffmpegSuccess(String audioPath) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegSuccess: " + audioPath);
                if (ffmpegDialog != null) {
                    ffmpegDialog.dismiss();
                }
                // The stored duration is measured from the source video at path, not from the
                // extracted mp3.
                int during = FileUtils.getVideoDuring(path);
                // Passes the bare file name, not the full output path, both to getFileSize and to
                // the presenter's save. The saved id comes back through saveAudioFile.
                mPresenter.saveAudioFile(audioFileName, FileUtils.getFileSize(audioFileName), during);
            }

            @Override
            public void ffmpegError(String msg) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegError: " + msg);
                // On an error the popup is only dismissed; no message is shown and nothing is
                // saved.
                if (ffmpegDialog != null) {
                    ffmpegDialog.dismiss();
                }
            }

            @Override
            public void ffmpegProgress(int progress) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegProgress: " + progress);
                if (ffmpegDialog != null) {
                    // Forwards each progress value unchanged to the loading popup.
                    ffmpegDialog.setProgess(progress);
                }
            }
        });
    }

    private void selectVideo() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        //启动activity并获取数据
        launcher.launch(intent);
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values half up. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opens the audio-kind chooser for the given operation type once storage read/write is
     * granted. While the request is pending, linPermission is shown, and it is hidden on either
     * outcome.
     */
    public void showAudioKindActivity(int operateType) {
        if (isGranted(PermissionsHelper.GROUP_WRITE_READ)) {
            PageHelper.showAudioKindActivity(operateType);
        } else {
            permission(new IPermissionCallBack() {
                @Override
                public void onGranted() {
                    PageHelper.showAudioKindActivity(operateType);
                    binding.linPermission.setVisibility(View.GONE);
                }

                @Override
                public void onDenied() {

                    binding.linPermission.setVisibility(View.GONE);
                }
            }, PermissionsHelper.GROUP_WRITE_READ);
            binding.linPermission.setVisibility(View.VISIBLE);
        }
    }
}
