/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps each id back to its name, with
 * 0 standing for _all.
 */
package com.talleria;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int downloaderBackground = 2;

  public static final int downloaderIcon = 3;

  public static final int mediaIcon = 4;

  public static final int presentation = 5;

  public static final int vm = 6;
}
