/*
 * Stand-in for the Yandex Mobile Ads ImpressionData, written for this project from its callers:
 * only named as a parameter type.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
