/*
 * Defines the shared storage id under which the append-to-block flow keeps its draft.
 */
package com.telvolin.view.manual_entry.append

const val STORAGE_ID_FOR_APPENDING_GAME = "append_game_to_block"
