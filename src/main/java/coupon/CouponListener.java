/*
 * Receives each formatted remaining-time string that CouponTimer produces on every animation
 * frame.
 */
package coupon;

public interface CouponListener {
    void onChanged(String time);
}
