// Stand-in for ChoosePhotoHelper (com.aminography:choosephotohelper, served by no registry that the build
// uses): the members that the app calls, with the two-argument onChoose(photo, path) that its callbacks
// implement. It lets the user pick an image from the device's gallery and hands it on as a Bitmap or a Uri.
package com.aminography.choosephotohelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;

public class ChoosePhotoHelper {

    private static final int REQUEST_CODE_PICK_PHOTO = 101;

    private final Activity activity;
    private final Fragment fragment;
    private final boolean asBitmap;
    private final ChoosePhotoCallback<?> callback;
    /** Path of the photo last chosen; the app clears it by reflection to start afresh. */
    private String filePath;

    private ChoosePhotoHelper(Activity activity, Fragment fragment, boolean asBitmap, ChoosePhotoCallback<?> callback) {
        this.activity = activity;
        this.fragment = fragment;
        this.asBitmap = asBitmap;
        this.callback = callback;
    }

    public static RequestBuilder with(Activity activity) {
        return new RequestBuilder(activity, null);
    }

    public static RequestBuilder with(Fragment fragment) {
        return new RequestBuilder(null, fragment);
    }

    /**
     * This stub goes straight to a system chooser for gallery images. The library's showChooser
     * instead first offers a choice between taking a photo with the camera and picking one from
     * the gallery.
     */
    public void showChooser() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        if (fragment != null) {
            fragment.startActivityForResult(chooser, REQUEST_CODE_PICK_PHOTO);
        } else {
            activity.startActivityForResult(chooser, REQUEST_CODE_PICK_PHOTO);
        }
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_PHOTO) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callback.onCanceled();
            return;
        }
        filePath = uri.getPath();
        if (!asBitmap) {
            ((ChoosePhotoCallback<Uri>) callback).onChoose(uri, filePath);
            return;
        }
        Activity context = fragment != null ? fragment.requireActivity() : activity;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                callback.onErrorLoadingImage();
            } else {
                ((ChoosePhotoCallback<Bitmap>) callback).onChoose(bitmap, filePath);
            }
        } catch (Exception e) {
            callback.onErrorLoadingImage();
        }
    }

    /** Picking from the gallery asks for no permission, so there is nothing to resume here. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public interface ChoosePhotoCallback<T> {
        void onChoose(T photo, String path);

        void onCanceled();

        void onErrorLoadingImage();
    }

    public static class RequestBuilder {
        private final Activity activity;
        private final Fragment fragment;

        RequestBuilder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder<Bitmap> asBitmap() {
            return new Builder<>(activity, fragment, true);
        }

        public Builder<Uri> asUri() {
            return new Builder<>(activity, fragment, false);
        }
    }

    public static class Builder<T> {
        private final Activity activity;
        private final Fragment fragment;
        private final boolean asBitmap;

        Builder(Activity activity, Fragment fragment, boolean asBitmap) {
            this.activity = activity;
            this.fragment = fragment;
            this.asBitmap = asBitmap;
        }

        public ChoosePhotoHelper build(ChoosePhotoCallback<T> callback) {
            return new ChoosePhotoHelper(activity, fragment, asBitmap, callback);
        }
    }
}
