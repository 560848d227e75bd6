/*
 * Callback that receives the IOSConfirmDialog in which a click occurred.
 */
package com.braravan.store.test;

public interface OnConfirmDialogListener {

    public void onDialogClick(IOSConfirmDialog dialog);
}
