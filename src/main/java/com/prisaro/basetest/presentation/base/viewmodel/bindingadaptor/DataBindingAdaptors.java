/*
 * Static adapters that data-binding layouts call to push view-model values into views. They cover
 * quiz questions and answers rendered from HTML with asset images, visibility switches, count
 * labels with declined nouns, drawables looked up by file name, and toast messages. Each adapter
 * runs when its bound attributes change and writes straight into the view it is given; none keeps
 * state between calls.
 */
package com.prisaro.basetest.presentation.base.viewmodel.bindingadaptor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

import com.prisaro.basetest.R;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.presentation.base.view.AssetImageGetter;
import com.prisaro.basetest.presentation.screens.pass.view.OnAnswerClickListener;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import static com.pixplicity.htmlcompat.HtmlCompat.fromHtml;

public class DataBindingAdaptors {

    //    region Question

    @BindingAdapter({"bindQuestionTitleNumber", "bindQuestionTitleCount"})
    public static void setQuestionTitle(TextView textView, Integer number, Integer count) {
        textView.setText(textView.getContext().getString(R.string.question_n_of_n, String.valueOf(number), String.valueOf(count)));
    }

    @BindingAdapter({"bindAnswers", "bindIsQuestionAnswered", "bindResponseAnswer", "bindListener"})
    public static void setAnswers(RadioGroup radioGroup, List<AnswerModel> answers, boolean isQuestionAnswered,
                                  AnswerModel selectedAnswerModel, OnAnswerClickListener answerClickListener) {

        // A missing or empty list hides the group and drops any old buttons, so a previous
        // question's answers never linger.
        if (answers == null || answers.isEmpty()) {
            radioGroup.setVisibility(View.GONE);
            radioGroup.clearCheck();
            radioGroup.removeAllViews();
            return;
        } else {
            radioGroup.setVisibility(View.VISIBLE);
        }

        // The group is rebuilt from scratch on every bind, so checked state comes only from the
        // selected answer passed in, not from earlier taps.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < answers.size(); i++) {
            AnswerModel answerModel = answers.get(i);

            RadioButton answerButton = new RadioButton(radioGroup.getContext());
            Spanned answerText = fromHtml(radioGroup.getContext(), answerModel.getContent(), 0, new AssetImageGetter(radioGroup.getContext()), null);
            answerButton.setText(answerText);

            RadioGroup.LayoutParams layoutParams;
            // Any answer whose visible text is a single character and has no image switches the
            // whole group to horizontal, equally weighted columns. For example, answers "A", "B"
            // and "C" sit side by side.
            if (answerText.toString().trim().length() == 1 && !answerModel.getContent().contains("<img")) {
                radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                answerButton.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;

                TypedValue checkResource = new TypedValue();
                // Resolves the theme's radio indicator. When one is found, it is moved below the
                // text by blanking the usual button drawable and setting the indicator as the
                // bottom compound drawable.
                answerButton.getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorSingle, checkResource, true);
                if (checkResource.resourceId != 0) {
                    answerButton.setButtonDrawable(new StateListDrawable());
                    answerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, checkResource.resourceId);
                }
            } else {
                layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Converts 10dp to pixels with rounding; at density 2.75 this is 27.5 plus 0.5, giving
            // 28.
            int px = (int) (radioGroup.getContext().getResources().getDisplayMetrics().density * 10.0f + 0.5f);
            layoutParams.setMargins(0, 0, 0, px);
            answerButton.setLayoutParams(layoutParams);

            // Selection is matched by id rather than by object identity, so an equal answer from a
            // fresh list is still checked.
            if (selectedAnswerModel != null && answerModel.getId().equals(selectedAnswerModel.getId())) {
                answerButton.setChecked(true);
            }

            // Without a listener the buttons cannot be pressed at all.
            if (answerClickListener != null) {
                answerButton.setOnClickListener(view -> answerClickListener.onAnswerClick(answerModel));
            } else {
                answerButton.setEnabled(false);
            }

            // Once the question is answered, every button is locked. Answers worth 1 point turn
            // green and a checked answer worth 0 turns red, so a wrong choice shows in red next to
            // the right one in green.
            if (isQuestionAnswered) {
                answerButton.setEnabled(false);
                if (answerModel.getPoints() == 1)
                    answerButton.setTextColor(Color.GREEN);
                if (answerModel.getPoints() == 0 && answerButton.isChecked())
                    answerButton.setTextColor(Color.RED);
            }

            radioGroup.addView(answerButton);
        }
    }

    @Deprecated
    @BindingAdapter({"bindQuestion"})
    public static void setQuestion(WebView webView, QuestionModel questionModel) {
        if (questionModel != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.setVerticalScrollBarEnabled(true);
            webView.clearView();
            // The base URL points at the assets folder, so the stylesheet and any relative image
            // paths in the content load from assets.
            webView.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head><meta name=viewport content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /></head>" + "<body style=\"margin: 0px;\">" + questionModel.getContent() + "</body></html>", "text/html", "utf-8", null);
            webView.requestLayout();
        }
    }

    @BindingAdapter({"bindQuestion"})
    public static void setQuestion(TextView textView, QuestionModel questionModel) {
        // A null question or empty content leaves the previous text untouched.
        if (questionModel == null || questionModel.getContent().isEmpty()) {
            return;
        }

        String html = questionModel.getContent();
        // The image getter caps image width at the view's own width and image height at the screen
        // height, so it needs a measured width.
        Runnable runnable = () -> textView.setText(fromHtml(textView.getContext(), html, 0, new AssetImageGetter(textView.getContext(), 1.0f, textView.getWidth())));

        // Before layout the width is 0, which would shrink every image to zero width. Posting
        // defers rendering until the view has been laid out.
        if (textView.getWidth() > 0) {
            runnable.run();
        } else {
            textView.post(runnable);
        }
    }

    @BindingAdapter({"bindHtmlText"})
    public static void setHtmlText(TextView textView, String htmlText) {
        if (htmlText == null || htmlText.isEmpty())
            return;

        // Images here use the default half-screen box rather than the view's width.
        CharSequence formattedText = fromHtml(textView.getContext(), htmlText, 0, new AssetImageGetter(textView.getContext()));
        textView.setText(formattedText);
    }

//    endregion

    @BindingAdapter({"bindIsErrorsCount", "bindErrorsCount"})
    public static void setErrorsCountToVisibility(TextView textView, boolean isErrorsCount, int errorsCount) {
        // The label text is a fixed string rather than a resource, and a zero or negative count
        // hides the view.
        if (isErrorsCount && errorsCount > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(Locale.getDefault(), "Количество ошибок: %d", errorsCount));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"bindIsErrorsCount", "bindErrorsCount"})
    public static void setErrorsCount(ImageView imageView, boolean isErrorsCount, int errorsCount) {
        if (isErrorsCount) {
            imageView.setVisibility(View.VISIBLE);
            // Exactly one error shows the failed image; any other count, including zero, shows the
            // passed image.
            if (errorsCount == 1) {
                imageView.setImageResource(R.drawable.test_failed);
            } else {
                imageView.setImageResource(R.drawable.test_passed);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"bindIsVisible", "bindNumberToBeVisible"})
    public static void setVisibleIfGreaterThanZero(View view, boolean isVisible, int numberToBeVisible) {
        if (isVisible && numberToBeVisible > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"bindNumeric", "bindOneForm", "bindFewForm", "bindManyForm", "bindZeroMessage"})
    public static void setNumericString(TextView textView, int numeric, String one, String few, String many, String zeroMessage) {
        Timber.d("numericValue = %d, zeroPlaceholder %s", numeric, zeroMessage);
        // -1 is the only value that shows the placeholder, and only when the placeholder is
        // non-empty. Otherwise the number is printed with its declined word.
        if (numeric == -1 && zeroMessage != null && !zeroMessage.isEmpty()) {
            textView.setText(zeroMessage);
        } else {
            textView.setText(String.format(Locale.getDefault(), "%d %s", numeric, Decline(numeric, one, few, many)));
        }
    }

    /**
     * Picks one of three noun forms from the last two digits: numbers ending in 11 to 19 (when
     * above 10) use the many form, and otherwise the last digit decides. For example, 21 gives
     * one, 23 gives few, and 12, 111, 0 and 5 give many; negative values also fall to many.
     */
    public static String Decline(int number, String one, String few, String many) {
        if ((number > 10) && ((number % 100) / 10 == 1)) {
            return many;
        }

        switch (number % 10) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return few;
            default:
                return many;
        }
    }

    @BindingAdapter({"bindDrawableName"})
    public static void setDrawable(ImageView imageView, String drawableName) {
        if (drawableName != null && !drawableName.isEmpty()) {
            Context context = imageView.getContext();
            Integer drawableId = context
                    .getResources()
                    .getIdentifier(drawableName.replace(drawableName.substring(drawableName.lastIndexOf(".")), ""),
                            "drawable",
                            context.getPackageName()
                    );
            imageView.setImageResource(drawableId);
        }
    }

    @BindingAdapter({"bindShouldShowToast", "bindToastText"})
    public static void showToastMessage(TextView view, boolean shouldShowToast, String toastText) {
        Timber.d("showToastMessage %b %s", shouldShowToast, toastText);
        // The toast shows only when the flag is set and the text is non-empty; the TextView serves
        // only as a source of context.
        if (shouldShowToast && toastText != null && !toastText.isEmpty()) {
            Toast.makeText(view.getContext(), toastText, Toast.LENGTH_LONG).show();
        }
    }

    @BindingConversion
    public static int convertBooleanToVisibility(boolean value) {
        return value ? View.VISIBLE : View.GONE;
    }
}
