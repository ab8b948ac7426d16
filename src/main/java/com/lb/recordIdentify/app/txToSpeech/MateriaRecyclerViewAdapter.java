/*
 * Shows material entries as rows of a tag label and content text, and turns clicks into listener
 * calls. The adapter keeps the caller's list object itself, so addNewData and updata change that
 * list in place and do not notify the RecyclerView. The caller must call a notify method
 * afterwards, as TxMateriaFragment does through its handler. Each holder captures the listener
 * when it is created, so setListener has to run before rows are inflated, or clicks on those rows
 * do nothing.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.txToSpeech.bean.MaterialTypeDetail;

import java.util.List;

// 页面viewpagerfragment 内容适配器
public class MateriaRecyclerViewAdapter extends RecyclerView.Adapter<MateriaRecyclerViewAdapter.RecyclerViewHolder> {
    private List<MaterialTypeDetail> list;
    private String materialTypeId;
    private MaterialRecyclerViewIClickListener listener;

    public MateriaRecyclerViewAdapter(List<MaterialTypeDetail> list, String materialTypeId) {
        this.list = list;
        this.materialTypeId = materialTypeId;
    }

    public void addNewData(List<MaterialTypeDetail> newList) {
        list.addAll(newList);
    }

    public void updata(List<MaterialTypeDetail> newList) {
        // Clearing and refilling keeps the same list object, which the code that passed it in
        // still holds.
        list.clear();
        list.addAll(newList);
    }

    public void setListener(MaterialRecyclerViewIClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_detail, parent, false);
        return new RecyclerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final TextView content;
        private final TextView rigth;

        public RecyclerViewHolder(@NonNull View itemView, MaterialRecyclerViewIClickListener listener) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_label);
            content = itemView.findViewById(R.id.tv_content);
            rigth = itemView.findViewById(R.id.tv_right);
            itemView.findViewById(R.id.ll_contain).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows any shift since the row
                    // was bound.
                    int adapterPosition = getAdapterPosition();
                    if (listener != null) {
                        listener.showDetail(adapterPosition);
                    }
                }
            });
            rigth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null) {
                        // The tags value is passed as the title argument; a row with tags "A" and
                        // content "B" yields confirmChoice("B", "A").
                        MaterialTypeDetail detail = getList().get(position);
                        listener.confirmChoice(detail.getContent(), detail.getTags());
                    }
                }
            });
        }

        public void setData(MaterialTypeDetail detail) {
            // The label shows getTags and the body shows getContent.
            label.setText(detail.getTags());
            content.setText(detail.getContent());
        }
    }

    public interface MaterialRecyclerViewIClickListener {
        void showDetail(int position);
        void confirmChoice(String content, String title);
    }

    public List<MaterialTypeDetail> getList() {
        return list;
    }
}
