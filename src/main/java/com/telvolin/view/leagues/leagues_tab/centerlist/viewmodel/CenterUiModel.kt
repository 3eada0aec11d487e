/*
 * Immutable center row holding identifier, name, location text and live flag.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel

data class CenterUiModel(
    val uuid: String,
    val name: String,
    val location: String,
    val isLive: Boolean
)
