/*
 * Lets the user pick one recognizer language from a list. A click on a row inside the list hands
 * that entry to the listener, if one is set, and then closes the dialog. The caller fills the list
 * and listener fields before showing it.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import java.util.List;

public class AliNormalListViewSelectDialog extends AppDialog implements AdapterView.OnItemClickListener {

    public List<AliRecognizerLanguage> list;

    public interface LanguageSelectListener{
        void onLanguageSelected(AliRecognizerLanguage l);
    }

    public LanguageSelectListener listener;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size are ignored, and the dialog stays open.
        if(position < list.size()){
            if(null != listener) listener.onLanguageSelected(list.get(position));
            dismiss();
        }
    }

    protected AliNormalListViewSelectDialog() {
        super(null);
    }

}
