package app.ui.legacy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Value sets of the legacy camera controller.
 */
public class CameraModes {

    /** The orientation setDisplayOrientation stores, in degrees. */
    @IntDef({0, 90, 180, 270})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FocusMode {
    }
}
