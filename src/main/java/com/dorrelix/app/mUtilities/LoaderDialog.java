package com.dorrelix.app.mUtilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A small modal dialog that shows only a spinning progress indicator while a request runs.
 * Callers decide with setCancelable whether back dismisses it, and call show and dismiss around
 * the request.
 */
public class LoaderDialog extends Dialog {

    public LoaderDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);

        FrameLayout layout = new FrameLayout(context);
        layout.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setContentView(layout);

        // Only the indicator is drawn; the dialog frame itself is transparent.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
