package com.sollevia.tv5.alf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tv5monde.apprendre";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "apprendreHotfixProdBackendProd";
  public static final String FLAVOR_backend = "backendProd";
  public static final String FLAVOR_default = "apprendreHotfixProd";
  public static final int VERSION_CODE = 185800;
  public static final String VERSION_NAME = "6.6";
  public static final String apiUrl = "https://backend.example/YOUR_API_PATH_KEY/api/";
  public static final boolean enableLifecycleInspector = false;
  public static final boolean enableLogging = false;
  public static final boolean enableExerciseTesterActivity = false;
  public static final String VENDOR_GA = "c:googleana-G3mMR3TH";
  public static final String VENDOR_AIRSHIP = "c:airship-DjJ6mLCj";
  public static final String VENDOR_FACEBOOK = "facebook";
  public static final String VENDOR_ATI = "c:atinterne-cWQKHeJZ";
  public static final boolean showDebugInformation = false;
  public static final boolean overrideDownloadableParam = false;
  public static final String atInternetSiteId = "YOUR_AT_INTERNET_SITE_ID";
  public static final boolean atiDebuggable = false;
}
