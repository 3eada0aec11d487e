/*
 * Callbacks the view model uses to report whether profile fields passed validation before a save.
 */
package com.telvolin.view.profile.setup;

public interface SetupProfileCheckFieldsAreReadyToSaveInterface {

    void readyToSave();

    void errorValidatingProfileInfo();
}
