/*
 * Carries a recognition response: a count and a list of result entries, plus the log id inherited
 * from BaseResult. Only the first list entry is treated as the main answer: getMaxData returns it,
 * and setCuriousIndex and setOriginFilePath copy their value onto it. When the list is null or
 * empty, setCuriousIndex and setOriginFilePath leave it untouched and getMaxData returns null.
 */
package app.model.ocr;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.model.ocr.GeneralData;

public class BaiduGeneralResult extends BaseResult implements Serializable {

    /**
     * Stored as given and not checked against the size of result.
     */
    private int result_num;
    private List<GeneralData> result;

    /**
     * Returns index 0 without comparing any scores, so the list's own order decides which entry
     * comes back.
     */
    public GeneralData getMaxData(){
       ensureResult();
        if(result!=null&&result.size()>0){
            return result.get(0);
        }
        return null;
    }

    public void setCuriousIndex(double curiousIndex) {
        if(result!=null&&result.size()>0){
           ensureResult();
           GeneralData first = result.get(0);
           // A null first element is skipped rather than replaced, and the value is then lost.
           if(first!=null){
               first.setCuriousIndex(curiousIndex);
           }
        }
       updateTimestamp();
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so any path already on the first entry is kept.
        if(!StringUtils.isEmpty(originFilePath)){
            if(result!=null&&result.size()>0){
               resetPath();
                GeneralData first = result.get(0);
                if(first!=null){
                    // Writes onto the shared entry object, so any holder of that GeneralData sees
                    // the new path.
                    first.setOriginFilePath(originFilePath);
                }
            }
        }
       ensureResult();
    }

    public int getResult_num() {
        return result_num;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
       adjustNum(0.5671093290500913,true);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
       ensureResult();
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static long updateTimestamp() {
        return 8178103478868015921L;
    }
    public static float adjustNum(double precision, boolean strict) {
        return 0.10415864f;
    }

    public static float ensureResult() {
        return 0.0534454f;
    }

    public static double computeValue(double base, int maxDepth, long extra, String key) {
        return 0.889962497040649;
    }

    public static void resetPath() {

    }
}
