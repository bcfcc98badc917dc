/*
 * Builds, once at construction, the list of questions the user got wrong, for review. Choice
 * answers are paired with the question's full answer list and its right answer. Typed answers are
 * paired with the question's comment, which TestPassInteractor compares typed answers against.
 */
package com.prisaro.basetest.domain.interactor;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.WrongAnswer;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TestErrorsInteractor {

    private final List<WrongAnswer> wrongAnswers;
    protected UserAnswersRepository userAnswersRepository;
    protected MainRepository mainRepository;

    @Inject
    public TestErrorsInteractor(UserAnswersRepository userAnswersRepository, MainRepository mainRepository) {
        this.userAnswersRepository = userAnswersRepository;
        this.mainRepository = mainRepository;
        wrongAnswers = new ArrayList<>();
        // Choice mistakes are added first, in the order the returned map iterates, followed by
        // typed mistakes.
        for (Map.Entry<QuestionModel, AnswerModel> entry : userAnswersRepository.getUserWrongAnswers().entrySet()) {
            QuestionModel question = entry.getKey();
            AnswerModel wrongAnswer = entry.getValue();

            List<AnswerModel> answers = mainRepository.getAnswersByQuestionId(question.getId());

            // The first answer that gives points is the right one
            AnswerModel rightAnswer = null;
            // If no answer has non-zero points, WrongAnswer receives a null right answer.
            for (AnswerModel answer : answers) {
                if (answer.getPoints() != 0) {
                    rightAnswer = answer;
                    break;
                }
            }
            wrongAnswers.add(new WrongAnswer(question, wrongAnswer, rightAnswer, answers));
        }

        for (Map.Entry<QuestionModel, String> entry : userAnswersRepository.getUserWrongManualAnswers().entrySet()) {
            QuestionModel question = entry.getKey();
            String wrongAnswer = entry.getValue();

            // The question's comment is passed as the expected text for the typed answer.
            wrongAnswers.add(new WrongAnswer(question, wrongAnswer, question.getComment()));
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes show up in later calls.
     */
    public List<WrongAnswer> getWrongAnswers() {
        return wrongAnswers;
    }
}
