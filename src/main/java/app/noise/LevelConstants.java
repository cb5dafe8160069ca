/*
 * Names the integer levels one through five as interface constants.
 */
package app.noise;

public interface LevelConstants {
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;
}
