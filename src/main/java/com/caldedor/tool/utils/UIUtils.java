/*
 * Converts dimension resources to whole dp or sp values, and finds which character of a text view
 * lies under a touch point. It does this by asking the view's Layout for each character's box,
 * adjusted for vertical scroll.
 */
package com.caldedor.tool.utils;

import android.graphics.Rect;
import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldedor.tool.weight.SlideEditText;
import com.mp.common.utils.AppUtils;

public class UIUtils {

    /**
     * getDimension returns pixels, and ConvertUtils turns them into a rounded sp value. The dp
     * version below does the same with density only.
     */
    public static int getSpFromDimen(int dimenId) {
        return ConvertUtils.px2sp(AppUtils.getResources().getDimension(dimenId));
    }

    public static int getDpFromDimen(int dimenId) {
        return ConvertUtils.px2dp(AppUtils.getResources().getDimension(dimenId));
    }

    /**
     * Tests each character's box in text order and returns the first one that strictly contains
     * (x, y), so a point on a box edge matches nothing. Returns "" when no box contains the point.
     */
    public static String getTextViewSelectionByTouch(SlideEditText tv, int x, int y) {
        for (int i = 0; i < tv.getText().length(); i++) {
            Rect rect = getTextViewSelectionRect(tv, i);
            if (x<rect.right && x>rect.left && y<rect.bottom && y>rect.top) {
                String s = tv.getText().toString().substring(i, i+1);
                Log.d("getTextView=", ""+s);
                return s;
            }
        }
        return "";
    }

    /**
     * The top and bottom come from the whole line, and the left and right from the cursor
     * positions at the index. When both cursor positions are equal, as is usual outside
     * mixed-direction text, the right edge is widened by the character's measured width.
     */
    public static Rect getTextViewSelectionRect(TextView tv, int selectedIndex) {

        Layout layout = tv.getLayout();

        int line = layout.getLineForOffset(selectedIndex);

        Rect bound = new Rect();

        layout.getLineBounds(line, bound);

        int bottom = bound.bottom;

        int top = bound.top;

        int left = (int) layout.getPrimaryHorizontal(selectedIndex);
        int right=(int) layout.getSecondaryHorizontal(selectedIndex);
        if (left == right) {
            String s = tv.getText().toString().substring(selectedIndex, selectedIndex+1);
            int dx = (int) tv.getPaint().measureText(s);
            right += dx;
        }
        //通过偏移量计算textview内容滚动了多少像素
        int offset = tv.getScrollY();

        return new Rect(left, top - offset, right, bottom - offset);

    }
}
