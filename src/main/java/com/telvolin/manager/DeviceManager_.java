/*
 * Creates a fresh DeviceManager on every getInstance_ call and fills its inherited
 * inputMethodManager, windowManager and activity fields from the given context. activity is set
 * only when that context is an Activity; otherwise a warning is logged. rebind swaps the context
 * on an existing object and repeats the same setup.
 */
package com.telvolin.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class DeviceManager_ extends DeviceManager {

  private Context appContext;
  private Object rootFragment;

  private DeviceManager_(Context context) {
    appContext = context;
    init_();
  }

  private DeviceManager_(Context context, Object rootFragment) {
    appContext = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static DeviceManager_ getInstance_(Context context) {
    return new DeviceManager_(context);
  }

  public static DeviceManager_ getInstance_(Context context, Object rootFragment) {
    return new DeviceManager_(context, rootFragment);
  }

  private void init_() {
    inputMethodManager = ((InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE));;
    windowManager = ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE));;
    // With a non-Activity context, such as the application context, activity keeps its earlier
    // value, which is null on a new instance and the old Activity after a rebind.
    if (appContext instanceof Activity) {
      activity = ((Activity) appContext);
    } else {
      Log.w("DeviceManager_", (("Due to Context class " + appContext.getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won't be populated"));
    }
  }

  public void rebind(Context context) {
    appContext = context;
    init_();
  }

}
