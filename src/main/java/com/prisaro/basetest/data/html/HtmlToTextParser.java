/*
 * Contract for turning an HTML string into plain display text.
 */
package com.prisaro.basetest.data.html;

public interface HtmlToTextParser {

    String fromHtml(String text);
}
