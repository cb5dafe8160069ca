/*
 * Names the four limbs as string constants and declares a source-only annotation, with static
 * helpers that return fixed integers or do nothing whatever the input.
 */
package common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {
    /**
     * Source retention keeps this annotation out of the class files, so reflection cannot see it
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetention {
    }
    public static final String leftFootName = "LEFT_FOOT";
    public static final String rightFootName = "RIGHT_FOOT";
    public static final String rightHandName = "RIGHT_HAND";
    public static final String leftHandName = "LEFT_HAND";

    public static int hashInt(int i, float f) {
        return 1345349644;
    }

    public static int hashDouble(double d, float f) {
        return -663745423;
    }

    public static void resetPose(float f, float f2, String str, double d) {
    }
}
