/*
 * Declares the game-finished message strings, a slot for the open finishing dialog and two display
 * methods whose bodies are empty here; MainNotifier_ overrides both.
 */
package com.telvolin.view.main;

import android.app.Dialog;

import com.telvolin.view.loading.LoadingNotifier;
import com.telvolin.view.main.base.BaseNotifier;

public class MainNotifier extends BaseNotifier {

    /*Strings*/
    String gameFinishedMessage;
    String simulateGameFinishedMessage;

    /*Dialogs*/
    Dialog finishingCurrentGameDialog = null;

    public void displayGameFinishedDialog(LoadingNotifier.PositiveButtonClickedCallback callback) {
    }

    public void displayUpdatingLanguageProgress() {
    }
}
