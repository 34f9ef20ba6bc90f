// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. The native ad settings return the builder itself.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int number) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
