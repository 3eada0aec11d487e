/*
 * Supplies one process-wide factory whose billing manager is injected from DependenciesProvider_.
 * The first getInstance_ call builds the factory with the application context and runs init_ to
 * fetch the manager. Later calls return that same object without fetching again.
 * DependenciesProvider_ is a replaceable singleton, so setInstance_ can swap in another provider,
 * but it only has an effect if called before the factory is first built.
 */
package com.telvolin.view.profile.user_data.billing_sample;

import android.content.Context;

import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BillingSampleVMFactory_
    extends BillingSampleVMFactory
{

    private static BillingSampleVMFactory_ instance_;
    private final Context context_;
    /**
     * Stays null for instances made by getInstance_, because that path uses the one-argument
     * constructor.
     */
    private Object rootFragment_;

    private BillingSampleVMFactory_(Context context) {
        context_ = context;
    }

    private BillingSampleVMFactory_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static BillingSampleVMFactory_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active OnViewChangedNotifier is replaced with null while the factory is built
            // and injected, and the previous one is put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used because the instance is static and outlives any
            // single Activity.
            instance_ = new BillingSampleVMFactory_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        this.telvolinBillingManager = DependenciesProvider_
            .getInstance_()
            .getTelvolinBillingManager(context_, rootFragment_);
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * rootFragment is ignored; the manager comes from TelvolinBillingManager_ for the given
         * context.
         */
        public TelvolinBillingManager getTelvolinBillingManager(Context context, Object rootFragment) {
            return TelvolinBillingManager_.getInstance_(context);
        }

    }

}
