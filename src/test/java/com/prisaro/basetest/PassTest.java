/*
 * Drives the Pass screen through Robolectric as a user would. AppStartTest.start launches the app,
 * open taps a main-list row by its header and keeps the PassFragment's view in screen, and the
 * helpers then pick radio answers, press the bottom button and read the title. Each click made
 * through click idles the main looper so that posted work runs before the checks; delayed steps
 * need idleFor. Checks look at views, dialogs and toasts, and at the repositories taken from the
 * application's Toothpick scope.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.data.mock.MockAnswer;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.presentation.screens.pass.view.PassFragment;
import com.prisaro.basetest.presentation.screens.result.view.ResultFragment;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import toothpick.Toothpick;

/** Taking a test on the Pass screen, opened as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class PassTest {

    /**
     * Both fields are set by open, so every test calls it first; screen keeps the Pass view even
     * after the app navigates elsewhere.
     */
    AppActivity activity;
    View screen;

    /** Taps the main list's row whose header is the given one. */
    void open(String header) {
        activity = AppStartTest.start();
        RecyclerView list = AppStartTest.current(activity).getView().findViewById(R.id.tests);
        // Only rows the RecyclerView has already laid out are searched, and every row whose header
        // matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (header.equals(((TextView) row.findViewById(R.id.txtHeader)).getText().toString())) {
                row.performClick();
            }
        }
        // If no row matched, the main screen is still current and this cast throws
        // ClassCastException.
        screen = ((PassFragment) AppStartTest.current(activity)).getView();
    }

    String title() {
        return ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString();
    }

    RadioButton answer(int index) {
        return (RadioButton) ((RadioGroup) screen.findViewById(R.id.radioGroup)).getChildAt(index);
    }

    void choose(int index) {
        answer(index).performClick();
        next();
    }

    void next() {
        click(screen.findViewById(R.id.button));
    }

    static void click(View view) {
        view.performClick();
        // Runs only tasks that are already due; delayed steps such as the study-mode pause before
        // the next question are advanced with idleFor in the tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View omitButton() {
        // Relies on the omit button being the second child of the main button's parent, so a
        // layout change there breaks these tests.
        return ((ViewGroup) screen.findViewById(R.id.button).getParent()).getChildAt(1);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message() {
        assertTrue(dialog().isShowing());
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    PreferenceRepository preferences() {
        return Toothpick.openScope(activity.getApplication()).getInstance(PreferenceRepository.class);
    }

    UserAnswersRepository userAnswers() {
        return Toothpick.openScope(activity.getApplication()).getInstance(UserAnswersRepository.class);
    }

    @Test
    public void choiceTestRunsQuestionByQuestionToTheResult() {
        open("Билет 1 (AB)");
        assertEquals("Вопрос 1 из 3", title());
        RadioGroup group = screen.findViewById(R.id.radioGroup);
        // The question text is the first child of the radio group's parent and carries an
        // ImageSpan; a positive bounds width shows that the sign image was loaded.
        Spanned question = (Spanned) ((TextView) ((ViewGroup) group.getParent()).getChildAt(0)).getText();
        assertTrue(question.toString().startsWith("Что означает этот знак?"));
        ImageSpan[] images = question.getSpans(0, question.length(), ImageSpan.class);
        assertTrue(images[0].getDrawable().getBounds().width() > 0);
        assertEquals(3, group.getChildCount());

        // Answers 0, 0 and 1 must leave two points and one error, and the third answer moves
        // straight to the result screen.
        choose(0);
        assertEquals("Вопрос 2 из 3", title());
        choose(0);
        choose(1);
        assertTrue(AppStartTest.current(activity) instanceof ResultFragment);
        assertEquals(2, userAnswers().getPoints());
        assertEquals(1, userAnswers().getErrors());

        // The same group is bound first with a one-letter answer and then with a long one, and it
        // must be vertical afterwards, so orientation is decided again on each binding.
        RadioGroup rebound = new RadioGroup(activity);
        DataBindingAdaptors.setAnswers(rebound, Arrays.asList(new MockAnswer(1L, 1L, 1, "A", 1)), false, null, null);
        DataBindingAdaptors.setAnswers(rebound, Arrays.asList(new MockAnswer(2L, 2L, 1, "Long answer", 1)), false, null, null);
        assertEquals(LinearLayout.VERTICAL, rebound.getOrientation());
    }

    @Test
    public void studyModeShowsTheRightAnswerThenMovesOn() {
        open("Билет 1 (AB)");
        click(screen.findViewById(R.id.stadyswitch));
        assertTrue(preferences().isStudyMode());
        assertFalse(omitButton().isShown());

        choose(0);
        assertEquals(Color.GREEN, answer(0).getCurrentTextColor());
        assertFalse(answer(1).isEnabled());
        assertEquals(activity.getString(R.string.study_mode_notice), message());
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(preferences().isStudyModeMessageShowed());
        // The screen stays on question 1 until 1500 ms of looper time pass.
        assertEquals("Вопрос 1 из 3", title());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Вопрос 2 из 3", title());

        // A wrong choice turns red and shows the comment, then waits for an explicit next tap
        // instead of the timed move.
        choose(0);
        assertEquals(Color.RED, answer(0).getCurrentTextColor());
        assertTrue(screen.findViewById(R.id.txtComment).isShown());
        next();
        assertEquals("Вопрос 3 из 3", title());

        choose(1);
        assertEquals(Color.GREEN, answer(1).getCurrentTextColor());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
    }

    @Test
    public void omittedQuestionComesBackAfterTheOthers() {
        open("Билет 1 (AB)");
        // Omitting question 1 moves to question 2 and shows the omit notice; once questions 2 and
        // 3 are answered, question 1 returns.
        click(omitButton());
        assertEquals("Вопрос 2 из 3", title());
        assertEquals(activity.getString(R.string.omit_notice), message());
        choose(1);
        choose(1);
        assertEquals("Вопрос 1 из 3", title());
    }

    @Test
    public void typedAnswerIsComparedWithTheComment() {
        open("Билет 3 (AB) с вводом ответа");
        assertFalse(screen.findViewById(R.id.radioGroup).isShown());
        // The text field is the third child of the radio group's parent; the group itself is
        // hidden for typed questions.
        EditText field = (EditText) ((ViewGroup) screen.findViewById(R.id.radioGroup).getParent()).getChildAt(2);
        // Spaces and a capital letter around the expected word still score a point, while 4 on the
        // second question counts as an error.
        field.setText(" Красный ");
        next();
        assertEquals("Вопрос 2 из 2", title());
        assertEquals("", field.getText().toString());
        field.setText("4");
        next();
        assertTrue(AppStartTest.current(activity) instanceof ResultFragment);
        assertEquals(1, userAnswers().getPoints());
        assertEquals(1, userAnswers().getErrors());
    }

    @Test
    public void timerRunsOutWithAToastAndTheResultSaysSo() {
        open("Билет 2 (AB) на время");
        TextView timer = screen.findViewById(R.id.txtTestTimer);
        assertTrue(timer.isShown());
        // Just after opening, the timer shows mm:ss below two minutes; 61 seconds of looper time
        // let the one-minute limit run out.
        assertTrue(timer.getText().toString().matches("0[01]:[0-5][0-9]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:00", timer.getText().toString());
        assertEquals("Вы не уложились в 1 минут!", ShadowToast.getTextOfLatestToast());
        // Answering after the time is up still reaches the result, which must show the
        // time-expired text.
        choose(0);
        choose(0);
        ArrayList<View> found = new ArrayList<>();
        AppStartTest.current(activity).getView().findViewsWithText(found, activity.getString(R.string.time_expired), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
    }
}
