/*
 * Shows a themed bottom sheet whose layout is inflated through view binding and which dismisses
 * itself when its close image is tapped.
 */
package com.telvolin.view.manual_entry.step.select_bc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.BottomSheetConnectYourCenterBinding

class ConnectYourCenterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled in onCreateView and read with safe calls in onViewCreated, where the close listener
     * is attached through it.
     */
    private var binding: BottomSheetConnectYourCenterBinding? = null

    companion object {
        const val TAG = "ComingSoonBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate so it is already set when the dialog itself is created
        // later in the fragment lifecycle.
        setStyle(
            STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetConnectYourCenterBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.imageViewCloseBottomSheet?.setOnClickListener {
            dismiss()
        }
    }
}
