/*
 * Classifies a failed tag save; NONE means there is no error to show.
 */
package com.telvolin.view.tag.views.modify_entity.game.viewmodel

enum class ErrorType {
    NONE,
    REGULAR,
    FEATURE_NOT_ALLOWED
}
