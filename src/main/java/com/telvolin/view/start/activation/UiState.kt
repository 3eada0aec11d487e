/*
 * States of the activation screen; the activity handles each in one branch.
 */
package com.telvolin.view.start.activation

enum class UiState {
    LOADING, ERROR, SUCCESS, CODE_NOT_VALID
}
