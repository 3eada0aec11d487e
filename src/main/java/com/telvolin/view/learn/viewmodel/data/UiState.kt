/*
 * Default screen state for the learn list: flags plus an empty item list.
 */
package com.telvolin.view.learn.viewmodel.data

data class UiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val items: List<LearnItem> = listOf(),
)
