// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none: a listener is told at once that no ad was displayed.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public static void showAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }

    public void onBackPressed() {
    }
}
