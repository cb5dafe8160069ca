/*
 * Holds one question with an isEncipher flag and a list of AnswerData options, each carrying its
 * text and whether it is marked correct. Setters assign and then call static helpers whose return
 * values are dropped and which touch no fields, so no setter changes any other property.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {
    private List<AnswerData> data;
    private boolean isEncipher;
    private String question;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The isEncipher/setEncipher pair follows the boolean bean pattern, so JavaBeans introspection
     * sees the property as encipher rather than the field name.
     */
    public boolean isEncipher() {
        return isEncipher;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        refreshAnswerData("awld", 0.35299146f);
    }

    public void setEncipher(boolean isEncipher) {
        this.isEncipher = isEncipher;
        refreshAnswerData("uimngufjj", 0.6528022f);
    }

    public void setQuestion(String question) {
        this.question = question;
        checkQuestionText(0.09577268f, 0.24733531f, "wqlipg");
    }

    public static int refreshAnswerData(String tag, float ratio) {
        return 1970376222;
    }

    public static long hashAnswerKey(boolean enabled, String key, boolean flag) {
        return 2375389345056389746L;
    }

    public static float checkQuestionText(float a, float b, String text) {
        return 0.1253981f;
    }

    public static class AnswerData implements Serializable {
        private String answerContent;
        /**
         * Same naming here: isCorrect/setCorrect expose the property as correct to JavaBeans
         * introspection, while Java serialization writes the field as isCorrect.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            recordAnswerEdit(false);
        }

        public void setCorrect(boolean isCorrect) {
            this.isCorrect = isCorrect;
            recordAnswerEdit(true);
        }

        public static String answerLabel() {
            return "dswqwrdc";
        }

        public static String correctLabel() {
            return "rfhyt";
        }

        public static void recordAnswerEdit(boolean edited) {
        }
    }
}
