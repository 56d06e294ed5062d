/*
 * Integer ids for bindable properties. Id zero stands for a change to every property at once.
 */
package uk.zenlaro.sellyourbooks;

public class BR {
  public static final int _all = 0;

  public static final int detail = 1;

  public static final int item = 2;
}
