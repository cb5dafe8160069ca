/*
 * Stand-in of the Alipay SDK (billing and sign-in are not rebuilt): the state its tasks answer with.
 * Out of the box every payment answers "not paid" (6001) and every authorisation "not authorised"
 * (6001); only a test's own call to setPaid / setAuthorised makes them succeed (9000).
 */
package com.alipay.sdk.app;

public final class AlipayStandIn {
    public static final String SUCCESS = "9000";
    public static final String CANCELLED = "6001";

    private static volatile boolean paid;
    private static volatile boolean authorised;

    private AlipayStandIn() {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void setAuthorised(boolean value) {
        authorised = value;
    }

    static boolean isPaid() {
        return paid;
    }

    static boolean isAuthorised() {
        return authorised;
    }
}
