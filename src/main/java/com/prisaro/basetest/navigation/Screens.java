/*
 * Catalogue of navigation destinations used with AppNavigator. Each nested class is a
 * SupportAppScreen that builds either a fragment or, by overriding getActivityIntent, an intent
 * for another activity. AppNavigator launches the intent when one is returned and otherwise shows
 * the fragment. Each class's simple name is what the tracker records, so renaming one changes the
 * reported screen names. Constructor arguments are kept in fields and read only when the fragment
 * or intent is built.
 */
package com.prisaro.basetest.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prisaro.basetest.R;
import com.prisaro.basetest.navigation.params.TestQuestionId;
import com.prisaro.basetest.presentation.screens.about.AboutFragment;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment;
import com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment;
import com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.presentation.screens.pass.view.PassFragment;
import com.prisaro.basetest.presentation.screens.result.view.ResultFragment;
import com.prisaro.basetest.presentation.screens.webview.WebViewFragment;
import com.prisaro.crossads.CrossAdsListActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public class Screens {

    public static class Main extends SupportAppScreen {
        @Override
        public Fragment getFragment() {
            return new MainFragment();
        }
    }

    public static class About extends SupportAppScreen {
        @Override
        public Fragment getFragment() {
            return new AboutFragment();
        }
    }

    public static class ErrorReport extends SupportAppScreen {
        @Override
        public Fragment getFragment() {
            return new ErrorReportFragment();
        }
    }

    public static class Abuse extends SupportAppScreen {

        private final String mailTo;
        private final String subject;
        private final String text;

        public Abuse(String mailTo, String subject, String text) {
            this.mailTo = mailTo;
            this.subject = subject;
            this.text = text;
        }

        @Override
        public Intent getActivityIntent(Context context) {
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, while the
            // recipient, subject and body travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return intent;
        }
    }

    public static class Errors extends SupportAppScreen {
        @Override
        public Fragment getFragment() {
            return new ErrorsFragment();
        }
    }

    public static class TestComments extends SupportAppScreen {

        private final TestQuestionId ids;
        /**
         * The context is kept so the comment server's string resources are read when the fragment
         * is built, not when the screen is created.
         */
        private final Context context;

        public TestComments(Context context, TestQuestionId ids) {
            this.context = context;
            this.ids = ids;
        }

        @Override
        public Fragment getFragment() {
            return TestCommentFragment.create(context.getString(R.string.server_client_id),
                    context.getString(R.string.server_base_url),
                    ids.getTestId(), ids.getQuestionId());
        }
    }

    public static class Pass extends SupportAppScreen {
        /**
         * Identifies the test to take and is handed unchanged to PassFragment.create.
         */
        Long testId;
        public Pass(Long testId) {
            this.testId = testId;
        }

        @Override
        public Fragment getFragment() {
            return PassFragment.create(testId);
        }
    }

    public static class Result extends SupportAppScreen {
        @Override
        public Fragment getFragment() {
            return new ResultFragment();
        }
    }

    public static class WebView extends SupportAppScreen {
        /**
         * Address the web view fragment loads.
         */
        private final String url;
        public WebView(String url) {
            this.url = url;
        }

        @Override
        public Fragment getFragment() {
            return WebViewFragment.create(url);
        }
    }

    public static class GooglePlay extends SupportAppScreen {
        @Override
        public Intent getActivityIntent(Context context) {
            // Opens a fixed store listing through ACTION_VIEW; whichever app handles the URI shows
            // it, and AppNavigator catches a failed launch.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.prisaro.avtogaiab"));
        }
    }

    public static class CrossAds extends SupportAppScreen {
        public CrossAds() {}

        @Override
        public Intent getActivityIntent(Context context) {
            // Explicit intent for the cross-promotion list activity, which is started in place of
            // a fragment.
            return new Intent(context, CrossAdsListActivity.class);
        }
    }
}
