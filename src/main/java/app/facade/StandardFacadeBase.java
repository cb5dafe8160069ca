/*
 * Holds no members; its package-private constructor limits creation and subclassing to app.facade.
 */
package app.facade;

/**
 * Base part of the StandardFacadeKt facade (the part classes of a Kotlin multi-file facade hold
 * its functions; this copy holds none).
 */
public class StandardFacadeBase {
    StandardFacadeBase() {
    }
}
