/*
 * Shows a list of strings as clickable rows. Each row's text is also stored as its view tag, and
 * that tag is what gets reported to the listener on click. The first row gets a top-styled
 * background and the others a plain one. When setShowVipDraw(true) is set and there is no user
 * info or the user is not VIP, a trailing icon is drawn on every row.
 */
package com.lb.recordIdentify.dialog.simple;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.ViewHolder> {

    private List<String> list;
    private boolean isShow;
    private SimpleRecyclerAdapterListener listener;

    /**
     * The list is stored as given, not copied, and getItemCount and binding read it directly.
     */
    public SimpleRecyclerAdapter(List<String> list){
        this.list = list;
    }

    public void setListener(SimpleRecyclerAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(Utils.inflate(R.layout.item_simple_recycler_dialog,parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set a background because views are recycled, so a view that once showed
        // row 0 must lose the top style.
        if(position == 0)
            holder.itemView.setBackground(Utils.getDrawable(R.drawable.selector_audio_format_top));
        else
            holder.itemView.setBackground(Utils.getDrawable(R.drawable.select_normal_white_bg));

        TextView viewById = holder.itemView.findViewById(R.id.tv_tx);
        viewById.setText(list.get(position));
        viewById.setTag(list.get(position));

        if(isShow && (IApplication.getiApplication().getUserInfor()==null|| !IApplication.isUserVip())){
            viewById.setCompoundDrawablesWithIntrinsicBounds(null,null,Utils.getDrawable(R.drawable.vip_tq_cp),null);
            viewById.setCompoundDrawablePadding(Utils.dip2px(UIUtils.getDpFromDimen(R.dimen.dp_15)));
        }else {
            // The icon is cleared explicitly so a recycled row that showed it does not keep it.
            viewById.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // A new listener is set on each bind and reads the tag rather than the position, so it
        // reports the text bound most recently.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener !=null)listener.clickItem((String)v.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This only affects rows bound afterwards; rows already on screen keep their icon state until
     * they are bound again.
     */
    public void setShowVipDraw(boolean isShow){
        this.isShow = isShow;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface SimpleRecyclerAdapterListener {
        void clickItem(String tag);
    }

}
