/*
 * Builds a bottom-anchored, full-width language picker with three parts: a RecyclerView list
 * driven by LanguageRecyclerAdapter, a letter index ListView beside it, and five fixed shortcut
 * rows for Chinese, English, Japanese, Korean and Thai. A pick can come from a list row through
 * onRecyclerItemSelected or from a shortcut row through onClick. Either way, the LanguageBean goes
 * to the LanguagePickListener set by setTitleAndListener, if one is set, and then the dialog is
 * dismissed. Tapping an index letter never picks anything; it only scrolls the list to the first
 * entry whose getZm value equals that letter. Call setTitleAndListener before showing, because a
 * pick made while the listener is null closes the dialog without reporting.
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
import com.lb.recordIdentify.bean.dialog.LanguageBean;

import com.lb.recordIdentify.dialog.AdapterItemClickListener;
import com.lb.recordIdentify.dialog.LanguageRecyclerAdapter;
import com.lb.recordIdentify.util.DialogDataFactory;
import com.lb.recordIdentify.dialog.LanguagePickListener;
import com.lb.recordIdentify.dialog.CancelClickListener;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

/**
 * 选择语言的对话框
 */

public class LanguageListDialog extends AppDialog
        implements AdapterItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Final and bound in the constructor; onItemClick scrolls it to positions found by the index
     * lookup.
     */
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Positions passed to onRecyclerItemSelected and scanned by onItemClick index into this
     * adapter's getList().
     */
    public final LanguageRecyclerAdapter languageAdapter;
    /**
     * Letters shown in the index column, in the same order as its ListView rows, so a clicked row
     * position maps straight to an entry here.
     */
    public final List<String> languageNames;
    /**
     * Null until setTitleAndListener runs; every pick path checks it before calling it.
     */
    public LanguagePickListener listener;
    /**
     * Shortcut beans bound to the fixed rows; onClick passes these same instances to the listener.
     * Each holds an icon, a display name, the adapter's COMMON constant and a short code.
     */
    public LanguageBean chineseLanguage = new LanguageBean(R.drawable.ic_chinese, "中文", LanguageRecyclerAdapter.COMMON, "zh");
    public LanguageBean englishLanguage = new LanguageBean(R.drawable.ic_english, "英语", LanguageRecyclerAdapter.COMMON, "en");
    public LanguageBean japaneseLanguage = new LanguageBean(R.drawable.ic_japan, "日语", LanguageRecyclerAdapter.COMMON, "jp");
    public LanguageBean koreanLanguage = new LanguageBean(R.drawable.ic_korea, "韩语", LanguageRecyclerAdapter.COMMON, "kor");
    public LanguageBean thaiLanguage = new LanguageBean(R.drawable.ic_thai, "泰语", LanguageRecyclerAdapter.COMMON, "th");


    public LanguageListDialog(Context context) {
        super(context, R.style.Custom_Progress_dialog);
        this.setContentView(R.layout.dialog_judge_list_lang);
        // Gravity and layout are set after setContentView, so the sheet sits at the bottom, spans
        // the full width and takes its height from the content.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        recyclerView = this.findViewById(R.id.dialog_common_recyclerView);
        titleView = this.findViewById(R.id.dialog_common_title);

        languageAdapter = new LanguageRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(languageAdapter);
        // The dialog itself receives row clicks, so list picks arrive in onRecyclerItemSelected.
        languageAdapter.setOnItemClickListener(this);

        // The close button gets a CancelClickListener built around this dialog.
        findViewById(R.id.dialog_common_close_btn).setOnClickListener(new CancelClickListener(this));


        // This one list backs both the index adapter below and the lookup in onItemClick, so the
        // two agree on positions.
        languageNames = DialogDataFactory.getIndexLetters();

        //创建ArrayAdapter对象
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(context, R.layout.dialog_language_index_navigation_item, R.id.dialog_language_index_navigation_item, languageNames);
        //加载适配器
        ListView listView = (ListView) this.findViewById(R.id.dialog_common_indexNavigation);
        listView.setAdapter(arr_adapter);
        // Index clicks go to onItemClick, which scrolls instead of picking.
        listView.setOnItemClickListener(this);

        // Each shortcut row takes its icon and name from the matching bean and uses this dialog as
        // its click listener, so onClick tells the rows apart by view id.
        LinearLayout ll = (LinearLayout) findViewById(R.id.dialog_judge_list_lang_chinese);
        bindLanguageItem(chineseLanguage, ll);
        ll.setOnClickListener(this);

        ll = (LinearLayout) findViewById(R.id.dialog_judge_list_lang_english);
        // The English and Korean rows, second and fourth, get the even-item background, which
        // alternates the shading across the five rows.
        ll.setBackgroundColor(AppContextUtils.getColor(R.color.common_item_even_color));
        bindLanguageItem(englishLanguage, ll);
        ll.setOnClickListener(this);

        ll = (LinearLayout) findViewById(R.id.dialog_judge_list_lang_japanese);
        bindLanguageItem(japaneseLanguage, ll);
        ll.setOnClickListener(this);

        ll = (LinearLayout) findViewById(R.id.dialog_judge_list_lang_korean);
        ll.setBackgroundColor(AppContextUtils.getColor(R.color.common_item_even_color));
        bindLanguageItem(koreanLanguage, ll);
        ll.setOnClickListener(this);

        ll = (LinearLayout) findViewById(R.id.dialog_judge_list_lang_thai);
        bindLanguageItem(thaiLanguage, ll);
        ll.setOnClickListener(this);

    }

    /**
     * Fills one shortcut row, which must contain views with ids dialog_common_img and
     * dialog_common_text; otherwise findViewById returns null and the setter calls throw.
     */
    public final void bindLanguageItem(LanguageBean bean, LinearLayout convertView) {
        ImageView imgView = convertView.findViewById(R.id.dialog_common_img);
        imgView.setImageDrawable(AppContextUtils.getDrawable(bean.getImgId()));

        TextView textView = convertView.findViewById(R.id.dialog_common_text);
        textView.setText(bean.getName());
    }

    /**
     * Click callback method.
     *
     * @param adapterPosition Click item position.
     */
    @Override
    public void onRecyclerItemSelected(int adapterPosition) {
        if (listener != null) {
            // The position comes from the adapter, so it indexes the same getList() that is
            // displayed, and that bean is passed on unchanged.
            listener.onLanguagePicked(languageAdapter.getList().get(adapterPosition));
        }
        // The dialog is dismissed whether or not a listener was set.
        dismiss();
    }

    /**
     * Sets the header text and the pick callback together; a later call replaces the earlier
     * listener.
     */
    public void setTitleAndListener(String title, LanguagePickListener listener) {
        titleView.setText(title);
        this.listener = listener;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Matches the clicked view id against the five shortcut rows. Each case reports its fixed
        // bean and closes the dialog; an id that matches no row does nothing.
        switch (v.getId()) {
            case R.id.dialog_judge_list_lang_chinese:
                if (listener != null) {
                    listener.onLanguagePicked(chineseLanguage);
                }
                dismiss();
                break;
            case R.id.dialog_judge_list_lang_english:
                if (listener != null) {
                    listener.onLanguagePicked(englishLanguage);
                }
                dismiss();
                break;
            case R.id.dialog_judge_list_lang_japanese:
                if (listener != null) {
                    listener.onLanguagePicked(japaneseLanguage);
                }
                dismiss();
                break;
            case R.id.dialog_judge_list_lang_korean:
                if (listener != null) {
                    listener.onLanguagePicked(koreanLanguage);
                }
                dismiss();
                break;
            case R.id.dialog_judge_list_lang_thai:
                if (listener != null) {
                    listener.onLanguagePicked(thaiLanguage);
                }
                dismiss();
                break;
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
        // Example: if index row 2 holds "C", the loop finds the first language whose getZm() is
        // "C" and scrolls to it. If nothing matches, the list stays where it is.
        if (languageNames != null) {
            String letter = languageNames.get(position);
            List<LanguageBean> languages = languageAdapter.getList();
            for (int i = 0; i < languages.size(); i++) {
                // TextUtils.equals treats two nulls as equal and does not throw when getZm() is
                // null.
                if (TextUtils.equals(languages.get(i).getZm(), letter)) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }
}
