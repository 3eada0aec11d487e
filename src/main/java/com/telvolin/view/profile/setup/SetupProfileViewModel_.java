/*
 * Prepares a SetupProfileViewModel for use: it resolves its thirteen collaborators, creates its
 * LiveData fields, and forwards EventBus events to base-class handlers. Dependencies come from the
 * replaceable DependenciesProvider_ singleton inside init_. bindTo or rebind runs init_, and the
 * public no-argument constructor does not. Each bus handler runs on the main thread, calls one
 * inherited action, and then runs the event's next listener. If anything throws, the handler
 * reports to the event's failed listener instead. onCleared unregisters from the bus.
 */
package com.telvolin.view.profile.setup;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.CheckPermissions_;
import com.ixrilix.declex.event.FacebookButton_;
import com.ixrilix.declex.event.FacebookLoginDone_;
import com.ixrilix.declex.event.FacebookLogin_;
import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.helper.FacebookHelper_;
import com.telvolin.helper.ParseUserHelper;
import com.telvolin.helper.ParseUserHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.FriendsManager;
import com.telvolin.manager.FriendsManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersAgeManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.main.edit.EditProfileNavigator;
import com.telvolin.view.main.edit.EditProfileNavigator_;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SetupProfileViewModel_
  extends SetupProfileViewModel
{

  /**
   * Holds the context only while init_ runs, because init_ resets it to null at its end.
   */
  private Context hostContext;
  private Object hostRootFragment;
  private Object rootView;
  /**
   * Identity hash of the context last passed to bindTo. It starts at 0, so the first bindTo call
   * always initializes.
   */
  private int alreadyBoundId;

  //Domain constructors
  public SetupProfileViewModel_() {
    super();
  }

  private SetupProfileViewModel_(Context context) {
    super();
    hostContext = context;
    init_();
  }

  private SetupProfileViewModel_(Context context, Object rootFragment) {
    super();
    hostContext = context;
    hostRootFragment = rootFragment;
    init_();
  }

  //getInstance methods
  public static SetupProfileViewModel_ getInstance_(Context context) {
    return new SetupProfileViewModel_(context);
  }

  public static SetupProfileViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SetupProfileViewModel_(context, rootFragment);
  }

  /**
   * The order matters. The bus registration comes first, then dependency lookup, then LiveData
   * creation. initializeDependencies follows, so it sees every field assigned while hostContext is
   * still set. Each call to init_ asks the provider again for every dependency.
   */
  private void init_() {
    registerWithEventBusIfNeeded();

    DependenciesProvider_ _dependenciesProvider = DependenciesProvider_.getInstance_();
    authenticationManager = _dependenciesProvider.getAuthenticationManager(hostContext, hostRootFragment);
    subscriptionsManager = _dependenciesProvider.getSubscriptionsManager(hostContext, hostRootFragment);
    countryManager = _dependenciesProvider.getCountryManager(hostContext, hostRootFragment);
    bowlingCentersManager = _dependenciesProvider.getBowlingCentersManager(hostContext, hostRootFragment);
    settingsManager = _dependenciesProvider.getSettingsManager(hostContext, hostRootFragment);
    friendsManager = _dependenciesProvider.getFriendsManager(hostContext, hostRootFragment);
    parseUserHelper = _dependenciesProvider.getParseUserHelper(hostContext, hostRootFragment);
    navigator = _dependenciesProvider.getEditProfileNavigator(hostContext, hostRootFragment);
    analyticsManager = _dependenciesProvider.getAnalyticsManager(hostContext, hostRootFragment);
    notifier = _dependenciesProvider.getBaseNotifier(hostContext, hostRootFragment);
    usersManager = _dependenciesProvider.getUsersManager(hostContext, hostRootFragment);
    facebookHelper = _dependenciesProvider.getFacebookHelper(hostContext, hostRootFragment);
    usersAgeManager = _dependenciesProvider.getUsersAgeManager(hostContext, hostRootFragment);
    genderText = genderText;
    ageText = ageText;
    countryText = countryText;
    languageText = languageText;
    assignedHomeBowlingCenter = assignedHomeBowlingCenter;
    handText = handText;
    styleText = styleText;
    frequencyText = frequencyText;
    equipmentText = equipmentText;
    userCityText = userCityText;
    userRegionText = userRegionText;
    userEmailText = userEmailText;
    lastName = lastName;
    firstName = firstName;
    federationIdText = federationIdText;
    userInitialsLetterText = userInitialsLetterText;
    bowlingClubText = bowlingClubText;
    profilePrivacy = profilePrivacy;
    // LiveData fields are created only when null. An instance that is rebound therefore keeps the
    // same LiveData objects, and observers already attached to them stay attached.
    if (userSetupProfile == null) {
      userSetupProfile = new MutableLiveData<>();
    }
    if (appVersionText == null) {
      appVersionText = new MutableLiveData<String>();
    }
    if (unitText == null) {
      unitText = new MutableLiveData<>();
    }
    facebookLinkText = facebookLinkText;
    googleLinkText = googleLinkText;
    if (previousAssignedBitmap == null) {
      previousAssignedBitmap = new MutableLiveData<>();
    }
    if (loadingVisibility == null) {
      loadingVisibility = new MutableLiveData<Integer>();
    }
    if (userInfoVisibility == null) {
      userInfoVisibility = new MutableLiveData<Integer>();
    }
    if (subscriptionPlan == null) {
      subscriptionPlan = new MutableLiveData<>();
    }
    // Runs before the context is cleared on the next line, so any use of hostContext must happen
    // here or earlier.
    initializeDependencies();
    // Clears both references, including the rootView that bindTo set just before calling init_.
    hostContext = null;
    rootView = null;
  }

  /**
   * Unlike bindTo, this leaves alreadyBoundId unchanged and adds no lifecycle observer. A later
   * bindTo with the same context is still skipped.
   */
  public void rebind(Context context) {
    hostContext = context;
    init_();
  }

  /**
   * This delegate and the ones below do nothing when their dependency field is null, for example
   * before the first bind.
   */
  public void unsetUiIsListeningEvents() {
    if (friendsManager != null) {
      friendsManager.unsetUiIsListeningEvents();
    }
  }

  public void initializeFacebookButton(final Object fbLoginButton) {
    if (facebookHelper != null) {
      facebookHelper.initializeFacebookButton(fbLoginButton);
    }
  }

  public void onCheckPermissions(final Object host) {
    if (friendsManager != null) {
      friendsManager.onCheckPermissions(host);
    }
  }

  public void afterLocationPermissionRequested(final int requestCode, final String[] permissions, final int[] grantResults) {
    if (friendsManager != null) {
      friendsManager.afterLocationPermissionRequested(requestCode, permissions, grantResults);
    }
  }

  public void facebookLoginOnActivityResult(final int requestCode, final int resultCode, final Intent data) {
    if (facebookHelper != null) {
      facebookHelper.facebookLoginOnActivityResult(requestCode, resultCode, data);
    }
  }

  public void checkFacebookLoginStatus() {
    if (facebookHelper != null) {
      facebookHelper.checkFacebookLoginStatus();
    }
  }

  public void startFacebookLoginFlow(final Object host) {
    if (facebookHelper != null) {
      facebookHelper.startFacebookLoginFlow(host);
    }
  }

  /**
   * The next listener runs inside the try block. An exception from that listener is therefore also
   * routed to the failed listener. If there is no failed listener, the Throwable is dropped.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onCheckPermissions_(CheckPermissions_ event) {
    try {
      // The view model itself is passed as the host object.
      onCheckPermissions(this);
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  public void setUiIsListeningEvents() {
    if (friendsManager != null) {
      friendsManager.setUiIsListeningEvents();
    }
  }

  /**
   * Initialization is keyed on the context's identity hash. Binding activity A sets the id and
   * initializes. Binding A again does nothing. Binding B initializes again and adds an observer to
   * the new owner as well.
   */
  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycle_owner) {
    if (alreadyBoundId != System.identityHashCode(context)) {
      alreadyBoundId = System.identityHashCode(context);
      hostContext = context;
      this.rootView = rootView;
      init_();
      // Registers this object with the given owner's lifecycle, once for each distinct context
      // bound.
      lifecycle_owner.getLifecycle().addObserver(this);
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onFacebookLoginDone_(FacebookLoginDone_ event) {
    try {
      // The Facebook result carried by the event is handed to loadEmail.
      loadEmail(event.getResult());
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  /**
   * Base cleanup runs before the bus unregistration.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    unregisterWithEventBusIfNeeded();
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onUserUpdated_(UserUpdated_ event) {
    try {
      // The next listener runs only after profileUpdated returns normally.
      profileUpdated();
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onFacebookLogin_(FacebookLogin_ event) {
    try {
      // The view model is passed as the host for the login flow.
      startFacebookLoginFlow(this);
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onFacebookButton_(FacebookButton_ event) {
    try {
      // Passes this view model, not a view, as the button argument.
      initializeFacebookButton(this);
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public void onFailToUpdateUserProfile_(FailToUpdateUserProfile_ event) {
    try {
      // Only the event's error message is forwarded to errorUpdatingProfile.
      errorUpdatingProfile(event.getErrorMessage());
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable t_) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(t_);
      }
    }
  }

  /**
   * Holds one shared instance that is created on first request without synchronization.
   * setInstance_ replaces it for every later init_ call. Passing null makes the next getInstance_
   * create a default provider again.
   */
  public static class DependenciesProvider_ {

    /**
     * Static field, so a replacement provider affects all SetupProfileViewModel_ instances in the
     * process.
     */
    private static SetupProfileViewModel_.DependenciesProvider_ instance;

    public static SetupProfileViewModel_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new SetupProfileViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(SetupProfileViewModel_.DependenciesProvider_ inst) {
      instance = inst;
    }

    /**
     * Several getters ignore rootFragment and pass only the context to their getInstance_ method.
     */
    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public SubscriptionsManager getSubscriptionsManager(Context context, Object rootFragment) {
      return SubscriptionsManager_.getInstance_(context, rootFragment);
    }

    public CountryManager getCountryManager(Context context, Object rootFragment) {
      return CountryManager_.getInstance_(context);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    /**
     * This is the only getter that constructs its result with new, so each init_ receives a fresh
     * settings manager object.
     */
    public SettingsManager getSettingsManager(Context context, Object rootFragment) {
      return new SettingsManager_(context);
    }

    public FriendsManager getFriendsManager(Context context, Object rootFragment) {
      return FriendsManager_.getInstance_(context);
    }

    public ParseUserHelper getParseUserHelper(Context context, Object rootFragment) {
      return ParseUserHelper_.getInstance_(context, rootFragment);
    }

    /**
     * Returns an EditProfileNavigator, which init_ stores in the navigator field.
     */
    public EditProfileNavigator getEditProfileNavigator(Context context, Object rootFragment) {
      return EditProfileNavigator_.getInstance_(context, rootFragment);
    }

    public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
      return AnalyticsManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
      return UsersManager_.getInstance_(context);
    }

    public FacebookHelper getFacebookHelper(Context context, Object rootFragment) {
      return FacebookHelper_.getInstance_(context, rootFragment);
    }

    public UsersAgeManager getUsersAgeManager(Context context, Object rootFragment) {
      return UsersAgeManager_.getInstance_(context);
    }
  }
}
