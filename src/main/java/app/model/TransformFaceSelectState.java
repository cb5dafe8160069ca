/*
 * Stores a list of face-selection items together with the index of the current one. The two fields
 * are set separately, and currentPosition is not checked against the list's size. Callers must
 * therefore keep the index in range before using it to index the list.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class TransformFaceSelectState implements Serializable {
    public List<FaceSelectItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private List<FaceSelectItem> transformFaceSelectItemBeanList;
    /**
     * Defaults to 0, which is a valid index only when the list is non-empty.
     */
    private int currentPosition;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<FaceSelectItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }

    public static int computeIndex(double weight, int limit, long streamId) {
        return 121049182;
    }
}
