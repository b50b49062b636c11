// Stand-in for an ad request; it carries nothing, since no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    /** No ad was available to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
