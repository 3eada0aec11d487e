/*
 * Factory subclass that builds an EmptyLeaderboardLoggerInterceptor and fills its two manager
 * fields. The managers come from a shared DependenciesProvider_, which can be swapped through
 * setInstance_ to supply different managers; each getInstance_ call makes a new interceptor, and
 * rebind repeats the injection for a new context.
 */
package com.telvolin.manager.network.interceptor;

import android.content.Context;

import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class EmptyLeaderboardLoggerInterceptor_
		extends EmptyLeaderboardLoggerInterceptor {
	private Context context_;
	private Object rootFragment_;

	private EmptyLeaderboardLoggerInterceptor_(Context context) {
		context_ = context;
		init_();
	}

	private EmptyLeaderboardLoggerInterceptor_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static com.telvolin.manager.network.interceptor.EmptyLeaderboardLoggerInterceptor_ getInstance_(Context context) {
		return new EmptyLeaderboardLoggerInterceptor_(context);
	}

	public static EmptyLeaderboardLoggerInterceptor_ getInstance_(Context context,
																  Object rootFragment) {
		return new EmptyLeaderboardLoggerInterceptor_(context, rootFragment);
	}


	/**
	 * Reads the provider at each call, so a provider installed with setInstance_ takes effect on
	 * the next construction or rebind.
	 */
	private void init_() {
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		loggingManager = dependenciesProvider.getLoggingManager(context_, rootFragment_);
		authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
	}

	/**
	 * The root fragment from construction is kept and passed to the provider again.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Lazily creates one shared provider on the first getInstance_ call. The default methods
	 * ignore rootFragment and return the managers' own getInstance_ results for the context.
	 */
	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			if (instance == null) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		/**
		 * Replaces the shared provider, for example with a subclass that overrides
		 * getLoggingManager; passing null makes the next getInstance_ create a default provider.
		 */
		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		public LoggingManager getLoggingManager(Context context, Object rootFragment) {
			return LoggingManager_.getInstance_(context);
		}

		public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
			return AuthenticationManager_.getInstance_(context);
		}
	}
}
