/*
 * Binds price packages to rows of item_buy_price_item. selectedPosition picks the row marked as
 * selected. useCoupon switches every row from the package's price to its price minus its coupon
 * amount. None of the setters call a notify method, so the rows on screen change only after the
 * adapter is told its data changed.
 */
package com.lb.recordIdentify.app.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.plan.PricePackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan rows of the second buy page: name, price (the coupon price when the coupon is used),
 * unit and slogan; the selected row is marked.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Holder> {
    /**
     * This is never null, because setList swaps a null argument for an empty list.
     */
    private List<PricePackage> list = new ArrayList<>();
    /**
     * The default 0 marks the first row as selected until another position is set.
     */
    private int selectedPosition;
    private boolean useCoupon;

    public List<PricePackage> getList() {
        return list;
    }

    public void setList(List<PricePackage> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_price_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PricePackage p = list.get(position);
        holder.name.setText(p.getName());
        String price = p.getPrice();
        // The coupon price is price minus coupon_price, parsed as floats. For example, "30" and
        // "10" give "20.0", because String.valueOf of a float always keeps a decimal.
        if (useCoupon) {
            try {
                price = String.valueOf(Float.parseFloat(p.getPrice()) - Float.parseFloat(p.getCoupon_price()));
            } catch (RuntimeException e) {
                price = p.getPrice();
            }
        }
        holder.price.setText(price);
        holder.unit.setText(p.getTime_unit());
        holder.slogan.setText(p.getPrice_slogan());
        // Both the row and its ll_bg background get the selected state, so a selector on either
        // one can draw the mark.
        holder.itemView.setSelected(position == selectedPosition);
        holder.background.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View background;
        final TextView name;
        final TextView price;
        final TextView unit;
        final TextView slogan;

        Holder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.ll_bg);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            unit = itemView.findViewById(R.id.tv_unit_time);
            slogan = itemView.findViewById(R.id.tv_slogan);
        }
    }
}
