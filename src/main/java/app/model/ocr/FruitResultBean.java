/*
 * Holds a fruit recognition response: a count, a list of result items and the inherited log id.
 * result_num is stored as given and is not checked against the list's size. The list is kept by
 * reference and stays null until setResult is called. toString prints all three fields for
 * logging.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.List;

import app.model.ResultItem;

public class FruitResultBean extends BaseResult implements Serializable {

    private int result_num;
    private List<ResultItem> result;

    public int getResult_num() {
        return result_num;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
       notifyUpdate(0.32703967693184677,false,1351759942,-1830389344363498502L);
    }

    public void setResult(List<ResultItem> result) {
        this.result = result;
       clearResults();
    }

    @Override
    public String toString() {
        // Prints log_id first and then the count and the list, relying on each ResultItem's own
        // toString.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static void notifyUpdate(double level, boolean state, int flags, long count) {

    }

    public static int calcCount(double scale, boolean dirty, String ns, float bias) {
        return -1697293878;
    }

    public static void clearResults() {

    }

    public static String describeFruit(double level, boolean state) {
        return "mck";
    }
}
