// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. The callbacks of a full-screen ad.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
