/*
 * Feeds a 256-pixel grey ramp through the colour map the thermal capture uses. It checks the map's
 * two ends and its middle, and that neighbouring grey levels never differ by more than 16 in any
 * channel.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gpu.filter.ColorMapFilter;

/**
 * The thermal camera's false colours (the map DalteTiaActivity applies to the captured frame, the
 * same bands as the preview shader): dark blue for dark, yellow in the middle, dark red for bright,
 * and no jump between neighbouring grey levels (the banding the first commit's map had at 0.25 and
 * 0.625).
 */
@RunWith(RobolectricTestRunner.class)
public class ThermalColourMapTest {

    @Test
    public void greyLevelsMapToASmoothBlueToRedScale() {
        // One pixel per grey level, 0 to 255, on a single row.
        Bitmap ramp = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 256; x++) {
            ramp.setPixel(x, 0, Color.rgb(x, x, x));
        }
        Bitmap mapped = ColorMapFilter.applyColorMap(ramp);

        // Alpha is forced to opaque before comparing, so only the colour channels decide.
        assertEquals(Color.rgb(0, 0, 128), mapped.getPixel(0, 0) | 0xff000000);
        int middle = mapped.getPixel(128, 0);
        // Yellow is checked within 3 per channel to leave room for rounding at grey 128.
        assertTrue(Integer.toHexString(middle), Color.red(middle) >= 252 && Color.green(middle) >= 252 && Color.blue(middle) <= 3);
        assertEquals(Color.rgb(128, 0, 0), mapped.getPixel(255, 0) | 0xff000000);
        for (int x = 1; x < 256; x++) {
            int a = mapped.getPixel(x - 1, 0);
            int b = mapped.getPixel(x, 0);
            // The channel that changes most between two neighbours counts, so a jump in one
            // channel cannot be hidden by the others staying still.
            int step = Math.max(Math.abs(Color.red(a) - Color.red(b)),
                    Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
            assertTrue("jump of " + step + " at grey " + x, step <= 16);
        }
    }
}
