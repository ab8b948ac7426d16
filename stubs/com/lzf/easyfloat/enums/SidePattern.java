// Stand-in for EasyFloat (com.lzf.easyfloat): which screen edge a floating window sticks to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Sticks to the right edge once it is let go. */
    RESULT_RIGHT
}
