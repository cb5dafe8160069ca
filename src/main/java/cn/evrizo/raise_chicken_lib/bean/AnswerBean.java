/*
 * Models a question set in three layers: AnswerBean wraps one AnswerListBean, which wraps a list
 * of ListBean entries, each holding a question, its candidate answers and an integer answer code.
 * The nested classes are static, so each layer can be built on its own and then attached by its
 * setter. Setters keep the references they are given without copying, and the helpers they call
 * touch no fields, so the assignment is each setter's only effect.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {
    /**
     * Null until setAnswerList is called; code that walks down to the entries has to check each
     * layer for null.
     */
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        updateAnswerFlags(0.8669797765820305d, 0.3810384476015659d, false, -602490048);
    }

    public static void logAnswerTiming(long startTime, long endTime) {
    }

    public static String pickAnswerTag(int index, double ratio, int count) {
        return "ywqn";
    }

    public static void updateAnswerFlags(double rate, double bias, boolean enabled, int count) {
    }

    public static class AnswerListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            answerListLabel();
        }

        public static float scoreAnswerList(boolean enabled, int count, boolean flag) {
            return 0.6406405f;
        }

        public static String answerListLabel() {
            return "fuqnm";
        }

        public static float answerListRatio(double ratio, long seed) {
            return 0.41105455f;
        }

        /**
         * A different type from MissionBean.CheckinBean.ListBean and from the nested answer type
         * inside IndexDataBean, so references must name it by its full nesting.
         */
        public static class ListBean implements Serializable {
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                markAnswerCodeChanged(0.7599706423061413d);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
            }

            public void setQuestion(String question) {
                this.question = question;
                isAnswerSet();
            }

            public static boolean isAnswerSet() {
                return true;
            }

            public static long markAnswerCodeChanged(double ratio) {
                return 4983842894280412865L;
            }
        }
    }
}
