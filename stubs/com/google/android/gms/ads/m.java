/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** Full-screen content callback: a() dismissed, d() shown, b(error) failed to show. */
public abstract class m {
    public void a() {}

    public void d() {}

    public void b(a_2 adError) {}
}
