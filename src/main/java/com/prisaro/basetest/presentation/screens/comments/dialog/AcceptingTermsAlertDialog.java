/*
 * Builds and shows, from its constructor alone, a dialog asking the user to accept the terms and
 * the privacy policy. The message is four string resources joined together, where the second and
 * fourth are made clickable, colored, bold and underlined, and call the listener's onTermsClicked
 * and onPrivacyPolicyClicked. The two buttons report acceptance or refusal through
 * onAcceptedResult and then close the dialog.
 */
package com.prisaro.basetest.presentation.screens.comments.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.prisaro.basetest.R;

import timber.log.Timber;

public class AcceptingTermsAlertDialog {

    public AcceptingTermsAlertDialog(Context context, AcceptingTermsAlertDialogListener listener) {
        SpannableString text1 = new SpannableString(context.getString(R.string.accepting_term_1));
        SpannableString text2 = new SpannableString(context.getString(R.string.accepting_term_2));
        SpannableString text3 = new SpannableString(context.getString(R.string.accepting_term_3));
        SpannableString text4 = new SpannableString(context.getString(R.string.accepting_term_4));

        // set clickable and underlined text2
        ClickableSpan clickableSpan = new ClickableUnderlinedSpan() {
            @Override
            public void onClick(View widget) {
                Timber.d("onClick");
                listener.onTermsClicked();
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text inserted at its edges;
        // here it covers the whole of text2.
        text2.setSpan(clickableSpan, 0, text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.maincolor)), 0, text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set clickable and underlined text4
        clickableSpan = new ClickableUnderlinedSpan() {
            @Override
            public void onClick(View widget) {
                Timber.d("onClick");
                listener.onPrivacyPolicyClicked();
            }
        };
        text4.setSpan(clickableSpan, 0, text4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.maincolor)), 0, text4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        View view = View.inflate(context, R.layout.view_accepting_terms_alert_dialog, null);
        TextView textView = view.findViewById(R.id.textView);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the two links would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(TextUtils.concat(text1, text2, text3, text4));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancelable, so the back press and outside taps do not close it; it ends through one
        // of the buttons, each of which calls onAcceptedResult before dismissing.
        alertDialog.setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.i_accept, (dialog, which) -> {
                    listener.onAcceptedResult(true);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.i_do_not_accept, (dialog, which) -> {
                    listener.onAcceptedResult(false);
                    dialog.dismiss();
                });
        alertDialog.create().show();
    }

    private abstract static class ClickableUnderlinedSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint textPaint) {
            // super applies the default link styling first; underline and bold are then forced on
            // top of it.
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(true);
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }


    /**
     * Callbacks for the two links and the final choice; onAcceptedResult gets true from the accept
     * button and false from the refuse button.
     */
    public interface AcceptingTermsAlertDialogListener {
        void onTermsClicked();

        void onPrivacyPolicyClicked();

        void onAcceptedResult(boolean isAccepted);
    }
}
