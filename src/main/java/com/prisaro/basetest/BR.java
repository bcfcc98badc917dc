/*
 * Gives five binding variable names fixed integer ids, numbered 0 through 4.
 */
package com.prisaro.basetest;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int data = 2;

  public static final int title = 3;

  public static final int viewModel = 4;
}
