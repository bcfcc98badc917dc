/*
 * Reaches the result and errors screens the way a finished run does. finish sends the app's router
 * to the Pass screen for a test id, and answer feeds one step per argument, re-reading the current
 * fragment each time and returning whichever fragment is current at the end. errorsList opens the
 * review from a result fragment and lays its list out so that rows exist. The tests check views,
 * share intents, fragment arguments and the back stack.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment;
import com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.presentation.screens.result.view.ResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The result and the errors review, reached by finishing a test through the Pass screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultErrorsTest {

    /** Opens the test and answers each question: a number picks that answer, a string is typed. */
    static Fragment finish(AppActivity activity, long testId, Object... answers) {
        activity.router.navigateTo(new Screens.Pass(testId));
        return answer(activity, answers);
    }

    static Fragment answer(AppActivity activity, Object... answers) {
        for (Object answer : answers) {
            View view = AppStartTest.current(activity).getView();
            RadioGroup group = view.findViewById(R.id.radioGroup);
            // Plain int literals in the varargs box to Integer and pick a radio child; any other
            // value is cast to String and typed into the field, so a Long here would throw
            // ClassCastException.
            if (answer instanceof Integer) group.getChildAt((Integer) answer).performClick();
            else ((EditText) ((ViewGroup) group.getParent()).getChildAt(2)).setText((String) answer);
            view.findViewById(R.id.button).performClick();
        }
        return AppStartTest.current(activity);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static RecyclerView errorsList(AppActivity activity, Fragment result) {
        result.getView().findViewById(R.id.errorsButton).performClick();
        Fragment errors = AppStartTest.current(activity);
        assertTrue(errors instanceof ErrorsFragment);
        RecyclerView list = errors.getView().findViewById(R.id.errors);
        // Without a measure and a layout the RecyclerView creates no child views and getChildAt
        // returns null; the 5000-pixel height leaves room for several rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void resultShowsRangeTextErrorsSharesCommentsAndStoresErrors() {
        AppActivity activity = AppStartTest.start();
        // Answers 1, 1, 0 on test 1 leave errors on questions 1 and 3, so the result is the failed
        // one with two errors.
        Fragment result = finish(activity, 1, 1, 1, 0);
        assertTrue(String.valueOf(result), result instanceof ResultFragment);
        View root = result.getView();
        ViewGroup content = (ViewGroup) root.findViewById(R.id.resultImage).getParent();
        // The first child of the result content is the time-expired notice, hidden here and shown
        // in the timed-out test.
        assertEquals(View.GONE, content.getChildAt(0).getVisibility());
        assertEquals("Есть ошибки. Билет не сдан.", ((TextView) content.getChildAt(1)).getText().toString());
        assertEquals("Количество ошибок: 2", text(root, R.id.errors));
        assertEquals(View.VISIBLE, root.findViewById(R.id.errorsButton).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.resultImage).getVisibility());
        assertEquals(R.drawable.test_failed, imageOf(root));

        String[] starts = {"https://vk.com/", "https://connect.ok.ru/", "https://www.facebook.com/",
                "https://twitter.com/", "https://plus.google.com/"};
        int[] shares = {R.id.share_vk, R.id.share_ok, R.id.share_fb, R.id.share_twitter, R.id.share_g_plus};
        // Each share button must start an activity whose URL begins with its site;
        // getNextStartedActivity takes intents off in start order, so both arrays must stay
        // aligned.
        for (int i = 0; i < shares.length; i++) {
            root.findViewById(shares[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertTrue(intent.getDataString(), intent.getDataString().startsWith(starts[i]));
        }
        Button other = root.findViewById(R.id.share_other);
        // After an idle for layout, the button's actual width must be at least its unconstrained
        // measured width, which means its label fits.
        shadowOf(Looper.getMainLooper()).idle();
        int width = other.getWidth();
        other.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(width >= other.getMeasuredWidth());
        other.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Есть ошибки. Билет не сдан."));

        root.findViewById(R.id.testComments).performClick();
        Fragment comments = AppStartTest.current(activity);
        assertTrue(comments instanceof TestCommentFragment);
        // The comments screen receives the test id as an argument, and back returns to the result.
        assertEquals(1L, comments.getArguments().getLong(TestCommentFragment.ARG_TEST_ID));
        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof ResultFragment);

        // A second back skips the Pass screen and lands on the main list, whose first row shows
        // the error count stored on test 1.
        activity.onBackPressed();
        Fragment main = AppStartTest.current(activity);
        assertTrue(main instanceof MainFragment);
        RecyclerView tests = main.getView().findViewById(R.id.tests);
        assertTrue(tests.getChildCount() > 0);
        View first = tests.getChildAt(0);
        assertTrue(first.toString(), hasText(first, "2 ошибки"));

        // A rerun of test 1 with 0, 1, 1 has no errors and shows the passed image; back reaches
        // the main list and the next back finishes the activity.
        assertEquals(R.drawable.test_passed, imageOf(finish(activity, 1, 0, 1, 1).getView()));
        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static int imageOf(View root) {
        // Robolectric's shadow records the resource id the drawable was created from, which tells
        // the passed and failed images apart.
        return shadowOf(((ImageView) root.findViewById(R.id.resultImage)).getDrawable()).getCreatedFromResId();
    }

    static boolean hasText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the string; a text that only
        // contains it does not match.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void timedOutRunWithoutErrorsShowsTimeExpiredAndNoErrorsButton() {
        AppActivity activity = AppStartTest.start();
        activity.router.navigateTo(new Screens.Pass(2L));
        AppStartTest.current(activity);
        // Time runs out before any answer; answers 1, 0 then leave no errors, so the notice shows
        // while the error count and the button are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        View root = answer(activity, 1, 0).getView();
        ViewGroup content = (ViewGroup) root.findViewById(R.id.resultImage).getParent();
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.errors).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.errorsButton).getVisibility());
    }

    @Test
    public void errorsListMarksAnswersAndOpensQuestionComments() {
        AppActivity activity = AppStartTest.start();
        RecyclerView list = errorsList(activity, finish(activity, 1, 1, 1, 0));
        assertEquals(2, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        // One review item per wrong question; in the first, the right answer at index 0 is green
        // and the chosen answer at index 1 is checked and red.
        assertTrue(hasText(item, "Вопрос 1"));
        assertTrue(hasText(item, "Знак «Движение без остановки запрещено»: остановитесь у стоп-линии."));
        RadioGroup answers = item.findViewById(R.id.radioGroup);
        RadioButton right = (RadioButton) answers.getChildAt(0), chosen = (RadioButton) answers.getChildAt(1);
        assertEquals(Color.GREEN, right.getCurrentTextColor());
        assertTrue(chosen.isChecked());
        assertEquals(Color.RED, chosen.getCurrentTextColor());
        assertTrue(hasText(list.getChildAt(1), "Вопрос 3"));

        // The item's button opens comments for question 1; back returns to the review, and the
        // next back goes to the main list rather than the result.
        item.findViewById(R.id.btnSubmitErrorFromResult).performClick();
        Fragment comments = AppStartTest.current(activity);
        assertEquals(1L, comments.getArguments().getLong(TestCommentFragment.ARG_QUESTION_ID));
        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof ErrorsFragment);
        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
    }

    @Test
    public void errorsListShowsTypedAndRightTextOfAManualAnswer() {
        AppActivity activity = AppStartTest.start();
        // The padded 3 is accepted, so only the wrong typed colour is listed, shown next to the
        // right text.
        RecyclerView list = errorsList(activity, finish(activity, 3, "синий", " 3 "));
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertEquals("синий", text(item, R.id.txtUserAnswer));
        assertTrue(hasText(item, "красный"));
    }
}
