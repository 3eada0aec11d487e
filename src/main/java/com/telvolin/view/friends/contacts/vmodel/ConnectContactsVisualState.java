/*
 * Names the four display states that the visualState observer switches between.
 */
package com.telvolin.view.friends.contacts.vmodel;

public enum ConnectContactsVisualState {

    LOADING,

    NO_CONNECTED,

    CONNECTED,

    NO_BOWLERS

}
