/*
 * Immutable snapshot of the share screen: loading, error and ready flags plus an optional image or
 * URL, built through named factories for each step of the flow.
 */
package com.telvolin.view.profile.share.view_model;

public class ShareUIState {

	public final boolean loading;
	public final boolean error;
	public final boolean ready;
	public final String imageToShare;
	public final String urlToShare;

	public ShareUIState(boolean loading, boolean error, boolean ready, String imageToShare, String urlToShare) {
		this.loading = loading;
		this.error = error;
		this.ready = ready;
		this.imageToShare = imageToShare;
		this.urlToShare = urlToShare;
	}

	/**
	 * Among the factories, this is true only for webUrlReady.
	 */
	public boolean showWebView() {
		return !loading && !error && urlToShare != null;
	}

	/**
	 * True only for the downloading state, which also sets loading while Glide fetches the image.
	 */
	public boolean downloadImage() {
		return imageToShare != null;
	}

	public static ShareUIState loadingState() {
		return new ShareUIState(true, false, false, null, null);
	}

	public static ShareUIState errorState() {
		return new ShareUIState(false, true, false, null, null);
	}

	public static ShareUIState downloading(String imageToShare) {
		return new ShareUIState(true, false, false, imageToShare, null);
	}

	public static ShareUIState webUrlReady(String urlToShare) {
		return new ShareUIState(false, false, false, null, urlToShare);
	}

	public static ShareUIState readyState() {
		return new ShareUIState(false, false, true, null, null);
	}
}
