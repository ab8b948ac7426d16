/*
 * Shows a grid of audio tools and sends each tap to the matching screen, checking login, VIP
 * status and runtime permissions first. On load it asks the server for a club config and either
 * fills the top banner with images and links or hides it. Most tool buttons use the same steps:
 * check a permission group, open the page if it is granted, or else request it while the
 * linPermission panel is visible. The video-to-audio tool is different. It picks a video through
 * the system picker, checks the VIP status or remaining free uses, extracts an MP3 with FFmpeg,
 * saves it through the presenter and then opens the ASR screen with the value the presenter
 * returns.
 */
package com.lb.recordIdentify.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.databinding.FragmentBlankBinding;
import com.lb.recordIdentify.ui.tool.IToolsView;
import com.lb.recordIdentify.ui.tool.ToolsPresenter;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseFragment;
import com.mp.common.bean.ClubConfig;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.ui.ClueActivity;
import com.mp.common.ui.WebViewActivity;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that implements IToolsView, so its ToolsPresenter reports back through getAllAudioFile
 * and saveAudioFile.
 */
public class ToolsFragment extends BaseFragment<FragmentBlankBinding, IToolsView, ToolsPresenter> implements IToolsView {
    /**
     * Builds a new fragment on each call and passes no arguments, so callers get no shared
     * instance.
     */
    public static ToolsFragment getInstance() {
        return new ToolsFragment();
    }

    List<AudioFile> mAudioFile = new ArrayList<>();

    /**
     * Loads the banner config when the fragment's data is set up; the banner only appears if the
     * server answers and the switch is on.
     */
    @Override
    public void initData() {
        UserBiz.get().getClubConfig(requireActivity(), new ICallback<ClubConfig>() {
            @Override
            public void onSuccess(ClubConfig data) {
                // A lyswitch of exactly 1 turns the banner on, with image URLs from getLybanner
                // paired by index to links from getLyweb; any other value hides it.
                if (data.getLyswitch() == 1) {
                    addbanner(data.getLybanner(), data.getLyweb());
                } else {
                    binding.idToolTopBanner.setVisibility(View.GONE);
                }

            }

            // A failed request also hides the banner, so the view is never left empty but still
            // visible.
            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("fffffffffffffff" + e.getErrorMsg());
                binding.idToolTopBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registers every tappable view of the layout with the base fragment's click handling, which
     * sends taps to onClick; a view left out of this list never reaches onClick.
     */
    @Override
    public void initEvent() {

        setOnClickListener(binding.idTvRecorder, binding.idTvRecorder2, binding.idTvPhometicTranslation, binding.idTvAudioSegmentation,
                binding.idTvHomeCut, binding.idTvHomeMerge, binding.idTvHomeNoise, binding.idTv11, binding.idTv12, binding.idTv13, binding.idTv14, binding.idTv15, binding.idTv16,
                binding.idTv17, binding.idTv18, binding.idTv19, binding.idTv110, binding.idTv111, binding.idTv112, binding.idTv21, binding.idTv22, binding.idTv23, binding.idTv24,
                binding.idTv25, binding.idTv26, binding.idTv27, binding.idTv31, binding.idTv32, binding.idTv33, binding.idTv34, binding.idTv35, binding.idTv36, binding.idTv37,
                binding.idTv38, binding.idTv39, binding.idTv310, binding.idTv311, binding.idIvTop,
                binding.idTvTextToSpeech, binding.idTvHomeVideo);
    }

    /**
     * Sends each tap by comparing the view's identity. Top-row tools are tracked and open without
     * a VIP check, while the numbered grid tiles go through helpers that require VIP.
     */
    @Override
    public void onClick(View v) {
        // Voice recorder: needs the record-audio group. If it is not yet granted, the request is
        // started and the permission panel is shown until one of the callbacks hides it.
        if (v == binding.idTvRecorder) {
            Tracker.get().addClickEvent(v, this, "首页-录音机");
            boolean granted = isGranted(PermissionsHelper.GROUP_RECORD_AUDIO);
            if (granted) {
                PageHelper.showActivity("/tool/RecorderActivity");
            } else {
                // Both callbacks hide the permission panel, so it does not stay on screen after
                // the user answers; only onGranted goes on to open the page.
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
            boolean granted = isGranted(PermissionsHelper.GROUP_RECORD_AUDIO);
            if (granted) {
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
            Tracker.get().addClickEvent(v, this, "首页-格式转换");

            boolean granted = isGranted(PermissionsHelper.GROUP_WRITE_READ);
            if (granted) {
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
            Tracker.get().addClickEvent(v, this, "首页-录音笔");
            boolean granted = isGranted(PermissionsHelper.GROUP_RECORD_AUDIO);
            if (granted) {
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
                             }, PermissionsHelper.GROUP_RECORD_AUDIO
                );
                binding.linPermission.setVisibility(View.VISIBLE);
            }

        } else if (v == binding.idTvHomeCut) {
            Tracker.get().addClickEvent(v, this, "首页-音频裁剪");
            PageHelper.showAudioKindActivity(2);
        } else if (v == binding.idTvHomeMerge) {
            Tracker.get().addClickEvent(v, this, "首页-音频合并");
            boolean granted = isGranted(PermissionsHelper.GROUP_WRITE_READ);
            if (granted) {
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
        } else if (v == binding.idTvHomeNoise) {
            Tracker.get().addClickEvent(v, this, "首页-举报");
            PageHelper.showActivity("/mine/SuggestActivity");

        } else if (v == binding.idTvTextToSpeech) {
            Tracker.get().addClickEvent(v, this, "首页-文字转语音");
            if (!UserBiz.get().isMustPhoneLogin()) {
                Tracker.get().addClickEvent(v, "首页-文字转语音-登录");
                boolean granted = isGranted(PermissionsHelper.GROUP_WRITE_READ);
                if (granted) {
                    PageHelper.showActivity("/tool/TextToSpeechActivity");
                } else {
                    permission(new IPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            PageHelper.showActivity("/tool/TextToSpeechActivity");
                            binding.linPermission.setVisibility(View.GONE);

                        }

                        @Override
                        public void onDenied() {
                            binding.linPermission.setVisibility(View.GONE);
                        }
                    }, PermissionsHelper.GROUP_WRITE_READ);
                    binding.linPermission.setVisibility(View.VISIBLE);
                }
            } else {
                PageHelper.showActivity("/mine/LoginActivity");
            }


        } else if (v == binding.idTvHomeVideo) {
            Tracker.get().addClickEvent(v, this, "首页-视频转音频");
            boolean granted = isGranted(PermissionsHelper.GROUP_WRITE_READ);
            if (granted) {
                selectVideo();
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        selectVideo();
                        binding.linPermission.setVisibility(View.GONE);

                    }

                    @Override
                    public void onDenied() {
                        binding.linPermission.setVisibility(View.GONE);
                    }
                }, PermissionsHelper.GROUP_WRITE_READ);
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.idTv11) {
            openRecorderToText();
        } else if (v == binding.idTv12) {
            openRecorderToText();
        } else if (v == binding.idTv13) {
            openRecorderToText();
        } else if (v == binding.idTv14) {
            openRecorderToText();
        } else if (v == binding.idTv15) {
            openRecorderToText();
        } else if (v == binding.idTv16) {
            openRecorderToText();
        } else if (v == binding.idTv17) {
            openRecorderToText();
        } else if (v == binding.idTv18) {
            openRecorderToText();
        } else if (v == binding.idTv19) {
            openRecorderToText();
        } else if (v == binding.idTv110) {
            openRecorderToText();
        } else if (v == binding.idTv111) {
            openRecorderToText();
        } else if (v == binding.idTv112) {
            openRecorderToText();
        } else if (v == binding.idTv21) {//录音
            openRecorder();
        } else if (v == binding.idTv22) {
            openRecorder();
        } else if (v == binding.idTv23) {
            openRecorder();
        } else if (v == binding.idTv24) {
            openRecorder();
        } else if (v == binding.idTv25) {
            openRecorder();
        } else if (v == binding.idTv26) {
            openRecorder();
        } else if (v == binding.idTv27) {
            openRecorder();
        } else if (v == binding.idTv31) {//文件转换
            openFormatConversion();
        } else if (v == binding.idTv32) {
            openFormatConversion();
        } else if (v == binding.idTv33) {
            openFormatConversion();
        } else if (v == binding.idTv34) {
            openFormatConversion();
        } else if (v == binding.idTv35) {
            openFormatConversion();
        } else if (v == binding.idTv36) {
            openFormatConversion();
        } else if (v == binding.idTv37) {
            openFormatConversion();
        } else if (v == binding.idTv38) {
            openFormatConversion();
        } else if (v == binding.idTv39) {
            openFormatConversion();
        } else if (v == binding.idTv310) {
            openFormatConversion();
        } else if (v == binding.idTv311) {
            openFormatConversion();
        } else if (v == binding.idIvTop) {
            if (!UserBiz.get().isVip()) {
                PageHelper.showVipActivity("");
            }
        }
    }

    /**
     * VIP-gated entry to recorder-to-text. Non-VIP users go to the VIP page and no permission is
     * asked; VIP users pass through the record-audio gate.
     */
    private void openRecorderToText() {
        if (!UserBiz.get().isVip()) {
            PageHelper.showVipActivity("");
        } else {
            boolean granted = isGranted(PermissionsHelper.GROUP_RECORD_AUDIO);
            if (granted) {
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
                             }, PermissionsHelper.GROUP_RECORD_AUDIO
                );
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * VIP-gated entry to the recorder. The VIP check comes first, so a non-VIP tap never triggers
     * a permission prompt.
     */
    private void openRecorder() {
        if (!UserBiz.get().isVip()) {
            PageHelper.showVipActivity("");
        } else {
            boolean granted = isGranted(PermissionsHelper.GROUP_RECORD_AUDIO);
            if (granted) {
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
                             }, PermissionsHelper.GROUP_RECORD_AUDIO
                );
                binding.linPermission.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * VIP-gated entry to format conversion, using the storage permission group instead of
     * record-audio.
     */
    private void openFormatConversion() {
        if (!UserBiz.get().isVip()) {
            PageHelper.showVipActivity("");
        } else {
            boolean granted = isGranted(PermissionsHelper.GROUP_WRITE_READ);
            if (granted) {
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
        }
    }

    /**
     * Supplies the presenter that the base fragment binds to this view.
     */
    @Override
    protected ToolsPresenter createPresenter() {
        return new ToolsPresenter();
    }

    @Override
    public void initView() {

    }


    /**
     * Callback from IToolsView with the audio file list; the fragment does nothing with it.
     */
    @Override
    public void getAllAudioFile(List<AudioFile> data) {

    }


    /**
     * Opens the system content picker limited to video MIME types. CATEGORY_OPENABLE keeps the
     * results to items that can be opened as a stream. The result goes to launcher.
     */
    private void selectVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        launcher.launch(intent);
    }


    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The result goes through a chain of null checks:
     * result code, intent, URI, then conversion to a File.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // UriUtils.uri2File can return null when the URI cannot be mapped to a file.
                    // That case shows the same toast as a missing URI.
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        // VIP users extract at once. Others first ask the server for their
                        // remaining free uses of tool type "1".
                        if (UserBiz.get().isVip()) {
                            getVedio(file.getAbsolutePath());
                        } else {
                            UserBiz.get().select_num("1", getActivity(), new ICallback<SelNum>() {
                                @Override
                                public void onSuccess(SelNum data) {
                                    // VIP status is checked again inside the callback, so a user
                                    // whose status changed while the request was running is not
                                    // charged a free use.
                                    if (UserBiz.get().isVip()) {
                                        getVedio(file.getAbsolutePath());
                                    } else {
                                        // A count of 0 means no free uses are left, so the user
                                        // gets a toast and the VIP page, tagged with this class
                                        // name. Any other count starts the extraction and reports
                                        // one use through up_num with the same type "1".
                                        if (data.getNum() == 0) {
                                            ToastUtil.showToast("免费次数已用完");
                                            PageHelper.showVipActivity(getClass().getName());
                                        } else {
                                            getVedio(file.getAbsolutePath());
                                            UserBiz.get().up_num("1", requireActivity());
                                        }
                                    }
                                }

                                // If the count cannot be fetched, non-VIP users are treated as
                                // having no free uses left and are sent to the VIP page instead of
                                // extracting.
                                @Override
                                public void onFailure(ApiException e) {
                                    if (UserBiz.get().isVip()) {
                                        getVedio(file.getAbsolutePath());
                                    } else {
                                        ToastUtil.showToast("免费次数已用完");
                                        PageHelper.showVipActivity(getClass().getName());
                                    }
                                }
                            });
                        }
                    } else {
                        showToast("未检测到相关资源");
                    }
                } else {
                    showToast("未检测到相关资源");
                }
            }
        }
    });

    /**
     * Created lazily on the first FFmpeg start and kept in this field, so later extractions reuse
     * the same popup.
     */
    private FfmpegLoadingDialog ffmpegDialog;

    /**
     * Extracts the audio track of the video at path into a new MP3 in the app's audio folder. The
     * file name is a fixed prefix plus a timestamp from DateUtils, so repeated extractions get
     * separate files as long as their timestamps differ.
     */
    private void getVedio(String path) {
        String fileName = "抽取" + DateUtils.getFileNameTime(System.currentTimeMillis());
        // The bare file name is kept apart from the full path, because saveAudioFile is given the
        // name while the size is read from the full path.
        String audioFile = fileName + ".mp3";
        String audioFilePath = FileUtils.getAudioFilePath() + "/" + audioFile;

        FFmpegHelper.getInstance().videoToMp3(path, audioFilePath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegStart: ");
                // The popup is built only once. Touches outside it and the back key are turned off
                // so the user cannot dismiss it while FFmpeg is still running.
                if (ffmpegDialog == null) {
                    ffmpegDialog = new FfmpegLoadingDialog(getContext());
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(ffmpegDialog);
                }
                ffmpegDialog.show();
            }

            @Override
            public void ffmpegSuccess(String file) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegSuccess: " + file);
                if (ffmpegDialog != null)
                    ffmpegDialog.dismiss();

                // The duration is read from the source video, not the output MP3, and is stored
                // with the saved audio record.
                int videoDuring = FileUtils.getVideoDuring(path);

                // Hands the name, the byte size of the new MP3 and the duration to the presenter.
                // The presenter's result comes back through saveAudioFile(long).
                mPresenter.saveAudioFile(audioFile, FileUtils.getFileSize(audioFilePath), videoDuring);
            }

            @Override
            public void ffmpegError(String msg) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegError: " + msg);

                // On error the popup is only dismissed. No record is saved and no screen is
                // opened.
                if (ffmpegDialog != null)
                    ffmpegDialog.dismiss();
            }

            @Override
            public void ffmpegProgress(int progress) {
                Log.e("LOGTAG:::", "HomeFragment.ffmpegProgress: " + progress);

                // Passes each progress value to the popup while it exists.
                if (ffmpegDialog != null)
                    ffmpegDialog.setProgess(progress);
            }
        });
    }

    /**
     * Called by the presenter after the audio record is saved. The long value it receives is
     * passed straight to the ASR screen.
     */
    @Override
    public void saveAudioFile(long path) {
        PageHelper.showASRActivity(path);
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_blank;
    }

    /**
     * Fills the banner with images from objects, paired by index with links in url. It ties
     * autoplay to this fragment's lifecycle and adds a circle indicator.
     */
    private void addbanner(List<String> objects, List<String> url) {
        binding.idToolTopBanner.setAdapter(new BannerImageAdapter<String>(objects) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {

                // Loads each image URL with Glide into the holder's image view, with
                // center-cropping and rounded corners.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).transform(new CenterCrop(), new RoundedCorners(20))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {
                    // An empty link list sends every banner tap to ClueActivity. Otherwise the tap
                    // opens the link at the same position as the image, in a web view with an
                    // empty title.
                    if (url.size() == 0) {
                        ClueActivity.startActivity(requireActivity());
                    } else {
                        WebViewActivity.startActivity("", url.get(position));
                    }
                });
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(requireActivity()));
    }

}
