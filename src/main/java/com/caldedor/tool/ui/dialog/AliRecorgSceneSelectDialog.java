/*
 * Bottom popup with two linked lists: scenes on the left, and on the right the languages of the
 * chosen scene. Tapping a scene refills the right list. Tapping a language reports the pair
 * through AliLin and closes the popup. The constructor's positions set the initial highlight and
 * are kept so the original language stays marked when the user returns to the original scene.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.adapter.SelLeftAdpater;
import com.caldedor.tool.adapter.SelRightAdpater;
import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.mp.common.bean.AliConfigBean;

import java.util.ArrayList;
import java.util.List;

public class AliRecorgSceneSelectDialog extends BottomPopupView {

    private RecyclerView lvScenes;
    private RecyclerView lvLanguage;
    private TextView tvCanel;

    List<AliConfigBean.VoicePageDTO> aliConfigBeans = new ArrayList<>();
    List<AliConfigBean.VoicePageDTO.LanguageDTO> language = new ArrayList<>();
    private int leftIndex = 0;
    /**
     * The temp indices keep the positions passed in, while leftIndex and rightIndex follow the
     * user's taps.
     */
    private int tempLeftIndex = 0;//记录初始位置
    private int tempRightIndex = 0;//记录初始位置
    private int rightIndex = 0;
    private AliLin aliLin;

    public AliRecorgSceneSelectDialog(Context context, List<AliConfigBean.VoicePageDTO> aliConfigBeans, int leftPosition, int rightPosition, AliLin aliLin) {
        super(context);
        this.aliConfigBeans.addAll(aliConfigBeans);
        // leftPosition must be a valid index into aliConfigBeans; the right list starts with that
        // scene's languages.
        language.addAll(aliConfigBeans.get(leftPosition).getLanguage());
        this.aliLin = aliLin;
        this.leftIndex = leftPosition;
        tempLeftIndex = leftPosition;
        this.rightIndex = rightPosition;
        tempRightIndex = rightPosition;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_normal_two_listview_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvScenes = findViewById(R.id.lv_scenes);
        lvLanguage = findViewById(R.id.lv_language);
        tvCanel = findViewById(R.id.tv_canel);

        SelLeftAdpater selLeftAdpater = new SelLeftAdpater(aliConfigBeans);
        selLeftAdpater.setCurrentPosition(leftIndex);
        lvScenes.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        lvScenes.setAdapter(selLeftAdpater);
        selLeftAdpater.setList(aliConfigBeans);
        SelRightAdpater selRightAdpater = new SelRightAdpater(language);
        selRightAdpater.setCurrentPosition(rightIndex);
        lvLanguage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        lvLanguage.setAdapter(selRightAdpater);
        selRightAdpater.setList(language);

        // Switching scenes never reports a result; only a tap on the right list does.
        selLeftAdpater.setOnItemClickListener((adapter, view, position) -> {
            selLeftAdpater.setCurrentPosition(position);
            selLeftAdpater.notifyDataSetChanged();
            // This swaps the adapter's data for the tapped scene's languages, while the language
            // field keeps the initial scene's list.
            selRightAdpater.setList(aliConfigBeans.get(position).getLanguage());
            // Returning to the starting scene restores its original language highlight. For
            // example, if the popup opened at (2, 1) and the user taps scene 2 again, right row 1
            // is marked. Any other scene gets -1, so no row is marked.
            if (tempLeftIndex ==position){//默认选中右侧
                selRightAdpater.setCurrentPosition(tempRightIndex);
            }else {
                selRightAdpater.setCurrentPosition(-1);
            }
            selRightAdpater.notifyDataSetChanged();
            leftIndex = position;
        });
        selRightAdpater.setOnItemClickListener((adapter, view, position) -> {
            selRightAdpater.setCurrentPosition(position);
            selRightAdpater.notifyDataSetChanged();
            rightIndex = position;
            // leftIndex already holds the last tapped scene, so the reported pair always matches
            // the lists now on screen.
            aliLin.dialogDismiss(leftIndex, position);
            dismiss();
        });
        // Cancel dismisses without calling aliLin, so the caller keeps its previous selection.
        tvCanel.setOnClickListener(v -> dismiss());
    }
}
