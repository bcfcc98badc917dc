/*
 * Holds one wrongly answered question for review in one of two shapes: either the chosen option
 * with the right option and the full option list, or the user's typed text with the expected text.
 */
package com.prisaro.basetest.models;

import java.util.List;

public class WrongAnswer {

    private QuestionModel question;
    private AnswerModel userAnswer;
    private AnswerModel rightAnswer;
    private List<AnswerModel> answers;

    private String userManualAnswer;
    private String rightManualAnswer;

    public WrongAnswer(QuestionModel question,
                       AnswerModel userAnswer,
                       AnswerModel rightAnswer,
                       List<AnswerModel> answers) {
        this.question = question;
        this.userAnswer = userAnswer;
        this.rightAnswer = rightAnswer;
        this.answers = answers;
    }

    /**
     * In the typed-answer form, the option fields stay null, and isManualAnswer checks for that.
     */
    public WrongAnswer(QuestionModel question, String userManualAnswer, String rightManualAnswer) {
        this.question = question;
        this.userManualAnswer = userManualAnswer;
        this.rightManualAnswer = rightManualAnswer;
    }

    public QuestionModel getQuestion() {
        return question;
    }

    public AnswerModel getUserAnswer() {
        return userAnswer;
    }

    public AnswerModel getRightAnswer() {
        return rightAnswer;
    }

    public String getUserManualAnswer() {
        return userManualAnswer;
    }

    public String getRightManualAnswer() {
        return rightManualAnswer;
    }

    /**
     * The check looks only at whether userAnswer is null, so the option-based constructor given a
     * null userAnswer also reports true, and both text getters then return null.
     */
    public boolean isManualAnswer() {
        return userAnswer == null;
    }

    public List<AnswerModel> getAnswers() {
        return answers;
    }
}
