/*
 * Integer ids of binding variables; setVariable matches itemViewModel (1).
 */
package com.braravan.store;

public class BR {
  public static final int _all = 0;

  public static final int itemViewModel = 1;

  public static final int viewModel = 2;
}
