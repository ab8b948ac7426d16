/*
 * Shows short or long Android toasts through one shared plain toast and one shared custom-view
 * toast, plus a result toast with an icon and text that is built fresh on each call. Every
 * plain-toast method follows the same pattern: return if Utils.getContext() is null, cancel the
 * current shared toast if there is one, make a new one with the chosen duration and optional
 * gravity, store it, and show it, so each new message replaces the one on screen. The
 * custom-layout methods inflate a view, put the message in it, and pass it to
 * showCustomToast(View), which reuses customToast. Many short-named public methods just forward to
 * these.
 */
package com.lb.recordIdentify.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lb.recordIdentify.R;

public class ToastUtils {
    /**
     * Reused by every showCustomToast(View) call: it is created lazily on first use, and after
     * that only its view, duration and gravity change.
     */
    private static Toast customToast;
    /**
     * The last plain toast shown; each plain-toast method cancels it before replacing it, so the
     * previous message is withdrawn before the new one appears.
     */
    private static Toast toast;

    /**
     * 短时间显示Toast（居下）
     */
    public static void showShortToast(String msg) {
        // No toast can be made without a context, so the call is silently dropped.
        if (Utils.getContext() == null) {
            return;
        }

        // On the first call there is nothing to cancel, so the toast is just created.
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            // The toast is made as long and then set to short on the next line, so it ends up
            // short like the first branch; no gravity is set in either branch.
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_SHORT);//显示时间短
        }
        toast.show();
    }

    /**
     * 短时间显示Toast（居中）
     */
    public static void showShortToastCenter(String msg) {
        if (Utils.getContext() == null) {
            return;
        }

        // Gravity is set each time the shared toast is made. Later calls replace it, so position
        // and duration are set again on every call.
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * 短时间显示Toast（居上）
     */
    public static void showShortToastTop(String msg) {
        if (Utils.getContext() == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast（居下）
     */
    public static void showLongToast(String msg) {
        if (Utils.getContext() == null) {
            return;
        }
        // If the shared toast already exists, it is replaced, so any earlier duration and gravity
        // are dropped.
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast（方向）
     *
     * @param msg     信息
     * @param gravity 方向
     */
    public static void showLongDirectionToast(String msg, int gravity) {
        if (Utils.getContext() == null) {
            return;
        }
        // Any Gravity value or combination is passed through unchanged, always with zero x and y
        // offsets.
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(gravity, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    /**
     * 短时间显示Toast（方向）
     *
     * @param msg     信息
     * @param gravity 方向
     */
    public static void showShortDirectionToast(String msg, int gravity) {
        if (Utils.getContext() == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast（居中）
     */
    public static void showLongToastCenter(String msg) {
        if (Utils.getContext() == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast（居上）
     */
    public static void showLongToastTop(String msg) {
        if (Utils.getContext() == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
        } else {
            toast.cancel();
            toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
        }
        toast.show();
    }


    /**
     * 子线程中安全调用,长时间显示Toast
     */
    public static void showToastSafe(final String msg, final int... direction) {

        // A null message is dropped before any thread check, but an empty string still goes on to
        // be shown.
        if (msg == null) return;

        if (Utils.isRunInMainThread()) {
            // Only direction[0] is read and any extra values are ignored; with no value, the long
            // toast without gravity is used. direction is null only if a caller passes a null
            // array explicitly.
            if (direction != null && direction.length > 0) {
                showLongDirectionToast(msg, direction[0]);
            } else {
                showLongToast(msg);
            }
        } else {
            // Off the main thread, the same choice is wrapped in a Runnable and given to
            // Utils.post, so it runs wherever that helper runs it rather than on the calling
            // thread.
            Utils.post(new Runnable() {
                @Override
                public void run() {
                    if (direction != null && direction.length > 0) {
                        showLongDirectionToast(msg, direction[0]);
                    } else {
                        showLongToast(msg);
                    }
                }
            });
        }
    }

    public static void showSuccessToast(boolean isSuccess, String msg) {
        // A local Toast that is stored in neither field, so it neither cancels nor is cancelled by
        // the other toasts; unlike the plain methods, it does not check for a null context.
        Toast toast = new Toast(Utils.getContext());
        View view = Utils.inflate(R.layout.dialog_loading_result);
        ImageView loadingOkBg = (ImageView) view.findViewById(R.id.iv_icon_status);
        TextView hint = (TextView) view.findViewById(R.id.tv_laoding_hint);
        // isSuccess chooses between the duihao_cp and close_4_cp drawables for the status icon.
        if (isSuccess) {
            loadingOkBg.setImageDrawable(Utils.getDrawable(R.drawable.duihao_cp));
        } else {
            loadingOkBg.setImageDrawable(Utils.getDrawable(R.drawable.close_4_cp));
        }
        hint.setText(msg);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);//显示时间短
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }

    public static void showCustomToast(String msg) {
        // TextUtils.isEmpty covers both null and "", so neither shows anything.
        if (TextUtils.isEmpty(msg)) return;

        View view = Utils.inflate(R.layout.toast_custom_layout);

        TextView tv_toast_hint = (TextView) view.findViewById(R.id.tv_toast_hint);
        tv_toast_hint.setText(msg);

        showCustomToast(view);
    }

    public static void showCustomToast(View view) {
        // Created once; later calls swap the view on the same Toast object and call show again,
        // even if that toast is still displayed.
        if (customToast == null) {
            customToast = new Toast(Utils.getContext());
        }

        customToast.setView(view);
        customToast.setDuration(Toast.LENGTH_SHORT);//显示时间短
        customToast.setGravity(Gravity.CENTER, 0, 0);

        customToast.show();
    }

    public static void showFfmpegFail(String msg) {
        // Uses the same custom-toast path, but with the toast_ffmpeg_fail layout and its
        // tv_fail_hint text; msg is not checked for emptiness here.
        View view = Utils.inflate(R.layout.toast_ffmpeg_fail);

        TextView tv_toast_hint = (TextView) view.findViewById(R.id.tv_fail_hint);
        tv_toast_hint.setText(msg);

        showCustomToast(view);
    }

    /**
     * From here on, the String-only aliases go to showShortToast, the (boolean, String) ones to
     * showSuccessToast, and the (String, int) ones to showShortDirectionToast.
     */
    public static void show(String msg) {
        showShortToast(msg);
    }

    public static void show(String msg, int gravity) {
        showShortDirectionToast(msg, gravity);
    }

    public static void show(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void showShort(String msg) {
        showShortToast(msg);
    }

    public static void showLong(String msg) {
        showLongToast(msg);
    }

    public static void showToast(String msg) {
        showShortToast(msg);
    }

    public static void showToast(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void showText(String msg) {
        showShortToast(msg);
    }

    public static void showTip(String msg) {
        showShortToast(msg);
    }

    public static void showTip(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void showMessage(String msg) {
        showShortToast(msg);
    }

    public static void showMessage(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void showResult(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void showResultToast(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    public static void toast(boolean isSuccess, String msg) {
        showSuccessToast(isSuccess, msg);
    }

    /**
     * Always shows the failure icon.
     */
    public static void showError(String msg) {
        showSuccessToast(false, msg);
    }

    /**
     * Goes to the custom layout toast, so an empty msg shows nothing.
     */
    public static void showWarning(String msg) {
        showCustomToast(msg);
    }

    public static void showWithGravity(String msg, int gravity) {
        showShortDirectionToast(msg, gravity);
    }

    /**
     * Shows the given layout as the custom toast, with msg in its first TextView.
     */
    public static void showCustomToast(android.content.Context context, String msg, int layoutId) {
        // The layout is inflated with the caller's context and no parent, whereas the toast itself
        // was made from Utils.getContext() when first created.
        View view = android.view.LayoutInflater.from(context).inflate(layoutId, null);
        TextView textView = firstTextView(view);
        // If the layout holds no TextView, the view is shown as inflated, without the message.
        if (textView != null) {
            textView.setText(msg);
        }
        showCustomToast(view);
    }

    public static void showCustom(android.content.Context context, String msg, int layoutId) {
        showCustomToast(context, msg, layoutId);
    }

    public static void showWithLayout(android.content.Context context, String msg, int layoutId) {
        showCustomToast(context, msg, layoutId);
    }

    public static void showWithIcon(android.content.Context context, String msg, int layoutId) {
        showCustomToast(context, msg, layoutId);
    }

    /**
     * Searches depth-first in child order: the root wins if it is a TextView, which includes
     * subclasses such as Button and EditText; otherwise each child subtree is searched fully
     * before the next sibling. A leaf that is not a TextView yields null.
     */
    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
