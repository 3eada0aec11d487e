/*
 * Defines the argument key for SelectBCFragment's hide-title-bar flag.
 */
@file:JvmName("SelectBCFragmentKt")

package com.telvolin.view.manual_entry.step.select_bc

const val ARG_HIDE_TITLE_BAR = "arg_hideTitleBar"
