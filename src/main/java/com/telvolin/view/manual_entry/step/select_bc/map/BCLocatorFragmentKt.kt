/*
 * Keys for the fragment result that carries the chosen center's uuid and name.
 */
package com.telvolin.view.manual_entry.step.select_bc.map

const val REQ_KEY_CENTER_INFO = "center_info"
const val KEY_CENTER_UUID = "center_uuid"
const val KEY_CENTER_NAME = "center_name"
