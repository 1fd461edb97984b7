package com.sytetor.wallpaper.summer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
