/*
 * Holds a question and its answer as a serializable pair of strings with plain getters and
 * setters; both stay null until set.
 */
package app.tool.model;

import java.io.Serializable;

/**
 * 问题回答
 */
public class QuestionItem implements Serializable {

    private String question;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
