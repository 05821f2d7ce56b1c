/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** Ad size in dp; e is the 320x50 banner. */
public class g {
    public static final g e = new g(320, 50);
    public final int width, height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
