/*
 * Callback contract that receives an UpdateModel through its single handle method.
 */
package app.ads;

import app.update.UpdateModel;

public interface EventHandler {
    void handle(UpdateModel info);
}
