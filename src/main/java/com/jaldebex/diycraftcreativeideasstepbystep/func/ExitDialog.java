/*
 * Shows a title-less, non-cancelable confirmation dialog with a banner ad; the no button closes it
 * and the yes button ends the process.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.func;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.jaldebex.diycraftcreativeideasstepbystep.R;
import com.jaldebex.diycraftcreativeideasstepbystep.config.BannerAdLoader;

import java.util.Objects;

public class ExitDialog {

    public static void showExitDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_exit);
        // Back presses and touches outside do not dismiss it, so only the two buttons close the
        // dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The banner goes into the dialog's exit_unitads container, which stays hidden until an ad
        // loads.
        BannerAdLoader.loadBannerAd(activity, dialog.findViewById(R.id.exit_unitads));
        Button tidak = dialog.findViewById(R.id.btn_exit_no);
        tidak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        Button ok = dialog.findViewById(R.id.btn_exit_yes);
        // Ends the whole process with status 1 rather than finishing the activity.
        ok.setOnClickListener(v -> System.exit(1));
        dialog.show();
        // The wrap-content size prepared above takes effect only here, after show.
        dialog.getWindow().setAttributes(lp);
    }
}
