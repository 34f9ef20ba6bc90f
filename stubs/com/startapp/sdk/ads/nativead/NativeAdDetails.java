// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. One loaded native ad; the stand-in never makes one.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    float getRating();

    Bitmap getImageBitmap();

    void registerViewForInteraction(View view);
}
