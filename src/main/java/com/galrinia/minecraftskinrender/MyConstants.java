/*
 * Static settings read across the app: ad toggles, the interstitial threshold, ad unit ids, tag
 * strings and contact values.
 */
package com.galrinia.minecraftskinrender;

public class MyConstants {

    /**
     * These flags are non-final, so they can be switched at runtime; AdmobAds checks them before
     * each banner load and each interstitial request.
     */
    public static Boolean SHOW_BANNER = true, SHOW_INTERSTITIAL = true;

    /**
     * KEY_SKIN is the stored-count threshold used by AdmobAds.DownViewSkinCounter.
     */
    public static final int TOTAL_SKIN = 32, KEY_SKIN = 4;

    public static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000",
            INTERSTITIAL_ID = "ca-app-pub-0000000000000000/1111111111";

    public static final String TAG_RENDER = "b";

    public static String TAG_NAME = "a";

    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=Example+Developer&hl=en";

    public static final String PRIVACY_POLICY = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";

    public static final String MAIL = "contact@mail.example";

}
