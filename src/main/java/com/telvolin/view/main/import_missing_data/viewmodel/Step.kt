/*
 * A checklist item: which step it is, its display name and whether it is completed or skipped.
 */
package com.telvolin.view.main.import_missing_data.viewmodel

import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepId
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepState
import com.telvolin.view.util.NativeText

data class Step(
    val id: StepId,
    val name: NativeText,
    val state: StepState
)
