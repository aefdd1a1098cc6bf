/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves. There is no ad network:
 * only the members End_Activity calls, and an ad that loads and closes at once.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
