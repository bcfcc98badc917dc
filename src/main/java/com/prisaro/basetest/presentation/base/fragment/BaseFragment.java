/*
 * Common base for the app's fragments. It opens a Toothpick scope under the activity's and gets
 * the router and preferences injected. Its helpers run work on the UI thread only while the
 * fragment is attached. Back presses and goBack both leave the current screen through the router,
 * and showWelcomeMessageOnce shows a one-time dialog with two inline icons.
 */
package com.prisaro.basetest.presentation.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prisaro.basetest.R;
import com.prisaro.basetest.repositories.PreferenceRepository;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

import toothpick.Scope;
import toothpick.Toothpick;

public class BaseFragment extends Fragment implements OnBackPressedFragment {

    @Inject
    Router router;
    @Inject
    PreferenceRepository preferences;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needs an attached activity; the application, activity, fragment chain lets this scope
        // see the activity's bindings.
        Scope scope = Toothpick.openScopes(getActivity().getApplication(), getActivity(),  this);
        super.onCreate(savedInstanceState);
        Toothpick.inject(this, scope);
    }

    @Override
    public void onDestroy() {
        Toothpick.closeScope(this);
        super.onDestroy();
    }

    public void toast(@StringRes int msg) {
            runOnUiThread(()->{
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            });
    }

    public void runOnUiThread(Runnable runnable) {
        // Work posted while the fragment is detached is dropped, not queued.
        if (!isAdded()) return;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(runnable);
    }

    public void hideSoftKeyBoard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(imm != null) {
                // The focused view's token names the window whose keyboard is closed; without
                // focus nothing happens.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }

    public void goBack() {
        // Unlike onBackPressed, this posts the exit to the UI thread and does nothing when
        // detached.
        runOnUiThread(()-> router.exit());
    }

    public boolean isNoAdsPurchased() {
        return preferences.isNoAdsPurchased();
    }

    public PreferenceRepository getPreferences() {
        return preferences;
    }

    public Boolean isNoAdsPeriodExpired() {
        return preferences.isNoAdsPeriodExpired();
    }

    public void setInstallationTimeMillis() {
        preferences.saveFirstInstallationTimeMillis();
    }

    public void showWelcomeMessageOnce() {
        if (!preferences.isWelcomeMessageShowed()) {
            // The flag is saved before the dialog shows, so it is not shown again even if never
            // confirmed.
            preferences.setWelcomeMessageShowed(true);
            ImageSpan iconWarning = new ImageSpan(getContext(), R.drawable.ic_warning_grey600_18dp, ImageSpan.ALIGN_BASELINE);
            ImageSpan iconComment = new ImageSpan(getContext(), R.drawable.ic_comment_grey600_18dp, ImageSpan.ALIGN_BASELINE);
            String message1 = getString(R.string.submit_error_message_1);
            Spannable message1WithIcons = new SpannableString(message1+" ");
            // The icons replace the third-last and second-last characters of the first string; for
            // length 20 they cover indices 17 and 18, so the string needs at least three
            // characters.
            message1WithIcons.setSpan(iconWarning, message1.length()-3, message1.length()-2, 0);
            message1WithIcons.setSpan(iconComment, message1.length()-2, message1.length()-1, 0);

            new AlertDialog.Builder(getContext())
                    .setMessage(TextUtils.concat(message1WithIcons, getString(R.string.submit_error_message_2)))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, i) -> dialog.dismiss())
                    .show();
        }
    }
}
