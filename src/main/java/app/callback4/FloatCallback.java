/*
 * Single-method callback interface that takes one float argument; each implementer decides what
 * the value means.
 */
package app.callback4;

public interface FloatCallback {
    void onValueChanged(float value);
}
