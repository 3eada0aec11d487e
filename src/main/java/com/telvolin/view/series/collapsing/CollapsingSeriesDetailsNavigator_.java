/*
 * Extends CollapsingSeriesDetailsNavigator, binding it to a context and overriding
 * goToUserProfileActivity so that it runs a CompareProfileActivityActionHolder_ set up for the
 * given user id. Each getInstance_ call returns a new navigator.
 */
package com.telvolin.view.series.collapsing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.view.profile.compare.CompareProfileActivityActionHolder_;

public final class CollapsingSeriesDetailsNavigator_
    extends CollapsingSeriesDetailsNavigator
{

    private Context rootContext;
    private Object rootFragment;
    private CompareProfileActivityActionHolder_ compareProfileActivity;

    private CollapsingSeriesDetailsNavigator_(Context context) {
        rootContext = context;
        init_();
    }

    private CollapsingSeriesDetailsNavigator_(Context context, Object rootFragment) {
        rootContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static CollapsingSeriesDetailsNavigator_ getInstance_(Context context) {
        return new CollapsingSeriesDetailsNavigator_(context);
    }

    public static CollapsingSeriesDetailsNavigator_ getInstance_(Context context, Object rootFragment) {
        return new CollapsingSeriesDetailsNavigator_(context, rootFragment);
    }

    private void init_() {
        // activity and context are inherited fields. activity is set only when the context is an
        // Activity; otherwise a warning is logged and activity keeps its previous value, which
        // matters after rebind.
        if (rootContext instanceof Activity) {
            activity = ((Activity) rootContext);
        } else {
            Log.w("CollapsingSeriesDetails", ("Due to Context class "+ rootContext.getClass().getSimpleName())+", the @RootContext Activity won't be populated");
        }
        context = rootContext;
    }

    /**
     * Points the navigator at a new context and reruns init_; rootFragment is kept unchanged.
     */
    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

    public void $goToUserProfileActivity(final int userId) {
        // The Runnable runs at once on the calling thread, and each call replaces the holder
        // stored in compareProfileActivity. The profile id is set before build, and build is given
        // null next and failure listeners before execute runs.
        new Runnable() {

            @Override
            public void run() {
                compareProfileActivity = CompareProfileActivityActionHolder_.getInstance_(rootContext);
                compareProfileActivity.init();
                compareProfileActivity.setBuilder(rootContext);
                compareProfileActivity.profileId(userId);
                compareProfileActivity.build(null, null);
                compareProfileActivity.execute();
            }
        }
        .run();
    }

    @Override
    public void goToUserProfileActivity(int userId) {
        $goToUserProfileActivity(userId);
    }

}
