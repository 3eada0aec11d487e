/*
 * Drives the share screen's state. load posts a loading state and asks SharingManager for data,
 * branching on whether the options share a URL or an image. The URL path emits webUrlReady and the
 * image path emits downloading. The fragment's imageLoaded call then turns the fetched bitmap into
 * a local Uri and the ready state. share later uses whichever of urlToShare or imageDownloadedUri
 * that flow filled in.
 */
package com.telvolin.view.profile.share.view_model;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.share.ShareOptions;

public class ShareViewModel extends ViewModel {

	private final SharingManager sharingManager;

	private final MutableLiveData<ShareUIState> uiStateMutableLiveData = new MutableLiveData<>();
	/**
	 * Kept after loadWebUrl succeeds so that share can use it; it is null until then.
	 */
	private String urlToShare;

	/**
	 * Set only by imageLoaded, so it is null until an image has been fetched.
	 */
	private Uri imageDownloadedUri;

	public ShareViewModel(SharingManager sharingManager) {
		this.sharingManager = sharingManager;
	}

	public void load(ShareOptions sharingOptions) {

		// Loading is posted before the request, so a retry from the error state clears the error
		// view first.
		uiStateMutableLiveData.setValue(ShareUIState.loadingState());

		if (sharingOptions.isSharingAnUrl()) {
			loadWebUrl(sharingOptions);
		} else {
			loadImage(sharingOptions);
		}
	}

	private void loadImage(ShareOptions sharingOptions) {

		SharingManager.LoadImageMyStatsForShareCallback callback = new SharingManager.LoadImageMyStatsForShareCallback() {
			@Override
			public void onSuccess(String urlImage) {
				uiStateMutableLiveData.setValue(ShareUIState.downloading(urlImage));
			}

			@Override
			public void onError(String error) {
				errorOccurred();
			}
		};

		sharingManager.loadSharingData(sharingOptions, callback);
	}

	private void loadWebUrl(ShareOptions shareOptions) {
		SharingManager.LoadImageMyStatsForShareCallback callback = new SharingManager.LoadImageMyStatsForShareCallback() {
			@Override
			public void onSuccess(String url) {
				urlToShare = url;
				uiStateMutableLiveData.setValue(ShareUIState.webUrlReady(urlToShare));
			}

			@Override
			public void onError(String error) {
				errorOccurred();
			}
		};

		sharingManager.loadSharingData(shareOptions, callback);
	}

	public void errorOccurred() {
		uiStateMutableLiveData.setValue(ShareUIState.errorState());
	}

	public void share(ShareOptions sharingOptions) {
		if (sharingOptions.isSharingAnUrl()) {
			// Passes the stored URL rather than anything read from sharingOptions, so it depends
			// on a finished URL load.
			sharingManager.shareUrl(urlToShare, R.string.share_pin_leaves_result);
		} else {
			sharingManager.shareImageFromUri(imageDownloadedUri);
		}
	}

	public void imageLoaded(Bitmap bitmap) {
		imageDownloadedUri = sharingManager.getLocalBitmapUri(bitmap);
		uiStateMutableLiveData.setValue(ShareUIState.readyState());
	}

	public void cancel() {
		sharingManager.cancelCalls();
	}

	public LiveData<ShareUIState> getUiStateMutableLiveData() {
		return uiStateMutableLiveData;
	}
}
