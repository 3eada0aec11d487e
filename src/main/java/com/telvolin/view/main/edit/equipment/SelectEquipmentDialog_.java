/*
 * Starts and sets up the equipment picker. A caller gets a builder from intent(...), sets the
 * value with equipment(...) and starts it; the constructor used decides who receives the result.
 * On create, the colours and the extra are copied into inherited fields before the layout is set.
 * Setting the layout fires onViewChanged, so initializeViews already sees those values. A later
 * setIntent re-reads the extra into the field.
 */
package com.telvolin.view.main.edit.equipment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.widgets.RangeSliderView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the equipment extra and
 * the colours, binds the views and the two buttons, then runs initializeViews with the selector.
 */
public final class SelectEquipmentDialog_ extends SelectEquipmentDialog
        implements HasViews, OnViewChangedListener {

    /**
     * Key the builder writes and injectExtras_ reads back.
     */
    public static final String EQUIPMENT_EXTRA = "equipment";
    /**
     * This activity's own listener list; onCreate makes it current only while init_ runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The three factories differ only in where startForResult sends the result.
     */
    public static SelectEquipmentDialog_.IntentBuilder_ intent(Context context) {
        return new SelectEquipmentDialog_.IntentBuilder_(context);
    }

    public static SelectEquipmentDialog_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SelectEquipmentDialog_.IntentBuilder_(fragment);
    }

    public static SelectEquipmentDialog_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SelectEquipmentDialog_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id missing from the current layout, which is why onViewChanged
        // checks the buttons.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current. Swapping
        // in this one attaches the listener here, and the previous one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after init_, so the colours and extra are set when this fires onViewChanged.
        setContentView(R.layout.select_equipment_dialog);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.colorMain = ContextCompat.getColor(this, R.color.colorMain);
        this.colorDarkest = ContextCompat.getColor(this, R.color.colorDarkest);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies after the parent has inflated the views, so the
        // lookups find them; each new layout binds again.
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null when the layout has no such id.
        this.haveGotIndicator = hasViews.internalFindViewById(R.id.haveGotIndicator);
        View continueButton = hasViews.internalFindViewById(R.id.continueButton);
        View quitButton = hasViews.internalFindViewById(R.id.quitButton);
        // A button missing from the layout gets no listener; clicks go to the inherited
        // continueButton and quitButton.
        if (continueButton != null) {
            continueButton.setOnClickListener(view -> SelectEquipmentDialog_.this.continueButton());
        }
        if (quitButton != null) {
            quitButton.setOnClickListener(view -> SelectEquipmentDialog_.this.quitButton());
        }
        // Passed even when missing, so initializeViews may receive null.
        initializeViews((RangeSliderView) hasViews.internalFindViewById(R.id.haveGotSelector));
    }

    /**
     * A key that is absent leaves the field as it is.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey(EQUIPMENT_EXTRA)) {
            // get returns the stored object cast to Integer; a null stored under the key sets the
            // field to null.
            this.equipment = (Integer) extras_.get(EQUIPMENT_EXTRA);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps the field in step with the replacing intent; only the field is refreshed.
        injectExtras_();
    }

    /**
     * Holds at most one fragment, the one its constructor received, and startForResult prefers it
     * over the context.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelectEquipmentDialog_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment should be attached when
            // the builder is made.
            super(fragment.getActivity(), SelectEquipmentDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SelectEquipmentDialog_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment comes first, then a platform fragment, then an Activity context,
            // so an intent built from a fragment returns its result there.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                // A context that is not an Activity cannot receive a result, so this is a plain
                // start and requestCode goes unused.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ equipment(Integer equipment) {
            // Stored under the same key that injectExtras_ reads.
            return super.extra(EQUIPMENT_EXTRA, equipment);
        }
    }
}
