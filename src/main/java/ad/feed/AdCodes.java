/*
 * Groups the ad type codes, the integers one through five, in a nested interface.
 */
package ad.feed;

/**
 * Ad type codes.
 */
public interface AdCodes {
    interface AdType {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_1 = 1;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
    }
}
