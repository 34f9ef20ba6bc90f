// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. The targeting setters return the builder itself.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public enum Gender { FEMALE }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }

    public SDKAdPreferences setAge(int age) {
        return this;
    }
}
