/*
 * Defines a file-private date pattern of year, month and day.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel

/**
 * The year takes four digits, and the month and day take two each.
 */
private const val dateFormat = "yyyy-MM-dd"
