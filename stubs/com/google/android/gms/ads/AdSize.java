// Stand-in for the ads SDK (play-services-ads), which no registry here serves: a size with no value.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike the library's SMART_BANNER constant.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
