/*
 * Declares a view model with no state or behaviour yet.
 */
package com.telvolin.view.games.select.viewmodel;

import androidx.lifecycle.ViewModel;

public class ClaimFromArchiveViewModel extends ViewModel {
}
