/*
 * Gives the ad code one place to read its IDs, keys and flags, as public static fields with no
 * accessors or locking that callers read and assign directly. AdsActivity reads ironSourceAppKey
 * in onCreate, interstitialAdUnitId on each load and noAds before each interstitial, so a change
 * takes effect at the next such read. Tests that change a field must set it back themselves, as
 * CommandsTest does with noAds.
 */
package org.cocos2dx.cpp;

/**
 * Process-wide mutable settings. Values set at runtime last only until the process ends.
 */
public class AppConfig {

   public static String ba_BasketAdverb = "YOUR_ADMOB_AD_UNIT_ID_1";
   /**
    * Read once, when AdsActivity.onCreate starts IronSource; a later change has no effect on that
    * activity.
    */
   public static String ironSourceAppKey = "YOUR_APP_KEY";

   // prefix of the local notification action
   public static String notificationActionPrefix = "130";

   public static String ba_CairoReturnId = "YOUR_AD_SLOT_ID_1";
   public static String ba_Console = "YOUR_ANALYTICS_APP_ID";
   public static String ba_DaytimeConst = "";
   public static String ba_DoorPaddle = "YOUR_AD_SLOT_ID_2";
   public static String ba_Error = "YOUR_ADMOB_AD_UNIT_ID_2";

   public static boolean ba_Hierarchical = true;

   public static String ba_InIndependentSolving = "YOUR_AD_APP_ID";
   public static String ba_InLibrarySource = "YOUR_AD_SLOT_ID_3";
   public static String ba_Insect = "";
   public static String ba_Introduce = "YOUR_ADMOB_AD_UNIT_ID_3";
   public static String ba_LakeComputer = "YOUR_ADMOB_AD_UNIT_ID_4";
   public static String ba_LowPepper = "";

   public static int ba_Mouthtomouth;

   /**
    * Becomes true only when most_interpreter reads no_ads equal to 10000. Otherwise it keeps its
    * default of false.
    */
   public static boolean noAds;

   public static boolean ba_PersistenceCall_level;

   public static String ba_PersonalImmutable = "";
   public static String ba_PianoRandom = "YOUR_ADMOB_AD_UNIT_ID_5";

   public static int ba_Plan = 2;

   public static boolean ba_PointSlot = true;

   public static String ba_PostfixNeighbourhood = "YOUR_ADMOB_AD_UNIT_ID_6";
   public static String ba_Public = "";
   public static String ba_Restaurant = "";

   public static int ba_Review;

   public static String ba_RvalueBroke = "";

   // number of previous app starts
   public static int startTimes;

   public static String appOpenAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_7";

   public static int ba_Unmarshal = 1;

   public static int ba_Warn;

   /**
    * Holds the same string as ba_Error; loadAdmobAds reads it on every load.
    */
   public static String interstitialAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_2";
}
