/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads.initialization;

/** Initialization status. */
public class InitializationStatus {}
