/*
 * Checks the domain rules beneath the result and errors screens by building the interactors
 * directly. Answers go into UserAnswersRepository over an in-memory source, or straight into the
 * SharedPreferences source, and test data comes from the MainRepository of the application's
 * Toothpick scope. TestResultInteractor has its result and the stored errors ready right after
 * construction.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisaro.basetest.data.mock.MockAnswer;
import com.prisaro.basetest.data.mock.MockQuestion;
import com.prisaro.basetest.data.preference.user_answers.UserAnswerInMemoryDataSource;
import com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource;
import com.prisaro.basetest.domain.interactor.TestErrorsInteractor;
import com.prisaro.basetest.domain.interactor.TestResultInteractor;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.WrongAnswer;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import toothpick.Scope;
import toothpick.Toothpick;

/** The rules under the result and the errors review: result ranges, stored errors, the review items, kept answers. */
@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {

    /**
     * main comes from the same scope the app uses, so errors that the interactor stores are read
     * back from it.
     */
    private final Scope scope = Toothpick.openScope(RuntimeEnvironment.getApplication());
    private final MainRepository main = scope.getInstance(MainRepository.class);

    @Test
    public void resultIsPickedByPointsRangeAndErrorsAreStoredOnTheTest() {
        // Result ids by points for test 1: 0 gives result 1, 1 and 2 give result 2, and 3 gives
        // result 3.
        long[] expected = {1, 2, 2, 3};
        for (int points = 0; points <= 3; points++) {
            // A fresh repository each round keeps points and errors from carrying over.
            UserAnswersRepository answers = new UserAnswersRepository(new UserAnswerInMemoryDataSource());
            answers.setTestId(1L);
            answers.setPoints(points);
            answers.setErrors(3 - points);
            TestResultInteractor interactor = new TestResultInteractor(answers, main,
                    scope.getInstance(PreferenceRepository.class));
            assertEquals((Long) expected[points], interactor.result.get().getId());
            // No save call is made, so building the interactor alone must store the error count on
            // test 1.
            assertEquals(3 - points, (int) main.getTestById(1).getErrors());
        }
    }

    @Test
    public void reviewMarksTheScoringAnswerAsRightAndListsTypedAnswersAfterChoices() {
        UserAnswersRepository answers = new UserAnswersRepository(new UserAnswerInMemoryDataSource());
        QuestionModel typed = main.getQuestionById(6);
        answers.addWrongManualAnswer(typed, "синий");
        QuestionModel chosen = main.getQuestionById(3);
        // Answer index 2 of question 3 is chosen wrongly, after the typed question was added.
        answers.addWrongAnswer(chosen, main.getAnswersByQuestionId(3).get(2));

        List<WrongAnswer> items = new TestErrorsInteractor(answers, main).getWrongAnswers();
        // Choice items come first even though the typed one was added first; the scoring answer of
        // question 3 is id 7 and the chosen one is id 8.
        assertEquals(2, items.size());
        assertFalse(items.get(0).isManualAnswer());
        assertEquals((Long) 7L, items.get(0).getRightAnswer().getId());
        assertEquals((Long) 8L, items.get(0).getUserAnswer().getId());
        assertEquals(3, items.get(0).getAnswers().size());
        assertTrue(items.get(1).isManualAnswer());
        assertEquals("синий", items.get(1).getUserManualAnswer());
        assertEquals("красный", items.get(1).getRightManualAnswer());
    }

    @Test
    public void sharedPreferenceAnswersAreReloadedByANewDataSource() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("answers", Context.MODE_PRIVATE);
        UserAnswerSharedPreferenceDataSource saved = new UserAnswerSharedPreferenceDataSource(preferences);
        QuestionModel question = new MockQuestion(9L, 2, "q", "right", 0, 4L);
        AnswerModel answer = new MockAnswer(20L, 9L, 1, "a", 0);
        saved.addAnswer(question, answer); // no test id stored yet
        saved.setTestId(4L);
        saved.setTimeExpired(true);
        saved.addWrongAnswer(question, answer);
        saved.addWrongManualAnswer(question, "typed");
        saved.setErrors(2);
        saved.setPoints(1);

        // A second source on the same preferences file must rebuild every value; the question key
        // is a new object, so it is reached through keySet and checked by content.
        UserAnswerSharedPreferenceDataSource reloaded = new UserAnswerSharedPreferenceDataSource(preferences);
        assertEquals(4L, reloaded.getTestId());
        assertEquals(2, reloaded.getErrors());
        assertEquals(1, reloaded.getPoints());
        assertTrue(reloaded.isTimeExpired());
        QuestionModel key = reloaded.getUserWrongAnswers().keySet().iterator().next();
        assertEquals("q", key.getContent());
        assertEquals((Long) 20L, reloaded.getUserWrongAnswers().get(key).getId());
        assertEquals("typed", reloaded.getUserWrongManualAnswers().get(key));

        // clear empties the stored file too, since a new source then sees no wrong answers and no
        // expired time.
        saved.clear();
        reloaded = new UserAnswerSharedPreferenceDataSource(preferences);
        assertTrue(reloaded.getUserWrongAnswers().isEmpty());
        assertFalse(reloaded.isTimeExpired());
    }
}
