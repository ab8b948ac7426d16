/*
 * Shows the signed-in user's saved audio recordings as a swipeable list and lets the user open,
 * trim, transcribe, share, rename, delete, sort or batch-delete them. refreshData reads the
 * entries on a background executor, drops rows whose file is gone or empty, and hands the kept
 * rows to FileFragmentHandler, which refills the shared list and redraws on its looper. The
 * adapter, the sort and every dialog work on that one audioFileEntities list, and the isSelecting
 * flag switches the screen between normal taps and multi-select mode. EventBus messages and
 * onResume trigger reloads, and onDestroy unregisters the subscription that initView registers.
 */
package com.lb.recordIdentify.app.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.asrFile.ASRFileActivity;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.importExternalAudio.ImportExternalAudioActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.main.adapter.FileSwipeRecyclerViewAdapter;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.app.main.inter.FileRecyclerViewIClickListener;
import com.lb.recordIdentify.app.main.model.IPermissionCallBack;
import com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity;
import com.lb.recordIdentify.app.txToSpeech.PlayerTxSpeechAudioActivity;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.common.AppDataCommon;
import com.lb.recordIdentify.databinding.FragmentFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.NormalListViewWithCheckDialog;
import com.lb.recordIdentify.dialog.RenameDialog;
import com.lb.recordIdentify.dialog.fileMore.FileMoreDialog;
import com.lb.recordIdentify.dialog.fileMore.inter.FileMoreListener;
import com.lb.recordIdentify.dialog.inter.CanelConfirmListener;
import com.lb.recordIdentify.dialog.inter.RenameDialogListener;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPDialog;
import com.lb.recordIdentify.dialog.shareApp.inter.ShareAppListener;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.PermissionUtils;
import com.lb.recordIdentify.util.ShareUtils;
import com.lb.recordIdentify.util.SpHelper;
import com.lb.recordIdentify.util.Utils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click target for list rows, long presses, its own views and the adapter's per-row
 * "more" button, so several callbacks share the list and mode state held in the fields below.
 */
public class FileFragment extends BaseFragment implements OnItemClickListener, OnItemLongClickListener, View.OnClickListener, FileRecyclerViewIClickListener {
    private FragmentFileBinding fragmentFileBinding;
    /**
     * The list instance the adapter was built on in initView; later code clears, refills, sorts or
     * removes from it in place and never swaps in another list.
     */
    private List<AudioFileEntity> audioFileEntities; // 列表音频文件集合
    /**
     * True while multi-select mode is on; item taps then toggle a row's selected mark instead of
     * opening the file, and swipe menus are disabled.
     */
    private boolean isSelecting;  //是否是选择状态
    private FileSwipeRecyclerViewAdapter fileSwipeRecyclerViewAdapter; //adapter
    private FileFragmentHandler handler;  //更新列表handler
    private SimpleConfirmDialog delNumFileDialog; // 批量删除提醒
    private PopupWindow popupWindow; // 菜单弹框
    /**
     * Measured width of the popup's content view, taken once when the popup is first built and
     * reused for every later drop-down offset.
     */
    private int PopupWidth; // 菜单弹框宽度
    /**
     * Each dialog field below is created on first use and then reused, so its listener is bound
     * once and per-call data reaches it through setObject, setPosition or setChangePosition.
     */
    private FileMoreDialog fileMoreDialog; // 更多弹框
    private SimpleConfirmDialog simpleConfirmDialog; //删除提醒弹框
    private RenameDialog renameDialog; // 重命名弹框
    private ShareAPPDialog shareAPPDialog; // 分享弹框
    private SimpleConfirmDialog simpleVipDialog; // vip弹框
    private SimpleConfirmDialog simpleCoverDialog ; // 重新转写提醒 弹框
    private NormalListViewWithCheckDialog selectSortFileDialog; // 文件排序弹框


    @Override
    public int bindInflaterId() {
        // Layout inflated by the base fragment; its binding is cast to FragmentFileBinding in
        // initView.
        return R.layout.fragment_file;
    }

    /**
     * Receives the "data ready" message sent at the end of refreshData and redraws the list; it is
     * created in initView with no explicit Looper, so it runs on the looper of the thread that
     * called initView.
     */
    private class FileFragmentHandler extends Handler {

        /**
         * Holds the fragment weakly so a queued message does not by itself keep the fragment
         * alive.
         */
        WeakReference<FileFragment> weakReference;

        public FileFragmentHandler(FileFragment fileFragment) {
            this.weakReference = new WeakReference<>(fileFragment);
        }

        /**
         * The message content is ignored; any message triggers a full redraw, re-applies the
         * swipe-menu state for the current mode and toggles the empty view against the manage
         * button.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            FileFragment fileFragment = weakReference.get();
            if (fileFragment != null) {
                fileFragment.fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                fragmentFileBinding.fileSmrecyclerview.setSwipeItemMenuEnabled(!isSelecting);


                // An empty list shows the empty placeholder and hides the manage entry, since
                // there is nothing to manage.
                if (fileFragment.audioFileEntities.size() == 0) {
                    //表示没有数据
                    fileFragment.fragmentFileBinding.rlFileEmpt.setVisibility(View.VISIBLE);
                    fragmentFileBinding.tvManager.setVisibility(View.GONE);
                } else {
                    //表示有数据
                    fileFragment.fragmentFileBinding.rlFileEmpt.setVisibility(View.GONE);
                    fragmentFileBinding.tvManager.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void initView() {
        // Registers for EventBus posts; onDestroy unregisters, so the two must stay paired across
        // the fragment's life.
        EventBus.getDefault().register(this);
        // The handler must exist before any refreshData call, since the background task posts to
        // it.
        handler = new FileFragmentHandler(this);
        fragmentFileBinding = (FragmentFileBinding) viewDataBinding;
        fragmentFileBinding.rlActionFileView.setVisibility(View.GONE);
        //点击事件
        fragmentFileBinding.ivDelSelect.setOnClickListener(this);
        fragmentFileBinding.ivSelectAll.setOnClickListener(this);
        fragmentFileBinding.tvSelelctComplete.setOnClickListener(this);
        fragmentFileBinding.tvManager.setOnClickListener(this);
        fragmentFileBinding.btToRecord.setOnClickListener(this);

        fragmentFileBinding.fileSmrecyclerview.setOnItemClickListener(this);
        fragmentFileBinding.fileSmrecyclerview.setOnItemLongClickListener(this);

        audioFileEntities = new ArrayList<>();
        // The adapter keeps this same list instance, so in-place changes to audioFileEntities
        // followed by a notify call are what the user sees.
        fileSwipeRecyclerViewAdapter = new FileSwipeRecyclerViewAdapter(audioFileEntities, 1);
        fileSwipeRecyclerViewAdapter.setListener(this);

        fragmentFileBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentFileBinding.fileSmrecyclerview.setLayoutManager(layoutManager);
        fragmentFileBinding.fileSmrecyclerview.setAdapter(fileSwipeRecyclerViewAdapter);


        // Starts in normal mode: hides the multi-select bar, shows the manage entry and asks
        // MainActivity to show its tab host.
        showActionView(false);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the fragment's own views and the five rows of the popup menu, which
        // showPopupWind wires to this fragment.
        switch (v.getId()) {
            case R.id.iv_del_select:
                // With nothing selected, the delete button just leaves multi-select mode the same
                // way the "complete" button does; with at least one selection it asks for
                // confirmation first.
                if (isSelecting) {
                    //选中删除
                    boolean isSelectIetms = false;
                    for (AudioFileEntity audioFileEntity : audioFileEntities) {
                        if (audioFileEntity.isSelected()) {
                            isSelectIetms = true;
                            break;
                        }
                    }
                    if (isSelectIetms) {
                        delNumFileDialog();
                    } else {
                        isSelecting = false;
                        setSelect(isSelecting);
                        showActionView(false);
                        if (null != fileSwipeRecyclerViewAdapter) {
                            fileSwipeRecyclerViewAdapter.setOperationVisiable(true);
                            fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }

                }
                break;
            // Select-all toggles against the icon's own selected state, not against the rows;
            // example: icon unselected, tap sets the icon and every row selected, a second tap
            // clears them all. showActionView resets the icon to unselected on each mode change.
            case R.id.iv_select_all:
                //全选
                boolean isSelect = fragmentFileBinding.ivSelectAll.isSelected();
                fragmentFileBinding.ivSelectAll.setSelected(!isSelect);
                for (AudioFileEntity audioFileEntity : audioFileEntities) {
                    audioFileEntity.setSelected(!isSelect);
                }
                fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_selelct_complete:
                //完成
                if (isSelecting) {
                    isSelecting = false;
                    setSelect(isSelecting);
                    showActionView(false);
                    if (null != fileSwipeRecyclerViewAdapter) {
                        fileSwipeRecyclerViewAdapter.setOperationVisiable(true);
                        fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_manager:
                //管理
              showPopupWind(v);

                break;
            case R.id.bt_to_record:
                //去录音

                if (PermissionUtils.checkPermission()) {
                    Intent intent = new Intent(getActivity(), SoundRecorderV2Activity.class);
                    startActivity(intent);
                } else {
                    //请求权限
                    IPermissionCallBack iPermissionCallBack = new IPermissionCallBack() {
                        @Override
                        public void hasPermission() {
                            Intent intent = new Intent(getActivity(), SoundRecorderV2Activity.class);
                            startActivity(intent);
                        }
                    };
                    PermissionUtils.requestPermission(getActivity(), iPermissionCallBack);
                }

                break;
            case R.id.iv_showPopupMenu:
                showPopupWind(v);
                break;
            case R.id.ll_sort_file:
                // Each popup row dismisses the popup before acting, except the repair row, which
                // leaves it open.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showSorDialog();
                break;
            case R.id.ll_batch_manger:
                //批量管理
                UmengHelper.getInstance().registFileFragmentClickEvent("batchmanage");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                managerFile();
                break;
            case R.id.ll_repair_data:
                //还原数据库 格式化数据
                MainActivity mainActivity = (MainActivity) getActivity();
               mainActivity.repairAudioData();

                break;

            case R.id.ll_exported_file:
                //导出文件夹
                AlertDialog dialog = new AlertDialog.
                        Builder(getActivity())
                        .setMessage("导出文件保存在内部存储《"+ AudioUtil.EXPORT_FILE +"》目录下，可前往系统文件管理查看").setPositiveButton(
                                "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        ).create();
                dialog.show();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.ll_import_file:
                //导入文件夹
                UmengHelper.getInstance().registFileFragmentClickEvent("importfile");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(getActivity(), ImportExternalAudioActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 删除所选内容
     */
    private void delNumFileDialog() {
        // The dialog and its listener are made once; the listener reads the audioFileEntities
        // field at confirm time, so it always sees the current list.
        if (null == delNumFileDialog) {
            delNumFileDialog = new SimpleConfirmDialog(getActivity());
            delNumFileDialog.setHintContent("确认删除所选内容");
            delNumFileDialog.setTopViewShow(false);
            delNumFileDialog.setCanelConfirmListener(new CanelConfirmListener() {
                @Override
                public void confirm(Object o) {
                    // Deletes the file and database row of each selected entry but leaves the
                    // entries in the list; refreshData below reloads from the database to drop
                    // them from the screen.
                    for (AudioFileEntity audioFileEntity : audioFileEntities) {
                        if (audioFileEntity.isSelected()) {
                            delAudioFile(audioFileEntity);
                        }
                    }
                    // Leaves multi-select mode and restores per-row operations, matching the other
                    // exit paths in onClick.
                    isSelecting = false;
                    showActionView(false);
                    refreshData();
                    if (null != fileSwipeRecyclerViewAdapter) {
                        fileSwipeRecyclerViewAdapter.setOperationVisiable(true);
                        fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void canel(Object o) {

                }
            });
        }
        delNumFileDialog.show();
    }

    @Override
    public void clickMore(int position) {

        showFileMoreDialog(position);
        UmengHelper.getInstance().registFileFragmentClickEvent("fileMore");
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // Entries are gathered into a local list here. The shared list is then cleared and
                // refilled in place on the handler's thread, not replaced, because the adapter was
                // built on this same list instance and indexes into it through getList().
                final List<AudioFileEntity> loadedEntities = new ArrayList<>();
                List<AudioFileEntity> audioFileEntityList = AudioFileDao.findUserAllAudioFile();
                // Each stored entry is kept only if its path is non-empty, the file exists under
                // AudioUtil.getAudioFilePath() and is non-empty; failing entries have their
                // database row deleted, and an empty file is also deleted from disk.
                for (AudioFileEntity audioFileEntity : audioFileEntityList) {
                    LogUtils.log(audioFileEntity.toString());
                    if (TextUtils.isEmpty(audioFileEntity.getFilePath())) {
                        AudioFileDao.delEntity(audioFileEntity);
                        continue;
                    }
                    File file = new File(AudioUtil.getAudioFilePath(),audioFileEntity.getFilePath());
                    if (!file.exists()) {
                        AudioFileDao.delEntity(audioFileEntity);
                        continue;
                    }
                    if (file.length() == 0) {
                        //表示是一个空文件
                        try {
                            // Any exception while removing an empty file's row or file is
                            // swallowed so the loop goes on to the next entry.
                            AudioFileDao.delEntity(audioFileEntity);
                            file.delete();
                        }catch (Exception e){

                        }
                        continue;
                    }
                    UserInfor userInfor = IApplication.getiApplication().getUserInfor();
                    // Entries saved without a user id are stamped with the current user's id and
                    // written back, so later loads find them already owned.
                    if (userInfor != null && TextUtils.isEmpty(audioFileEntity.getUserId())) {
                        audioFileEntity.setUserId(userInfor.getId() + "");
                        AudioFileDao.updateEntity(audioFileEntity);
                    }
                    loadedEntities.add(audioFileEntity);
                }
                // The refill is posted before the redraw message is sent, and both go into the
                // same queue in that order, so handleMessage notifies the adapter only after the
                // list holds the new rows.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        audioFileEntities.clear();
                        audioFileEntities.addAll(loadedEntities);
                    }
                });
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 删除音频文件
     */
    private void delAudioFile(AudioFileEntity audioFileEntity) {
        // Removes the file and its database row; the visibility check below reads the list as it
        // stands, which in the batch path still holds the deleted entries until refreshData
        // reloads.
        AudioUtil.delAudioFileAndDb(audioFileEntity);
        if (null == audioFileEntities || audioFileEntities.size() == 0) {
            fragmentFileBinding.rlFileEmpt.setVisibility(View.VISIBLE);
            fragmentFileBinding.tvManager.setVisibility(View.GONE);
        } else {
            fragmentFileBinding.rlFileEmpt.setVisibility(View.GONE);
            fragmentFileBinding.tvManager.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onItemClick(View view, int adapterPosition) {
        // Reads the row through the adapter's list, which is the same instance as
        // audioFileEntities.
        if (fileSwipeRecyclerViewAdapter.getList().size() > 0) {
            AudioFileEntity audioFileEntity = fileSwipeRecyclerViewAdapter.getList().get(adapterPosition);
            if (isSelecting) {
                // In multi-select mode a tap flips that row's mark and redraws only that row.
                audioFileEntity.setSelected(!audioFileEntity.isSelected());
                fileSwipeRecyclerViewAdapter.notifyItemChanged(adapterPosition);
            } else {
                // The isClicked flag blocks repeated taps from starting more than one screen; once
                // set, further taps return here until the flag is reset.
                if (isClicked) {
                    return;
                }
                isClicked = true;

                // Entries of file type 4 open in the speech player with the entity passed as JSON
                // and type 1; all other types open in ASRFileActivity.
                if(audioFileEntity.getAudioFileType() == 4){
                    //表示自己生成的音频文件
                    Intent intent = new Intent(activity, PlayerTxSpeechAudioActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", JsonHelper.formatJson(audioFileEntity));
                    bundle.putInt("type",1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ASRFileActivity.startASRFileActivity(activity,audioFileEntity);
                }
            }
        }
    }
    /**
     * Delivered on the main thread. Types 3 and 1 reload the list; types 10 and 24 both open the
     * entry at index 0, which is whichever row is first in the current order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage eventMessage) {
        Log.d("EventMessage=",eventMessage.toString());
        if (null == eventMessage) {
            return;
        }
        if (eventMessage.getType() == 3 || eventMessage.getType() == 1) {
            refreshData();
        }else if(eventMessage.getType() == 10){
            if (fileSwipeRecyclerViewAdapter.getList().size() > 0) {
                AudioFileEntity audioFileEntity = fileSwipeRecyclerViewAdapter.getList().get(0);
                ASRFileActivity.startASRFileActivity(activity,audioFileEntity);
            }
        }else if(eventMessage.getType() == 24){
            if (fileSwipeRecyclerViewAdapter.getList().size() > 0) {
                AudioFileEntity audioFileEntity = fileSwipeRecyclerViewAdapter.getList().get(0);
                ASRFileActivity.startASRFileActivity(activity,audioFileEntity);
            }

        }
    }

    @Override
    public void onItemLongClick(View view, int adapterPosition) {
        isSelecting = true;
        setSelect(true);
        showActionView(true);
    }

    /**
     * 设置选择
     */
    private void setSelect(boolean selecting) {
        for (AudioFileEntity audioFileEntity : audioFileEntities) {
            audioFileEntity.setSelecting(selecting);
            if (selecting) {
                audioFileEntity.setSelected(false);
            }
        }
        fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
        fragmentFileBinding.fileSmrecyclerview.setSwipeItemMenuEnabled(!selecting);
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the multi-select bar is visible the reload is skipped, so returning to the screen
        // does not refill the list while the user is picking items.
        if(fragmentFileBinding.rlActionFileView.getVisibility() == View.VISIBLE){
            return;
        }
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Detaches the reused "more" dialog's listener, which holds a reference back to this
        // fragment.
        if (null != fileMoreDialog) {
            fileMoreDialog.setListener(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 显示视图
     */
    private void showActionView(boolean isShow) {
        if (isShow) {
            fragmentFileBinding.tvSelelctComplete.setVisibility(View.VISIBLE);
            fragmentFileBinding.tvManager.setVisibility(View.GONE);
            fragmentFileBinding.rlActionFileView.setVisibility(View.VISIBLE);
            ((MainActivity) activity).hideTabHost();
            // Each switch logs an analytics event: "cancel" on entering multi-select,
            // "fileManager" on leaving it.
            UmengHelper.getInstance().registFileFragmentClickEvent("cancel");
        } else {
            fragmentFileBinding.tvSelelctComplete.setVisibility(View.GONE);
            fragmentFileBinding.rlActionFileView.setVisibility(View.GONE);
            fragmentFileBinding.tvManager.setVisibility(View.VISIBLE);
            ((MainActivity) activity).showTabHost();
            UmengHelper.getInstance().registFileFragmentClickEvent("fileManager");
        }
        fragmentFileBinding.ivSelectAll.setSelected(false);
    }

    /**
     * 弹出文件更多操作框
     */
    private void showFileMoreDialog(int position) {
        // Returns without showing anything when the fragment is no longer attached to an activity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        if (null == fileMoreDialog) {
            fileMoreDialog = new FileMoreDialog(fragmentActivity);
            // The listener is bound once and keeps the activity captured on first creation; the
            // row index arrives as a parameter, set per call through setPosition below.
            fileMoreDialog.setListener(new FileMoreListener() {
                @Override
                public void actionType(int type, int position) {
                  // The list may have shrunk since the dialog opened, so an index past the last
                  // row is ignored; example: 3 rows and position 3 returns early.
                  if(position > fileSwipeRecyclerViewAdapter.getList().size() -1){
                      //position超出集合范围时不处理
                      return;
                  }
                    AudioFileEntity audioFileEntity = fileSwipeRecyclerViewAdapter.getList().get(position);
                    switch (type) {
                        // Action codes: 1 trim, 5 transcribe, 2 share, 3 rename, 4 delete; any
                        // other code does nothing.
                        case 1:
                            //裁剪
                            Intent intent = new Intent(fragmentActivity, CutPlayerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("audioEntity", JsonHelper.formatJson(audioFileEntity));
                            bundle.putBoolean("isRecord", false);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            UmengHelper.getInstance().registFileFragmentClickEvent("asrfilecj");
                            break;
                        case 5:
                            //转文字
                            if (checkVIP()) {
                                //重新转写
                                if (TextUtils.isEmpty(audioFileEntity.getRecogTx())) {
                                    ASRFileActivity.startASRFileAndTranscriberActivity(fragmentActivity, audioFileEntity);
                                } else {
                                    //会覆盖原转写内容
                                    showCoverConfirmDialog(audioFileEntity);
                                }
                            } else {
                                showVIPConfirmDialog();
                            }
                            UmengHelper.getInstance().registFileFragmentClickEvent("fileTransfer");
                            break;
                        case 2:
                            //分享
                            showShareDialog(audioFileEntity);
                            UmengHelper.getInstance().registFileFragmentClickEvent("asrfilefx");
                            break;
                        case 3:
                            //重命名
                            showRenameDialog(position, audioFileEntity);
                            UmengHelper.getInstance().registFileFragmentClickEvent("fileRename");
                            break;
                        case 4:
                            //刪除
                            showDelFileConfirmDialog(audioFileEntity);
                            UmengHelper.getInstance().registFileFragmentClickEvent("delete");
                            break;
                    }
                }
            });
        }
        fileMoreDialog.setPosition(position);
        fileMoreDialog.show();
    }

    /**
     * 判断vip
     */
    private boolean checkVIP() {
        // The result of this first call is discarded; the answer comes from the account's VIP flag
        // or from remaining VIP time, either being enough.
        IApplication.getiApplication().getUserInfor();
        return IApplication.isUserVip() || UserNetHelper.getInstance().isHasVipTime();
    }

    /**
     * 删除提醒弹框
     */
    private void showDelFileConfirmDialog(AudioFileEntity audioFileEntity) {
        if (getActivity() == null) {
            return;
        }
        // The one dialog serves every entity: setObject below stores the current entity and
        // confirm receives it back as o.
        if (simpleConfirmDialog == null) {
            simpleConfirmDialog = new SimpleConfirmDialog(getActivity());
            simpleConfirmDialog.setHintContent("确认删除？");
            simpleConfirmDialog.setTopViewShow(false);
            simpleConfirmDialog.setCanelConfirmListener(new CanelConfirmListener() {
                @Override
                public void confirm(Object o) {
                    AudioFileEntity audioFileEntity = (AudioFileEntity) o;
                    // Removes the entry from the shared list first so the row vanishes at once,
                    // then deletes the file and database row.
                    fileSwipeRecyclerViewAdapter.getList().remove(audioFileEntity);
                    fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                    delAudioFile(audioFileEntity);

                    // Clears the SharedPreferences flag stored under the file's path so no stale
                    // key survives the deleted file.
                    if ((boolean) SpHelper.get(Utils.getContext(), audioFileEntity.getFilePath(), false)) {
                        SpHelper.remove(Utils.getContext(), audioFileEntity.getFilePath());
                    }


                }

                @Override
                public void canel(Object o) {

                }
            });
        }
        simpleConfirmDialog.setObject(audioFileEntity);
        simpleConfirmDialog.show();
    }

    /**
     * 显示vip提醒
     */
    private void showVIPConfirmDialog() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        if (simpleVipDialog == null) {
            // Confirm opens the VIP purchase page in H5Activity, passing this class's simple name
            // as the source tag.
            simpleVipDialog = new SimpleConfirmDialog(getActivity());
            simpleVipDialog.setHintContent("该功能为VIP专享服务，\n开通VIP即可使用！");
            simpleVipDialog.setTopViewShow(false);
            simpleVipDialog.setConfirmTx("马上开通");
            simpleVipDialog.setCanelConfirmListener(new CanelConfirmListener() {
                @Override
                public void confirm(Object o) {
                    // Uses the activity captured when the dialog was first built, not the one
                    // current at confirm time.
                    H5Activity.startH5Activity(fragmentActivity, 0, FileFragment.this.getClass().getSimpleName(), "文件流识别界面2");
                    UmengHelper.getInstance().registFileFragmentClickEvent("fileTransferOpenVIPConfirm");
                }

                @Override
                public void canel(Object o) {

                }
            });
        }
        simpleVipDialog.show();
        UmengHelper.getInstance().registFileFragmentClickEvent("fileTransferOpenVIP");
    }

    /**
     * 显示重新转写提醒
     */
    private void showCoverConfirmDialog(AudioFileEntity audioFileEntity) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        // Confirm starts transcription for the entity handed over through setObject, which
        // overwrites the earlier result.
        if (simpleCoverDialog == null) {
            simpleCoverDialog = new SimpleConfirmDialog(getActivity());
            simpleCoverDialog.setHintContent("重新转写会覆盖原识别结果，\n请确认您的操作！");
            simpleCoverDialog.setTopViewShow(false);
            simpleCoverDialog.setCanelConfirmListener(new CanelConfirmListener() {
                @Override
                public void confirm(Object o) {
                    AudioFileEntity audioFileEntity1 = (AudioFileEntity) o;
                    ASRFileActivity.startASRFileAndTranscriberActivity(fragmentActivity, audioFileEntity1);
                    UmengHelper.getInstance().registFileFragmentClickEvent("fileTransferCoverConfirm");
                }

                @Override
                public void canel(Object o) {

                }
            });
        }
        simpleCoverDialog.setObject(audioFileEntity);
        simpleCoverDialog.show();
        UmengHelper.getInstance().registFileFragmentClickEvent("fileTransferCover");
    }

    /**
     * 显示重命名提醒
     */
    private void showRenameDialog(int position, AudioFileEntity audioFileEntity) {
        // The dialog is built once; confirm receives the new name and the row index set through
        // setChangePosition.
        if (renameDialog == null) {
            renameDialog = new RenameDialog(getActivity());
            renameDialog.setCanelConfirmListener(new RenameDialogListener() {
                @Override
                public void confirm(String string, int position) {
                    AudioFileEntity audioFileEntity = fileSwipeRecyclerViewAdapter.getList().get(position);
                    try {
                        File file1 = new File(AudioUtil.getAudioFilePath(),audioFileEntity.getFilePath());
                        // If the old file is missing or the rename on disk fails, confirm returns
                        // before touching the entity, so the database keeps the old name.
                        if (!file1.exists()) {
                            return;
                        }
                        File file2 = new File(AudioUtil.getAudioFilePath(),string);
                        if (!file1.renameTo(file2)) {
                            return;
                        }

                        // Moves the SharedPreferences flag from the old file name key to the new
                        // one so it follows the renamed file.
                        if ((boolean) SpHelper.get(Utils.getContext(), audioFileEntity.getFilePath(), false)) {
                            SpHelper.remove(Utils.getContext(), audioFileEntity.getFilePath());
                            SpHelper.put(Utils.getContext(),string,true);
                        }

                    } catch (Exception e) {

                    }

                    // Saves the new name to the entity and database, redraws that row and posts
                    // event type 8 to other subscribers.
                    audioFileEntity.setFilePath(string);
                    AudioFileDao.updateEntity(audioFileEntity);
                    fileSwipeRecyclerViewAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new EventMessage(8));
                }

                @Override
                public void canel(Object o) {

                }
            });
        }
        // Prefills the dialog with the current file name and records which row is being renamed.
        renameDialog.setName(audioFileEntity.getFilePath());
        renameDialog.setChangePosition(position);
        renameDialog.show();
    }

    /**
     * 显示分享面板
     */
    private void showShareDialog(AudioFileEntity audioFileEntity) {
        if (shareAPPDialog == null) {
            shareAPPDialog = new ShareAPPDialog(getActivity());
            shareAPPDialog.setListener(new ShareAppListener() {
                @Override
                public void shareApp(int platform, Object object) {
                    AudioFileEntity audioFileEntity = (AudioFileEntity) object;
                    String filePath = audioFileEntity.getFilePath();
                    // Builds the same absolute path that the File(base, name) calls elsewhere
                    // resolve to, by joining the base folder and file name with "/".
                    String shareUrlM4a = AudioUtil.getAudioFilePath() + "/" + filePath;
                    ShareUtils.shareFileToFriend(getContext(), shareUrlM4a, platform);
                }

            });
        }
        shareAPPDialog.setObject(audioFileEntity);
        shareAPPDialog.show();
    }

    /**
     * 显示菜单
     */
    private void showPopupWind(View v) {
        if (popupWindow == null) {
            // The popup is inflated and wired once; every later call only shows it again.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_file_fragment_menu_popup, null);
            // Measuring with unspecified size gives the content's natural width, which is what
            // PopupWidth stores for the offset.
            contentView.measure(0, 0);

            popupWindow = new PopupWindow(contentView, Utils.dip2px(141), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            PopupWidth = contentView.getMeasuredWidth(); // 测量获取popwindow的宽度，用于计算偏移量
            contentView.findViewById(R.id.ll_exported_file).setOnClickListener(FileFragment.this);
            contentView.findViewById(R.id.ll_batch_manger).setOnClickListener(FileFragment.this);
            contentView.findViewById(R.id.ll_repair_data).setOnClickListener(FileFragment.this);
            contentView.findViewById(R.id.ll_import_file).setOnClickListener(FileFragment.this);
            contentView.findViewById(R.id.ll_sort_file).setOnClickListener(FileFragment.this);
        }
        // x偏移量为锚点宽度减去popwindow宽度，使弹框与锚点右侧对齐
        popupWindow.showAsDropDown(v, -PopupWidth + v.getWidth(), Utils.dip2px(2));
    }

    /**
     * 弹出排序选择窗口
     */
    private void showSorDialog() {
        // The choices come from AppDataCommon.getSortFileTypeList(), and the chosen item's id is
        // passed to sorFile as the sort type.
        if (selectSortFileDialog == null) {
            selectSortFileDialog = new NormalListViewWithCheckDialog(getContext());
            selectSortFileDialog.setData(AppDataCommon.getSortFileTypeList(), new NormalListViewWithCheckDialog.SelectListener() {
                @Override
                public void select(CommonDataBean commonDataBean) {
                    // Sorts the shared list in place and redraws; the order is not stored, so the
                    // next refreshData refills the list in the database's order.
                    sorFile(commonDataBean.getId());
                    if (fileSwipeRecyclerViewAdapter != null) {
                        fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        selectSortFileDialog.showDialog();
    }

    /**
     * 管理文件
     */
    private void managerFile() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        isSelecting = true;
        setSelect(isSelecting);
        showActionView(isSelecting);
        if (null != fileSwipeRecyclerViewAdapter) {
            fileSwipeRecyclerViewAdapter.setOperationVisiable(false);
            fileSwipeRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 对文件进行排序
     */
    private void sorFile(final int sorTypeId) {
        // Logs the chosen sort id as an analytics event name.
        UmengHelper.getInstance().registFileFragmentClickEvent(sorTypeId + "");

        Collections.sort(audioFileEntities, new Comparator<AudioFileEntity>() {
            @Override
            public int compare(AudioFileEntity o1, AudioFileEntity o2) {
                long key1 = 0l;
                long key2 = 0l;
                switch (sorTypeId) {
                    case 1://按录入时间顺序
                        key1 = o1.getCreateTime();
                        key2 = o2.getCreateTime();
                        break;
                    case 2://按录入时间倒序
                        // Descending orders swap which entity feeds which key instead of negating
                        // the result; example for id 4: durations 30 and 10 give Long.compare(10,
                        // 30) = -1, so the 30-second file sorts first.
                        key1 = o2.getCreateTime();
                        key2 = o1.getCreateTime();
                        break;
                    case 3: //按录入时长顺序
                        key1 = o1.getDuration();
                        key2 = o2.getDuration();
                        break;
                    case 4://按录入时长逆序
                        key1 = o2.getDuration();
                        key2 = o1.getDuration();
                        break;
                    case 5: //按文件大小顺序
                        key1 = o1.getFileSize();
                        key2 = o2.getFileSize();
                        break;
                    case 6://按文件大小逆序
                        key1 = o2.getFileSize();
                        key2 = o1.getFileSize();
                        break;
                }
                // Long.compare avoids the overflow that subtracting two long keys could cause.
                return Long.compare(key1, key2);
            }
        });

    }
}
