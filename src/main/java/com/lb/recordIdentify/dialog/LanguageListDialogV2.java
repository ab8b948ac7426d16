/*
 * Builds a bottom-sheet picker for a pair of languages, a left side and a right side. Two option
 * buttons at the top choose the active side through leftSelected. A tap on a list row
 * (onRecyclerItemSelected) or on one of four shortcut rows (onClick) writes that language into the
 * active side through refreshLanguages, which then redraws both option buttons. A pick never
 * dismisses the dialog and never calls the listener in this file; the chosen pair stays in
 * leftLanguage and rightLanguage, which the static getters also return. setLanguageKeys fills the
 * starting pair by matching keys against the adapter's data.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;

import com.lb.recordIdentify.dialog.AdapterItemClickListener;
import com.lb.recordIdentify.dialog.LanguageRecyclerAdapter;
import com.lb.recordIdentify.dialog.LanguageRecyclerAdapterV2;
import com.lb.recordIdentify.util.DialogDataFactory;
import com.lb.recordIdentify.dialog.LanguagePickListenerV2;
import com.lb.recordIdentify.dialog.CancelClickListenerV2;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

/**
 * 选择语言的对话框
 */

public class LanguageListDialogV2 extends AppDialog
        implements AdapterItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Static, so these two shortcut beans are one pair shared by every instance of the dialog; the
     * Japanese and Korean beans below belong to each instance.
     */
    public static LanguageBeanV2 chineseLanguage = new LanguageBeanV2(R.drawable.ic_chinese, "中文", LanguageRecyclerAdapter.COMMON, "zh", "BkxBae2HhG2lnRxl");
    public static LanguageBeanV2 englishLanguage = new LanguageBeanV2(R.drawable.ic_english, "英语", LanguageRecyclerAdapter.COMMON, "en", "SWtZxGhE23JvvZnx");

    /**
     * Assigned in initViews, which the constructor calls before configuring the list.
     */
    public RecyclerView recyclerView = null;
    public TextView titleView;

    /**
     * Stored by setTitleAndListener and read back through getListener.
     */
    public LanguagePickListenerV2 listener;
    public final LanguageRecyclerAdapterV2 languageAdapter;
    /**
     * Left and right option buttons with their icon and label views. onClick swaps their
     * backgrounds, and refreshLanguages writes the chosen languages into the labels and icons.
     */
    public View leftOption;
    public ImageView img_left;
    public TextView leftNameText;
    public View rightOption;
    public ImageView img_right;
    public TextView tv_right;

    public LanguageBeanV2 japaneseLanguage = new LanguageBeanV2(R.drawable.ic_japan, "日语", LanguageRecyclerAdapter.COMMON, "ja", "IatEBohQtGvxEWVX");
    public LanguageBeanV2 koreanLanguage = new LanguageBeanV2(R.drawable.ic_korea, "韩语", LanguageRecyclerAdapter.COMMON, "ko", "upYPHzM7LxiYijRE");


    /**
     * Which side the next pick fills: true, the starting value, means left; false means right.
     */
    public boolean leftSelected = true;
    public LanguageBeanV2 leftLanguage;
    public LanguageBeanV2 rightLanguage;
    /**
     * Keys from the last setLanguageKeys call; they are stored even when no lookup follows.
     */
    public String leftKey;
    public String rightKey;

    public final List<String> languageNames;

    public LanguageListDialogV2(Context context) {
        super(context, R.style.Custom_Progress_dialog);
        this.setContentView(R.layout.dialog_judge_list_lang_v2);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // initViews must run before the list is configured, because recyclerView is only looked up
        // there.
        initViews();
        languageAdapter = new LanguageRecyclerAdapterV2();
        // Filled with DialogDataFactory.getLanguagesV2() during construction, so the rows exist
        // before the dialog is shown.
        languageAdapter.setData(DialogDataFactory.getLanguagesV2());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);

        // The close button gets a CancelClickListenerV2 built around this dialog.
        findViewById(R.id.dialog_common_close_btn).setOnClickListener(new CancelClickListenerV2(this));


        // Positions in the index ListView match positions in this list, which onItemClick relies
        // on.
        languageNames = DialogDataFactory.getIndexLetters();

        //创建ArrayAdapter对象
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(context, R.layout.dialog_language_index_navigation_item, R.id.dialog_language_index_navigation_item, languageNames);
        //加载适配器
        ListView listView = this.findViewById(R.id.dialog_common_indexNavigation);
        listView.setAdapter(arr_adapter);
        listView.setOnItemClickListener(this);

        // Each of the four shortcut rows gets its bean's icon and name and routes clicks to
        // onClick, which hands the bean to refreshLanguages.
        LinearLayout ll = this.findViewById(R.id.dialog_judge_list_lang_chinese);
        bindLanguageItem(chineseLanguage, ll);
        ll.setOnClickListener(this);

        ll = this.findViewById(R.id.dialog_judge_list_lang_english);
        bindLanguageItem(englishLanguage, ll);
        ll.setOnClickListener(this);

        ll = this.findViewById(R.id.dialog_judge_list_lang_japanese);
        bindLanguageItem(japaneseLanguage, ll);
        ll.setOnClickListener(this);

        ll = this.findViewById(R.id.dialog_judge_list_lang_korean);
        bindLanguageItem(koreanLanguage, ll);
        ll.setOnClickListener(this);

        setCanceledOnTouchOutside(false);//触摸外部不可以dismiss
    }

    /**
     * Static accessors for the current listener and chosen pair; each returns null until its field
     * is set.
     */
    public static LanguagePickListenerV2 getListener(LanguageListDialogV2 dialog) {
        return dialog.listener;
    }

    public static LanguageBeanV2 getLeftLanguage(LanguageListDialogV2 dialog) {
        return dialog.leftLanguage;
    }

    public static LanguageBeanV2 getRightLanguage(LanguageListDialogV2 dialog) {
        return dialog.rightLanguage;
    }

    /**
     * Click callback method.
     *
     * @param adapterPosition Click item position.
     */
    @Override
    public void onRecyclerItemSelected(int adapterPosition) {
        // The row's bean goes to whichever side is active, and the dialog stays open so the other
        // side can be picked next.
        LanguageBeanV2 language = languageAdapter.getList().get(adapterPosition);
        refreshLanguages(language);
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        recyclerView = this.findViewById(R.id.dialog_common_recyclerView);
        titleView = this.findViewById(R.id.dialog_common_title);

        leftOption = findViewById(R.id.dialog_bottom_sheet_lang_option_oldLang);
        img_left = findViewById(R.id.dialog_bottom_sheet_lang_option_oldLang_img);
        leftNameText = findViewById(R.id.dialog_bottom_sheet_lang_option_oldLang_text);

        rightOption = findViewById(R.id.dialog_bottom_sheet_lang_option_newLang);
        img_right = findViewById(R.id.dialog_bottom_sheet_lang_option_newLang_img);
        tv_right = findViewById(R.id.dialog_bottom_sheet_lang_option_newLang_text);

        // Both option buttons route to onClick, where they switch the active side.
        leftOption.setOnClickListener(this);
        rightOption.setOnClickListener(this);
    }

    /**
     * Always records the keys, but searches only while at least one side is still unset. Once both
     * sides hold a language, the call returns early. Example: with leftLanguage set and
     * rightLanguage null, both keys are searched again, so leftLanguage may be overwritten.
     */
    public void setLanguageKeys(String leftKey, String rightKey) {
        this.leftKey = leftKey;
        this.rightKey = rightKey;
        if (leftLanguage != null && rightLanguage != null) {
            return;
        }
        //依据key获取language
        List<LanguageBeanV2> all = languageAdapter.getAll();
        // Each side is matched on its own, so with equal keys both sides are filled.
        for (LanguageBeanV2 language : all) {
            // leftKey.equals throws on a null key, so both keys must be non-null. A key that
            // matches nothing leaves its side unchanged, and if several entries share a key the
            // last one wins.
            if (leftKey.equals(language.getKey())) {
                leftLanguage = language;
            }
            if (rightKey.equals(language.getKey())) {
                rightLanguage = language;
            }
        }
        // Passing null only redraws the option buttons from what was found; it writes nothing into
        // either side.
        refreshLanguages(null);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        LanguageBeanV2 language = null;
        // The option cases only set leftSelected and swap the bg and bg2 backgrounds, leaving
        // language null so no side changes. The shortcut cases set language, which then reaches
        // refreshLanguages.
        switch (v.getId()) {
            case R.id.dialog_bottom_sheet_lang_option_oldLang:
                leftSelected = true;
                leftOption.setBackground(AppContextUtils.getDrawable(R.drawable.bottom_sheet_lang_option_btn_left_bg2));
                rightOption.setBackground(AppContextUtils.getDrawable(R.drawable.bottom_sheet_lang_option_btn_right_bg));
                break;
            case R.id.dialog_bottom_sheet_lang_option_newLang:
                leftSelected = false;
                leftOption.setBackground(AppContextUtils.getDrawable(R.drawable.bottom_sheet_lang_option_btn_left_bg));
                rightOption.setBackground(AppContextUtils.getDrawable(R.drawable.bottom_sheet_lang_option_btn_right_bg2));
                break;
            case R.id.dialog_judge_list_lang_chinese:
                language = chineseLanguage;
                break;
            case R.id.dialog_judge_list_lang_english:
                language = englishLanguage;
                break;
            case R.id.dialog_judge_list_lang_japanese:
                language = japaneseLanguage;
                break;
            case R.id.dialog_judge_list_lang_korean:
                language = koreanLanguage;
                break;
        }
        if (language != null) {
            refreshLanguages(language);
        }
    }

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Scrolls to the first row in the adapter's getList() whose getZm() equals the clicked
        // letter; with no match the list does not move.
        if (languageNames != null) {
            String letter = languageNames.get(position);
            List<LanguageBeanV2> languages = languageAdapter.getList();
            for (int i = 0; i < languages.size(); i++) {
                if (TextUtils.equals(languages.get(i).getZm(), letter)) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    public void setTitleAndListener(String title, LanguagePickListenerV2 listener) {
        // titleView is set in initViews, so this works straight after construction.
        titleView.setText(title);
        this.listener = listener;
    }

    /**
     * The row must contain dialog_common_img and dialog_common_text views for the setters to
     * succeed.
     */
    public final void bindLanguageItem(LanguageBeanV2 bean, LinearLayout convertView) {
        ImageView imgView = convertView.findViewById(R.id.dialog_common_img);
        imgView.setImageDrawable(AppContextUtils.getDrawable(bean.getImgId()));

        TextView textView = convertView.findViewById(R.id.dialog_common_text);
        textView.setText(bean.getName());
    }

    /**
     * The picked language goes to the active side, then both sides are redrawn; a side whose key
     * matched no language stays as it is.
     */
    public final void refreshLanguages(LanguageBeanV2 language) {
        if (language != null) {
            // Example: with leftSelected false, picking Korean sets only rightLanguage, and both
            // buttons are then redrawn from the current pair.
            if (leftSelected) {
                leftLanguage = language;
            } else {
                rightLanguage = language;
            }
        }
        // Each button is drawn only when its side is non-null, so an empty side keeps the text and
        // icon the layout started with.
        if (leftLanguage != null) {
            leftNameText.setText(leftLanguage.getName());
            img_left.setImageResource(leftLanguage.getImgId());
        }
        if (rightLanguage != null) {
            tv_right.setText(rightLanguage.getName());
            img_right.setImageResource(rightLanguage.getImgId());
        }
    }
}
