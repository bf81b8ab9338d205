// Stand-in for the Google Mobile Ads SDK, which no registry here serves. With no network, a load
// is answered from the ad unit id alone: a well-formed one loads, any other is an invalid request.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class AdRequest {
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers later on the main thread, as the SDK does, so a listener set after the load hears it. */
    void answer(String adUnitId, Runnable loaded, IntConsumer failed) {
        boolean valid = adUnitId != null && adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}");
        post(() -> {
            if (valid) loaded.run();
            else failed.accept(ERROR_CODE_INVALID_REQUEST);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
