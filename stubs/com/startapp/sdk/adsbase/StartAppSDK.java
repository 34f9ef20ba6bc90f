// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. init keeps nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, SDKAdPreferences preferences) {
    }
}
