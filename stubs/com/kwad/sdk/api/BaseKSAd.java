/* Stand-in of the Kuaishou ad SDK (com.kwad.sdk.api); not the real SDK: only the types the app uses. */
package com.kwad.sdk.api;

public interface BaseKSAd {
}
