/*
 * Four note states: Dirty, Saving and Saved each carry the note text, while Unavailable carries
 * none.
 */
package com.telvolin.view.livetracking.play.ui.games.components

sealed class NotesState {
    class Dirty(
        val note: String,
    ) : NotesState()

    class Saved(
        val note: String,
    ) : NotesState()

    class Saving(
        val note: String,
    ) : NotesState()

    object Unavailable : NotesState()
}
