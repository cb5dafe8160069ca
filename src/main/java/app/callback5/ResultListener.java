/*
 * Callback that receives a ResourceItem when an operation completes.
 */
package app.callback5;

import app.model.resource.ResourceItem;

public interface ResultListener {
    void onComplete(ResourceItem item);
}
