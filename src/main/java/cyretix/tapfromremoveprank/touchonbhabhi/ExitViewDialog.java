package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asked on the start screen's back press: yes finishes the activity, no only closes the dialog.
 */
public class ExitViewDialog {
    public void showDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
