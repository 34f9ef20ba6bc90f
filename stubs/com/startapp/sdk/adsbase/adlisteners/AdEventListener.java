// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. The callbacks of an ad load.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
