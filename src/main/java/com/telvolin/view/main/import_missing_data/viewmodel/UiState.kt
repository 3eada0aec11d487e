/*
 * Bundles the title, subtitle, button text and ordered steps that one screen state shows.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

import com.telvolin.view.util.NativeText

data class UiState(
    val title: NativeText,
    val subtitle: NativeText,
    val buttonText: NativeText,
    val steps: List<Step>
)
