/*
 * Callbacks for rejected profile input: empty names and over-long names, federation or club.
 */
package com.telvolin.view.main.edit;

public interface EditProfilePresenter {
    void onFirstNameOrLastNameEmpty();

    void onFirstNameOrLastNameSizeBiggerThan15();

    void onFederationSizeBiggerThan50();

    void onBowlingClubSizeBiggerThan25();
}
