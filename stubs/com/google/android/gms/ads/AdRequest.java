// Stand-in for the ads SDK (play-services-ads), which no registry here serves: a request that holds nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            // Each call returns a new empty request, holding none of the keywords or extras the
            // real builder can set.
            return new AdRequest();
        }
    }
}
