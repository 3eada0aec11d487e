/*
 * Storage id shared by this fragment and its score sheet child.
 */
package com.telvolin.view.manual_entry.edit

const val STORAGE_ID_FOR_GAME_SCORE_SHEET = "editingGame"
