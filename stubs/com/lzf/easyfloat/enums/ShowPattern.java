// Stand-in for EasyFloat (com.lzf.easyfloat): when a floating window is shown.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Only while the app is in the background. */
    BACKGROUND
}
