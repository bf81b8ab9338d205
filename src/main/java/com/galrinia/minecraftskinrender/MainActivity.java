/*
 * Builds the launcher screen as a bare FrameLayout, attaches a banner AdView to it through
 * AdmobAds and starts an interstitial request as soon as the activity is created.
 */
package com.galrinia.minecraftskinrender;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.galrinia.minecraftskinrender.AdmobAds.AdmobAds;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        setContentView(layout);
        AdmobAds.AdmobBanner(new AdView(this), layout);
        AdmobAds.AdmobInterstitialRequest(this);
    }
}
