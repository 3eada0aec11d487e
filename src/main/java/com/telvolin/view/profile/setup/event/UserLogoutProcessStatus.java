/*
 * Immutable event payload holding one flag, isUserLogout, fixed at construction.
 */
package com.telvolin.view.profile.setup.event;

public class UserLogoutProcessStatus {

	public final boolean isUserLogout;

	public UserLogoutProcessStatus(boolean isUserLogout) {
		this.isUserLogout = isUserLogout;
	}
}
