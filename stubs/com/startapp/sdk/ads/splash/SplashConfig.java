// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. The splash settings return the builder itself.
package com.startapp.sdk.ads.splash;

public class SplashConfig {
    public enum Theme { USER_DEFINED }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        return this;
    }
}
