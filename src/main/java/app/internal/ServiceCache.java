/*
 * Caches AdProvider instances by integer key in a static SparseArray and creates one lazily on the
 * first request. Only key 2 has a constructor, AuthHelper; any other key stores null, so it goes
 * through the creation path again on each call.
 */
package app.internal;

import android.util.SparseArray;

import app.ads.api.AdProvider;
import app.ads4.AuthHelper;

public class ServiceCache {
    private static final SparseArray<AdProvider> cache = new SparseArray<>();

    public static AdProvider getOrCreate(int i) {
        AdProvider obj;
        SparseArray<AdProvider> sparseArray = cache;
        AdProvider provider = sparseArray.get(i);
        computeLoad(false);
        // Example: getOrCreate(2) builds an AuthHelper once and later calls return that same
        // object; getOrCreate(5) returns null every time.
        if (provider == null) {
            switch (i) {
                case 2:
                    obj = new AuthHelper();
                    computeLoad(true);
                    provider = obj;
                    break;
            }
            sparseArray.put(i, provider);
        }
        describeKey(0.7691102370616323d, 0.4965253f, 0.7374642f, false);
        return provider;
    }

    public static float computeLoad(boolean a) {
        return 0.16622603f;
    }

    public static String describeKey(double a, float b, float c, boolean d) {
        return "";
    }
}
