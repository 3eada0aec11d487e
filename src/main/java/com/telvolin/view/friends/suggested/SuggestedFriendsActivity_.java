/*
 * Subclass of SuggestedFriendsActivity that wires up what its parent declares. onCreate fetches
 * the navigator, sharing manager and notifier from a replaceable DependenciesProvider_ and sets
 * the layout; the resulting view-changed callback binds the views, attaches the click handler and
 * runs the after-views setup, and initializeFragment runs last. The activity listens on the
 * default EventBus only between onResume and onPause. IntentBuilder_ builds the start intent from
 * a context, a platform fragment or a support fragment and decides who receives the result.
 */
package com.telvolin.view.friends.suggested;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.InviteVisibility_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.friends.FindFriendsNavigator;
import com.telvolin.view.friends.FindFriendsNavigator_;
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

public final class SuggestedFriendsActivity_
    extends SuggestedFriendsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; the setContentView overloads use it to call onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored through putBean, keyed by class; getBean returns null for a class that was
     * never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<>();
    private TextView inviteFriends$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in while init_ runs, so
        // registerOnViewChangedListener attaches to it; the previous notifier is restored straight
        // after.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // setContentView fires onViewChanged, so the views are bound and both after-views methods
        // have run before initializeFragment is called.
        setContentView(R.layout.activity_find_friends);
        initializeFragment(savedInstanceState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong T fails with a ClassCastException at the caller's assignment,
        // not here.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // No fragment is passed, so each bean receives only this activity as its context.
        navigator = dependenciesProvider_.getFindFriendsNavigator(this, null);
        sharingManager = dependenciesProvider_.getSharingManager(this, null);
        notifier = dependenciesProvider_.getBaseNotifier(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies listeners again, so onViewChanged runs once for
        // every content change.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T)(beans_.get(beanClass)));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means bus events such as
        // InviteVisibility_ reach this activity only while it is in the foreground.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register((Object) this);
        } catch (Throwable e) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister((Object) this);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either lookup returns null if the layout lacks that id; the click listener is attached
        // only when the invite view exists.
        inviteFriendsContainer = hasViews.internalFindViewById(R.id.inviteFriendsContainer);
        inviteFriends$view = hasViews.internalFindViewById(R.id.inviteFriends);
        if (inviteFriends$view != null) {
            inviteFriends$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SuggestedFriendsActivity_.this.inviteFriends();
                }

            }
            );
        }
        // initViews runs before initializeViews, so the container is hidden before the action bar
        // is set up.
        initViews();
        initializeViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteVisibility_(InviteVisibility_ event) {
        try {
            onInviteVisibility(event.getVisible());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    /**
     * Builder for the intent that starts this activity. The fragment constructors take the context
     * from fragment.getActivity() and keep the fragment, so a result can be sent back to it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, SuggestedFriendsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SuggestedFriendsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SuggestedFriendsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The result goes to the support fragment first, then the platform fragment, then the
            // activity. Every path passes lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity starts the intent without a request
                        // code, so no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

    /**
     * Lazily created shared factory for this activity's beans; setInstance_ replaces it for every
     * later onCreate.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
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
