/*
 * An empty class whose package-private constructor limits creation and subclassing to app.facade.
 */
package app.facade;

/**
 * Base part of the AssertionsFacadeKt facade (the part classes of a Kotlin multi-file facade hold
 * its functions; this copy holds none).
 */
public class AdSplashHost {
    AdSplashHost() {
    }
}
