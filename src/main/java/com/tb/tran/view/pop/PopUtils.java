/*
 * Sets the activity window's alpha and toggles FLAG_DIM_BEHIND: an alpha below 1 adds the flag,
 * and 1 or above clears it.
 */
package com.tb.tran.view.pop;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims the activity window while a popup shows; alpha 1f restores it.
 */
public class PopUtils {

    public static void changeBgAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // setAttributes is what applies the changed alpha to the window.
        window.setAttributes(lp);
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
