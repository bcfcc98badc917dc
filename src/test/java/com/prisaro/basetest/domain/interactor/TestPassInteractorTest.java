/*
 * Exercises TestPassInteractor directly. start builds a fresh interactor over a new MockDataSource
 * with unit-test mode on, and answer selects an option by index and calls next. The tests read the
 * interactor's observable fields and the shared UserAnswersRepository. userAnswers and preference
 * outlive a restart within one test, which the notice test relies on.
 */
package com.prisaro.basetest.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prisaro.basetest.data.mock.MockDataSource;
import com.prisaro.basetest.data.preference.user_answers.UserAnswerInMemoryDataSource;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toothpick.Toothpick;

/** The rules of taking a test, over MockDataSource (test 1: five choice questions, test 2: typed answers). */
@RunWith(RobolectricTestRunner.class)
public class TestPassInteractorTest {

    final UserAnswersRepository userAnswers = new UserAnswersRepository(new UserAnswerInMemoryDataSource());
    final PreferenceRepository preference = Toothpick.openScope(RuntimeEnvironment.getApplication())
            .getInstance(PreferenceRepository.class);
    TestPassInteractor interactor;

    void start(long testId) {
        interactor = new TestPassInteractor(userAnswers, new MainRepository(new MockDataSource()), preference);
        interactor.setUnitTestMode(true);
        interactor.setTestId(testId);
    }

    void answer(int index) {
        interactor.selectAnswer(interactor.answers.get().get(index));
        interactor.next();
    }

    @Test
    public void rightAnswersCountPointsWrongOnesErrorsAndNothingChosenStays() {
        start(1);
        // next with nothing selected keeps question 1 and counts nothing.
        interactor.next();
        assertEquals(1, interactor.currentNumber.get());
        assertEquals(0, interactor.answeredCount.get());

        // Index 0 scores on question 1 and index 1 fails on question 2, which leaves the
        // interactor on question 3.
        answer(0);
        answer(1);
        assertEquals(1, userAnswers.getPoints());
        assertEquals(1, userAnswers.getErrors());
        assertEquals(2, userAnswers.getUserAnswers().size());
        assertEquals(1, userAnswers.getUserWrongAnswers().size());
        assertEquals(3, interactor.currentNumber.get());
    }

    @Test
    public void omittedQuestionsComeBackInTheirOrderUntilAllAreAnswered() {
        start(1);
        // Questions 1 and 2 are omitted and 3 to 5 answered, then the omitted ones return in
        // order; omitting again puts question 1 behind question 2.
        interactor.omit();
        interactor.omit();
        answer(0);
        answer(0);
        answer(0);
        assertEquals(1, interactor.currentNumber.get());
        interactor.omit();
        assertEquals(2, interactor.currentNumber.get());
        answer(0);
        assertEquals(1, interactor.currentNumber.get());
        assertFalse(interactor.allQuestionsAnswered.get());
        answer(0);
        assertTrue(interactor.allQuestionsAnswered.get());
        assertEquals(5, userAnswers.getPoints());
    }

    @Test
    public void typedAnswerMatchesTheCommentIgnoringCaseAndSpaces() {
        start(2);
        // Case and surrounding spaces are ignored, so this scores; right is wrong for the second
        // question, and the third is passed with no new text and still counted as a wrong typed
        // answer.
        interactor.manualAnswer.set("  RIGHT1 ");
        interactor.next();
        interactor.manualAnswer.set("right");
        interactor.next();
        interactor.next();
        assertEquals(1, userAnswers.getPoints());
        assertEquals(2, userAnswers.getErrors());
        assertEquals(3, userAnswers.getUserManualAnswers().size());
        assertEquals(2, userAnswers.getUserWrongManualAnswers().size());
    }

    @Test
    public void studyModeCountsAWrongAnswerOnceAndMovesOnAtTheNextTap() {
        preference.setStudyMode(true);
        start(1);
        assertFalse(interactor.isUserCanOmitQuestions.get());
        // In study mode a wrong answer only shows the errors; the move happens at the next call,
        // and the error is counted once.
        answer(1);
        assertTrue(interactor.showErrors.get());
        assertEquals(1, interactor.currentNumber.get());
        interactor.next();
        assertEquals(2, interactor.currentNumber.get());
        assertEquals(1, userAnswers.getErrors());
        assertEquals(1, interactor.answeredCount.get());
        answer(1);
        answer(0); // right after wrong: on to question 3
        answer(0); // right at once: counted
        // Only an answer that is right at the first attempt scores, so points stay at one while
        // all three questions count as answered.
        assertEquals(1, userAnswers.getPoints());
        assertEquals(3, interactor.answeredCount.get());

        // Setting the observable writes the preference and turns omitting back on.
        interactor.studyMode.set(false);
        assertFalse(preference.isStudyMode());
        assertTrue(interactor.isUserCanOmitQuestions.get());
    }

    @Test
    public void noticesShowUntilDontShowAgain() {
        start(1);
        interactor.omit();
        answer(0);
        assertTrue(interactor.showOmitMessage.get());
        assertTrue(interactor.showStudyModeMessage.get());
        // The don't-show calls persist in preference, which the second start shares, so both
        // notices stay off.
        interactor.dontShowOmitMessage();
        interactor.dontShowStudyModeMessage();

        start(1);
        interactor.omit();
        answer(0);
        assertFalse(interactor.showOmitMessage.get());
        assertFalse(interactor.showStudyModeMessage.get());
    }
}
