/*
 * Fetches and stores the support chat's data for the view model. It looks up the support user id,
 * finds or creates the conversation with that user, loads pages of messages and sends messages and
 * images. It also keeps failed messages in a local database and images as files in the app cache
 * dir. Lookup results come back through the NewSupportMessageDataLoader, which must be set before
 * loadConversation. Send, upload, download and database calls instead return a LiveData that
 * starts as loading and later gets success or error. supportUserId and isANewConversation are
 * filled by the lookups and read by later calls.
 */
package com.telvolin.view.messages.vmodel.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.SupportUser;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.conversations.ConversationMessage;
import com.telvolin.model.conversations.Conversation_;
import com.telvolin.model.conversations.ConversationsMessageSend;
import com.telvolin.model.conversations.ConversationsStart_;
import com.telvolin.model.conversations.ConversationsUuid_;
import com.telvolin.model.ImageResource_;
import com.telvolin.view.messages.database.manager.MessageDbManager;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.database.utils.TaskRunner;
import com.telvolin.view.messages.vmodel.NewSupportMessageDataLoader;
import com.telvolin.view.messages.vmodel.resource.Resource;
import com.telvolin.view.messages.vmodel.response.ImageUploadedResponse;
import com.telvolin.view.messages.vmodel.response.MessageSendResponse;
import com.telvolin.view.messages.vmodel.response.MessagesLoadedResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class NewSupportMessageRepository {

    /**
     * Every callback below calls this without a null check.
     */
    private NewSupportMessageDataLoader supportMessageDataLoader;
    /**
     * Stays zero until a lookup succeeds; once it is positive, loadConversation skips the network
     * lookup.
     */
    private int supportUserId;
    /**
     * Raised when page 1 of the conversation comes back empty. It is reported with the next
     * successful send and then cleared.
     */
    private boolean isANewConversation = false;
    private final ApiManager apiManager;
    private final MessageDbManager databaseHandler;
    private final Context context;
    private final String defaultMessage;

    public NewSupportMessageRepository(ApiManager apiManager, MessageDbManager databaseHandler, Context context, String defaultMessage) {
        this.apiManager = apiManager;
        this.databaseHandler = databaseHandler;
        this.context = context;
        this.defaultMessage = defaultMessage;
    }

    public void setSupportMessageDataLoader(NewSupportMessageDataLoader supportMessageDataLoader) {
        this.supportMessageDataLoader = supportMessageDataLoader;
    }

    /**
     * A repeat call reuses the cached id. Otherwise getSupportUser runs through TaskRunner, and
     * its result is handed to the callback that picks the next step.
     */
    public void loadConversation() {
        if(supportUserId > 0) {
            loadMessagesOrCreateConversationWithSupport();
            return;
        }

        TaskRunner.executeAsync(
                this::getSupportUser,
                supportUserIdResponse -> {
                    // getSupportUser returns -1 on any handled failure, so null, -1 and 0 all go
                    // to errorLoadingData. A value such as 17 is stored, reported, and then used
                    // to resolve the conversation.
                    if(supportUserIdResponse != null && supportUserIdResponse > 0) {
                        supportUserId = supportUserIdResponse;
                        supportMessageDataLoader.onSupportUserLoaded(supportUserId);
                        loadMessagesOrCreateConversationWithSupport();
                    } else {
                        supportMessageDataLoader.errorLoadingData();
                    }
                }
        );
    }

    /**
     * A blocking call (execute, not enqueue), which is why loadConversation runs it through
     * TaskRunner. A non-success response, an empty body or an IOException yields -1.
     */
    private int getSupportUser() {
        try {
            Call<ResponseBody> call = apiManager.getDeviceService().getSupportUser();
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                final String jsonResponse = response.body().string();
                return SupportUser.fromJson(jsonResponse).getSupportUser();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public int getSupportUserId() {
        return supportUserId;
    }


    private void loadMessagesOrCreateConversationWithSupport() {
        apiManager.getConversationsService().loadConversations().enqueue(new ApiErrorHandlerCallback<List<Conversation_>>() {
            @Override
            public List<Conversation_> convert(String responseString) {
                return Conversation_.listFromJson(responseString);
            }

            @Override
            public void success(List<Conversation_> conversations) {
                // Takes the first conversation that isConversationWithUserCreated(supportUserId)
                // accepts. If none does, a new one is created, so both paths end in
                // onConversationLoaded.
                Conversation_ supportConversation = null;
                for (Conversation_ conversation : conversations) {
                    if (conversation.isConversationWithUserCreated(supportUserId)) {
                        supportConversation = conversation;
                        break;
                    }
                }

                if(supportConversation != null) {
                    String conversationId = supportConversation.getUuid();
                    supportMessageDataLoader.onConversationLoaded(conversationId);
                } else {
                    createConversationWithSupportTeam();
                }
            }

            @Override
            public boolean error(String error) {
                supportMessageDataLoader.errorLoadingData();
                return true;
            }
        });
    }

    /**
     * Needs supportUserId to be set already. It sends a one-entry participant list of type "user"
     * with that id and reports the returned uuid.
     */
    public void createConversationWithSupportTeam() {
        ConversationsStart_ createConversation = new ConversationsStart_();
        createConversation.setType("user");
        createConversation.setId(supportUserId);

        List<ConversationsStart_> usersArray = new LinkedList<>();
        usersArray.add(createConversation);

        apiManager.getConversationsService().createConversation(usersArray).enqueue(new ApiErrorHandlerCallback<ConversationsUuid_>() {
            @Override
            public ConversationsUuid_ convert(String responseString) {
                return ConversationsUuid_.fromJson(responseString);
            }

            @Override
            public void success(ConversationsUuid_ conversationsUuid) {
                supportMessageDataLoader.onConversationLoaded(conversationsUuid.getUuid());
            }

            @Override
            public boolean error(String error) {
                supportMessageDataLoader.errorLoadingData();
                return true;
            }
        });
    }

    /**
     * page goes to the server and back to the loader unchanged; the start-message argument is
     * always null here.
     */
    public void loadAllMessagesInConversationWithSupportTeam(String conversationId, final int page) {
        apiManager.getConversationsService().loadConversationByUuid(conversationId, page).enqueue(new ApiErrorHandlerCallback<List<ConversationMessage>> () {
            @Override
            public List<ConversationMessage> convert(String response) {
                return ConversationMessage.listFromJson(response);
            }

            @Override
            public void success(List<ConversationMessage> conversationMessages) {
                supportMessageDataLoader.loadedFromServer(conversationMessages, null, page);
                // The flag is raised after loadedFromServer returns, so anything the loader does
                // synchronously in that call still sees the old value. An empty page other than 1
                // never raises it.
                if(conversationMessages.isEmpty() && page == 1) {
                    isANewConversation = true;
                }
            }

            @Override
            public boolean error(String error) {
                supportMessageDataLoader.errorLoadingData();
                return true;
            }
        });
    }

    public LiveData<Resource<MessageSendResponse>> sendADefaultInitialMessage(String conversationUuid) {
        // The timestamp is in whole seconds, e.g. 123456 ms becomes 123. The -1L passed below
        // means the send carries no image id.
        long timestampInSeconds = System.currentTimeMillis() / 1000;
        final Message tmpMessage = new Message(timestampInSeconds, defaultMessage);
        tmpMessage.setTimestamp(timestampInSeconds);
        return sendMessageToConversation(conversationUuid, tmpMessage, -1L);
    }

    /**
     * Only an imageId other than -1 attaches an image to the request.
     */
    public LiveData<Resource<MessageSendResponse>> sendMessageToConversation(String conversationUuid, final Message tmpMessage, long imageId) {
        final MutableLiveData<Resource<MessageSendResponse>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        ConversationsMessageSend messageSend = new ConversationsMessageSend();
        messageSend.setMessage(tmpMessage.getMessage());

        if(imageId != -1L) {
            messageSend.setImageId(imageId);
        }

        // Any stored failed copy with this message's id is deleted before sending. On error, the
        // MessageSendResponse wraps only tmpMessage.
        removeFailedMessage(tmpMessage.getId());
        apiManager.getConversationsService().sendMessageToConversation(messageSend, conversationUuid).enqueue(new ApiErrorHandlerCallback<ConversationMessage>() {
            @Override
            public ConversationMessage convert(String response) {
                return ConversationMessage.fromJson(response);
            }

            @Override
            public void success(ConversationMessage responseObject) {
                // The current isANewConversation value travels in the response and is then
                // cleared. So only the first successful send after an empty first page reports
                // true.
                responseLiveData.postValue(Resource.success(new MessageSendResponse(responseObject, tmpMessage, isANewConversation)));
                if(isANewConversation) {
                    isANewConversation = false;
                }
            }

            @Override
            public boolean error(String error) {
                responseLiveData.postValue(Resource.error(error, new MessageSendResponse(tmpMessage)));
                return true;
            }
        });

        return responseLiveData;
    }

    /**
     * Requests the image by id and writes its data to the cache through TaskRunner, then posts
     * success with the unchanged message. A request error posts error with that same message.
     */
    public LiveData<Resource<Message>> downloadImage(Message message) {
        final MutableLiveData<Resource<Message>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        final long id = message.getImageId();
        apiManager.getImagesService().loadImageDimensions(String.valueOf(id)).enqueue(new ApiErrorHandlerCallback<ImageResource_>() {
            @Override
            public ImageResource_ convert(String response) {
                return ImageResource_.fromJson(response);
            }

            @Override
            public void success(ImageResource_ resourceObject) {
                TaskRunner.executeAsync(
                        () -> {
                            // Decoding and writing the file run in the first lambda; the success
                            // post comes only after it returns.
                            saveImageInCache(id, resourceObject.getData());
                            return null;
                        },
                        unused -> responseLiveData.postValue(Resource.success(message))
                );
            }

            @Override
            public boolean error(String error) {
                responseLiveData.postValue(Resource.error(error, message));
                return true;
            }
        });

        return responseLiveData;
    }

    /**
     * Searches the cache dir for a file name containing _<id>_, e.g. id 42 matches
     * image_42_8823.jpg written by saveImageInCache, and decodes the first match. listFiles gives
     * no order, so with several copies any one may be returned. No match gives an error with
     * "Image not found"; an exception gives an error with its message.
     */
    public Resource<Bitmap> getImageFromCacheWithId(long id) {
        try {
            if (context.getCacheDir().listFiles() != null) {
                // Cached images are named "image_<id>_<random>.jpg"
                File[] files = context.getCacheDir().listFiles((file, name) -> {
                    if (name != null) {
                        return name.contains("_" + id + "_");
                    }
                    return false;
                });

                if (files != null && files.length > 0) {
                    File file = new File(context.getCacheDir(), files[0].getName());

                    if (file.exists()) {
                        return Resource.success(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }
                }
            }
        } catch (Exception e) {
            return Resource.error(e.getMessage(), null);
        }
        return Resource.error("Image not found", null);
    }

    /**
     * Deletes the stored failed message with this id; sendMessageToConversation calls it before
     * every send.
     */
    public void removeFailedMessage(long id) {
        databaseHandler.deleteMessage(id);
    }

    /**
     * image is Base64 text. createTempFile inserts a random part between prefix and suffix, so id
     * 42 gives image_42_<random>.jpg. Each call makes a new file and leaves earlier copies in
     * place. An IOException is printed and not rethrown.
     */
    public void saveImageInCache(long id, String image) {
        final byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);
        try {
            final File cacheFile = File.createTempFile("image_" + id + "_", ".jpg", context.getCacheDir());

            try (FileOutputStream stream = new FileOutputStream(cacheFile)) {
                stream.write(imageBytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same _<id>_ match but deletes only when exactly one file matches. Zero or several
     * matches leave the cache unchanged, and a failed delete is printed.
     */
    private void deleteImageFromCache(long id) {
        if (context.getCacheDir().listFiles() != null) {
            File[] files = context.getCacheDir().listFiles((file, name) -> {
                if (name != null) {
                    return name.contains("_" + id + "_");
                }
                return false;
            });

            if (files != null && files.length == 1) {
                File file = new File(context.getCacheDir(), files[0].getName());

                try {
                    if (file.exists() && !file.delete()) {
                        throw new Exception("Could not delete image from cache");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * insertFailedMessage runs through TaskRunner. A returned id of -1 posts error and any other
     * id posts success; both carry the message.
     */
    public LiveData<Resource<Message>> saveMessageInDb(Message tmpMessage) {
        final MutableLiveData<Resource<Message>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        TaskRunner.executeAsync(
                () -> databaseHandler.insertFailedMessage(tmpMessage),
                id -> {
                    if (id != -1) {
                        responseLiveData.postValue(Resource.success(tmpMessage));
                    } else {
                        responseLiveData.postValue(Resource.error("Failed to save message", tmpMessage));
                    }
                }
        );

        return responseLiveData;
    }

    /**
     * Stored failed messages are fetched through TaskRunner and paired with the caller's list in
     * one MessagesLoadedResponse. This path never posts an error.
     */
    public LiveData<Resource<MessagesLoadedResponse>> getAllFailedMessageInDb(List<Message> messages) {
        final MutableLiveData<Resource<MessagesLoadedResponse>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        TaskRunner.executeAsync(
                databaseHandler::fetchFailedMessages,
                failedMessages -> responseLiveData.postValue(Resource.success(new MessagesLoadedResponse(failedMessages, messages)))
        );

        return responseLiveData;
    }

    public LiveData<Resource<ImageUploadedResponse>> uploadImageForMessage(UploadAvatar_ uploadAvatar, final Message newMessage) {
        final MutableLiveData<Resource<ImageUploadedResponse>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        // Uploads under object type "user_feedpost" with id "0". The id the server returns becomes
        // the image's cache key.
        apiManager.getImagesService().setObjectImage("user_feedpost", "0", uploadAvatar).enqueue(new ApiErrorHandlerCallback<UploadAvatar_>() {
            @Override
            public UploadAvatar_ convert(String response) {
                return UploadAvatar_.fromJson(response);
            }

            @Override
            public void success(UploadAvatar_ resourceObject) {
                TaskRunner.executeAsync(
                        () -> {
                            // An image id equal to the message's hashCode marks a copy cached
                            // locally by an earlier failed upload. That copy is removed before the
                            // image is saved under the server id.
                            if(newMessage.getImageId() == newMessage.hashCode()) {
                                deleteImageFromCache(newMessage.getImageId());
                            }

                            saveImageInCache(resourceObject.getId(), uploadAvatar.getData());
                            return null;
                        },
                        unused -> responseLiveData.postValue(Resource.success(new ImageUploadedResponse(resourceObject.getId(), newMessage)))
                );
            }

            @Override
            public boolean error(String error) {
                TaskRunner.executeAsync(
                        () -> {
                            // On failure the message gets a local image id from its hashCode, e.g.
                            // 91, so the image can still be cached. It is saved only when no file
                            // for that id decodes yet, so repeated failures do not add copies. The
                            // response carries -1L as the image id.
                            newMessage.setImageId(newMessage.hashCode());

                            if(getImageFromCacheWithId(newMessage.getImageId()).data == null) {
                                saveImageInCache(newMessage.getImageId(), uploadAvatar.getData());
                            }
                            return null;
                        },
                        unused -> responseLiveData.postValue(Resource.error(error, new ImageUploadedResponse(-1L, newMessage)))
                );

                return true;
            }
        });

        return responseLiveData;
    }

    /**
     * open and close only delegate to the database manager; the repository keeps no open state of
     * its own.
     */
    public void open() {
        databaseHandler.open();
    }

    public void close() {
        databaseHandler.close();
    }
}
