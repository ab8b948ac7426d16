package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The export formats as a single-choice list; the first one starts selected.
 */
public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.Holder> {

    private final List<String> formats;
    private int selected;

    public ExportFormatAdapter(List<String> formats) {
        this.formats = formats;
    }

    /** The chosen format, or null when the list is empty. */
    public String getSelectedFormat() {
        return selected >= 0 && selected < formats.size() ? formats.get(selected) : null;
    }

    @Override
    public int getItemCount() {
        return formats.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButton button = new RadioButton(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        button.setPadding(pad, pad, pad, pad);
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(button);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.button.setText(formats.get(position));
        holder.button.setChecked(position == selected);
        holder.button.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pos != selected) {
                int old = selected;
                selected = pos;
                notifyItemChanged(old);
                notifyItemChanged(pos);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RadioButton button;

        Holder(RadioButton button) {
            super(button);
            this.button = button;
        }
    }
}
