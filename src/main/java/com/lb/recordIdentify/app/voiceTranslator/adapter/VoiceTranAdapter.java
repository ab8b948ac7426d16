/*
 * Keeps an in-memory list of translation records and shows each one as a chat-style row, using the
 * left or right layout according to the record's type. Adding or deleting a row also writes the
 * change through VoiceTranDao. Each view holder copies the VoiceTranAdapterListener when it is
 * bound and passes it delete, speak and long-press events, with the row position stored in view
 * tags. When TTS audio for an utterance is ready, updateTTsItem clears that record's in-progress
 * flag so its speaker icon can show, then asks the listener to play it. setListener should be
 * called before rows are bound.
 */
package com.lb.recordIdentify.app.voiceTranslator.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.dao.VoiceTranDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class VoiceTranAdapter extends RecyclerView.Adapter<VoiceTranAdapter.VoiceTranViewHolder> {

    /**
     * Count, view types and binding all read this one list, so every change to it is followed by a
     * notify call.
     */
    private List<VoiceTranBean> voiceBeans = new ArrayList<>();
    private VoiceTranAdapterListener listener;

    public void setListener(VoiceTranAdapterListener listener){
        this.listener = listener;
    }

    /**
     * Sets the logged-in user's id on the record when there is a user, appends it, notifies the
     * new last position and then inserts it into the database; with 3 rows already shown, the new
     * row lands at index 3.
     */
    public void addNewVoiceBean(VoiceTranBean voiceBean){
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if(userInfor != null){
            voiceBean.setUserId(userInfor.getId());
        }
        voiceBeans.add(voiceBean);
        notifyItemInserted(voiceBeans.size()-1);
        notifyItemRangeChanged(voiceBeans.size()-1,voiceBeans.size());
        VoiceTranDao.insert(voiceBean);
    }

    public VoiceTranBean getVoiceBean(int pos){
        return voiceBeans.get(pos);
    }

    /**
     * Throws if pos is out of range. The record is removed from both the list and the database,
     * and its TTS audio file is deleted only when it has an utterance id. The full refresh rebinds
     * every later row, so the position tags on their views match their new indexes.
     */
    public VoiceTranBean delVoiceBean(int pos){
        VoiceTranBean tranBean = voiceBeans.remove(pos);
        VoiceTranDao.del(tranBean);
        if(!TextUtils.isEmpty(tranBean.getUtteranceId())) {
            FileUtils.deleteFile(AudioUtil.getTTSAudioFilePath(tranBean.getUtteranceId()));
        }
        notifyDataSetChanged();
        return tranBean;
    }

    /**
     * Unlike getVoiceBean, this returns null for a pos at or past the end; a negative pos still
     * throws.
     */
    public VoiceTranBean getVoiceTranBean(int pos){
        if(pos >= voiceBeans.size()) {
            return null;
        }
        return voiceBeans.get(pos);
    }

    /**
     * Copies the given elements into the adapter's own list, so adding to or removing from the
     * caller's list afterwards does not change what is shown.
     */
    public void updateList(List<VoiceTranBean> list){
        this.voiceBeans.clear();
        this.voiceBeans.addAll(list);
        notifyDataSetChanged();
    }

    public void cleanList(){
        this.voiceBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the first record with a matching utterance id is changed. The refresh and the play
     * request happen even when nothing matches.
     */
    public void updateTTsItem(String id) {
        for(VoiceTranBean bean : voiceBeans){
            if(TextUtils.equals(bean.getUtteranceId(),id)){
                bean.setTTSing(false);
                break;
            }
        }
        notifyDataSetChanged();
        if(listener != null){
            listener.playerAudio(id);
        }
    }

    @NonNull
    @Override
    public VoiceTranViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the left layout; every other value, 0 included, falls to the right
        // layout even though default is written first.
        switch (viewType){
            //右边
            default:
                return new VoiceTranViewHolder(Utils.inflate(parent.getContext(),R.layout.item_voice_tran_right,parent));
            //左边
            case 1:
                return new VoiceTranViewHolder(Utils.inflate(parent.getContext(),R.layout.item_voice_tran_left,parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceTranViewHolder holder, int position) {
        holder.setData(voiceBeans.get(position),position, listener);
    }

    @Override
    public int getItemCount() {
        return voiceBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The record's type chooses both the layout and the result of isLeftLongClick.
        return voiceBeans.get(position).getType();
    }

    public class VoiceTranViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private final TextView mTv_srcTx;
        private final TextView mTv_tx;
        private final ImageView mIv_del;
        private VoiceTranBean voiceTranBean;
        private final RelativeLayout mRl_content;
        private final ImageView speech;
        private VoiceTranAdapterListener listener;

        public VoiceTranViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_srcTx = itemView.findViewById(R.id.tv_tranfer_srctx);
            mTv_tx = itemView.findViewById(R.id.tv_tranfer_tx);
            mIv_del = itemView.findViewById(R.id.iv_del_item);
            mRl_content = itemView.findViewById(R.id.rl_content);
            speech = itemView.findViewById(R.id.iv_speech_tranfer_tx);
        }

        /**
         * The row position is stored as a tag on the delete icon, the speaker icon and the content
         * area, which is how the click handlers report which row was touched. The speaker icon is
         * hidden while the record has no utterance id or its TTS is still running; INVISIBLE keeps
         * its space in the layout.
         */
        public void setData(VoiceTranBean voiceTranBean, int pos,VoiceTranAdapterListener listener){
            this.voiceTranBean = voiceTranBean;
            this.listener = listener;
            mTv_srcTx.setText(voiceTranBean.getSrcTx());
            mTv_tx.setText(voiceTranBean.getTranTx());
            mIv_del.setTag(pos);
            mIv_del.setOnClickListener(this);
            speech.setTag(pos);
            speech.setOnClickListener(this);
            if(TextUtils.isEmpty(voiceTranBean.getUtteranceId()) || voiceTranBean.isTTSing()){
                speech.setVisibility(View.INVISIBLE);
            }else{
                speech.setVisibility(View.VISIBLE);
            }

            mRl_content.setTag(pos);
            mRl_content.setOnLongClickListener(new View.OnLongClickListener(){

                @Override
                public boolean onLongClick(View v) {
                    longClick(v);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        private void longClick(View v) {
            if(listener != null){
                listener.longPressClick(v);
            }
        }

        /**
         * Posted from onClick, so the delete icon is hidden after the current touch event has
         * finished.
         */
        private Runnable hideDel = new Runnable() {
            @Override
            public void run() {
                if(mIv_del != null){
                    mIv_del.setVisibility(View.INVISIBLE);
                }
            }
        };

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_del_item:
                    // The tag holds the position from the last bind, which delVoiceBean keeps
                    // current through its full refresh.
                    int pos = (int) v.getTag();
                    mIv_del.post(hideDel);
                    if(listener != null){
                        listener.delVoiceTranBean(pos);
                    }
                    break;
                case R.id.iv_speech_tranfer_tx:
                    if(listener != null){
                        listener.playerAudio(voiceTranBean.getUtteranceId());
                    }
                    break;
            }
        }
    }

    /**
     * 左边响应长按
     */
    public boolean isLeftLongClick(int pos) {
        // Throws for a pos outside the list, because getItemViewType reads the record directly.
        return getItemViewType(pos) == 1;
    }
}
