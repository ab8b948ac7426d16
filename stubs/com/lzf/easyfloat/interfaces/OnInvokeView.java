// Stand-in for EasyFloat (com.lzf.easyfloat): hands the inflated floating view to the caller.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
