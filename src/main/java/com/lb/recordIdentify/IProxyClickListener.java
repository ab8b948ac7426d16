/*
 * Interface for a proxy that can intercept clicks, plus a wrapper listener that consults the proxy
 * before the listener it wraps.
 */
package com.lb.recordIdentify;

import android.view.View;

public interface IProxyClickListener {
    boolean onProxyClick(final WrapClickListener wRawListener, View view);

    class WrapClickListener implements View.OnClickListener {

        View.OnClickListener mBaseListener;
        IProxyClickListener mProxyListener;

        public WrapClickListener(View.OnClickListener baseListener, IProxyClickListener proxyListener) {
            this.mBaseListener = baseListener;
            this.mProxyListener = proxyListener;
        }

        @Override
        public void onClick(View v) {
            // A proxy returning true consumes the click; a null proxy or a false result passes the
            // click to the base listener, if there is one.
            if (mProxyListener != null && mProxyListener.onProxyClick(this, v)) {
                return;
            }
            if (mBaseListener != null) {
                mBaseListener.onClick(v);
            }
        }
    }
}
