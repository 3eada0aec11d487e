/*
 * Its ordinal becomes the pager's start page, with NAME_ENTRY being 0.
 */
package com.telvolin.view.start.onboarding.signup.user_data

enum class Tab{
  NAME_ENTRY,
  BIRTH_DATE_ENTRY
}
