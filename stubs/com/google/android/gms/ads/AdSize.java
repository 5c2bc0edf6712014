package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad sizes: the placeholder banner has no size to keep. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
