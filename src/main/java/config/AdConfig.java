/*
 * Holds the app's ad and reward settings as public static fields, so every screen reads one shared
 * copy and any code can overwrite a value at runtime with no locking.
 */
package config;

/**
 * The app's settings: which ad network runs, its ids and flags, and the coin balance. AdMob is the
 * only network whose branches call anything.
 */
public final class AdConfig {
    /**
     * Network names and flags are strings rather than enums or booleans, so callers must compare
     * them with equals, for example against "ADMOB" or "1", not with ==.
     */
    public static String adNetwork = "ADMOB";
    public static String rewardNetwork = "ADMOB";
    public static String permissionFlag = "1";
    /** "1" loads the primary banner, anything else the fallback. */
    public static String bannerFlag = "1";
    public static String primaryAdStatus = "1";
    public static String testMode = "0";
    /**
     * The coin balance lives only in this field and starts at 0 whenever the class is loaded
     * afresh.
     */
    public static int coins = 0;

    /**
     * Each id and key is read by its field name, so a change must go to the exact field its reader
     * uses; fields with similar names are separate and share no value.
     */
    public static String appId = "app-id";
    public static String adId = "ad-id";
    public static String bannerId = "banner-id";
    public static String bannerAdmobId = "banner-admob-id";
    public static String bannerAdId = "banner-ad-id";
    public static String primaryBannerId = "primary-banner-id";
    public static String backupBannerId = "backup-banner-id";
    public static String interstitialId = "interstitial-id";
    public static String rewardedId = "rewarded-id";
    public static String rewardId = "reward-id";
    public static String rewardAdUnitId = "reward-ad-unit-id";
    public static String nativeId = "native-id";
    public static String openAdId = "open-ad-id";
    public static String appOpenId = "app-open-id";
    public static String adUnitId = "ad-unit-id";
    public static String placement = "placement";

    public static String appKey = "app-key";
    public static String bannerKey = "banner-key";
    public static String interstitialKey = "interstitial-key";
    public static String rewardKey = "reward-key";
    public static String nativeKey = "native-key";
    public static String bannerExtraFirst = "banner-extra-1";
    public static String bannerExtraSecond = "banner-extra-2";
    public static String bannerExtraThird = "banner-extra-3";
    public static String bannerExtraFourth = "banner-extra-4";
    public static String bannerExtraFifth = "banner-extra-5";
}
