/*
 * Static helpers around the Google Mobile Ads SDK. AdmobBanner attaches a banner to a given
 * FrameLayout and loads it. AdmobInterstitialRequest builds one shared InterstitialAd and loads
 * it, and its listener requests a fresh ad after the ad is closed or clicked. DownViewSkinCounter
 * keeps a count in a private SharedPreferences file. Once the count reaches MyConstants.KEY_SKIN,
 * it clears the count and either shows the loaded interstitial or requests one. Both ad paths
 * depend on the MyConstants flags, and load failures are logged through AdmobErrorCode.
 */
package com.galrinia.minecraftskinrender.AdmobAds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.galrinia.minecraftskinrender.MyConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

    /**
     * KEY_INT is the key that stores the view counter in the sharedAdmob preferences file; it is
     * the only key this class reads or writes.
     */
    public static final String KEY_INT = "KEY_ADMOB", KEY_RATE = "KEY_RATE", KEY_RATE_CTRL = "KEY_RATE_CTRL";

    /**
     * The one shared interstitial, replaced on every AdmobInterstitialRequest call; it is null
     * until the first request made with SHOW_INTERSTITIAL on.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Holds the counter value that DownViewSkinCounter reads and increments before storing it
     * back.
     */
    public static int i;

    /**
     * Adds adView to frameLayout and loads a smart banner with the configured unit id; when
     * SHOW_BANNER is false nothing happens and the view is never attached.
     */
    public static void AdmobBanner(AdView adView, FrameLayout frameLayout) {
        if (MyConstants.SHOW_BANNER) {
            // The unit id and size are set before loadAd, which needs both.
            adView.setAdUnitId(MyConstants.BANNER_ID);
            adView.setAdSize(AdSize.SMART_BANNER);
            frameLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The listener is attached after loadAd is called; only a load failure goes beyond the
            // default behaviour, by logging the mapped error code.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("BANNER_FAIL_ADMOB", AdmobErrorCode(i));
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    /**
     * Creates a new InterstitialAd bound to activity and starts loading it, replacing whatever
     * interstitialAd held; the whole call is skipped when SHOW_INTERSTITIAL is false.
     */
    public static void AdmobInterstitialRequest(Activity activity) {
        if (MyConstants.SHOW_INTERSTITIAL) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(MyConstants.INTERSTITIAL_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    // Requests the next interstitial as soon as this one closes, so later show
                    // attempts can find a loaded ad.
                    AdmobInterstitialRequest(activity);
                    super.onAdClosed();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("INTERSTITIAL_FAIL_ADMOB", AdmobErrorCode(i));
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdClicked() {
                    // A click also starts a fresh request, which replaces the shared
                    // interstitialAd reference.
                    AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    /**
     * Writes the count synchronously with commit into a private file named from the package name
     * plus sharedAdmob.xml; the getter and the clear method use the same name.
     */
    public static void PutSharedPrefForAdmob(Activity activity, int count) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_INT, count);
        editor.commit();
    }

    public static int GetSharedPrefForAdmob(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE);
        // Returns 0 when no count has been stored yet or after a clear.
        return preferences.getInt(KEY_INT, 0);
    }

    public static void ClearSharedPrefForAdmob(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        // Clearing removes every key in this file, so the next read returns 0.
        editor.clear();
        editor.commit();
    }

    /**
     * Counts views and triggers an interstitial on every fifth call when KEY_SKIN is 4. Calls 1 to
     * 4 raise the stored count from 0 to 4. Call 5 sees 4 >= 4, resets the count to 0, and shows
     * the ad if it is loaded; otherwise it only requests one, so that view passes without an ad.
     */
    public static void DownViewSkinCounter(Activity activity) {

        if (GetSharedPrefForAdmob(activity) >= MyConstants.KEY_SKIN) {
            ClearSharedPrefForAdmob(activity);
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                if (MyConstants.SHOW_INTERSTITIAL) {
                    AdmobInterstitialRequest(activity);
                }
            }


        } else {
            i = GetSharedPrefForAdmob(activity);
            i++;
            PutSharedPrefForAdmob(activity, i);
        }
    }

    /**
     * Shows the shared interstitial at once if it is loaded, otherwise starts a load for a later
     * call; the view counter is never read or changed here.
     */
    public static void ShowInterstitialAds(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            AdmobInterstitialRequest(activity);
        }
    }

    /**
     * Maps AdMob load error codes 0–3 to readable log messages; any other code returns just its number.
     */
    public static String AdmobErrorCode(int i) {
        switch (i) {
            case 0:
                return "Reklam birimleriniz yeni olduğu için reklam gösterilemiyor. \n Hata Kodu: 0 - ERROR_CODE_INTERNAL_ERROR";
            case 1:
                return "Reklam birimlerinizi hatalı girdiniz için reklam gösterilemiyor. \n Hata Kodu: 1 - ERROR_CODE_INVALID_REQUEST";
            case 2:
                return "Ağ bağlantısı olmadığı için reklam gösterilemiyor. \n Hata Kodu: 2 - ERROR_CODE_NETWORK_ERROR";
            case 3:
                return "Admob şuanda size reklam veremiyor. \n Hata Kodu: 3 - ERROR_CODE_NO_FILL";
        }
        return "Hata Kodu: " + i;
    }
}
