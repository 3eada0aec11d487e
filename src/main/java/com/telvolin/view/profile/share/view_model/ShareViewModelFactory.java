/*
 * Creates ShareViewModel instances for the shared factory base, giving each one a SharingManager
 * obtained for the supplied context.
 */
package com.telvolin.view.profile.share.view_model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.SharingManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ShareViewModelFactory extends TelvolinViewModelFactory<ShareViewModel> {

	public ShareViewModelFactory(
			@NonNull ViewModelStoreOwner storeOwner,
			Context context
	) {
		// ShareFragment passes its activity for both the store owner and the context.
		super(storeOwner, context, ShareViewModel.class);
	}

	@Override
	protected ShareViewModel doCreate() {
		return new ShareViewModel(SharingManager_.getInstance_(context));
	}
}
