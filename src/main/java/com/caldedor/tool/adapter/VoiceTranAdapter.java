/*
 * Shows VoiceTran records as chat-style rows in a RecyclerView and chooses one of two row layouts
 * per item from its type. Type 1 uses the left layout and type 2 the right. getItemType and
 * convert both switch on the same getType value, and convert fills in the source text and the
 * translated text.
 */
package com.caldedor.tool.adapter;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.tool.R;
import com.mp.common.db.bean.VoiceTran;

import java.util.List;

public class VoiceTranAdapter extends BaseDelegateMultiAdapter<VoiceTran, BaseViewHolder> {

    public VoiceTranAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<VoiceTran>() {
            @Override
            public int getItemType(List<? extends VoiceTran> data, int position) {
                VoiceTran voiceTran = data.get(position);
                // Any type other than 1 or 2 maps to view type 0, which is not registered by
                // addItemType here.
                switch (voiceTran.getType()) {
                    case 1: {
                        return 1;
                    }
                    case 2: {
                        return 2;
                    }
                }
                return 0;
            }
        });
        // These codes must match those returned by getItemType above: 1 maps to the left layout
        // and 2 to the right.
        getMultiTypeDelegate().addItemType(1, R.layout.item_voice_tran_left).
                addItemType(2, R.layout.item_voice_tran_right);

    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceTran item) {
        // Both layouts use the same two view ids, so one shared branch binds either type; items of
        // any other type are left unbound.
        switch (item.getType()) {
            case 1:
            case 2: {
                holder.setText(R.id.tv_tranfer_srctx,item.getSrcTx());
                holder.setText(R.id.tv_tranfer_tx,item.getTranTx());
                break;
            }
        }

    }
}
