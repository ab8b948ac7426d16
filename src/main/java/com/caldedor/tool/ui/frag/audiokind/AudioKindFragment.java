/*
 * Lists local audio files of one category and either hands a chosen entry to the cut or crop
 * screens or makes a noise-reduced copy of it. Loaded entries are copied into the list the adapter
 * shows. onNoise may rename a file that has no extension to .mp3, checks the size and duration
 * limits, shows a progress dialog, and one second later starts the pipeline. FFmpeg decodes the
 * file to PCM at delpath1. One worker thread removes noise into delpath2. The result is wrapped as
 * WAV at delpath3, copied into the audio folder and saved through the presenter. Each step passes
 * its results through fields, so a second run started before the first ends would overwrite them.
 */
package com.caldedor.tool.ui.frag.audiokind;

import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ViewUtils;
import com.caldedor.tool.adapter.AudioKindAdapter;
import com.caldedor.tool.listener.NoiseReductionListener;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.caldedor.tool.ui.act.cropnow.AudioCropNowActivity;
import com.caldedor.tool.ui.act.cut.AudioCutActivity;
import com.caldedor.tool.ui.dialog.NoiseDialog;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.galrolor.libwebrtc.WebRtcNsUtils;
import com.lb.tool.R;
import com.lb.tool.databinding.FragImpAudioFileBinding;
import com.lxj.xpopup.XPopup;
import com.mp.common.action.FileCopyListener;
import com.mp.common.audio.PcmToWav;
import com.mp.common.base.BaseFragment;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves both as the presenter's view and as the adapter's row-action listener, so the adapter's
 * onCut, onCropNow and onNoise calls arrive here.
 */
public class AudioKindFragment extends BaseFragment<FragImpAudioFileBinding, IAudioKindView, AudioKindPresenter> implements IAudioKindView, AudioKindAdapter.OnAudioKingListener {

    /**
     * Category passed to the presenter's lookup in initData; the no-argument constructor leaves it
     * 0.
     */
    private int mFileType;
    private AudioKindAdapter mAdapter;

    /**
     * initView hands this same instance to the adapter, so findLocalAudioData refills it in place
     * instead of replacing it.
     */
    private List<LocalAudio> list = new ArrayList<>();
    /**
     * Passed unchanged to the adapter, which passes it back with each row action.
     */
    private int mOperateType;

    public AudioKindFragment() {
    }

    /**
     * fileType selects what initData asks the presenter to load, and operateType goes to the
     * adapter.
     */
    public AudioKindFragment(int fileType, int operateType) {
        mFileType = fileType;
        mOperateType = operateType;
    }

    @Override
    public void initData() {
        mPresenter.findLocalAudioData(mFileType);
    }

    @Override
    public int bindInflaterId() {
        return R.layout.frag_imp_audio_file;
    }

    @Override
    public void initView() {
        binding.idRvAudioFile.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AudioKindAdapter(list, mOperateType, this);
        binding.idRvAudioFile.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public int getFileType() {
        return mFileType;
    }

    @Override
    public void findLocalAudioData(List<LocalAudio> data) {
        // An empty result leaves the old entries in place but still notifies the adapter, so a
        // rescan that finds nothing keeps the rows already shown.
        if (!data.isEmpty()) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.clear();
            list.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void saveNewAudioFile(AudioFile data) {
        // Removes the decoded PCM, the denoised PCM and the WAV from systempath; the copy in the
        // audio folder made by saveAudioFileForPath stays.
        FileUtils.deleteFile(delpath1);
        FileUtils.deleteFile(delpath2);
        FileUtils.deleteFile(delpath3);
        // The dialog is still null if no noise run has started in this fragment.
        if (null != noiseDialog) {
            noiseDialog.imSuccess(data);
        }

    }

    /**
     * Each onNoise call creates a new dialog here, and the FFmpeg callbacks and the worker thread
     * all reach it through this field.
     */
    NoiseDialog noiseDialog;

    @Override
    public void onCut(int operateType, LocalAudio bean) {
        // The host activity is finished right after the cut screen is launched.
        AudioCutActivity.startActivity(bean.getPath());
        getActivity().finish();
    }

    @Override
    public void onCropNow(int operateType, LocalAudio bean) {
        AudioCropNowActivity.startActivity(bean.getPath());
        getActivity().finish();

    }

    /**
     * Path of the file being denoised, after any rename; saveAudioFileForPath renames it back to
     * tempFilePath when isFileRename is set.
     */
    String newpath = "";


    @Override
    public void onNoise(int operateType, LocalAudio bean) {
        FileSizeUtil.getFileOrFilesSize(bean.getPath(), FileSizeUtil.SIZETYPE_MB);

        String fileNameWithSuffix = FileUtils.getFileName(bean.getPath());
        // Example: '/x/rec' has no dot, so it is renamed on disk to '/x/rec.mp3', tempFilePath
        // keeps '/x/rec' and the bean then points at the new name; '/x/talk.m4a' keeps its path.
        int i = fileNameWithSuffix.lastIndexOf(".");
        if (i == -1) {
            tempFilePath = bean.getPath();
            FileUtils.rename(bean.getPath(), bean.getPath() + ".mp3");
            fileNameNoEx = fileNameWithSuffix + ".mp3";
            newpath = bean.getPath() + ".mp3";
            bean.setPath(newpath);
        } else {
            fileNameNoEx = fileNameWithSuffix.substring(0, fileNameWithSuffix.lastIndexOf("."));
            newpath = bean.getPath();
        }

        // checkAudioFile returns true when the file is rejected, and a rejected file without an
        // extension is renamed back so the disk ends up unchanged.
        boolean isProblem = checkAudioFile(bean.getDuration(), bean.getSize());
        if (isProblem) {
            if (i == -1) {
                FileUtils.rename(newpath, tempFilePath);
                bean.setPath(tempFilePath);
            }
            return;
        }

        noiseDialog = new NoiseDialog(getContext());
        noiseDialog.setNewFileListener(new NoiseReductionListener() {
            @Override
            public void importError(String err) {
                showToast(err);
            }

            @Override
            public void noiseReductionError(String err) {
                showToast(err);
            }

            @Override
            public void importSucceed(String newFileName) {

            }

            @Override
            public void noiseReductionSuccceed(String dpath) {

            }
        });

        // Returns true only for the search key, which consumes it; all other keys fall through.
        noiseDialog.setOnKeyListener((v, keyCode, event) -> KeyEvent.KEYCODE_SEARCH == keyCode);
        // Back presses and touches outside cannot close this dialog.
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        builder.asCustom(noiseDialog).show();


        // Decoding starts one second after the dialog is shown, and begin is called once the
        // decode has been requested.
        postDelayed(() -> {
            nrAudioFileForPath(bean);
            noiseDialog.begin();
        }, 1000);


    }


    /**
     * Source extension, chosen in nrAudioFileForPath; it picks the decoder and also appears in the
     * failure toast of nrAudioFIle.
     */
    private String type;


    private String newname;


    private String fileNameNoEx;
    /**
     * Set when the song name had no extension; it tells nrAudioFIle and saveAudioFileForPath to
     * use and then restore tempFilePath.
     */
    private boolean isFileRename = false;
    private String tempFilePath = "";

    /**
     * Picks a decoder from the extension of the entry's song name and decodes the source into PCM
     * at delpath1. Each decoder's success callback moves on to process, and each error callback
     * dismisses the dialog on the UI thread.
     */
    private void nrAudioFileForPath(LocalAudio bean) {
        mlocalAudio = bean;
        // The extension is taken after the last dot, but the base name below stops at the first
        // dot: 'a.b.m4a' gives type 'm4a', cutadd 'a' and delpath1 systempath + 'pa.pcm'.
        int i = bean.getSong().lastIndexOf('.');//后缀名分隔符下标
        if (i == -1) {//如果是没有后缀名的文件
            newname = bean.getSong() + ".mp3";
            type = "mp3";

            isFileRename = true;
        } else {
            newname = bean.getSong();
            type = newname.substring(i + 1);
            isFileRename = false;
        }
        String cutadd = newname.substring(0, newname.indexOf("."));
        // mName goes to process, which derives delpath2 and the later names from it.
        String mName = "p" + cutadd + ".pcm";

        delpath1 = systempath + "p" + cutadd + ".pcm";

        switch (type) {
            case "m4a":
                FFmpegHelper.getInstance().m4aToPcm(bean.getPath(), delpath1, new FFmpegHelperListener() {
                    @Override
                    public void ffmpegSuccess(String path) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:pcm路径 " + path);

                        process(mName, type);

                    }

                    @Override
                    public void ffmpegStart() {

                    }

                    @Override
                    public void ffmpegError(String err) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:错误 " + err);
                        ViewUtils.runOnUiThread(() -> {
                            noiseDialog.dismiss();
                            showToast("文件解析出错");
                        });
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:进度 " + progress);
                        // Progress outside 6 to 79 is not shown here; the mp3 branch stops showing
                        // at 49 instead.
                        if (progress >= 6 && progress < 80) {
                            noiseDialog.setNrProgress(progress);
                        }

                    }
                });
                break;
            case "mp3":
                FFmpegHelper.getInstance().mp3ToPcm(bean.getPath(), delpath1, new FFmpegHelperListener() {
                    @Override
                    public void ffmpegSuccess(String path) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:pcm路径 " + path);

                        process(mName, type);


                    }

                    @Override
                    public void ffmpegStart() {

                    }

                    @Override
                    public void ffmpegError(String err) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:错误 " + err);
                        ViewUtils.runOnUiThread(() -> {
                            noiseDialog.dismiss();
                            showToast("文件解析出错");
                        });
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:进度 " + progress);
                        if (progress >= 6 && progress < 50) {
                            noiseDialog.setNrProgress(progress);
                        }
                    }

                });
                break;

            case "wav":
                FFmpegHelper.getInstance().wavToPcm(bean.getPath(), delpath1, new FFmpegHelperListener() {
                    @Override
                    public void ffmpegSuccess(String path) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:pcm路径 " + path);
                        process(mName, type);

                    }

                    @Override
                    public void ffmpegStart() {

                    }

                    @Override
                    public void ffmpegError(String err) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:错误 " + err);
                        ViewUtils.runOnUiThread(() -> {
                            noiseDialog.dismiss();
                            showToast("文件解析出错");
                        });
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        Log.e("LOGTAG:::", "ffmpegSuccess:进度 " + progress);
                        if (progress >= 6 && progress < 80) {
                            noiseDialog.setNrProgress(progress);
                        }
                    }
                });
                break;
            // Any other extension ends the run here, before any temporary file has been written.
            default:
                noiseDialog.dismiss();
                showToast("暂不支持其他格式");
                break;
        }

    }


    private String delpath1 = "";
    private String delpath2 = "";
    private String delpath3 = "";
    /**
     * With one band, each frame is 320 bytes holding 160 16-bit samples.
     */
    private final int num_bands = 1;
    /**
     * Root of external storage, where all three intermediate files are written.
     */
    private String systempath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    /**
     * Entry being denoised; nrAudioFIle reads it again after the WAV has been written.
     */
    private LocalAudio mlocalAudio;
    /**
     * A single worker thread, so denoising runs off the calling thread and queued runs execute one
     * after another.
     */
    private ExecutorService mThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs the WebRTC noise suppressor frame by frame from delpath1 into delpath2 on the worker
     * thread, then continues to nrAudioFIle on that same thread.
     */
    private void process(String mName, String type) {
        noiseDialog.nrProgressa();
        Log.e("LOGTAG:::", "AudioKindFragment.process: 步骤2");
        // Example: mName 'prec.pcm' gives cutadd 'prec', so delpath2 is systempath + 'pprec.pcm'
        // and mName2 is 'pprec.pcm'.
        String cutadd = mName.substring(0, mName.indexOf("."));
        delpath2 = systempath + "p" + cutadd + ".pcm";
        String mName2 = "p" + cutadd + ".pcm";
        Log.e("LOGTAG:::", "AudioKindFragment.process: " + delpath1 + "    " + delpath2);

        mThreadExecutor.execute(() -> {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            // The suppressor handle is created for each run and released in finally, whether
            // processing succeeds or throws.
            long nsx = WebRtcNsUtils.WebRtcNsx_Create();
            WebRtcNsUtils.WebRtcNsx_Init(nsx, 16000);
            WebRtcNsUtils.nsxSetPolicy(nsx, 2);
            try {
                File inFile = new File(delpath1);
                fis = new FileInputStream(inFile);
                File outFile = new File(delpath2);
                fos = new FileOutputStream(outFile);
                byte[] buf = new byte[320 * num_bands];
                short[] inSamples = new short[160 * num_bands];
                short[] outSamples = new short[160 * num_bands];
                int len;
                while ((len = fis.read(buf)) != -1) {
                    // A short last read is padded with zeros, so the suppressor always gets a full
                    // frame.
                    if (len < buf.length) {
                        Arrays.fill(buf, len, buf.length, (byte) 0);
                    }
                    // Bytes are read as little-endian 16-bit samples, and shortsToBytes writes
                    // them back in the same order.
                    ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(inSamples);
                    WebRtcNsUtils.WebRtcNsx_Process(nsx, inSamples, num_bands, outSamples);
                    // Only len bytes are written, so the output keeps the input length: a
                    // 1000-byte file is read as 320, 320, 320 and 40 bytes, and the 280 padding
                    // bytes of the last frame are dropped.
                    fos.write(shortsToBytes(outSamples), 0, len);
                }
                Log.e("LOGTAG:::", "AudioKindFragment.process: pcm-pcm success");
                ViewUtils.runOnUiThread(() -> noiseDialog.nrProgressb());

                // This is called inside the try, so a failure in the WAV step also reaches the
                // catch and dismisses the dialog.
                nrAudioFIle(mName2, type);

            } catch (Exception e) {
                e.printStackTrace();
                ViewUtils.runOnUiThread(() -> noiseDialog.dismiss());
            } finally {
                WebRtcNsUtils.WebRtcNsx_Free(nsx);
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Wraps the denoised PCM at delpath2 as WAV at delpath3 and schedules the save one second
     * later. If the write fails, the dialog is dismissed and the toast names the source type.
     */
    private void nrAudioFIle(String mName2, String type) {

        Log.e("LOGTAG:::", "AudioKindFragment.nrAudioFIle: 步骤3");
        ViewUtils.runOnUiThread(() -> noiseDialog.nrProgressc());

        // mName2 is "pp<base>.pcm". Cutting at the dot and dropping the two "p"s restores the
        // base: "pprec.pcm" gives "rec", and delpath3 becomes systempath + "降噪-rec.wav" for any
        // type.
        String cutadd2 = mName2.substring(0, mName2.indexOf(".")).substring(2);
        delpath3 = systempath + "降噪-" + cutadd2 + ".wav";
        Log.e("LOGTAG:::", "AudioKindFragment.nrAudioFIle: " + delpath2 + delpath3);

        // The output is a WAV file; true means the file was written.
        boolean written = PcmToWav.makePCMFileToWAVFile(delpath2, delpath3, false);
        Log.e("LOGTAG:::", "AudioKindFragment.nrAudioFIle: 转MP3" + written);
        if (written) {
            // Until the save starts, mlocalAudio points at the "降噪-" output instead of the source.
            String srcPath = isFileRename ? tempFilePath : mlocalAudio.getPath();
            mlocalAudio.setPath(delpath3);
            ViewUtils.runOnUiThread(() -> noiseDialog.nrSuccess());
            postDelayed(() -> {
                // The arguments are read before the path is restored, so the save gets delpath3
                // together with the source's duration and size.
                saveAudioFileForPath(mlocalAudio.getPath(), mlocalAudio.getDuration(), mlocalAudio.getSize());
                mlocalAudio.setPath(srcPath);
            }, 1000);
        } else {
            ViewUtils.runOnUiThread(() -> {
                noiseDialog.dismiss();
                showToast("转换" + type + "失败");
            });
        }
    }

    /**
     * Packs each sample low byte first: 0x1234 gives 0x34, 0x12, and -2 (0xFFFE) gives 0xFE, 0xFF.
     */
    private byte[] shortsToBytes(short[] data) {
        byte[] buff = new byte[data.length * 2];
        for (int i = 0, j = 0; i != data.length; ++i, j += 2) {
            buff[j] = (byte) (data[i] & 0xff);
            buff[j + 1] = (byte) ((data[i] & 0xff00) >> 8);
        }
        return buff;
    }


    /**
     * Copies the finished file into the audio folder under a generated name. Once the copy
     * completes, only that name, not the full path, is recorded through the presenter.
     */
    private void saveAudioFileForPath(String path, long d, long size) {

        String[] audioNameAndType = AudioUtil.getAudioNameAndType(path);
        // A null result stops the run before anything is copied.
        if (audioNameAndType == null) {
            showToast("文件解析出错");
            noiseDialog.dismiss();
            return;
        }
        String newFileName = AudioUtil.getNewFileName(audioNameAndType[0], "." + audioNameAndType[1], 0);

        FileCopyListener listener = new FileCopyListener() {
            @Override
            public void copyComplete() {
                // AudioKindModelImpl rebuilds the full path for type 0 by putting the audio folder
                // in front of this stored name.
                mPresenter.saveNewAudioFile(newFileName, d, size);
            }

            @Override
            public void copyError() {
                noiseDialog.dismiss();
                showToast("文件导入出错");
            }
        };
        AudioUtil.copy(new File(path), new File(FileUtils.getAudioFilePath(), newFileName), listener);

        // This runs as soon as copy returns, whatever the listener later reports, and gives the
        // source back its original name without an extension.
        if (isFileRename) {
            FileUtils.rename(newpath, tempFilePath);
            isFileRename = false;
        }


    }

    @Override
    protected AudioKindPresenter createPresenter() {
        return new AudioKindPresenter();
    }

    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes.
     */
    private static final long ImportSize = 200 * 1024 * 1024;//B
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms.
     */
    private static final long ImportDuration = 2 * 60 * 60 * 1000;//ms

    /**
     * Returns true when the file must be rejected, after a toast saying why. A zero size is always
     * rejected, but the limits are checked only when duration is positive, so a 300 MB file with
     * duration 0 passes.
     */
    private boolean checkAudioFile(long duration, long size) {
        if (size == 0) {
            showToast("文件大小获取失败");
            return true;
        }

        if (duration > 0) {


            if (duration > ImportDuration) {
                showToast("导入失败！时间超出2小时");
                return true;
            }

            if (size > ImportSize) {
                showToast("导入失败！文件大小超出200M");
                return true;
            }

        }
        return false;
    }
}
