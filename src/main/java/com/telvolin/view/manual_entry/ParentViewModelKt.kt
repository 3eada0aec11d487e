/*
 * Declares two file-private string constants, one named for dev and one for prod.
 */
package com.telvolin.view.manual_entry

private const val DEFAULT_CENTER_DEV = "3610a63e-efd1-4bd4-8f51-4b71fa8dc211"

private const val DEFAULT_CENTER_PROD = "f0cd5a62-96d7-4f0d-b1ba-981df7a9d874"
