/*
 * Home screen: one button opens the list of made videos, and the back key asks before leaving. The
 * activity is its own listener for the button and for the dialog's positive button; the negative
 * button has a separate listener.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.D7AppWord.xvideomakingapp.R;

public class MainActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.myCreationButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, MyCreationActivity.class));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.yes, this)
                .setNegativeButton(android.R.string.no, new DismissDialogListener(this)).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity closes this and every activity below it in the same task, not only this
        // screen.
        finishAffinity();
    }
}
