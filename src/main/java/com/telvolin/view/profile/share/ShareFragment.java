/*
 * Shows a share preview for a ShareOptions and lets the user share it. On view creation it gets a
 * ShareViewModel, starts loading, and renders each ShareUIState the view model emits. A URL state
 * loads the web view, and an image state downloads the bitmap with Glide and reports the result
 * back to the view model, which then switches to ready or error. The share, retry and close
 * buttons call into the view model or the activity.
 */
package com.telvolin.view.profile.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvolin.databinding.FragmentShareBinding;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.view.profile.share.view_model.ShareViewModel;
import com.telvolin.view.profile.share.view_model.ShareViewModelFactory;

public class ShareFragment extends Fragment {

	public static final String SHARE_MODEL_ARG = "share_model_arg";

	private ShareViewModel shareViewModel;

	private FragmentShareBinding binding;

	private ShareOptions shareOptions;

	/**
	 * Time of the last accepted share tap, in elapsedRealtime milliseconds; it starts at 0, so the
	 * first tap passes once the device has been up for two seconds.
	 */
	private long lastTimeClicked = 0;
	private final long defaultInterval = 2000;

	public ShareFragment() {}

	/**
	 * The options travel in the arguments bundle, so they survive fragment recreation.
	 */
	public static ShareFragment newInstance(ShareOptions shareOptions) {
		ShareFragment fragment = new ShareFragment();
		Bundle args = new Bundle();
		args.putSerializable(SHARE_MODEL_ARG, shareOptions);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the process-wide VM policy with one that has no checks enabled, so this affects
		// the whole app and not just this screen.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		Bundle arguments = getArguments();
		if (arguments != null) {
			if (arguments.containsKey(SHARE_MODEL_ARG)) {
				shareOptions = (ShareOptions) arguments.getSerializable(SHARE_MODEL_ARG);
			}
		} else {
			// Without arguments there are no options to show, so the screen is left.
			requireActivity().onBackPressed();
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = FragmentShareBinding.inflate(inflater, container, false);
		binding.executePendingBindings();
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		shareViewModel = new ShareViewModelFactory(requireActivity(), requireActivity()).getViewModel();
		shareViewModel.load(shareOptions);

		// Listen
		setObserver();

		// Set Listeners
		setOnClickListeners();

	}

	private void setObserver() {

		shareViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), shareUIState -> {
			if (shareUIState.showWebView()) {
				// showWebView holds only for a state that is neither loading nor error and has a
				// URL, which is what webUrlReady produces.
				binding.webView.loadUrl(shareUIState.urlToShare);
			} else if (shareUIState.downloadImage()) {
				Glide
						.with(binding.shareImageView)
						.asBitmap()
						.load(shareUIState.imageToShare)
						.listener(new RequestListener<Bitmap>() {
							@Override
							public boolean onLoadFailed(
									@Nullable GlideException e,
									Object model,
									Target<Bitmap> target,
									boolean isFirstResource
							) {
								shareViewModel.errorOccurred();
								return false;
							}

							@Override
							public boolean onResourceReady(
									Bitmap bitmap,
									Object model,
									Target<Bitmap> target,
									DataSource dataSource,
									boolean isFirstResource
							) {
								shareViewModel.imageLoaded(bitmap);
								return false;
							}

						}).into(binding.shareImageView);
			}

			// Runs for every state, after the URL or image load has been started, so the layout
			// bindings reflect the latest state.
			binding.setState(shareUIState);
		});
	}

	private void setOnClickListeners() {

		binding.shareButton.setOnClickListener(view -> {

			// Taps within 2000 ms of the last accepted one are dropped: if a tap was accepted at
			// 10000, a tap at 11500 is ignored and one at 12100 goes through.
			if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
				return;
			}

			lastTimeClicked = SystemClock.elapsedRealtime();
			shareViewModel.share(shareOptions);
		});

		binding.retryButton.setOnClickListener(btn -> shareViewModel.load(shareOptions));

		binding.commonToolbar.closeArrowImageView.setOnClickListener(vimg -> requireActivity().onBackPressed());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shareViewModel.cancel();

		// The observer is bound to the view lifecycle, which ends before onDestroy, so it no
		// longer touches binding after this point.
		binding = null;
	}
}
