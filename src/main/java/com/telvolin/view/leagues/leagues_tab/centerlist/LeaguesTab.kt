package com.telvolin.view.leagues.leagues_tab.centerlist

import androidx.fragment.app.FragmentActivity

// After a denial, no rationale to show means the user chose not to be asked again
internal fun FragmentActivity.isPermissionDeniedForever(permission: String): Boolean =
    !shouldShowRequestPermissionRationale(permission)
