/*
 * Exercises AdmobAds under Robolectric: banner placement, interstitial loading and showing, the
 * view counter that shows an ad on every fifth call, and the error-code text. Ad loads and show
 * callbacks are answered by posts to the main looper, so tests call idle() before checking
 * results. AdmobAds keeps its interstitial in a static field and reads switches from MyConstants,
 * and both outlive a test, so restoreSharedState resets them after each one.
 */
package com.galrinia.minecraftskinrender.AdmobAds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.galrinia.minecraftskinrender.MyConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void restoreSharedState() {
        MyConstants.SHOW_BANNER = true;
        MyConstants.SHOW_INTERSTITIAL = true;
        AdmobAds.interstitialAd = null;
    }

    /**
     * Runs the tasks queued on the paused main looper, which is where load answers and open/close
     * callbacks wait until then.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsAddedAndLoadsUnlessSwitchedOff() {
        FrameLayout container = new FrameLayout(activity);
        AdView adView = new AdView(activity);
        AdmobAds.AdmobBanner(adView, container);
        boolean[] loaded = {false};
        // The listener is set after AdmobBanner has already started the load; it still hears the
        // result because the answer is posted and only runs on idle().
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }
        });
        idle();
        assertSame(adView, container.getChildAt(0));
        assertTrue(loaded[0]);

        // With banners switched off, the second call must add nothing, so the child count stays at
        // 1.
        MyConstants.SHOW_BANNER = false;
        AdmobAds.AdmobBanner(new AdView(activity), container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialRequestLoadsUnlessSwitchedOff() {
        MyConstants.SHOW_INTERSTITIAL = false;
        AdmobAds.AdmobInterstitialRequest(activity);
        assertNull(AdmobAds.interstitialAd);

        MyConstants.SHOW_INTERSTITIAL = true;
        AdmobAds.AdmobInterstitialRequest(activity);
        // Loading is asynchronous, so right after the request the ad exists but is not yet loaded.
        assertFalse(AdmobAds.interstitialAd.isLoaded());
        idle();
        assertTrue(AdmobAds.interstitialAd.isLoaded());
    }

    @Test
    public void showInterstitialLoadsWhenNoneIsLoadedAndShowsALoadedOne() {
        AdmobAds.ShowInterstitialAds(activity);
        idle();
        InterstitialAd shown = AdmobAds.interstitialAd;
        assertTrue(shown.isLoaded());

        // Showing a loaded ad clears its flag at once, and after idling the test expects a
        // different interstitial object that is already loaded.
        AdmobAds.ShowInterstitialAds(activity);
        assertFalse(shown.isLoaded());
        idle();
        assertNotSame(shown, AdmobAds.interstitialAd);
        assertTrue(AdmobAds.interstitialAd.isLoaded());
    }

    @Test
    public void viewCounterShowsALoadedAdEveryFifthCall() {
        AdmobAds.AdmobInterstitialRequest(activity);
        idle();
        InterstitialAd loaded = AdmobAds.interstitialAd;
        // Calls one to four only raise the stored count and leave the loaded ad unshown.
        for (int call = 1; call <= 4; call++) {
            AdmobAds.DownViewSkinCounter(activity);
            assertEquals(call, AdmobAds.GetSharedPrefForAdmob(activity));
        }
        assertTrue(loaded.isLoaded());

        // The fifth call resets the count to 0 and shows the ad, so isLoaded is already false
        // before idle().
        AdmobAds.DownViewSkinCounter(activity);
        assertEquals(0, AdmobAds.GetSharedPrefForAdmob(activity));
        assertFalse(loaded.isLoaded());
        idle();
        assertNotSame(loaded, AdmobAds.interstitialAd);
        assertTrue(AdmobAds.interstitialAd.isLoaded());
    }

    @Test
    public void fifthViewWithNoAdLoadedAsksForANewOne() {
        // Each round writes MyConstants.KEY_SKIN through PutSharedPrefForAdmob before counting;
        // with no ad loaded, the test expects every such call to start a new request, so the
        // second ad is a different object.
        AdmobAds.PutSharedPrefForAdmob(activity, MyConstants.KEY_SKIN);
        AdmobAds.DownViewSkinCounter(activity);
        InterstitialAd pending = AdmobAds.interstitialAd;
        assertNotNull(pending);
        AdmobAds.PutSharedPrefForAdmob(activity, MyConstants.KEY_SKIN);
        AdmobAds.DownViewSkinCounter(activity);
        assertNotSame(pending, AdmobAds.interstitialAd);
    }

    @Test
    public void errorCodesZeroToThreeHaveMessagesAndOthersTheirNumber() {
        // Codes 0 to 3 index into this array, so its order must match the codes.
        String[] names = {"INTERNAL_ERROR", "INVALID_REQUEST", "NETWORK_ERROR", "NO_FILL"};
        for (int code = 0; code < names.length; code++) {
            assertTrue(AdmobAds.AdmobErrorCode(code).endsWith("Hata Kodu: " + code + " - ERROR_CODE_" + names[code]));
        }
        // Codes past the known four give only the number, so 4 yields "Hata Kodu: 4".
        assertEquals("Hata Kodu: 4", AdmobAds.AdmobErrorCode(4));
    }
}
