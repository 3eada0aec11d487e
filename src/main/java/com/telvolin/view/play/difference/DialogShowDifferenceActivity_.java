/*
 * Concrete activity that wires DialogShowDifferenceActivity to its layout through
 * AndroidAnnotations' view notifier. onCreate registers this instance with its own notifier and
 * then sets the layout. Every setContentView variant fires the notifier, and onViewChanged then
 * hooks the close image to close() and runs initializeViews. IntentBuilder_ starts the screen from
 * a Context or from either kind of Fragment. A class-keyed map backs the bean holder methods.
 */
package com.telvolin.view.play.difference;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogShowDifferenceActivity_ extends DialogShowDifferenceActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ImageView close$view;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ goes to whichever notifier is current. Swapping in this
        // activity's notifier first and restoring the previous one afterwards keeps the listener
        // attached to this instance only.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Runs after the notifier is restored but still notifies, because the override uses the
        // onViewChangedNotifier_ field directly; this is what triggers onViewChanged.
        setContentView(R.layout.activity_show_difference);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    
    private void init_(Bundle savedInstanceState) {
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

    public static DialogShowDifferenceActivity_.IntentBuilder_ intent(Context context) {
        return new DialogShowDifferenceActivity_.IntentBuilder_(context);
    }

    /**
     * Takes the platform Fragment imported above, not the androidx one, despite the parameter
     * name.
     */
    public static DialogShowDifferenceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new DialogShowDifferenceActivity_.IntentBuilder_(supportFragment);
    }

    public static DialogShowDifferenceActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DialogShowDifferenceActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Returns null for a class that was never stored; putBean replaces any earlier bean kept under
     * the same class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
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
     * Runs on every setContentView, so a second layout attaches the listener again and calls
     * initializeViews again. If the layout has no R.id.close, the click binding is skipped but
     * initializeViews still runs.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        ImageView view = (ImageView) hasViews.internalFindViewById(R.id.close);
        if (view!= null) {
            close$view = view;
            close$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DialogShowDifferenceActivity_.this.close();
                }
            }
            );
        }
        initializeViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DialogShowDifferenceActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogShowDifferenceActivity_.class);
        }

        /**
         * Takes its context from the fragment's activity, which is null while the fragment is
         * detached.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DialogShowDifferenceActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogShowDifferenceActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the starter in this order: androidx fragment (without lastOptions), platform
         * fragment, Activity context, then any other Context. Example: a builder made from an
         * application Context reaches the last branch, which starts the activity with no request
         * code, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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

}
