/*
 * Immersive controller that detects a notch by looking up a string resource whose name, type and
 * package come from StringDecoder.decode, counting the device as notched when the resource exists
 * and is non-empty. When notched, both immersive entry points look up a public int field on the
 * window's LayoutParams by reflection, set it to 1 and reapply the params; enterImmersive then
 * also shows the status bar view. getScreenWidth returns the status bar height for notched devices
 * and 0 otherwise, and enterImmersiveDefault delegates to enterImmersive.
 */
package app.window2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import ads.shared.StringDecoder;
import app.statusbar.StatusBarHelper;
import app.window.BaseImmersiveController;
import app.window.ImmersiveListener;

public class ReflectNotch extends BaseImmersiveController {
    @Override
    public void enterImmersive(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersive(activity, immersiveListener);
        if (hasNavigationBar(activity.getWindow())) {
            Window window = activity.getWindow();
            placeholderDoubleFour(-843900388, -1344090377);
            WindowManager.LayoutParams attributes = window.getAttributes();

            try {
                // getField finds public fields only, including inherited ones; a missing field
                // throws NoSuchFieldException, which the catch below prints, leaving the params
                // unchanged.
                Class<?> attributesClass = attributes.getClass();
                String fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Field field = attributesClass.getField(fieldName);
                field.setAccessible(true);
                placeholderDoubleThree();
                field.setInt(attributes, 1);
                // Writing the field only changes the params object; passing it back through
                // setAttributes makes the window apply it.
                window.setAttributes(attributes);
                // only reached when the field was set successfully
                placeholderDoubleFour(-1502184022, 1005815843);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the try block, so the status bar view is shown even when the reflective
            // write failed.
            StatusBarHelper.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void enterImmersiveWithBar(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersiveWithBar(activity, immersiveListener);
        // Unlike enterImmersive, this path never shows the status bar view.
        if (hasNavigationBar(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();

            try {
                Class<?> attributesClass = attributes.getClass();
                String fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Field field = attributesClass.getField(fieldName);
                placeholderIntTwo();
                field.setAccessible(true);
                field.setInt(attributes, 1);
                placeholderDoubleTwo(false, -280173987, 1119455773656112065L, 0.5468296839436775);
                window.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        placeholderDoubleFour(-1909065335, -1478276714);
    }

    @Override
    public boolean hasNavigationBar(Window window) {
        boolean hasNotch = false;
        if (window == null) {
            placeholderIntTwo();
            return false;
        }

        try {
            placeholderDoubleTwo(true, -944747725, -332658530039979175L, 0.20038564784526192);
            Context context = window.getContext();
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = null;
            // getIdentifier returns 0 when no matching resource exists, so only a positive id is
            // read.
            if (identifier > 0) {
                value = resources.getString(identifier);
            }

            // A missing resource and an empty string both leave hasNotch false.
            if (value != null && !TextUtils.isEmpty(value)) {
                hasNotch = true;
            }
        } catch (Exception e) {
            // Any lookup failure, such as Resources.NotFoundException, counts as no notch, because
            // hasNotch is only set after the read succeeds.
            return hasNotch;
        }

        getResourceLong("", 0.110839546F);
        return hasNotch;
    }

    @Override
    public int getScreenWidth(Window window) {
        if (!hasNavigationBar(window)) {
            return 0;
        }
        getResourceLong("maspfigga", 0.38936806F);
        Context context = window.getContext();
        // The status bar height is returned as the notch height; no cutout is measured.
        return StatusBarHelper.getStatusBarHeight(context);
    }

    @Override
    public void enterImmersiveDefault(Activity activity, ImmersiveListener immersiveListener) {
        enterImmersive(activity, immersiveListener);
        getResourceLong("", 0.69192874F);
    }

    /**
     * These static helpers return fixed values and ignore their arguments, and every call site in
     * this class discards the result.
     */
    public static long getResourceLong(String text, float floatValue) {
        return -1623675300078386454L;
    }

    public static double placeholderDoubleTwo(boolean flag, int intValue, long longValue, double doubleValue) {
        return 0.19674800073012677;
    }

    public static double placeholderDoubleThree() {
        return 0.8000884395571298;
    }

    public static int placeholderIntTwo() {
        return -1138699096;
    }

    public static double placeholderDoubleFour(int first, int second) {
        return 0.17164988003679305;
    }
}
