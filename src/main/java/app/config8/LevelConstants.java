/*
 * Three int level constants, numbered one to three, shared through the interface.
 */
package app.config8;

public interface LevelConstants {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
}
