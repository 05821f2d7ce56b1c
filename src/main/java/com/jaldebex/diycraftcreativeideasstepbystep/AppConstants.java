/*
 * Holds app-wide settings as public static mutable fields: contact and privacy links, the ad unit
 * identifiers read by the ad loaders, and the name and path of the bundled database file.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

public class AppConstants {
    public static String contactEmail = "contact@mail.example";
    public static String privacyPolicyUrl = "https://blog.example/privacy-policy.html";
    public static String publisherId = "pub:sampledev";
    public static Boolean adsEnabled = false;
    public static String httpsPrefix = "https://";
    public static String adMobAppId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_SECOND_AD_UNIT_ID";
    public static String rewardedAdUnitId = "YOUR_THIRD_AD_UNIT_ID";
    public static String interstitialAdUnitId =  "YOUR_FOURTH_AD_UNIT_ID";
    public static String appOpenAdUnitId =  "YOUR_APP_OPEN_AD_UNIT_ID";

    public static String databaseFileName = "db.json";
    /**
     * Built once from databaseFileName when the class initializes, giving "/db.json"; assigning
     * databaseFileName later does not change it.
     */
    public static String databaseFilePath = "/" + databaseFileName;
}
