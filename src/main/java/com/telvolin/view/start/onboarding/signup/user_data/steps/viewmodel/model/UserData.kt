/*
 * Mutable holder for the values gathered during sign-up; every field is nullable and starts null,
 * and the birth date is kept as separate day, month and year numbers.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.model

data class UserData(
    var name: String? = null,
    var lastName: String? = null,

    var email: String? = null,
    var password: String? = null,
    var phone: String? = null,

    var gender: String? = null,
    var day: Int? = null,
    var month: Int? = null,
    var year: Int? = null
)
