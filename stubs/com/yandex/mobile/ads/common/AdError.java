/*
 * Stand-in for the Yandex Mobile Ads AdError, written for this project from its callers: only
 * named as a parameter type (the stand-in's ads never fail to show).
 */
package com.yandex.mobile.ads.common;

public class AdError {
}
