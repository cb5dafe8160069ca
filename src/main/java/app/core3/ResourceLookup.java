/*
 * Resolves Android resource ids by name and loads icon bitmaps. Every find*Id method delegates to
 * getIdentifier with a resource type string from StringDecoder.decode, and getIdentifier reports
 * failure as 0. resolveIconId and loadCachedBitmap build on findDrawableId and findMipmapId. Both
 * fall back through a chain that ends at the application's own icon. Two further helpers read
 * static fields by reflection from a class named after the package. They return null or 0 instead
 * of throwing.
 */
package app.core3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

import ads.shared.StringDecoder;

/**
 * 提供资源 ID 查找与图标位图加载等通用辅助能力。
 */
public class ResourceLookup {

    public static int findLayoutId(Context ctx, String layoutName) {
        return getIdentifier(ctx, layoutName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findDrawableId(Context ctx, String drawableName) {
        return getIdentifier(ctx, drawableName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findMenuId(Context ctx, String menuName) {
        return getIdentifier(ctx, menuName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findXmlId(Context ctx, String xmlName) {
        return getIdentifier(ctx, xmlName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 0 for a null context, for a thrown exception, or when Resources.getIdentifier finds
     * no match, so 0 is the only failure signal callers can test.
     */
    private static int getIdentifier(Context context, String name, String type){
        try {
            if(context == null){
                isDebug();
                return 0;
            }
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int findAnimId(Context ctx, String animName) {
        return getIdentifier(ctx, animName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findAttrId(Context ctx, String attrName) {
        return getIdentifier(ctx, attrName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tries a drawable and then a mipmap named name, then a decoded default drawable name, then
     * the application icon, stopping at the first non-zero id. An empty name skips the first two
     * steps. With a null context every lookup yields 0, and the package-manager call then throws
     * inside the try, so the result stays 0.
     */
    public static int resolveIconId(Context context, String name) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(name)) {
                isDebug();
                result = findDrawableId(context, name);
                if(result == 0){
                    result = findMipmapId(context, name);
                }
            }
            // 依次回退到默认资源和应用图标
            if (result == 0) {
                result = findDrawableId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isDebug();
            if (result == 0) {
                result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isDebug();
        return result;
    }

    /**
     * 通过反射读取 styleable 数组。
     */
    public static final int[] findStyleableArray(Context ctx, String styleableName) {
        if (ctx == null) {
            return null;
        } else {
            try {
                isDebug();
                // The class name is the package name with a decoded suffix appended; the field is
                // read as a static, hence the null receiver.
                Class clazz = Class.forName(ctx.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = clazz.getDeclaredField(styleableName);
                return (int[]) field.get((Object) null);
            } catch (Throwable e) {
                return null;
            }
        }
    }

    public static int findColorId(Context ctx, String colorName) {
        return getIdentifier(ctx, colorName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Skips the file cache and goes straight to the resource fallback chain.
     */
    public static Bitmap loadBitmap(Context ctx, String pkgName) {
        return loadCachedBitmap(ctx, false, null, null, pkgName);
    }

    public static final int getIntFieldValue(Context ctx, String fieldName) {
        if (ctx == null) {
            return 0;
        } else {
            try {
                isDebug();
                Class clazz = Class.forName(ctx.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = clazz.getDeclaredField(fieldName);
                // A value that is not an Integer, or a null value, throws during the cast or
                // unboxing and is caught below, giving 0.
                return (Integer) field.get((Object) null);
            } catch (Throwable e) {
                isDebug();
                return 0;
            }
        }
    }

    /**
     * Loads the cached file first when useCache is set, and uses the same fallback as
     * resolveIconId only when that yields no bitmap. The file path joins the folder path and the
     * key's hashCode with no separator added: folder "/c/" and a hash of 12345 read "/c/12345", so
     * the folder needs its own trailing separator. A null cacheKey with useCache throws before the
     * fallback, so the method returns null.
     */
    public static Bitmap loadCachedBitmap(Context context, boolean useCache, String iconCacheFolderPath, String cacheKey, String iconName) {
        Bitmap bitmap = null;
        try {
            if(useCache){
                isDebug();
                // BitmapFactory.decodeFile returns null for a missing or undecodable file, which
                // sends control into the resource fallback below.
                bitmap = BitmapFactory.decodeFile(iconCacheFolderPath + cacheKey.hashCode());
            }
            if(bitmap == null){
                isDebug();
                int iconId = 0;
                if (!TextUtils.isEmpty(iconName)) {
                    iconId = findDrawableId(context, iconName);
                    if(iconId == 0){
                        iconId = findMipmapId(context, iconName);
                    }
                }

                if (iconId == 0) {
                    iconId = findDrawableId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isDebug();
                if (iconId == 0) {
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // Decoding is attempted only for a resolved id; decodeResource may still return
                // null, and that null is returned as is.
                if(iconId != 0){
                    isDebug();
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        isDebug();
        return bitmap;
    }

    public static int findMipmapId(Context ctx, String mipmapName) {
        return getIdentifier(ctx, mipmapName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findStyleId(Context ctx, String styleName) {
        return getIdentifier(ctx, styleName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceId(Context ctx, String resourceName) {
        return getIdentifier(ctx, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns false; the calls throughout the class discard its result.
     */
    public static boolean isDebug(){
        return false;
    }
}
