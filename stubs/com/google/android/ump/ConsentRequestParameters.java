/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package com.google.android.ump;

/** Request parameters. */
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
