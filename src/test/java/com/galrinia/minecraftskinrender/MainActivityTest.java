/*
 * Starts whichever activity the manifest marks as launcher and checks that it shows a banner and
 * ends setup with a loaded interstitial.
 */
package com.galrinia.minecraftskinrender;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.galrinia.minecraftskinrender.AdmobAds.AdmobAds;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: runs the app's launcher activity in its host, Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void restoreSharedState() {
        AdmobAds.interstitialAd = null;
    }

    @Test
    public void launcherStartsTheBannerAndTheInterstitial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent keeps the test tied to the manifest, and
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the layout passed to setContentView, and that
        // layout's first child is expected to be the banner.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertTrue(AdmobAds.interstitialAd.isLoaded());
    }
}
