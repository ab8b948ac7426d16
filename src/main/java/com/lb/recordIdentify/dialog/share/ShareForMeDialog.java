/*
 * Bottom share sheet whose buttons send a channel code to a ShareOptionListener, with agreement
 * text that holds two tappable phrases. The constructor inflates the binding and wires this dialog
 * as click listener, plus a handler. It then finds each phrase in a string resource and attaches a
 * span object that is given this dialog. Share buttons leave the sheet open; only the close button
 * dismisses it.
 */
package com.lb.recordIdentify.dialog.share;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.databinding.ShareForMeBinding;
import com.lb.recordIdentify.dialog.share.ShareForMeFirstSpan;
import com.lb.recordIdentify.dialog.share.ShareForMeListenerIface;
import com.lb.recordIdentify.dialog.share.ShareForMeSecondSpan;
import com.lb.recordIdentify.dialog.share.ShareForMeBindingHandler;
import com.lb.recordIdentify.config.AppSettings;

public class ShareForMeDialog extends AppDialog implements ShareForMeListenerIface {

    public ShareOptionListener listener;
    public final ShareForMeBinding binding;

    public ShareForMeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_share, null, false);
        this.setContentView(binding.getRoot());
        binding.setListener(this);
        binding.setHandler(new ShareForMeBindingHandler());
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);

        AppSettings.getInstance();

        Resources resource = IApplication.getInstance().getResources();

        final String longString = resource.getString(R.string.share_for_me_string);

        // Both phrases must appear in share_for_me_string; if either is missing, indexOf returns
        // -1 and setSpan throws, so construction fails.
        final String firstHighlight = "3次";
        final String secondHighlight = "6次";

        SpannableString spanString = new SpannableString(longString);

        // indexOf finds the first occurrence, so only that copy of each phrase gets a span.
        int firstExpIdx = longString.indexOf(firstHighlight);
        int secondExpIdx = longString.indexOf(secondHighlight);

        // Each span covers exactly its phrase: if "3次" starts at index 10, the span covers 10 up
        // to 12, exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        spanString.setSpan(new ShareForMeFirstSpan(this), firstExpIdx, firstExpIdx + firstHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ShareForMeSecondSpan(this), secondExpIdx, secondExpIdx + secondHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds after any text the layout already put in this view instead of replacing it.
        binding.agreementText.append(spanString);
        //注意一点要添加这个的话，要不然无法实现点击功能
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setNeverShowAgain(boolean show) {
        // The binding makes its own view model when it is created, so this works on a new dialog.
        binding.getViewModel().getNeverShowAgain().set(show);
    }

    @Override
    public void onWeChatClick(View v) {
        if (listener != null) {
            // Channel codes are WeChat 1, Weibo 2, QQ 3 and more 4; none of these taps closes the
            // dialog.
            listener.onShareOption(1);
        }
    }

    @Override
    public void onWeiboClick(View v) {
        if (listener != null) {
            listener.onShareOption(2);
        }
    }

    @Override
    public void onQqClick(View v) {
        if (listener != null) {
            listener.onShareOption(3);
        }
    }

    @Override
    public void onMoreClick(View v) {
        if (listener != null) {
            listener.onShareOption(4);
        }
    }

    @Override
    public void onCloseClick(View v) {
        dismiss();
    }

    /** VIP users get no free uses for sharing, so the reward text is hidden for them. */
    public void setUserVip(boolean userVip) {
        // GONE also frees the space the text took in the layout, unlike INVISIBLE.
        binding.agreementText.setVisibility(userVip ? View.GONE : View.VISIBLE);
    }

    public void setListener(ShareOptionListener listener) {
        this.listener = listener;
    }

    public interface ShareOptionListener {
        void onShareOption(int type);
    }
}
