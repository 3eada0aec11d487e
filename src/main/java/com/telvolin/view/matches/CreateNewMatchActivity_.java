/*
 * Extends CreateNewMatchActivity with setup steps: onCreate installs a private view-change
 * notifier, fetches the challenges navigator from a lazily created provider, restores the previous
 * notifier, then sets the layout and calls the inherited initializeFragment. Each setContentView
 * overload calls super and then notifies the listeners registered on that notifier. Static intent
 * overloads return an IntentBuilder_ that starts this activity from a context or from either kind
 * of fragment, and a class-keyed map holds beans added through putBean. onResume runs the
 * inherited onResume_ after the platform resume.
 */
package com.telvolin.view.matches;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CreateNewMatchActivity_
    extends CreateNewMatchActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the current one and returns the old one;
        // the static registration in init_ attaches to whichever notifier is current, so it must
        // run between this swap and the restore below.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored, and the override below then notifies
        // this activity's own notifier; initializeFragment runs last, once the views exist.
        setContentView(R.layout.activity_create_new_challenge);
        initializeFragment(savedInstanceState);
    }

    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The provider gets this activity as context and a null fragment; replacing the provider
        // through setInstance_ before onCreate changes which navigator is used.
        navigator = DependenciesProvider_
            .getInstance_().getChallengesNavigator(this, null);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    public static CreateNewMatchActivity_.IntentBuilder_ intent(Context context) {
        return new CreateNewMatchActivity_.IntentBuilder_(context);
    }

    public static CreateNewMatchActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CreateNewMatchActivity_.IntentBuilder_(fragment);
    }

    public static CreateNewMatchActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CreateNewMatchActivity_.IntentBuilder_(fragment);
    }

    /**
     * Returns null for a class never passed to putBean; the unchecked cast holds because putBean
     * stores each bean under its own class.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResume_();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CreateNewMatchActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CreateNewMatchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context, and it is read once,
            // when the builder is constructed.
            super(fragment.getActivity(), CreateNewMatchActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CreateNewMatchActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starters are tried in this order: a support fragment, then a platform fragment, then
            // an Activity context; any other context, such as an application context, gets a plain
            // startActivity, so requestCode is not used and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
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
         * Holds one shared provider, created on the first getInstance_ call and kept until
         * setInstance_ replaces it; passing null to setInstance_ makes the next getInstance_ build
         * a fresh one.
         */
        private static CreateNewMatchActivity_.DependenciesProvider_ instance;

        public static CreateNewMatchActivity_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new CreateNewMatchActivity_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(CreateNewMatchActivity_.DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object fragment) {
            return ChallengesNavigator_.getInstance_(context, fragment);
        }
    }
}
