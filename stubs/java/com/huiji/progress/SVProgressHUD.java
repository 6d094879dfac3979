// Stand-in for SVProgressHUD (not served): a small progress dialog over the activity. The shrunk
// names are the ones the project calls: a(maskType) shows it, f() tells whether it shows, g()
// dismisses it.
package com.huiji.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class SVProgressHUD {

    /** None: the screen behind is not dimmed. */
    public enum SVProgressHUDMaskType {
        None
    }

    private final Dialog dialog;

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void a(SVProgressHUDMaskType maskType) {
        if (maskType == SVProgressHUDMaskType.None && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    public boolean f() {
        return dialog.isShowing();
    }

    public void g() {
        dialog.dismiss();
    }
}
