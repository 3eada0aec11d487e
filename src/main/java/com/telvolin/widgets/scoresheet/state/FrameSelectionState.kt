/*
 * Keeps a set of selected frame indices as an immutable value. Every change returns a new
 * FrameSelectionState, and a change that would do nothing returns the same instance.
 * rememberFrameSelectionState keeps one instance across recompositions until its initial set
 * changes, and the caller must hold on to the copies it gets back.
 */
package com.telvolin.widgets.scoresheet.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FrameSelectionState(initialSelectedFrames: Set<Int> = emptySet()) {
    val selectedFrames: Set<Int> = initialSelectedFrames

    /**
     * Flips membership for one index and always builds a new instance. For example, {1, 3} toggled
     * at 3 gives {1}, and toggled at 5 gives {1, 3, 5}.
     */
    fun toggleFrameSelection(frameIndex: Int): FrameSelectionState {
        return FrameSelectionState(
            selectedFrames.toMutableSet().apply {
                if (selectedFrames.contains(frameIndex)) remove(frameIndex) else add(frameIndex)
            }
        )
    }

    fun withSelectedFrame(frameIndex: Int): FrameSelectionState {
        if (selectedFrames.contains(frameIndex)) return this
        return FrameSelectionState(
            selectedFrames.toMutableSet().apply {
                add(frameIndex)
            }
        )
    }

    fun withDeselectedFrame(frameIndex: Int): FrameSelectionState {
        if (!selectedFrames.contains(frameIndex)) return this
        return FrameSelectionState(
            selectedFrames.toMutableSet().apply {
                remove(frameIndex)
            }
        )
    }

    fun emptySelection(): FrameSelectionState {
        if (selectedFrames.isEmpty()) return this
        return FrameSelectionState()
    }

    fun isFrameSelected(frameIndex: Int): Boolean {
        return selectedFrames.contains(frameIndex)
    }

    fun selectFrames(of: Set<Int>): FrameSelectionState {
        // An empty argument passes containsAll, so it returns this unchanged.
        if (selectedFrames.containsAll(of)) return this
        return FrameSelectionState(
            selectedFrames.toMutableSet().apply {
                addAll(of)
            }
        )
    }
}

@Composable
fun rememberFrameSelectionState(initialSelectedFrames: Set<Int> = emptySet()): FrameSelectionState {
    // Keyed on the initial set: an unequal set rebuilds the instance, while an equal one keeps it.
    return remember(initialSelectedFrames) {
        FrameSelectionState(initialSelectedFrames)
    }
}
