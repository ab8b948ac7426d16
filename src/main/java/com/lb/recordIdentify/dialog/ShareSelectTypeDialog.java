/*
 * Deprecated two-step share picker. Tapping a list item records its string and swaps the list
 * layout for the detail layout. The text or voice button then reports that string with option 2 or
 * 1 to the SelectTypeListener and dismisses. Cancel only dismisses. Its public fields are not
 * assigned in this class.
 */
package com.lb.recordIdentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.lb.recordIdentify.R;

import java.util.List;

@Deprecated
public class ShareSelectTypeDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    public LinearLayout listLayout;
    public LinearLayout detailLayout;
    public SelectTypeListener listener;

    public List<String> data;
    public String item;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_text:
                if (listener != null) {
                    // Option 2 means text and 1 means voice. item is null if no list item was
                    // picked first.
                    listener.onTypeSelected(item, 2);
                }
                dismiss();
                break;

            case R.id.iv_share_voice:
                if (listener != null) {
                    listener.onTypeSelected(item, 1);
                }
                dismiss();
                break;
            case R.id.cancal_tv:
                dismiss();
                break;

            default:
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position must be within data; the pick swaps the list view for the detail view.
        item = data.get(position);
        listLayout.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);
    }

    protected ShareSelectTypeDialog() {
        super(null);
    }

    /**
     * Receives the picked string and the option code, 2 for text or 1 for voice.
     */
    public interface SelectTypeListener {
        void onTypeSelected(String type, int option);
    }
}
