/*
 * Pairs an image URL with an action URL as one immutable value.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel

data class CenterListImageActionItemModel(val imageUrl: String, val actionUrl: String)
