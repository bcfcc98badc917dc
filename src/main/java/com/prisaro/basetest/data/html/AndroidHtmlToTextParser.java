/*
 * Converts HTML to plain text through Android's Html.fromHtml, which drops markup and keeps the
 * rendered characters.
 */
package com.prisaro.basetest.data.html;

import android.text.Html;

import javax.inject.Inject;

public class AndroidHtmlToTextParser implements HtmlToTextParser {

    @Inject
    public AndroidHtmlToTextParser() {
    }

    @Override
    public String fromHtml(String text) {

        return Html.fromHtml(text).toString();
    }
}
