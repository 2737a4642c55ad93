/*
 * View click handler that closes the dialog it was given; the stored preview activity is not read
 * by onClick.
 */
package com.quaverio.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final PreviewActivity activity;

    DialogDismissListener(PreviewActivity previewActivity, Dialog dialog) {
        this.activity = previewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
