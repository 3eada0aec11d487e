/*
 * Defines the four directions UP, RIGHT, DOWN, LEFT, plus a NONE value.
 */
package com.telvolin.widgets.recycler_search

enum class Movement {
    UP, RIGHT, DOWN, LEFT, NONE
}
