// Stand-in for ChoosePhotoHelper's ToastUtil (com.aminography:choosephotohelper, served by no registry that
// the build uses): the two calls that the app's ExtensionFunctions.kt makes.
package com.aminography.choosephotohelper.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
