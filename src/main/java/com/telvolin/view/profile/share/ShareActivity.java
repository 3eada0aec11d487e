/*
 * Hosts ShareFragment. It reads ShareOptions from the launching intent, closes itself when none
 * are present, and otherwise adds the fragment to the container on first creation.
 */
package com.telvolin.view.profile.share;

import android.os.Bundle;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.databinding.ActivityCompareNewBinding;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.view.base.BaseActivity;

public class ShareActivity extends BaseActivity {

	public static final String SHARE_MODEL_ARG = "shareModelArg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ActivityCompareNewBinding.inflate(getLayoutInflater()).getRoot());

		// The instanceof test also rejects a missing extra, because instanceof is false for null.
		ShareOptions shareOptions = (getIntent() != null && getIntent().getSerializableExtra(SHARE_MODEL_ARG) instanceof ShareOptions) ?
				(ShareOptions) getIntent().getSerializableExtra(SHARE_MODEL_ARG) : null;

		if (shareOptions == null) {
			Log.w("ShareActivity", "No ShareOptions provided — finishing activity");
			finishAfterTransition();
			return;
		}

		// On recreation the fragment manager restores the existing fragment, so adding it again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.container, ShareFragment.newInstance(shareOptions))
					.commit();
		}
	}
}
