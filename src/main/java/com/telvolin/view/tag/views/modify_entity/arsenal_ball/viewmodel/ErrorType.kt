/*
 * Kinds of tag-save error; NONE also marks an error that has been cleared.
 */
package com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel

enum class ErrorType {
  NONE,
  REGULAR,
  FEATURE_NOT_ALLOWED
}
