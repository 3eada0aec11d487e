/*
 * Concrete find-friends activity that wires its parent's annotated members into the Android
 * lifecycle. onCreate takes the navigator, sharing manager and notifier from a shared provider,
 * then sets the layout. Each setContentView call triggers onViewChanged, which binds views, hooks
 * the invite click and runs the action bar setup. The activity stays on the default EventBus only
 * while resumed. It forwards invite-visibility and update events, and the search menu item, to the
 * parent's handlers.
 */
package com.telvolin.view.friends;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.InviteVisibility_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FindFriendsActivity_ extends FindFriendsActivity
    implements BeanHolder, HasViews, OnViewChangedListener {
  private TextView inviteFriends$view;

  /**
   * A notifier of its own, so only this activity is told when its content view changes.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Beans keyed by class; getBean returns null for a class never put.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public static FindFriendsActivity_.IntentBuilder_ intent(Context context) {
    return new FindFriendsActivity_.IntentBuilder_(context);
  }

  public static FindFriendsActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new FindFriendsActivity_.IntentBuilder_(fragment);
  }

  public static FindFriendsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new FindFriendsActivity_.IntentBuilder_(fragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This activity's notifier is installed before super.onCreate and init_, so the registration
    // in init_ lands on it. The previous notifier is restored right after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    super.onCreate(savedInstanceState);
    init_(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout fires onViewChanged, so views and the action bar are ready before
    // initializeFragment runs with the same bundle.
    setContentView(R.layout.activity_find_friends);
    initializeFragment(savedInstanceState);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    // Beans come from the shared provider, so a provider set with setInstance_ before onCreate
    // decides which beans this activity gets.
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();

    OnViewChangedNotifier.registerOnViewChangedListener(this);
    navigator = dependenciesProvider.getFindFriendsNavigator(this, null);
    sharingManager = dependenciesProvider.getSharingManager(this, null);
    notifier = dependenciesProvider.getBaseNotifier(this, null);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each overload notifies after the parent sets the content, so fields are bound again whenever
    // the layout is replaced.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> clazz) {
    return (T) beans_.get(clazz);
  }

  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    // Registering in onResume and unregistering in onPause limits event delivery to the time the
    // activity is in the foreground.
    super.onResume();
    registerWithEventBus_();
  }

  @Override
  public void onPause() {
    unregisterWithEventBus_();
    super.onPause();
  }

  private void registerWithEventBus_() {
    try{
    	// Any Throwable from the bus is swallowed, such as on a second registration, so the
    	// lifecycle callback goes on.
    	EventBus.getDefault().register(this);
    }
    catch (Throwable th){}
  }

  private void unregisterWithEventBus_() {
    try{
    	EventBus.getDefault().unregister(this);
    }
    catch (Throwable th){}
  }

  public void onViewChanged(HasViews hasViews) {
    inviteFriendsContainer = hasViews.internalFindViewById(R.id.inviteFriendsContainer);
    // The click listener is attached only when the layout has this TextView.
    TextView view = hasViews.internalFindViewById(R.id.inviteFriends);
    if (view != null) {
      inviteFriends$view = view;
      inviteFriends$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          inviteFriends();
        }
      });
    }
    initializeViews();
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onInviteVisibility_(InviteVisibility_ event) {
    try {
      onInviteVisibility(event.getVisible());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable th) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(th);
      }
    }
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onUpdateDependencies_(UpdateDependencies_ event) {
    try {
      showNotification(event.getRemoteMessage());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable th) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(th);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.search_friends, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning true consumes the search item; every other item goes to the parent.
    if (item.getItemId() == R.id.searchAction) {
      searchAction();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<FindFriendsActivity_.IntentBuilder_> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment fragmentSupport;

    public IntentBuilder_(Context context) {
      super(context, FindFriendsActivity_.class);
    }

    /**
     * The fragment's activity is the context, so the fragment should be attached when the builder
     * is made.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), FindFriendsActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), FindFriendsActivity_.class);
      this.fragmentSupport = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The starter is chosen in order: support fragment, platform fragment, then Activity
      // context. A plain context can only call startActivity, so no result comes back and the
      // request code is not used.
      if (fragmentSupport != null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }

  public static class DependenciesProvider_ {

    /**
     * Created on the first getInstance_ call and kept until setInstance_ replaces it.
     */
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    public FindFriendsNavigator getFindFriendsNavigator(Context context, Object rootFragment) {
      return FindFriendsNavigator_.getInstance_(context, rootFragment);
    }

    public SharingManager getSharingManager(Context context, Object rootFragment) {
      return SharingManager_.getInstance_(context, rootFragment);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }
  }
}
