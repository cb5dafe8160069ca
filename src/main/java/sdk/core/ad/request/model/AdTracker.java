package sdk.core.ad.request.model;

/**
 * The tracking part of an ad request (ads2.AdRequest.getRequest, app.ads3.RequestConfig.getTracker).
 * The callers hand it on and read no member of it.
 */
public class AdTracker {
}
