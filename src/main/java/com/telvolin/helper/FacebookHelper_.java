/*
 * Supplies FacebookHelper with its activity and carries out its two sign-in actions. init_ takes
 * the activity from the Context when it is an Activity; otherwise it logs a warning and leaves it
 * unset, so configureButton cannot be used. signIn and signInWithButton are overridden to log out
 * and then create, init, build and execute the matching action object from the event package. The
 * nested classes extend the base marker and outcome types, and each registers itself with the
 * default EventBus when constructed.
 */
package com.telvolin.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

public final class FacebookHelper_ extends FacebookHelper {
  private Context context_;
  private Object rootFragment_;

  private FacebookHelper_(Context context) {
    context_ = context;
    init_();
  }

  private FacebookHelper_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FacebookHelper_ getInstance_(Context context) {
    return new FacebookHelper_(context);
  }

  public static FacebookHelper_ getInstance_(Context context, Object rootFragment) {
    return new FacebookHelper_(context, rootFragment);
  }

  private void init_() {
    if (context_ instanceof Activity) {
      activity = (Activity) context_;
    } else {
      // context_ must be non-null, or getClass throws here.
      Log.w("FacebookHelper_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
    }
  }

  /**
   * When the new Context is not an Activity, the activity from an earlier Context is kept, since
   * init_ assigns it only on the Activity branch.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void $signIn() {
    LoginManager.getInstance().logOut();
    // Each call creates a new action object for context_, and init, build with two nulls and
    // execute run on it in that order.
    com.ixrilix.declex.event.FacebookLogin_ _event_ = com.ixrilix.declex.event.FacebookLogin_.getInstance_(context_);
    _event_.init();
    _event_.build(null, null);
    _event_.execute();
  }

  @Override
  public void signIn() {
    $signIn();
  }

  public void $signInWithButton() {
    LoginManager.getInstance().logOut();
    // Same sequence as $signIn, but with the button action class.
    com.ixrilix.declex.event.FacebookButton_ _event_ = com.ixrilix.declex.event.FacebookButton_.getInstance_(context_);
    _event_.init();
    _event_.build(null, null);
    _event_.execute();
  }

  @Override
  public void signInWithButton() {
    $signInWithButton();
  }

  private void ensureImports() {
  }

  /**
   * Each nested class follows one pattern: both factories make a new object and store the Context,
   * and init_ registers the object with EventBus.getDefault().
   */
  public static final class FacebookLogin_ extends FacebookLogin {
    private Context context_;
    private Object rootFragment_;

    private FacebookLogin_(Context context) {
      context_ = context;
      init_();
    }

    private FacebookLogin_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static FacebookLogin_ getInstance_(Context context) {
      return new FacebookLogin_(context);
    }

    public static FacebookLogin_ getInstance_(Context context, Object rootFragment) {
      return new FacebookLogin_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        // Any Throwable from registration is discarded, including the one EventBus raises for a
        // class with no @Subscribe methods, so construction completes.
        EventBus.getDefault().register(FacebookLogin_.this);
      } catch (Throwable e_) {
      }
    }
  }

  /**
   * Extends the failure payload type and registers with the default EventBus on construction, like
   * the other nested classes.
   */
  public static final class FacebookLoginFailed_ extends FacebookLoginFailed {
    private Context context_;
    private Object rootFragment_;

    private FacebookLoginFailed_(Context context) {
      context_ = context;
      init_();
    }

    private FacebookLoginFailed_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static FacebookLoginFailed_ getInstance_(Context context) {
      return new FacebookLoginFailed_(context);
    }

    public static FacebookLoginFailed_ getInstance_(Context context, Object rootFragment) {
      return new FacebookLoginFailed_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    /**
     * rebind repeats registration for the same object, and any exception from a repeat attempt is
     * discarded the same way.
     */
    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        EventBus.getDefault().register(FacebookLoginFailed_.this);
      } catch (Throwable e_) {
      }
    }
  }

  /**
   * Extends the success payload type and follows the same registration pattern.
   */
  public static final class FacebookLoginDone_ extends FacebookLoginDone {
    private Context context_;
    private Object rootFragment_;

    private FacebookLoginDone_(Context context) {
      context_ = context;
      init_();
    }

    private FacebookLoginDone_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static FacebookLoginDone_ getInstance_(Context context) {
      return new FacebookLoginDone_(context);
    }

    public static FacebookLoginDone_ getInstance_(Context context, Object rootFragment) {
      return new FacebookLoginDone_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        EventBus.getDefault().register(FacebookLoginDone_.this);
      } catch (Throwable e_) {
      }
    }
  }

  /**
   * Extends the empty cancel type; construction registers it with EventBus as above.
   */
  public static final class FacebookLoginCanceled_ extends FacebookLoginCanceled {
    private Context context_;
    private Object rootFragment_;

    private FacebookLoginCanceled_(Context context) {
      context_ = context;
      init_();
    }

    private FacebookLoginCanceled_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static FacebookLoginCanceled_ getInstance_(Context context) {
      return new FacebookLoginCanceled_(context);
    }

    public static FacebookLoginCanceled_ getInstance_(Context context, Object rootFragment) {
      return new FacebookLoginCanceled_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        EventBus.getDefault().register(FacebookLoginCanceled_.this);
      } catch (Throwable e_) {
      }
    }
  }

  /**
   * Extends the button action marker, with the same factories, rebind and EventBus registration as
   * the other nested classes.
   */
  public static final class FacebookButton_ extends FacebookButton {
    private Context context_;
    private Object rootFragment_;

    private FacebookButton_(Context context) {
      context_ = context;
      init_();
    }

    private FacebookButton_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static FacebookButton_ getInstance_(Context context) {
      return new FacebookButton_(context);
    }

    public static FacebookButton_ getInstance_(Context context, Object rootFragment) {
      return new FacebookButton_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        EventBus.getDefault().register(FacebookButton_.this);
      } catch (Throwable e_) {
      }
    }
  }
}
