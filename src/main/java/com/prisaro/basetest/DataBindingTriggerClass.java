/*
 * An empty class with no fields or methods.
 */
package com.prisaro.basetest;

public class DataBindingTriggerClass {
}
