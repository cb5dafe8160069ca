/*
 * Holds a text recognition answer: a count of lines and the lines themselves, each a WordSimple
 * wrapping one string. The count is stored on its own and nothing keeps it equal to the list's
 * size. The list stays null until it is set.
 */
package app.model.ocr;

import java.io.Serializable;
import java.util.List;

/**
 * The text recognition result (ocr/v1/general_basic): the count and the recognised lines.
 */
public class WordsResult extends BaseResult {
    private int words_result_num;
    private List<WordSimple> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public static class WordSimple implements Serializable {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
