// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none: every load fails at once and the list of ads stays empty.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<NativeAdDetails>();
    }
}
