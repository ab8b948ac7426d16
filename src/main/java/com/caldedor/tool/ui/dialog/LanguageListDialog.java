/*
 * Bottom popup for choosing a source and target language. Two toggle tabs decide whether the next
 * pick replaces the left or the right language. Picks come from four fixed shortcut rows or from
 * the shared language list. Each pick immediately redraws both tabs. On dismissal, by any means,
 * the final pair is passed to the listener set through setDisListener.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.common.AppDataCommon;
import com.caldedor.tool.adapter.LanguageListAdapter;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class LanguageListDialog extends BottomPopupView {
    LinearLayout llSelectLeft ;
    LinearLayout llSelectRight;
    LinearLayout mLl_rmZh;
    LinearLayout mLl_rmEn;
    LinearLayout mLl_rmHy;
    LinearLayout mLl_rmRy;
    ImageView imgLeft;
    ImageView imgRight ;
    ImageView ivHide;
    TextView tvLanguageLeft;
    TextView tvLanguageRight;
    LanguageBeanV2 left;
    LanguageBeanV2 right;
    private LanguageListAdapter languageListAdapter;
    RecyclerView recyclerView;
    /**
     * Fixed beans for the four shortcut rows; each is passed whole to setSelLa when its row is
     * tapped.
     */
    LanguageBeanV2 zhLanguageBean = new LanguageBeanV2(R.drawable.banner_chinese, "中文",2,"zh","NlJbgVhHVCi1gjR1");
    LanguageBeanV2 enLanguageBean = new LanguageBeanV2(R.drawable.country_yingyu, "英语",2,"en","JBPE9iePUlyWcJNI");
    LanguageBeanV2 jpLanguageBean = new LanguageBeanV2(R.drawable.country_ry, "日语",2,"ja","a4vQKlicPKWyGfTi");
    LanguageBeanV2 korLanguageBean = new LanguageBeanV2(R.drawable.country_hy, "韩语",2,"ko","d15I0QpfcnckL6Fx");
    /**
     * True means the next pick replaces the left language; it starts true, so picks go left until
     * the right tab is tapped.
     */
    private boolean isSelectLeftCheck = true;
    /**
     * Fetched once when the dialog object is created, and shared by the adapter and the item click
     * handler.
     */
    private List<LanguageBeanV2> languageList = AppDataCommon.getLanguageList();
    OnShareDialogListener listener;

    public LanguageListDialog(Context context, LanguageBeanV2 left, LanguageBeanV2 right) {
        super(context);
        this.left=left;
        this.right=right;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_language_list_v2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivHide = findViewById(R.id.iv_hide);
        mLl_rmZh = findViewById(R.id.rm_zh);
        // Each shortcut row is filled from its bean before any click handler is attached.
        setRmLanguage(zhLanguageBean,mLl_rmZh);
        mLl_rmEn = findViewById(R.id.rm_en);
        setRmLanguage(enLanguageBean,mLl_rmEn);
        mLl_rmRy = findViewById(R.id.rm_ry);
        setRmLanguage(jpLanguageBean,mLl_rmRy);
        mLl_rmHy = findViewById(R.id.rm_hy);
        setRmLanguage(korLanguageBean,mLl_rmHy);
        recyclerView = findViewById(R.id.recyclerView);
        llSelectLeft = findViewById(R.id.ll_select_left);
        imgLeft = findViewById(R.id.img_left);
        tvLanguageLeft = findViewById(R.id.tv_language_left);
        llSelectRight = findViewById(R.id.ll_select_right);
        imgRight = findViewById(R.id.img_right);
        tvLanguageRight = findViewById(R.id.tv_language_right);
        // Both constructor arguments must be non-null, since their image and name are read here
        // without checks.
        imgLeft.setImageResource(left.getImgId());
        tvLanguageLeft.setText(left.getName());
        imgRight.setImageResource(right.getImgId());
        tvLanguageRight.setText(right.getName());
        languageListAdapter = new LanguageListAdapter();
        // The adapter's data is set through this generated accessor name exactly as the library
        // exposes it.
        languageListAdapter.setData$com_github_CymChad_brvah(languageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(languageListAdapter);
        setEvent();
    }

    private void setEvent() {
        // The two tab handlers swap the filled and outlined backgrounds so that only the active
        // side looks selected.
        llSelectLeft.setOnClickListener(v->{
            isSelectLeftCheck = true;
            llSelectLeft.setBackground(getContext().getDrawable(R.drawable.shape_rect_fill_rd_17_left));
            llSelectRight.setBackground(getContext().getDrawable(R.drawable.shape_rect_rd_17_right));
        });
        llSelectRight.setOnClickListener(v->{
            isSelectLeftCheck = false;
            llSelectLeft.setBackground(getContext().getDrawable(R.drawable.shape_rect_rd_17_left));
            llSelectRight.setBackground(getContext().getDrawable(R.drawable.shape_rect_fill_rd_17_right));
        });
        ivHide.setOnClickListener(v->dismiss());
        mLl_rmZh.setOnClickListener(v->setSelLa(zhLanguageBean));
        mLl_rmEn.setOnClickListener(v->setSelLa(enLanguageBean));
        mLl_rmRy.setOnClickListener(v->setSelLa(jpLanguageBean));
        mLl_rmHy.setOnClickListener(v->setSelLa(korLanguageBean));
        // Only list entries of type 2 can be picked; taps on other entries are ignored.
        languageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(languageList.get(position).getType() == 2) setSelLa(languageList.get(position));
        });
    }

    /**
     * Both sides are redrawn after every pick, even though only one changes; picking the same
     * language for both sides is allowed.
     */
    private void setSelLa(LanguageBeanV2 languageBean) {
        if(isSelectLeftCheck){
            left = languageBean;
        }else {
            right = languageBean;
        }
        imgLeft.setImageResource(left.getImgId());
        tvLanguageLeft.setText(left.getName());
        imgRight.setImageResource(right.getImgId());
        tvLanguageRight.setText(right.getName());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // setDisListener must be called before the popup closes, because the listener is used here
        // without a null check.
        listener.onDis(left, right);
    }

    /**
     * Each shortcut row is expected to contain the icon and name views looked up here.
     */
    private void setRmLanguage(LanguageBeanV2 bean,LinearLayout ll){
        ImageView imgCountryIcon = ll.findViewById(R.id.iv_language_country_icon);
        imgCountryIcon.setImageDrawable(getContext().getDrawable(bean.getImgId()));
        TextView name = ll.findViewById(R.id.tv_language_type_name);
        name.setText(bean.getName());
    }

    public interface OnShareDialogListener {
        void onDis( LanguageBeanV2 left, LanguageBeanV2 right);
    }

    public void setDisListener(OnShareDialogListener listener) {
        this.listener = listener;
    }
}
