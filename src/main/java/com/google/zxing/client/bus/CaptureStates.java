/*
 * Declares ten int constants, STATE_ZERO through STATE_NINE, holding 0 through 9 in order, that
 * any implementing or referring class shares.
 */
package com.google.zxing.client.bus;

public interface CaptureStates {

  public static final int STATE_ZERO = 0;
  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;
  public static final int STATE_THREE = 3;
  public static final int STATE_FOUR = 4;
  public static final int STATE_FIVE = 5;
  public static final int STATE_SIX = 6;
  public static final int STATE_SEVEN = 7;
  public static final int STATE_EIGHT = 8;
  public static final int STATE_NINE = 9;

}
