/*
 * Concrete EmailAndPassFragment that wires up dependencies, resources, views and listeners through
 * AndroidAnnotations. onCreate resolves the view model, device manager, strings, drawables and
 * colours before the base class runs. onCreateView inflates the layout, and onViewCreated triggers
 * onViewChanged, which binds the views, attaches the click and text listeners and then calls
 * mockData. onDestroyView releases the view references, which the base class's null checks depend
 * on. The options menu adds the step counter and back control.
 */
package com.telvolin.view.signup_email.email;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmailAndPassFragment_ extends EmailAndPassFragment
    implements BeanHolder,HasViews,OnViewChangedListener {

  /**
   * Each fragment has its own notifier, so view binding reaches only this instance.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * The root view is kept so that internalFindViewById can search it; it is null outside the view
   * lifecycle.
   */
  private View contentView_;
  private ShadowView goToNextStepView;
  /**
   * Beans are keyed by class, and getBean returns null for a class never stored.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The per-instance notifier is installed while init_ runs so that
    // registerOnViewChangedListener adds this fragment to it, and the previous notifier is
    // restored afterwards so other components are not affected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so every dependency and resource field is set before any
    // lifecycle code in the base class.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    View view = contentView_;
    // Returns null when there is no view, which is before onCreateView and after onDestroyView.
    if (view == null) {
      return null;
    }
    return (T)view.findViewById(id);
  }

  /**
   * Inflates the sign-up layout only if the base class returns no view, and stores the result for
   * lookups.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_signup_email_and_pass, container, false);
    }
    return contentView_;
  }

  /**
   * Clears every bound view so the old hierarchy is not held; the base class's null checks and
   * updateButton's early return depend on this.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    email = null;
    password = null;
    passwordBottomLine = null;
    emailBottomLine = null;
    emailInputLayout = null;
    passwordInputLayout = null;
    goToNextStep = null;
    goToNextStepView = null;
  }

  /**
   * Uses getActivity for resources and colours, so it requires the fragment to be attached when
   * onCreate runs.
   */
  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = ((Context) getActivity()).getResources();
    // Registers on the notifier currently installed, which onCreate has set to this instance's
    // own.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Creates a new view model for each fragment instance, tied to this fragment as its root.
    viewModel = dependenciesProvider_.getEmailAndPassViewModel(getActivity(), this);
    deviceManager = dependenciesProvider_.getDeviceManager(getActivity(), this);
    // The short-password message is read here and shown by goToNextStep when the password has
    // fewer than 6 characters.
    newPassword = resources_.getString(R.string.forgot_password_new_password_subtitle);
    passwordVisible = ContextCompat.getDrawable(getActivity(), R.drawable.baseline_visibility);
    passwordVisibleOff = ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_visibility_off);
    colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
    colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
    colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
    colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
    colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
    colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
    colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
    // Without this, onCreateOptionsMenu would not be called and the step counter would not appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged synchronously, after the base class's onViewCreated, so the views are
    // bound before the user can interact.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Returns a new builder on each call.
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> clazz) {
    return (T) beans_.get(clazz);
  }

  @Override
  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Looks up each field's view by id in the given root; any id missing from the layout leaves that
   * field null.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    email = (TextInputEditText) hasViews.internalFindViewById(R.id.email);
    password = (TelvolinTextInputEditText) hasViews.internalFindViewById(R.id.password);
    passwordBottomLine = hasViews.internalFindViewById(R.id.passwordBottomLine);
    emailBottomLine = hasViews.internalFindViewById(R.id.emailBottomLine);
    emailInputLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.emailInputLayout);
    passwordInputLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.passwordInputLayout);
    goToNextStep = (ShadowView) hasViews.internalFindViewById(R.id.goToNextStep);
    // The click listener is attached only if the button exists in the layout.
    if (goToNextStep != null) {
      goToNextStepView = goToNextStep;
      goToNextStepView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EmailAndPassFragment_.this.goToNextStep();
        }
      });
    }
    // Both fields get a watcher that calls updateButton after each edit, so the button's enabled
    // state follows the input.
    TextView textView;
    textView = (TextView) hasViews.internalFindViewById(R.id.email);
    if (textView != null) {
      textView.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          EmailAndPassFragment_.this.updateButton();
        }

        @Override
        public void beforeTextChanged(CharSequence fakeParam_charsequence_, int fakeParam_i_, int fakeParam_i0_, int fakeParam_i1_) {
        }

        @Override
        public void onTextChanged(CharSequence fakeParam_charsequence_, int fakeParam_i_, int fakeParam_i0_, int fakeParam_i1_) {
        }
      });
    }
    textView = (TextView) hasViews.internalFindViewById(R.id.password);
    if (textView != null) {
      textView.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          EmailAndPassFragment_.this.updateButton();
        }

        @Override
        public void beforeTextChanged(CharSequence fakeParam_charsequence_, int fakeParam_i_, int fakeParam_i0_, int fakeParam_i1_) {
        }

        @Override
        public void onTextChanged(CharSequence fakeParam_charsequence_, int fakeParam_i_, int fakeParam_i0_, int fakeParam_i1_) {
        }
      });
    }
    // Runs last, because its listeners and styling use the views bound above.
    mockData();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.email_sign_up, menu);
    // The menu must contain the titleActions item with an action view, or
    // addChallengeMenuInjection fails.
    addChallengeMenuInjection(menu.findItem(R.id.titleActions));
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * A replaceable, lazily created singleton that decides where the fragment's view model and
   * device manager come from.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards until
     * setInstance_ replaces it.
     */
    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Passing null makes the next getInstance_ call create a fresh provider.
     */
    public static void setInstance_(DependenciesProvider_ inst) {
      instance = inst;
    }

    /**
     * Each call returns a new view model.
     */
    public EmailAndPassViewModel getEmailAndPassViewModel(Context context, Object rootFragment) {
        return EmailAndPassViewModel_.getInstance_(context, rootFragment);
      }

    public DeviceManager getDeviceManager(Context context, Object rootFragment) {
        return DeviceManager_.getInstance_(context, rootFragment);
      }

  }

  /**
   * Uses the arguments gathered by the base builder, so arguments must be set before build is
   * called.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EmailAndPassFragment> {

    @Override
    public EmailAndPassFragment build() {
      EmailAndPassFragment_ fragment_ = new EmailAndPassFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
