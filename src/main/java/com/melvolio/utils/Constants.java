/*
 * Holds app-wide settings read by the utility classes: prompt thresholds for ratings and ads,
 * font-support flags, the feedback address, the data folder name, the content base URL and the ad
 * unit IDs. The non-final fields can be reassigned at runtime, so every reader sees the latest
 * value.
 */
package com.melvolio.utils;

public class Constants {






    public static final Integer MINIMUM_DAY_UNTIL_PROMPT_FOR_RATING = 7; // Days
    public static final Integer MINIMUM_LAUNCH_UNTIL_PROMPT_FOR_RATING = 20; // times
    public static final Integer IN_ACTIVITY_RATING_INTERVAL = 30;
    public static final Integer IN_ACTIVITY_AD_INTERVAL = 45;
    /**
     * Launch-count threshold for ads, next to the rating threshold above.
     */
    public static final Integer MINIMUM_LAUNCH_UNTIL_PROMPT_FOR_AD = 5;
    /**
     * Both font flags start false and stay so unless reassigned elsewhere.
     */
    public static boolean isBanglaFontSupported = false;
    public static boolean isArabicFontSupported = false;

    public static String feedback_email = "info@devstudio.example";
    /**
     * FileUtils joins this folder name under the storage root to build the app data path.
     */
    public static final String DUATOS_DIRECTORY = "duatos";
    public static String WEBURL = "";
    public static final String DUATOS_STANDARD_URL = "http://cdn.devstudio.example/dua/";

      public static final String BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

}
