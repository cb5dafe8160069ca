/*
 * Contract for applying a corner radius and reacting to a view's layout bounds.
 */
package app.view2;

public interface RoundedCornerDelegate {

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
