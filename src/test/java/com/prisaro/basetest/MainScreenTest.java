/*
 * Tests of the main screen: the list of tests for a category, the category spinner and its
 * persistence over a restart, the once-only welcome dialog, and the adapter that writes an error
 * count. Activities come either from AppStartTest.start or from a full ActivityController, so they
 * can be destroyed and started again in the same test. list() forces a measure and layout so the
 * RecyclerView has children that headers() can read.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor.DataBindingAdaptors;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.presentation.screens.pass.view.PassFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The test list, the category filter and the welcome dialog, through the app from its start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Lifecycle keeps its view-model factory, bound to the first test's application, in a static. */
    @Before
    @After
    public void forgetTheEarlierTestsApplication() {
        // Running it before each test also covers the tests here that build the activity without
        // AppStartTest.start.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private static RecyclerView list(AppActivity activity) {
        Fragment fragment = AppStartTest.current(activity);
        assertTrue(fragment instanceof MainFragment);
        RecyclerView list = fragment.getView().findViewById(R.id.tests);
        // The list is laid out by hand at 480 by 2000 px. headers() reads only attached children,
        // so every row of a category must fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static List<String> headers(RecyclerView list) {
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            headers.add(((TextView) list.getChildAt(i).findViewById(R.id.txtHeader)).getText().toString());
        }
        return headers;
    }

    @Test
    public void listShowsTheCategoryTestsAndRowsOpenTheTestOrItsComments() {
        AppActivity activity = AppStartTest.start();
        RecyclerView list = list(activity);
        // Category "AB" holds three tests, in the order of their numbers.
        assertEquals(List.of("Билет 1 (AB)", "Билет 2 (AB) на время", "Билет 3 (AB) с вводом ответа"), headers(list));
        View row = list.getChildAt(1);
        assertEquals("Еще не пройден", ((TextView) row.findViewById(R.id.txtErrors)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imgLogo)).getDrawable());

        // Row index 1 is the second test, so the pass screen opens with test id 2.
        row.performClick();
        Fragment pass = AppStartTest.current(activity);
        assertTrue(pass instanceof PassFragment);
        assertEquals(2L, pass.getArguments().getLong(PassFragment.ARG_TEST_ID));

        activity.onBackPressed();
        // After going back the list is laid out again. The third child inside row 2's first child
        // opens that row's comments, here for test id 3.
        ViewGroup rowContent = (ViewGroup) ((ViewGroup) list(activity).getChildAt(2)).getChildAt(0);
        rowContent.getChildAt(2).performClick();
        Fragment comments = AppStartTest.current(activity);
        assertTrue(comments instanceof TestCommentFragment);
        assertEquals(3L, comments.getArguments().getLong(TestCommentFragment.ARG_TEST_ID));
    }

    @Test
    public void choosingTheSecondCategoryFiltersTheListAndSurvivesARestart() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = first.get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals("AB", spinner.getSelectedItem());
        // Selection index 1 is category "CD", which holds two tests.
        spinner.setSelection(1);
        assertEquals(List.of("Билет 1 (CD)", "Билет 2 (CD)"), headers(list(activity)));

        // The first activity is destroyed before a new start, so the restarted activity must read
        // the chosen category back from what the app stored.
        first.pause().stop().destroy();
        AppActivity restarted = AppStartTest.start();
        assertEquals("CD", ((Spinner) restarted.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals(List.of("Билет 1 (CD)", "Билет 2 (CD)"), headers(list(restarted)));
    }

    @Test
    public void welcomeShowsOnceWithTwoIcons() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        // the first shown dialog: the donate dialog may follow it (at random)
        AlertDialog welcome = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(welcome.isShowing());
        CharSequence message = ((TextView) welcome.findViewById(android.R.id.message)).getText();
        // The welcome dialog is recognised by its message ending with the submit_error_message_2
        // string.
        assertTrue(message.toString().endsWith(activityString(R.string.submit_error_message_2)));
        // The message carries exactly two ImageSpan icons.
        assertEquals(2, ((Spanned) message).getSpans(0, message.length(), ImageSpan.class).length);
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(welcome.isShowing());

        first.pause().stop().destroy();
        AppStartTest.start();
        // a later start may show the donate dialog (at random), never the welcome one again
        int welcomes = 0;
        // The list of shown dialogs still holds the first activity's welcome dialog, so exactly
        // one match means the restart showed no second welcome.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence text = ((TextView) dialog.findViewById(android.R.id.message)).getText();
            if (text.toString().endsWith(activityString(R.string.submit_error_message_2))) welcomes++;
        }
        assertEquals(1, welcomes);
    }

    @Test
    public void errorsTextDeclinesTheCountAndTellsANotPassedTest() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        String[] expected = {"Еще не пройден", "0 ошибок", "1 ошибка", "3 ошибки", "11 ошибок", "22 ошибки", "25 ошибок"};
        // -1 selects the not-passed text. The others pick a word form by the number's ending: 1
        // takes the first form, 3 and 22 the second, and 0, 11 and 25 the third. So 11 takes the
        // third form even though it ends in 1.
        int[] counts = {-1, 0, 1, 3, 11, 22, 25};
        for (int i = 0; i < counts.length; i++) {
            DataBindingAdaptors.setNumericString(text, counts[i], "ошибка", "ошибки", "ошибок", "Еще не пройден");
            assertEquals(expected[i], text.getText().toString());
        }
    }

    private static String activityString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
