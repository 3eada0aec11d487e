/*
 * Lists three leave kinds, and each constant's name is also its lowercase text form.
 */
package com.telvolin.manager.network.model

enum class LeaveType {
    single,
    split,
    makeable
}
