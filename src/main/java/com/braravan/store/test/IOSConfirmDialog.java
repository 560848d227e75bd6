package com.braravan.store.test;

import android.app.Dialog;
import android.content.Context;

/**
 * An iOS-style confirm dialog of the test screens; OnConfirmDialogListener receives it when one of
 * its buttons is clicked.
 */
public class IOSConfirmDialog extends Dialog {
    public IOSConfirmDialog(Context context) {
        super(context);
    }
}
