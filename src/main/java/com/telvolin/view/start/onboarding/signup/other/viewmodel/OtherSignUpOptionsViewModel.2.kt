package com.telvolin.view.start.onboarding.signup.other.viewmodel

import com.telvolin.view.start.onboarding.signup.other.viewmodel.SectionState.*

// Rows are the current states, columns are the actions; null keeps the current state
val transitionMatrix: Array<Array<SectionState?>>
  get() = arrayOf(
    arrayOf(EMAIL_EXPANDED, PHONE_EXPANDED, GO_BACK_TO_OPTIONS, APPLE_LOGIN),
    arrayOf(EMAIL_EXPANDED, null, INITIAL, null),
    arrayOf(null, PHONE_EXPANDED, INITIAL, null),
    arrayOf(null, null, null, null),
    arrayOf(null, null, INITIAL, null)
)

/**
 * Rows are indexed by SectionState ordinal and columns by Action ordinal, so reordering either
 * enum silently changes transitions.
 */
fun transition(currentState: SectionState, action: Action): SectionState {
  val currentRowIndex = currentState.ordinal
  val actionColumnIndex = action.ordinal


  println("Current state: $currentState action: $action\ncurrentRowIndex: $currentRowIndex\nactionColumnIndex: $actionColumnIndex")

  // A null entry keeps the current state; the GO_BACK_TO_OPTIONS row is all null, so that state
  // never changes.
  val newState =
      transitionMatrix[currentRowIndex][actionColumnIndex] ?: currentState

  println("newState: $newState")

  return newState
}

private const val appleAuthorizeUrl = "https://appleid.apple.com/auth/authorize"
