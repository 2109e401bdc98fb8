// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), which the registry does
// not serve: a request for an ad, with nothing in it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
