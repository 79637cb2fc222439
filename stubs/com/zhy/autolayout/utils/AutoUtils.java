// Stand-in for AutoLayout's AutoUtils: sizes given in px of a 720 x 1280 design, scaled to the screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * The design size here is fixed in code and the screen size comes from the system display metrics,
 * while AutoLayout reads the design size from the app's manifest meta-data.
 */
public class AutoUtils {
    public static int getPercentWidthSize(int val) {
        return val * Resources.getSystem().getDisplayMetrics().widthPixels / 720;
    }

    public static int getPercentHeightSize(int val) {
        return val * Resources.getSystem().getDisplayMetrics().heightPixels / 1280;
    }

    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width > 0) {
            params.width = getPercentWidthSize(params.width);
        }
        if (params.height > 0) {
            params.height = getPercentHeightSize(params.height);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
    }
}
