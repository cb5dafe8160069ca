/*
 * Contract for setting one uniform corner radius or four separate corner radii.
 */
package app.roundview;

public interface RadiusTarget {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
