/*
 * Returns text unchanged, so tags and entities pass through as written.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.data.html.HtmlToTextParser;

public class MockHtmlToTextParser implements HtmlToTextParser {
    @Override
    public String fromHtml(String text) {
        return text;
    }
}
