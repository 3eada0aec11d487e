/*
 * Checks password length. A non-null password shorter than 6 or longer than 15 characters returns
 * the matching error text. Null, or a length from 6 to 15, returns null. For example, "abc" gets
 * the first error.
 */
package com.telvolin.view.start.onboarding.common

import com.telvolin.R
import com.telvolin.view.util.NativeText
import kotlin.jvm.JvmStatic

class Validations {

    companion object {
        @JvmStatic
        fun getPasswordError(password: String?): NativeText? {
            return when {
                password != null && password.length < 6 -> NativeText.Resource(R.string.forgot_password_new_password_subtitle)
                password != null && password.length > 15 -> NativeText.Resource(R.string.error_handling_password_restriction_number_characters)
                else -> null
            }
        }
    }

}
