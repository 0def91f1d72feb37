/*
 * Gives each data-binding property name a fixed integer id so binding code can refer to properties
 * by number; the ids run from 0 to 22 without gaps, follow the sorted order of the names after
 * _all, and each name has exactly one id.
 */
package com.aldavik.derivative;

public class BR {
  /**
   * Zero goes to _all, so the named properties start at 1.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int activity = 2;

  public static final int aiInsurePrice = 3;

  public static final int aiPrice = 4;

  public static final int avatar = 5;

  public static final int copy = 6;

  public static final int finish = 7;

  public static final int fragment = 8;

  public static final int img_url = 9;

  public static final int info = 10;

  public static final int isGrid = 11;

  public static final int isLogin = 12;

  public static final int keyWord = 13;

  public static final int payType = 14;

  public static final int price = 15;

  public static final int showPersonal = 16;

  public static final int title = 17;

  public static final int tmCls = 18;

  public static final int tmType = 19;

  public static final int tm_name = 20;

  public static final int type = 21;

  public static final int viewModel = 22;
}
