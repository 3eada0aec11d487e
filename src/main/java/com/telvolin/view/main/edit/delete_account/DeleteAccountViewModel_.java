/*
 * Creates DeleteAccountViewModel instances with the authentication manager injected from a shared,
 * replaceable DependenciesProvider_. Each getInstance_ call builds a new view model, so each
 * DeleteAccountFragment_ instance gets its own.
 */
package com.telvolin.view.main.edit.delete_account;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class DeleteAccountViewModel_
    extends DeleteAccountViewModel
{

    private Context context_;
    private Object rootFragment_;

    private DeleteAccountViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private DeleteAccountViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DeleteAccountViewModel_ getInstance_(Context context) {
        return new DeleteAccountViewModel_(context);
    }

    public static DeleteAccountViewModel_ getInstance_(Context context, Object rootFragment) {
        return new DeleteAccountViewModel_(context, rootFragment);
    }

    /**
     * Unlike EditProfileViewModel_, the context is kept after injection and stays until the next
     * rebind.
     */
    private void init_() {
        DependenciesProvider_ factory = DependenciesProvider_.getInstance_();
        this.authenticationManager = factory.getAuthenticationManager(context_, rootFragment_);
    }

    /**
     * Re-injects with the new context while keeping the root fragment given at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use; setInstance_ swaps it for later injections.
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * The root fragment is ignored; only the context reaches
         * AuthenticationManager_.getInstance_.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
