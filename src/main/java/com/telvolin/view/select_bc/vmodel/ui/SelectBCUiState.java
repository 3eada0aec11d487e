/*
 * Immutable snapshot of a select screen's load status, built through three factories that each set
 * exactly one of loading, error or ready. Readiness comes from a non-null data provider, not from
 * the flags.
 */
package com.telvolin.view.select_bc.vmodel.ui;

import com.telvolin.view.select_bc.vmodel.SelectBCDataProvider;

public class SelectBCUiState {
    public final boolean isLoading;
    public final boolean errorLoading;
    public final SelectBCDataProvider selectBCDataProvider;

    /**
     * True only when a provider is present; loading() and errorWhenLoading() both pass null, so
     * they are never ready, while a directly built state with a provider counts as ready whatever
     * its flags say.
     */
    public boolean isReady() {
        return selectBCDataProvider != null;
    }

    public SelectBCUiState(boolean isLoading, boolean errorLoading, SelectBCDataProvider selectBCDataProvider) {
        this.isLoading = isLoading;
        this.errorLoading = errorLoading;
        this.selectBCDataProvider = selectBCDataProvider;
    }

    public static SelectBCUiState loading() {
        return new SelectBCUiState(true, false, null);
    }

    public static SelectBCUiState ready(SelectBCDataProvider dataProvider) {
        return new SelectBCUiState(false, false, dataProvider);
    }

    public static SelectBCUiState errorWhenLoading() {
        return new SelectBCUiState(false, true, null);
    }
}
