/*
 * Builds CommentsAdapterForPosts instances with their dependencies filled in. A factory method
 * stores the context. init_ then asks a replaceable provider for the navigator, resolves the
 * highlight colour, copies the context and runs the parent's setup. The provider is a lazily
 * created static instance that setInstance_ can swap out.
 */
package com.telvolin.view.feed.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;

public final class CommentsAdapterForPosts_ extends CommentsAdapterForPosts {
    private Context context_;
    /**
     * Null when built with the single-argument factory; otherwise passed through to the navigator.
     */
    private Object rootFragment_;

    private CommentsAdapterForPosts_(Context context) {
        context_ = context;
        init_();
    }

    private CommentsAdapterForPosts_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CommentsAdapterForPosts_ getInstance_(Context context) {
        return new CommentsAdapterForPosts_(context);
    }

    public static CommentsAdapterForPosts_ getInstance_(Context context, Object rootFragment) {
        return new CommentsAdapterForPosts_(context, rootFragment);
    }

    /**
     * Order matters: context must be assigned before initializeDependencies, which builds the
     * inflater from it.
     */
    private void init_() {
        navigator = DependenciesProvider_.getInstance_().getFeedNavigator(context_, rootFragment_);
        mainColor = ContextCompat.getColor(context_, R.color.colorLightest);
        context = context_;

        initializeDependencies();
    }

    /**
     * Reruns all of init_ with the new context. The navigator, colour and inflater are rebuilt,
     * and the item list is reset to a new empty one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider for every instance created after this call.
         */
        public static void setInstance_(DependenciesProvider_ anInstance) {
            instance = anInstance;
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
            FeedNavigator navigator = FeedNavigator_.getInstance_(context, rootFragment);

            return navigator;
        }
    }
}
