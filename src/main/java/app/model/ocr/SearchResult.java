/*
 * Serializable result carrying a count and a list of ResultItem entries on top of BaseResult. The
 * two setters are independent, so result_num is not derived from the list and can differ from its
 * size.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.List;

import app.model.ResultItem;

public class SearchResult extends BaseResult implements Serializable {

    private int result_num;
    private List<ResultItem> result;

    public List<ResultItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<ResultItem> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        refreshCount(false);
    }

    public static void logCount(long count) {

    }

    public static int refreshCount(boolean flag) {
        return 978456589;
    }

    public static long computeHits(boolean flag, float ratio, boolean enabled, long seed) {
        return 3976185265566795801L;
    }

}
