package com.telvolin.widgets.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Glide throws when it is started with the context of an activity that is finishing or destroyed.
 */
public class GlideUtils {

    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
