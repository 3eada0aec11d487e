/*
 * Subclass that binds GooglePlaceHelper to a Context and builds a fresh GeoApiContext on every
 * creation or rebind. getInstance_ returns a new object on each call rather than a shared one. The
 * two nested event types, for a loaded place and a failed lookup, register themselves with the
 * default EventBus when constructed and again on rebind, silently dropping anything the
 * registration throws.
 */
package com.telvolin.helper.google;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public final class GooglePlaceHelper_
    extends GooglePlaceHelper
{

    private Context context_;
    /**
     * Kept by the two-argument factory; init_ does not read it.
     */
    private Object rootFragment_;

    private GooglePlaceHelper_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private GooglePlaceHelper_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GooglePlaceHelper_ getInstance_(Context context) {
        return new GooglePlaceHelper_(context);
    }

    public static GooglePlaceHelper_ getInstance_(Context context, Object rootFragment) {
        return new GooglePlaceHelper_(context, rootFragment);
    }

    private void init_() {
        // Sets rootContext before init() so the parent sees the bound context; init() itself only
        // builds the API context.
        rootContext = context_;
        init();
    }

    /**
     * Replacing the context also rebuilds the GeoApiContext through init().
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static final class FailToLoadGooglePlaceObject_
        extends GooglePlaceHelper.FailToLoadGooglePlaceObject
    {

        private Context context_;
        private Object rootFragment_;

        /**
         * Each constructor registers the new event with EventBus before it is returned.
         */
        private FailToLoadGooglePlaceObject_(Context context) {
            context_ = context;
            init_();
        }

        private FailToLoadGooglePlaceObject_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FailToLoadGooglePlaceObject_ getInstance_(Context context) {
            return new FailToLoadGooglePlaceObject_(context);
        }

        public static FailToLoadGooglePlaceObject_ getInstance_(Context context, Object rootFragment) {
            return new FailToLoadGooglePlaceObject_(context, rootFragment);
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
                // Any Throwable from registration, for instance on the repeat call that rebind
                // makes, is caught and ignored, so creating or rebinding the event never fails
                // here.
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    public static final class GooglePlaceObjectLoaded_
        extends GooglePlaceHelper.GooglePlaceObjectLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private GooglePlaceObjectLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private GooglePlaceObjectLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static GooglePlaceObjectLoaded_ getInstance_(Context context) {
            return new GooglePlaceObjectLoaded_(context);
        }

        public static GooglePlaceObjectLoaded_ getInstance_(Context context, Object rootFragment) {
            return new GooglePlaceObjectLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Rebinding registers the same object with EventBus again; a failure there is swallowed as
         * in registerWithEventBus_.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

}
