/*
 * Shows price packages in a RecyclerView. Each row shows either regular or coupon text and price,
 * depending on mUseCoupon, and the row at lastSelectedPosition gets a highlighted background.
 * updateList replaces the data and records the first package's coupon price. The coupon mode and
 * the selection are plain fields that take effect only when rows are rebound.
 */
package com.lb.recordIdentify.app.pay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.pay.plan.PricePackage;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.RecyclerViewHolder> {

    /**
     * getList returns this live list, so changes made from outside appear only after the adapter
     * is notified.
     */
    private List<PricePackage> list = new ArrayList<>();

    public void updateList(List<PricePackage> list) {
        if (null == this.list) {
            this.list = new ArrayList<>();
        }
        // Copies the caller's list rather than keeping it; a null argument throws at addAll.
        this.list.clear();
        this.list.addAll(list);
        // Takes only the first package's coupon price; an empty list leaves the earlier value in
        // coupon.
        for (PricePackage pricePackage : this.list) {
            coupon = pricePackage.getCoupon_price();
            break;
        }
        // Rebinds every row, since any part of the content may have changed.
        notifyDataSetChanged();
    }

    private String coupon;

    /**
     * Passed to each row in onBindViewHolder, where setData uses it to choose between coupon and
     * regular text.
     */
    private boolean mUseCoupon = false;

    public void setUseCoupon(boolean useCoupon) {
        this.mUseCoupon = true;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_price_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.setData(list.get(position), position, mUseCoupon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<PricePackage> getList() {
        return list;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llBg;
        private final TextView name;
        private final TextView priceUnit;
        private final TextView timeUnit;
        private final RelativeLayout rlDrawableLine;
        private final TextView price;
        private final TextView drawableLinePrice;
        private final TextView slogan;
        private final TextView subscript;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            llBg = itemView.findViewById(R.id.ll_bg);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            priceUnit = itemView.findViewById(R.id.tv_unit_price);
            timeUnit = itemView.findViewById(R.id.tv_unit_time);
            rlDrawableLine = itemView.findViewById(R.id.rl_drawable_line);
            drawableLinePrice = itemView.findViewById(R.id.tv_before_price);
            slogan = itemView.findViewById(R.id.tv_slogan);
            subscript = itemView.findViewById(R.id.tv_subscript);
        }

        /**
         * Views are recycled, so each bind sets every visibility, text and background. A branch
         * that skipped one would show a previous row's state.
         */
        public void setData(PricePackage pricePackage, int position, boolean useCoupon) {
            name.setText(pricePackage.getName());
            int gone = View.GONE;
            if (useCoupon) {
                slogan.setText(pricePackage.getCoupon_price_slogan());
                slogan.setTextColor(Utils.getColor(R.color.color_F27040));
                subscript.setText(pricePackage.getCoupon_c_text());
                drawableLinePrice.setText(pricePackage.getOriginal_price());
                rlDrawableLine.setVisibility(View.VISIBLE);
                // The corner label is shown only when the coupon label text is non-empty.
                gone = TextUtils.isEmpty(pricePackage.getCoupon_c_text()) ? View.GONE : View.VISIBLE;
                // Rows whose name equals either literal hide the original-price row and the
                // slogan, even in coupon mode.
                if (TextUtils.equals("包月会员", pricePackage.getName()) || TextUtils.equals("月会员", pricePackage.getName())) {
                    rlDrawableLine.setVisibility(View.GONE);
                    slogan.setVisibility(View.GONE);
                } else {
                    rlDrawableLine.setVisibility(View.VISIBLE);
                    slogan.setVisibility(View.VISIBLE);
                }
            } else {
                slogan.setText(pricePackage.getPrice_slogan());
                slogan.setTextColor(Utils.getColor(R.color.color_666666));
                subscript.setText(pricePackage.getC_text());
                gone = TextUtils.isEmpty(pricePackage.getC_text()) ? View.GONE : View.VISIBLE;
                rlDrawableLine.setVisibility(View.GONE);
                slogan.setVisibility(View.VISIBLE);
            }
            priceUnit.setText(pricePackage.getPrice_unit());
            // Both price strings are parsed on every bind, even without a coupon, so each must be
            // an integer string or parseInt throws NumberFormatException.
            price.setText(price(Integer.parseInt(pricePackage.getPrice()),
                    Integer.parseInt(pricePackage.getCoupon_price()), useCoupon));

            // The unit is cleared rather than left alone, so a recycled row does not keep another
            // package's unit; "year" is shown as "/year".
            if (TextUtils.isEmpty(pricePackage.getTime_unit())) {
                timeUnit.setText("");
            } else {
                timeUnit.setText("/" + pricePackage.getTime_unit());
            }
            setMargin(slogan, useCoupon);
            subscript.setVisibility(gone);
            // The initial -1 matches no position, so no row is highlighted until a selection is
            // set.
            if (position == lastSelectedPosition) {
                llBg.setBackground(Utils.getDrawable(R.drawable.shape_buy_price_stroage_selected));
            } else {
                llBg.setBackground(Utils.getDrawable(R.drawable.shape_buy_price_stroage));
            }
        }

    }

    /**
     * With a coupon, the discount is subtracted: price 68 and coupon 20 show "48". Without a
     * coupon, "68" is shown and the coupon value is ignored.
     */
    private String price(int price, int couponPrice, boolean couponUsed) {
        //使用优惠券时显示减去优惠后的金额
        String atomicInteger = "";
        if (couponUsed) {
            atomicInteger = String.valueOf((price - couponPrice));
        } else {
            atomicInteger = String.valueOf(price);
        }
        return atomicInteger;
    }

    /**
     * Edits the existing layout params in place, and the cast requires the slogan's parent to be a
     * LinearLayout. Coupon rows get a 2 dp top margin and regular rows 10 dp, converted with
     * Utils.dip2px.
     */
    private void setMargin(TextView textView, boolean used) {
        if (used) {
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) textView.getLayoutParams());
            layoutParams.topMargin = Utils.dip2px(2);
        } else {
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) textView.getLayoutParams());
            layoutParams.topMargin = Utils.dip2px(10);
        }
    }

    /**
     * Only stores the index; callers must notify the adapter for the highlight to move.
     */
    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    private int lastSelectedPosition = -1;

    /**
     * Returns the first package's coupon price string from the last non-empty updateList, or null
     * before any such call.
     */
    public String getCoupon() {
        return coupon;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }
}
