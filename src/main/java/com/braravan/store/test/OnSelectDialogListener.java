/*
 * Single-method callback that reports a chosen year as an int.
 */
package com.braravan.store.test;

public interface OnSelectDialogListener {
    void select(int year);
}
