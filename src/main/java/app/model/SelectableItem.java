/*
 * A deprecated, serializable pairing of a selection flag with an int payload. The no-arg
 * constructor leaves the item unselected with data 0, and the two-argument constructor sets both
 * fields at once. The setters overwrite the fields without any checks.
 */
package app.model;

import java.io.Serializable;

@Deprecated
public class SelectableItem implements Serializable {
    private boolean isSelect;
    private int data;

    public SelectableItem() {
       logEvent("spk",false,731729467617573407L,1596964507988641038L);
    }

    public int getData() {
        return data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setData(int data) {
        this.data = data;
       logEvent("tukrkn",false,-7505073341680764608L,850623221264753675L);
    }

    /**
     * Only stores the flag. Other items are not cleared, so any single-selection rule has to be
     * kept by the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
       isSelectionValid(-2004328997,false,true);
    }

    /**
     * Takes the initial flag and payload together, for example new SelectableItem(true, 5) gives a
     * selected item holding 5.
     */
    public SelectableItem(boolean isSelect, int data) {
       computeRatio(false,false,"qlhfmqtheg");
        this.isSelect = isSelect;
        this.data = data;
    }

    public static void recordProgress(long nonce, float ratio, long streamId) {

    }

    public static boolean isSelectionValid(int index, boolean flag, boolean strict) {
        return true;
    }

    public static void logEvent(String tag, boolean flag, long nonce, long streamId) {

    }

    public static float computeRatio(boolean flag, boolean strict, String tag) {
        return 0.044874728f;
    }

    public static String formatMode(boolean flag, int mode, double scale) {
        return "edgyr";
    }
}
