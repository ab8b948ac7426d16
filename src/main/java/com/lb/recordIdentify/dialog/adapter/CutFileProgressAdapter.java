/*
 * Shows per-file progress rows for a cutting task, each with the file name, a progress bar and a
 * percentage label taken from a CutProgressBean. setProgress writes new values into the shared
 * beans, and getView reads them back the next time a row is bound. The screen therefore only
 * changes after the list rebinds.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class CutFileProgressAdapter extends BaseAdapter {
    private List<CutProgressBean> list;

    public CutFileProgressAdapter(List<CutProgressBean> list) {
        this.list=list;
    }

    @Override public int getCount() {
        return list.size();
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = Utils.inflate(R.layout.item_progress_tx, parent);
        }
        TextView tvTx = (TextView) convertView.findViewById(R.id.tv_tx);
        tvTx.setText(list.get(position).getFileName());
         // These fields are reassigned on every bind, so they only hold the views of the row bound
         // last.
         progressBar = (ProgressBar) convertView.findViewById(R.id.pp_progress);
         tvProgress = (TextView) convertView.findViewById(R.id.tv_progress);
        progressBar.setProgress(list.get(position).getProgress());
        // An empty progress text means no update has reached that file yet, so the row shows the
        // queued label in its own color instead of a percentage. Once setProgress stores 40, for
        // example, the label reads "40%".
        if (TextUtils.isEmpty(list.get(position).getTvProgress())){
            tvProgress.setTextColor(Color.parseColor("#FF4DB233"));
            tvProgress.setText("排队中");
        }else {
            tvProgress.setTextColor(Color.parseColor("#FF000000"));
            tvProgress.setText(list.get(position).getTvProgress()+"%");
        }
        return convertView;
    }

    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Stores the value both as the bar progress and as label text, and does not notify the adapter
     * itself. A position past the end, such as 5 in a three-item list, updates the last item
     * (index 2), so the list must not be empty.
     */
    public void setProgress(int position,int progress){
        Log.d("setProgress==progress",progress+"---position="+position);
        if (position>=list.size()){
            list.get(list.size()-1).setTvProgress(""+progress);
            list.get(list.size()-1).setProgress(progress);
        }else {
            list.get(position).setTvProgress(""+progress);
            list.get(position).setProgress(progress);
        }
    }
}
