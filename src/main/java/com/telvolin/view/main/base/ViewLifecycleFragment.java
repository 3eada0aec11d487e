package com.telvolin.view.main.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that bind their views to their own lifecycle, such as the collapsing
 * profile header.
 */
public class ViewLifecycleFragment extends Fragment {
}
