/*
 * Builds and launches the intent for Onboarding2Activity through an action holder. A caller gets a
 * holder from getInstance_ and must call setBuilder before intent(), because intent() returns
 * whatever builder was last stored. init, build and execute only forward to
 * BaseActivityActionHolder. IntentBuilder_ starts the activity for a result when its context is an
 * Activity and otherwise starts it plainly, so no result comes back from a non-Activity context.
 */
package com.telvolin.view.start;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Action holder of the start (welcome) screen, written in the style of the generated ones. The
 * start screen is Onboarding2Activity, so the intent targets it.
 */
public final class WelcomeActivityActionHolder_ extends BaseActivityActionHolder {

    private Context context_;
    private IntentBuilder_ builder;

    private WelcomeActivityActionHolder_(Context context) {
        super();
        context_ = context;
    }

    public static WelcomeActivityActionHolder_ getInstance_(Context context) {
        return new WelcomeActivityActionHolder_(context);
    }

    @Override
    public IntentBuilder_ intent() {
        // Null until setBuilder has run; each setBuilder call replaces the builder, so options set
        // on an earlier one are lost.
        return builder;
    }

    public IntentBuilder_ setBuilder(final Context context) {
        // The assignment's value is returned, so a caller can chain intent options straight off
        // this call.
        return builder = new IntentBuilder_(context);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, Onboarding2Activity.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive onActivityResult, so any other context falls back to a
            // plain start and requestCode is not used.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
