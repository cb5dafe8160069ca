/*
 * Two short constants; interface fields are implicitly public, static and final.
 */
package app.values2;

public interface ShortLevels {

    short SHORT_TWO = 2;
    short SHORT_ONE = 1;

}
