/*
 * Tests of the comments screen for a test, run against a local HTTP comment server started on port
 * 8765 before each test and stopped after it. Comments are seeded straight into the server with
 * post(), then the screen is opened through the router and checked row by row in its RecyclerView.
 * open() sets the activity and screen fields, and the signIn, send and abuse helpers read them.
 * Those helpers drive the screen's dialogs and popup menus and then call AppStartTest.current only
 * to drain pending work. Server replies come back on other threads, so waitFor polls in real time
 * while idling the main looper.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.navigation.params.TestQuestionId;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import commentserver.CommentServer;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/** The comments screen against the comment server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * A new server is created for each test; a test may stop it early to simulate a missing
     * server.
     */
    private HttpServer server;
    /**
     * Both fields are set by open(), or directly by a test that builds its own screen, and are
     * read by every helper.
     */
    private AppActivity activity;
    private View screen;

    @Before
    public void startServer() throws Exception {
        server = CommentServer.start(8765);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Passing null restores the system default zone, so the zone shifted in the list test does
        // not leak into later tests in the same JVM.
        TimeZone.setDefault(null);
    }

    @Test
    public void listShowsTheReplyTreeAndScrollingAppendsTheNextPage() {
        // Eleven top-level comments plus one reply make twelve rows in total. c1 is posted first
        // and tied to question 2; the reply's parent id 11 assumes the server numbers comments
        // from 1 in posting order.
        post(2, 0, "Ann", "c1");
        for (int i = 2; i <= 11; i++) {
            post(0, 0, "Ann", "c" + i);
        }
        post(0, 11, "Bob", "reply to c11");
        // a zone where it is now 15 o'clock
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        open();
        assertEquals("Комментарии: Билет 1 (AB)", text(R.id.title));

        // The first page holds ten rows, newest first, with each reply placed right after its
        // parent.
        RecyclerView list = waitForRows(10);
        assertEquals("reply to c11", rowText(list, 1, R.id.commentText));
        assertEquals(0, row(list, 0).getPaddingLeft());
        assertEquals(40, row(list, 1).getPaddingLeft());
        assertEquals("Bob", rowText(list, 1, R.id.userName));
        // The regex accepts 14 as well as 15 because the comment was stored before the zone was
        // computed, and the UTC hour can roll over in between.
        assertTrue(rowText(list, 1, R.id.commentDate).matches(".* 1[45]:\\d\\d"));

        // Scrolling to the last row of the first page triggers the next page. That page adds the
        // remaining two rows, including the oldest comment, c1.
        list.scrollToPosition(9);
        waitForRows(12);
        assertEquals("c1", rowText(list, 11, R.id.commentText));
        // Only a comment tied to a question gets a question label; comments posted with question 0
        // show an empty string.
        assertEquals("к вопросу 2", rowText(list, 11, R.id.commentQuestion));
        assertEquals("", rowText(list, 0, R.id.commentQuestion));

        // Clicking the parent row hides its reply, so the count drops from 12 to 11 and the row
        // shows its moreReplies view.
        row(list, 0).performClick();
        AppStartTest.current(activity);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.moreReplies).getVisibility());
    }

    @Test
    public void noServerShowsTheConnectionError() {
        // With the server stopped before the screen opens, the first list request fails, and the
        // test waits for the error toast.
        server.stop(0);
        open();
        waitFor(() -> "Ошибка соединения. Попробуйте позже.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signedInUserWritesACommentAndAReply() {
        post(0, 0, "Ann", "first");
        open();
        RecyclerView list = waitForRows(1);
        // While the user is signed out the reply button is INVISIBLE rather than GONE; after
        // sign-in it becomes VISIBLE on the rows, as checked further down.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.btnReplyComment).getVisibility());
        signIn();
        assertEquals("Вы вошли как Stand-in User", text(R.id.status));
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_button).getVisibility());

        screen.findViewById(R.id.write_comment).performClick();
        // The new comment lands at the top, pushing "first" down to row 1.
        send("my comment");
        waitForRows(2);
        assertEquals("my comment", rowText(list, 0, R.id.commentText));
        assertEquals("Stand-in User", rowText(list, 0, R.id.userName));

        View reply = row(list, 1).findViewById(R.id.btnReplyComment);
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        // The reply follows its parent at row 2 and is indented 40 px, like the reply in the list
        // test.
        send("my reply");
        waitForRows(3);
        assertEquals("first", rowText(list, 1, R.id.commentText));
        assertEquals("my reply", rowText(list, 2, R.id.commentText));
        assertEquals(40, row(list, 2).getPaddingLeft());
    }

    @Test
    public void commentIsSentToTheServerTheScreenReadsFrom() throws Exception {
        // A second server on port 8766 is handed to the fragment. The comment must land there,
        // which leaves the list on port 8765, read by get(), empty.
        HttpServer other = CommentServer.start(8766);
        try {
            activity = AppStartTest.start();
            // The fragment is built directly so that its server base URL can be set. The arguments
            // are the client id from resources, the base URL, test id 1 and a null question.
            activity.router.navigateTo(new SupportAppScreen() {
                @Override
                public Fragment getFragment() {
                    return TestCommentFragment.create(activity.getString(R.string.server_client_id),
                            "http://127.0.0.1:8766/", 1L, null);
                }
            });
            screen = AppStartTest.current(activity).getView();
            signIn();
            screen.findViewById(R.id.write_comment).performClick();
            send("my comment");
            // Waiting for the row also means the post has completed before the other server is
            // queried.
            waitForRows(1);
            assertEquals("[]", get("list?test_id=1&question_id=0&page=0"));
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void termsLinksOpenTheirPagesAndRefusingStartsNoSignIn() {
        open();
        screen.findViewById(R.id.sign_in_button).performClick();
        // Signing in first shows the terms dialog, whose text carries two clickable spans: the
        // first opens the terms page, the second the privacy page.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = terms.findViewById(R.id.textView);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertEquals("https://example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        links[1].onClick(text);
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        terms.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the terms starts no sign-in activity and leaves the sign-in button visible.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void emptyCommentIsRefusedAndNotSent() throws Exception {
        open();
        signIn();
        screen.findViewById(R.id.write_comment).performClick();
        // An empty comment is refused on the device with a toast, and the server list stays empty.
        send("");
        assertEquals("Комментарий не может быть пустым", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", get("list?test_id=1&question_id=0&page=0"));
    }

    @Test
    public void abuseMenuReportsByMailBlocksOthersButNotOneself() {
        // Newest first, the rows are "mine" (row 0), "by Bob" (row 1) and "by Ann" (row 2).
        post(0, 0, "Ann", "by Ann");
        post(0, 0, "Bob", "by Bob");
        post(0, 0, "Stand-in User", "mine");
        open();
        signIn();
        RecyclerView list = waitForRows(3);

        abuse(list, 2, R.id.abuseComment);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("by Ann"));

        // Row 0 was posted under the signed-in user's own name, so blocking it leaves the
        // fragment's black list null.
        abuse(list, 0, R.id.blockUser);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(null, ((TestCommentFragment) AppStartTest.current(activity)).getBlackList());

        // Blocking Bob hides his comment after a reload, leaving two rows.
        abuse(list, 1, R.id.blockUser);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRows(2);
        assertEquals("mine", rowText(list, 0, R.id.commentText));
        assertEquals("by Ann", rowText(list, 1, R.id.commentText));
    }

    /**
     * Opens the comments for test 1 with no question and stores the fragment's root view right
     * after the navigation has been applied.
     */
    private void open() {
        activity = AppStartTest.start();
        activity.router.navigateTo(new Screens.TestComments(activity, new TestQuestionId(1L, null)));
        screen = AppStartTest.current(activity).getView();
    }

    /**
     * Taps sign-in, accepts the terms and idles so the sign-in activity gets launched. It then
     * hands that launch intent back as the RESULT_OK data before draining the screen's work.
     */
    private void signIn() {
        screen.findViewById(R.id.sign_in_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, signIn);
        AppStartTest.current(activity);
    }

    private void send(String comment) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(comment);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStartTest.current(activity);
    }

    private void abuse(RecyclerView list, int row, int item) {
        row(list, row).findViewById(R.id.commentAbuse).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is handed straight to the menu's click listener, the same path a tap on the
        // item would take.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        AppStartTest.current(activity);
    }

    /**
     * Waits until the adapter exists and holds exactly count rows, so a list that overshoots also
     * times out. The extra second of idle time lets the rows be laid out.
     */
    private RecyclerView waitForRows(int count) {
        RecyclerView list = screen.findViewById(R.id.rvComments);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    /**
     * The deadline is five seconds of real time. Each turn idles the main looper to deliver
     * callbacks posted from network threads, then sleeps 10 ms so those threads can run; an
     * interrupt is turned into an assertion failure.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition finds only laid-out rows, hence the scroll and the second
     * of idle time before the lookup.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Always reads from the server on port 8765.
     */
    private static String get(String path) throws java.io.IOException {
        return new String(new URL("http://127.0.0.1:8765/" + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Stores a comment on the server as the sign-in stand-in's token for that name would. */
    private static void post(long questionId, long parentId, String user, String comment) {
        try {
            // The user and the comment go into the JSON as they are, so the values passed here
            // contain no quotes.
            String json = "{\"test_id\":1,\"parent_id\":" + parentId + ",\"question_id\":" + questionId + ","
                    + "\"token\":\"stub-token:" + user + "\",\"comment\":\"" + comment + "\"}";
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/create").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The JSON travels as the form-encoded field jsonData.
                out.write(("jsonData=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            // The server reports success with an empty error field.
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"error\":\"\""));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
