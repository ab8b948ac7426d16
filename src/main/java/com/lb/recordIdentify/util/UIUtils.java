/*
 * Converts dimension resources to sp or dp integers, finds which character of a SlideEditText lies
 * under a touch point, and forwards a few calls to Utils. getTextViewSelectionByTouch asks
 * getTextViewSelectionRect for each character's box in turn and stops at the first one that
 * contains the point.
 */
package com.lb.recordIdentify.util;

import android.graphics.Rect;
import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

import com.lb.recordIdentify.ui.SlideEditText;

public class UIUtils {


    public static int getSpFromDimen(int dimenId) {
        // getDimension returns pixels, so the local named dp holds pixels before the conversion.
        float dp = Utils.getResources().getDimension(dimenId);
        return ConvertUtils.px2sp(Utils.getContext(), dp);
    }

    public static int getDpFromDimen(int dimenId) {
        float dp = Utils.getResources().getDimension(dimenId);
        return ConvertUtils.px2dp(Utils.getContext(), dp);
    }

    public static String getTextViewSelectionByTouch(SlideEditText textView, int ax, int ay) {
        String selectedString = "";
        // Strict comparisons mean a point exactly on a box edge matches nothing; if no box
        // contains the point, "" is returned.
        for (int index = 0; index < textView.getText().length(); index++) {
            Rect bounds = getTextViewSelectionRect(textView, index);
            if (ax < bounds.right && ax > bounds.left && ay < bounds.bottom && ay > bounds.top) {
                selectedString = textView.getText().toString().substring(index, index + 1);
                Log.d("getTextView=", selectedString);
                return selectedString;
            }
        }
        return selectedString;
    }

    public static Rect getTextViewSelectionRect(TextView textView, int selection) {
        // The view must already be laid out, since getLayout is null before that, and selection
        // must be below the text length for the substring.
        Layout layout = textView.getLayout();
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(selection);
        layout.getLineBounds(line, bounds);
        int bottom = bounds.bottom;
        int top = bounds.top;
        int left = (int) layout.getPrimaryHorizontal(selection);
        int right = (int) layout.getSecondaryHorizontal(selection);
        // If the two horizontals are equal, the box would have zero width, so the character's
        // measured width is added: left 40, right 40 and width 12 give right 52.
        if (left == right) {
            String selectedString = textView.getText().toString().substring(selection, selection + 1);
            float selectionWidth = textView.getPaint().measureText(selectedString);
            right += (int) selectionWidth;
        }
        // Moved up by the current vertical scroll.
        int offset = textView.getScrollY();
        // For example, line bounds 100 to 140 with scrollY 30 become 70 to 110.
        return new Rect(left, top - offset, right, bottom - offset);
    }

    public static android.content.Context getContext() {
        return Utils.getContext();
    }

    public static android.graphics.drawable.Drawable getDrawable(int resId) {
        return Utils.getDrawable(resId);
    }

    public static boolean post(Runnable runnable) {
        return Utils.post(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return Utils.postDelayed(runnable, delayMillis);
    }
}
