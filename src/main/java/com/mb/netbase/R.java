package com.mb.netbase;

public final class R {
    private R() {
    }
}
