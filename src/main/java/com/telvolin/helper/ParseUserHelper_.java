/*
 * Builds a ParseUserHelper bound to a Context, fills its authenticationManager and context fields,
 * then calls the parent's initialize(). Each getInstance_ call returns a new object. The
 * AuthenticationManager comes from a process-wide DependenciesProvider_, which setInstance_ can
 * replace before creation to supply another manager. rebind repeats the whole setup with the new
 * Context.
 */
package com.telvolin.helper;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class ParseUserHelper_
    extends ParseUserHelper
{

    private Context context_;
    private Object rootFragment_;

    private ParseUserHelper_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ParseUserHelper_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ParseUserHelper_ getInstance_(Context context) {
        return new ParseUserHelper_(context);
    }

    public static ParseUserHelper_ getInstance_(Context context, Object rootFragment) {
        return new ParseUserHelper_(context, rootFragment);
    }

    /**
     * The Dependencies class provides a way to configure the dependencies that are resolved by
     * method calls during the initialization process.
     */
    public static class DependenciesProvider_ {
        /**
         * Created lazily on the first getInstance_ and shared by every later ParseUserHelper_
         * until setInstance_ replaces it.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * The default ignores rootFragment and resolves the manager from the context alone.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        context = context_;
        // Runs last so the parent's initialize() sees both injected fields already set.
        initialize();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
