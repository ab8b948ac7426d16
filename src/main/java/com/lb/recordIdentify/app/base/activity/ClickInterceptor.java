package com.lb.recordIdentify.app.base.activity;

import android.view.View;

/**
 * Decides whether a click is consumed before it reaches the view's own listener.
 * Returns true when the click was handled (and must not be passed on).
 */
public interface ClickInterceptor {

    boolean intercept(View.OnClickListener listener, View view);

    /** Click listener that asks its interceptor first, then calls the real listener. */
    class GuardedListener implements View.OnClickListener {
        private final View.OnClickListener real;
        private final ClickInterceptor interceptor;

        public GuardedListener(View.OnClickListener real, ClickInterceptor interceptor) {
            this.real = real;
            this.interceptor = interceptor;
        }

        @Override
        public void onClick(View v) {
            if (interceptor != null && interceptor.intercept(real, v)) {
                return;
            }
            if (real != null) {
                real.onClick(v);
            }
        }
    }

    /** Same wrapping as GuardedListener, used by the launch base activity. */
    class Wrapper extends GuardedListener {
        public Wrapper(View.OnClickListener real, ClickInterceptor interceptor) {
            super(real, interceptor);
        }
    }
}
