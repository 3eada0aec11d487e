/*
 * Java callers reach the constant below as FiltersKt.FILTERS.
 */
@file:JvmName("FiltersKt")

package com.telvolin.view.profile.comparison

const val FILTERS = "filters"
