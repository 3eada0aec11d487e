package com.telvolin.view.messages.vmodel.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.MediaUtil;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.conversations.ConversationMessage;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.database.utils.TaskRunner;
import com.telvolin.view.messages.vmodel.NewSupportMessageDataLoader;
import com.telvolin.view.messages.vmodel.NewSupportViewModel;
import com.telvolin.view.messages.vmodel.resource.Resource;
import com.telvolin.view.messages.vmodel.response.ImageUploadedResponse;
import com.telvolin.view.messages.vmodel.response.MessageSendResponse;
import com.telvolin.view.messages.vmodel.response.MessagesLoadedResponse;
import com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl;
import com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NewSupportMessagesViewModel extends ViewModel implements NewSupportMessageDataLoader, NewSupportViewModel {

	/**
	 * Accumulates every accepted page (and each successfully sent message) in arrival order;
	 * nothing in this class clears it, so applyUpdates always rebuilds the UI list from the full
	 * history seen so far.
	 */
	private final List<ConversationMessage> messagesFromServer = new LinkedList<>();

	private final MutableLiveData<SupportMessageNewUIStateImpl> viewState;
	/**
	 * Holds the text and selected image of the send box; createNewMessage and updateSendSection
	 * read its current value, so the image chosen in imageSelected is what gets attached to the
	 * next message.
	 */
	private final MutableLiveData<SendMessageUIStateImpl> sendMessageSectionUIState;
	/**
	 * Carries one message whose state changed (sending, downloading, downloaded, download failed)
	 * so the UI can update that item without reloading the whole list.
	 */
	private final MutableLiveData<Message> updateMessage = new MutableLiveData<>();
	private final MutableLiveData<Message> removeMessage = new MutableLiveData<>();
	private final MutableLiveData<String> supportUserAvatarUrl = new MutableLiveData<>();
	private final ImageHelper imageHelper;
	private String conversationUUID;
	private final Handler handler;

	/**
	 * These fields only remember the latest LiveData of each kind so onCleared can remove the
	 * matching forever-observer; each is replaced every time a new request is made.
	 */
	private LiveData<Resource<MessageSendResponse>> sendMessageResponse = new MutableLiveData<>();
	private LiveData<Resource<Message>> imageDownloadResponse = new MutableLiveData<>();
	private LiveData<Resource<MessagesLoadedResponse>> allMessagesResponse = new MutableLiveData<>();
	private LiveData<Resource<ImageUploadedResponse>> imageUploadResponse = new MutableLiveData<>();
	private LiveData<Resource<Message>> saveMessageFailedResponse = new MutableLiveData<>();


	private final UsersManager usersManager;
	private final NewSupportMessageRepository repository;
	/**
	 * True while a page request is in flight; loadMore refuses to start another until
	 * loadedFromServer or errorLoadingData resets it.
	 */
	boolean downloading;
	/**
	 * Set once a page above 1 comes back empty, which stops loadMore; reset when a conversation
	 * loads or a send succeeds.
	 */
	private boolean allPagesDownloaded;
	/**
	 * Number of the last accepted page; 0 means no page has been accepted since construction or
	 * since the last successful send, and while it is 0 only page 1 is accepted.
	 */
	int currentPage;

	public NewSupportMessagesViewModel(NewSupportMessageRepository repository, ImageHelper imageHelper, UsersManager usersManager) {
		viewState = new MutableLiveData<>();
		sendMessageSectionUIState = new MutableLiveData<>();

		this.handler = new Handler(Looper.getMainLooper());
		this.repository = repository;
		this.usersManager = usersManager;
		// Registration must happen before open so that callbacks triggered by the repository reach
		// this object.
		this.repository.setSupportMessageDataLoader(this);
		this.imageHelper = imageHelper;
		this.repository.open();
	}

	@Override
	public void onSupportUserLoaded(int supportUserId) {
		supportUserAvatarUrl.postValue(usersManager.getUserAvatarUrl(supportUserId));
	}

	@Override
	public void onConversationLoaded(final String uuid) {
		// The uuid is kept because every later page request and send targets this conversation.
		this.conversationUUID = uuid;
		this.allPagesDownloaded = false;
		repository.loadAllMessagesInConversationWithSupportTeam(uuid, 1);
	}

	@Override
	public void errorLoadingData() {
		// Clearing the flag lets a later loadMore call retry the page that failed.
		downloading = false;
		viewState.postValue(SupportMessageNewUIStateImpl.error());
	}

	@Override
	public void loadedFromServer(List<ConversationMessage> conversationsMessages, Message tmpMessage, int page) {
		// Guards against stray pages: with currentPage 0 only page 1 is accepted, so a late page 2
		// arriving after a send reset is dropped, while once currentPage is 1 any page number
		// passes.
		if (currentPage != 0 || page == 1) {
			// An empty page above 1 means the end of the history has been reached.
			if (conversationsMessages.isEmpty() && page != 1) {
				this.allPagesDownloaded = true;
			}
			// The page number is stored as given, so after accepting page 3, loadMore requests
			// page 4.
			currentPage = page;
			downloading = false;
			this.messagesFromServer.addAll(conversationsMessages);
			applyUpdates();
		}
	}

	@Override
	public void postTheUpdates(List<Message> messagesListFromServer, List<Message> failedMessagesInDB) {
		// Failed messages come from the local database and are appended after the server messages,
		// each marked ERROR with a resend action that runs them through sendMessage again.
		for (Message message : failedMessagesInDB) {
			// Only messages with a positive image id are looked up in the image cache; when the
			// cache has no bitmap, the message keeps no full image.
			if (message.getImageId() > 0) {
				Resource<Bitmap> bitmap = repository.getImageFromCacheWithId(message.getImageId());
				if (bitmap.data != null) {
					message.setFullImage(getByteArrayFromBitmap(bitmap.data));
				}
			}
			// The resend callback passes the stored message itself, so sendMessage copies it into
			// the SENDING state instead of creating a new one.
			message.setOnResend((image, message1) -> this.sendMessage(message1.getMessage(), message1, image));
			message.setOnDownloadImage(message1 -> {
				// Nothing to do
			});
			message.setState(Message.MessageState.ERROR);
			messagesListFromServer.add(message);
		}
		// The flag is true only when the latest accepted page is 1, which is the case after the
		// first load and after each successful send.
		viewState.postValue(SupportMessageNewUIStateImpl.listReady(messagesListFromServer, this.currentPage == 1));
	}

	/**
	 * With no original message a new one is built from the text and optional image; with an
	 * original (a resend) a SENDING copy of it is used, and in both cases the UI is updated before
	 * the network call.
	 */
	private void sendMessage(String messageText, Message tmpMessageOriginal, byte[] imageAsByteArray) {
		Message tmpMessageCopy;
		if (tmpMessageOriginal == null) {
			// The current time in whole seconds serves as both the message's first constructor
			// argument and its timestamp, e.g. 1,700,000,000,123 ms gives 1,700,000,000.
			long currentTimeStampSeconds = System.currentTimeMillis() / 1000L;
			tmpMessageCopy = new Message(currentTimeStampSeconds, messageText);
			tmpMessageCopy.setTimestamp(currentTimeStampSeconds);
			if (imageAsByteArray != null) {
				tmpMessageCopy.setFullImage(imageAsByteArray);
			}
		} else {
			tmpMessageCopy = tmpMessageOriginal.copyWithNewState(Message.MessageState.SENDING);
		}

		if (tmpMessageCopy != null) {
			updateMessage.postValue(tmpMessageCopy);
			// A message carrying image bytes must first upload the image; sendMessageAfterUpload
			// then sends it with the server's image id, while text-only messages pass -1 as the
			// image id.
			if (tmpMessageCopy.getFullImage() != null) {
				sendMessageWithImage(tmpMessageCopy);
			} else {
				LiveData<Resource<MessageSendResponse>> sendResponse = this.repository.sendMessageToConversation(conversationUUID, tmpMessageCopy, -1L);
				this.sendMessageResponse = sendResponse;
				if (!sendResponse.hasActiveObservers()) {
					// observeForever must run on the main thread, and this method can run on a
					// TaskRunner thread. The lambda observes the LiveData returned by this call.
					handler.post(() -> sendResponse.observeForever(this.onMessageSent));
				}
			}
		}
	}

	/**
	 * Runs on TaskRunner so that follow-up repository work stays off the main thread on which the
	 * observer is called.
	 */
	private void sendMessageHandler(Resource<MessageSendResponse> postMessageTaskResponse) {
		TaskRunner.executeAsync(() -> {
			switch (postMessageTaskResponse.status) {
				case SUCCESS:
					// The reset lets the sent message pass the guard in loadedFromServer as page
					// 1, and downloading stays true so loadMore cannot start another request
					// meanwhile.
					currentPage = 0;
					downloading = true;
					allPagesDownloaded = false;
					if (postMessageTaskResponse.data != null) {
						// Send the new message to UI
						loadedFromServer(Collections.singletonList(postMessageTaskResponse.data.getMessage()), postMessageTaskResponse.data.getTmpMessage(), 1);

						// If it's a new conversation, send a default message
						if (postMessageTaskResponse.data.isANewConversation()) {
							// The reply to this default message also goes to onMessageSent, so on
							// success it is added to the list like any other sent message.
							LiveData<Resource<MessageSendResponse>> defaultResponse = repository.sendADefaultInitialMessage(conversationUUID);
							this.sendMessageResponse = defaultResponse;
							if (!defaultResponse.hasActiveObservers()) {
								handler.post(() -> defaultResponse.observeForever(this.onMessageSent));
							}
						}
					}
					break;
				case ERROR:
					// On error the temporary message is saved to the database; after the save,
					// onMessageFailedSaved rebuilds the list so it shows up with an error state.
					if (postMessageTaskResponse.data != null) {
						saveFailedMessage(postMessageTaskResponse.data.getTmpMessage());
					}
					break;
			}
			return null;
		}, result -> {
			// Nothing to be sent after this
		});
	}

	@Override
	public void loadMore() {
		// Both checks are needed: downloading prevents duplicate requests for the same page,
		// allPagesDownloaded stops requests past the end of the history.
		if (!downloading && ! allPagesDownloaded) {
			downloading = true;
			loadPage(currentPage + 1);
		}
	}

	private void loadPage(int page) {
		repository.loadAllMessagesInConversationWithSupportTeam(conversationUUID, page);
	}

	@Override
	public void loadConversation() {
		// setValue rather than postValue, so this must be called on the main thread; the loading
		// state is then shown at once, before the repository answers.
		viewState.setValue(SupportMessageNewUIStateImpl.loadingState());
		// The avatar is posted right away only if the support user is already known; otherwise
		// onSupportUserLoaded posts it later.
		if (repository.getSupportUserId() > 0) {
			supportUserAvatarUrl.postValue(usersManager.getUserAvatarUrl(repository.getSupportUserId()));
		}
		repository.loadConversation();
	}

	@Override
	public void createNewMessage(String text) {
		// The image is taken from the send box before it is cleared, so it travels with this
		// message and the box is empty for the next one.
		byte[] imageAsByteArray = (sendMessageSectionUIState.getValue() != null) ? sendMessageSectionUIState.getValue().imageAsByteArray : null;
		sendMessageSectionUIState.postValue(SendMessageUIStateImpl.cleared());
		sendMessage(text, null, imageAsByteArray);
	}

	@Override
	public void imageSelected(String messageText, Bitmap fullSizeImage) {
		// The compressing state is shown while the image is scaled and compressed off the main
		// thread; when that finishes, the send box is activated with the given text and the new
		// image, replacing what it held.
		this.sendMessageSectionUIState.postValue(SendMessageUIStateImpl.compressing());
		TaskRunner.executeAsync(() -> {
			// The helper returns the target width and height as floats, which are truncated to
			// ints for scaleDown.
			float[] dimension = this.imageHelper.getImageDimension(fullSizeImage.getWidth(), fullSizeImage.getHeight());
			Bitmap scaledBitmap = this.imageHelper.scaleDown(fullSizeImage, (int) dimension[0], (int) dimension[1]);
			return MediaUtil.INSTANCE.compressBitmapIfNeeded(scaledBitmap);
		}, fullSizeImageAsByteArray -> updateSendSection(messageText, getByteArrayFromBitmap(fullSizeImageAsByteArray), false, false));
	}

	/**
	 * Encodes the bitmap as PNG at quality 100 and returns the bytes; it is used both for newly
	 * picked images and for bitmaps read from the image cache.
	 */
	private byte[] getByteArrayFromBitmap(Bitmap fullSizeImageAsByteArray) {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		fullSizeImageAsByteArray.compress(Bitmap.CompressFormat.PNG, 100, bs);
		return bs.toByteArray();
	}

	private void saveFailedMessage(Message tmpMessage) {
		// The message is copied with its current state before saving, so the stored record is a
		// separate copy of the one passed in.
		Message tmpMessageState = tmpMessage.copyWithNewState(tmpMessage.getState());
		LiveData<Resource<Message>> saveResponse = repository.saveMessageInDb(tmpMessageState);
		this.saveMessageFailedResponse = saveResponse;
		if (!saveResponse.hasActiveObservers()) {
			handler.post(() -> saveResponse.observeForever(this.onMessageFailedSaved));
		}
	}

	private void sendMessageWithImage(Message message) {
		// The image bytes are Base64-encoded and wrapped in an UploadAvatar_ as the upload body;
		// the response comes back to onImageUploadedResponse together with the message.
		String imageAsBase64 = Base64.encodeToString(message.getFullImage(), Base64.DEFAULT);
		UploadAvatar_ uploadAvatar_ = new UploadAvatar_();
		uploadAvatar_.setData(imageAsBase64);
		LiveData<Resource<ImageUploadedResponse>> uploadResponse = repository.uploadImageForMessage(uploadAvatar_, message);
		this.imageUploadResponse = uploadResponse;
		if (!uploadResponse.hasActiveObservers()) {
			handler.post(() -> uploadResponse.observeForever(this.onImageUploadedResponse));
		}
	}

	/**
	 * Rebuilds the UI list from every stored server message, then asks the repository for the
	 * failed messages in the database; postTheUpdates publishes the combined list when that answer
	 * arrives.
	 */
	private void applyUpdates() {
		List<Message> copyOfMessagesList = new LinkedList<>();
		// The avatar URL is looked up once and shared by every support message in this pass.
		String supportUserAvatarUrl = usersManager.getUserAvatarUrl(this.repository.getSupportUserId());
		for (int i = 0; i < messagesFromServer.size(); i++) {
			ConversationMessage oldM = messagesFromServer.get(i);

			// Server messages get a resend callback that does nothing and a download callback that
			// fetches the full-size image through setStateDownloading.
			Message messageInUI = new Message(oldM.getId(), oldM.getMessage(), (image, message) -> {
				// Nothing to do
			}, this::setStateDownloading);
			messageInUI.setTimestamp(oldM.getSent());
			// A message counts as from support when its sender id equals the repository's support
			// user id; only those messages get the avatar.
			messageInUI.setFromSupport(oldM.getSender().getId() == repository.getSupportUserId());
			if (messageInUI.isFromSupport()) {
				messageInUI.setUserAvatarUrl(supportUserAvatarUrl);
			}
			messageInUI.setState(Message.MessageState.DELIVERED);
			if (oldM.getImage() != null) {
				messageInUI.setImageId(oldM.getImage().getId());
				messageInUI.setThumbnail(oldM.getImage().getThumbnail());
				Resource<Bitmap> imageFullSize = repository.getImageFromCacheWithId(messageInUI.getImageId());
				if (imageFullSize.data != null) {
					messageInUI.setFullImage(getByteArrayFromBitmap(imageFullSize.data));
				}
			}
			copyOfMessagesList.add(messageInUI);
		}
		LiveData<Resource<MessagesLoadedResponse>> loadedResponse = repository.getAllFailedMessageInDb(copyOfMessagesList);
		this.allMessagesResponse = loadedResponse;
		if (!loadedResponse.hasActiveObservers()) {
			handler.post(() -> loadedResponse.observeForever(this.onMessagesLoaded));
		}
	}

	private void sendMessageAfterUpload(long imageResourceIdFromServer, Message tmpMessage) {
		// After the image is uploaded, we can send the message
		tmpMessage.setImageId(imageResourceIdFromServer);
		// The server's image id is both stored on the message and passed to the send call, so the
		// sent message refers to the uploaded image.
		LiveData<Resource<MessageSendResponse>> uploadSendResponse = this.repository.sendMessageToConversation(conversationUUID, tmpMessage, imageResourceIdFromServer);
		this.sendMessageResponse = uploadSendResponse;
		if (!uploadSendResponse.hasActiveObservers()) {
			handler.post(() -> uploadSendResponse.observeForever(this.onMessageSent));
		}

	}

	private void setStateDownloadingFailed(Message message) {
		updateMessage.postValue(message.copyWithNewState(Message.MessageState.DOWNLOADING_FAILED));
	}

	private void setStateDownloading(Message tmpMessage) {
		// The DOWNLOADING copy is posted first so the UI can show progress; the result comes back
		// to onImageDownloaded.
		updateMessage.postValue(tmpMessage.copyWithNewState(Message.MessageState.DOWNLOADING));
		// Fetch the full size image
		LiveData<Resource<Message>> downloadResponse = this.repository.downloadImage(tmpMessage);
		this.imageDownloadResponse = downloadResponse;
		if (!downloadResponse.hasActiveObservers()) {
			handler.post(() -> downloadResponse.observeForever(this.onImageDownloaded));
		}
	}

	private void updateImageForMessage(Message tmpMessage) {
		// The DOWNLOADED copy gets its full image from the cache, where the download is looked up
		// by the message's image id; if the cache has no bitmap, it is posted without one.
		Message updatedMessage = tmpMessage.copyWithNewState(Message.MessageState.DOWNLOADED);
		Resource<Bitmap> imageFullSize = repository.getImageFromCacheWithId(tmpMessage.getImageId());
		if (imageFullSize.data != null) {
			updatedMessage.setFullImage(getByteArrayFromBitmap(imageFullSize.data));
		}
		updateMessage.postValue(updatedMessage);
	}

	@Override
	public void updateSendSection(String message, byte[] selectedImage, boolean keepMessage, boolean keepSelectedImage) {
		// Each keep flag chooses the current send-box value over the argument, but only when a
		// state exists; e.g. keepMessage true keeps the typed text while a new image replaces the
		// old one.
		String messageText = (sendMessageSectionUIState.getValue() != null && keepMessage) ? sendMessageSectionUIState.getValue().message : message;
		byte[] imageAsByteArray = (sendMessageSectionUIState.getValue() != null && keepSelectedImage) ? sendMessageSectionUIState.getValue().imageAsByteArray : selectedImage;
		sendMessageSectionUIState.postValue(SendMessageUIStateImpl.activated(messageText, imageAsByteArray));
	}

	@Override
	public LiveData<Message> getUpdateMessage() {
		return updateMessage;
	}

	@Override
	public LiveData<SupportMessageNewUIStateImpl> getViewState() {
		return viewState;
	}

	@Override
	public LiveData<SendMessageUIStateImpl> getSendMessageSectionUIState() {
		return sendMessageSectionUIState;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// observeForever observers are never removed automatically, so each is detached here from
		// the LiveData last stored for its kind.
		this.repository.close();
		if (this.sendMessageResponse.hasActiveObservers()) {
			this.sendMessageResponse.removeObserver(this.onMessageSent);
		}
		if (this.imageDownloadResponse.hasActiveObservers()) {
			this.imageDownloadResponse.removeObserver(this.onImageDownloaded);
		}
		if (this.imageUploadResponse.hasActiveObservers()) {
			this.imageUploadResponse.removeObserver(this.onImageUploadedResponse);
		}
		if (this.allMessagesResponse.hasActiveObservers()) {
			this.allMessagesResponse.removeObserver(this.onMessagesLoaded);
		}
		if (this.saveMessageFailedResponse.hasActiveObservers()) {
			this.saveMessageFailedResponse.removeObserver(this.onMessageFailedSaved);
		}
	}


	@Override
	public LiveData<Message> getRemoveMessage() {
		return removeMessage;
	}


	@Override
	public LiveData<String> getSupportUserAvatarUrl() {
		return supportUserAvatarUrl;
	}

	/**
	 * Observers are stored as fields so the same instance can be passed to removeObserver in
	 * onCleared.
	 */
	private final Observer<Resource<MessageSendResponse>> onMessageSent = this::sendMessageHandler;

	/**
	 * Success turns the message into its DOWNLOADED state with the cached image; error marks it
	 * DOWNLOADING_FAILED. Results without data are ignored.
	 */
	private final Observer<Resource<Message>> onImageDownloaded = resource -> TaskRunner.executeAsync(() -> {
		switch (resource.status) {
			case SUCCESS:
				if (resource.data != null) {
					updateImageForMessage(resource.data);
				}
				break;
			case ERROR:
				if (resource.data != null) {
					setStateDownloadingFailed(resource.data);
				}
				break;
		}
		return null;
	}, result -> {
		// Nothing to be done after this
	});

	/**
	 * Only a successful result with data leads to a published list; an error leaves the view in
	 * its current state.
	 */
	private final Observer<Resource<MessagesLoadedResponse>> onMessagesLoaded = resource -> TaskRunner.executeAsync(() -> {
		switch (resource.status) {
			case SUCCESS:
				if (resource.data != null) {
					postTheUpdates(resource.data.getMessagesPool(), resource.data.getFailedMessages());
				}
				break;
		}
		return null;
	}, result -> {
		// Nothing to do after this
	});

	/**
	 * Success sends the message with the uploaded image's id; error saves the message as failed,
	 * the same path as a failed text send.
	 */
	private final Observer<Resource<ImageUploadedResponse>> onImageUploadedResponse = resource -> TaskRunner.executeAsync(() -> {
		switch (resource.status) {
			case SUCCESS:
				if (resource.data != null) {
					sendMessageAfterUpload(resource.data.getImageResourceId(), resource.data.getMessage());
				}
				break;
			case ERROR:
				if (resource.data != null) {
					saveFailedMessage(resource.data.getMessage());
				}
				break;
		}
		return null;
	}, result -> {
		// Nothing to be done after this
	});

	/**
	 * A successful save triggers a full rebuild so the failed message appears in the list.
	 */
	private final Observer<Resource<Message>> onMessageFailedSaved = r -> TaskRunner.executeAsync(() -> {
		switch (r.status) {
			case SUCCESS:
				applyUpdates();
				break;
			case ERROR:
				if (r.data != null) {
					// On error the save is attempted again with the message carried in the result,
					// sending it back through this observer.
					saveFailedMessage(r.data);
				}
				break;
		}
		return null;
	}, s -> {
		// Nothing to be done after this
	});

}
