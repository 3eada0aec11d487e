/*
 * Outcome of one tag save: an error kind with an optional message, or the updated ball; the
 * defaults mean no error.
 */
package com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel

import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.util.NativeText

data class EditionResult(
  val errorType: ErrorType = ErrorType.NONE,
  val errorText: NativeText? = null,
  val updatedBall: ArsenalBall? = null
)
