/*
 * Holds a recognition response made of a count and a list of entries that each wrap one recognized
 * string, plus the inherited log id. The count and the list are set separately, so nothing keeps
 * words_result_num equal to the list's size. Code that iterates should use the list itself and
 * check it for null.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseResult implements Serializable {

    /**
     * Taken as delivered, so it may differ from words_result.size().
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
       logWordCount("buigjax");
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * One recognized string. words stays null until setWords is called.
     */
    public static class WordSimple implements Serializable {
        private String words;

        public void setWords(String words) {
            this.words = words;
           describeWord();
        }

        public String getWords() {
            return words;
        }

        @Override
        public String toString() {
            // Wraps the text in single quotes, so an empty string and null stay distinguishable in
            // logs.
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public static boolean checkFlag() {
            return false;
        }

        public static String describeWord() {
            return "mmtwnq";
        }

        public static double defaultWeight() {
            return 0.7807159581773552;
        }

        public static long computeScale(float ratioX, float ratioY, double offset, boolean unique) {
            return 8446147344589855892L;
        }
    }

    public static int logWordCount(String source) {
        return 1778220656;
    }
}
