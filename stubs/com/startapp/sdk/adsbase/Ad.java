// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and
// answers that there is none. Ad is what its listeners are handed.
package com.startapp.sdk.adsbase;

public class Ad {
}
