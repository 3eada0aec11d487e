/*
 * Stores one temporary avatar per email address as a JPEG under the app's private files directory
 * and reads it back downsampled to about 100 by 100 pixels. Every file operation first maps the
 * email to a fixed path through getTemporalFileForEmail. The context field must be set before any
 * of these run, and a separate in-memory Bitmap slot holds an avatar during sign-up.
 */
package com.telvolin.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telvolin.manager.network.ApiManager;

import java.io.File;
import java.io.FileOutputStream;

public class LocalImagesCacheManager {

    Context context;

    ApiManager apiManager;

    Bitmap temporalSignUpAvatar;

    public Bitmap getTemporalSignUpAvatar() {
        return temporalSignUpAvatar;
    }

    public void setTemporalSignUpAvatar(Bitmap temporalSignUpAvatar) {
        this.temporalSignUpAvatar = temporalSignUpAvatar;
    }

    public File getTemporalFileForEmail(String email){
        // Dots, at signs and hyphens become underscores, so a.b@c-d.com maps to a_b_c_d_com;
        // emails differing only in those characters share one file.
        String finalEmail = email.replaceAll("[.@-]", "_");
        File temporalImagesAccountContainer;
        File temporalImageForAccount;

        String appPath = context.getFilesDir().getPath();
        String tempCachePathFiles = appPath + "/telvolin";
        temporalImagesAccountContainer = new File(tempCachePathFiles);
        // Creates the telvolin folder if missing; the result is not checked, and the returned File
        // may name a file that does not exist yet.
        temporalImagesAccountContainer.mkdirs();

        temporalImageForAccount = new File(tempCachePathFiles+"/user_temp_avatar_"+finalEmail+".jpg");

        return temporalImageForAccount;
    }

    public boolean hasTemporalImageForEmail(String email){
        return getTemporalFileForEmail(email).exists();
    }

    public Bitmap getTemporalImageForEmail(String email){
        final int avatarSize = 100;

        File imagePath = getTemporalFileForEmail(email);
        if(imagePath.exists()) return decodeBitmapFromURL(imagePath.getPath(),avatarSize,avatarSize);
        else return null;
    }

    public void saveTemporalImageForEmail(String email, Bitmap image){
        File avatarFile = getTemporalFileForEmail(email);
        FileOutputStream fOut = null;
        // Any previous avatar is removed before the new one is written.
        if(avatarFile.exists()){avatarFile.delete();}
        try {
            fOut = new FileOutputStream(avatarFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public void clearTemporalImageForEmail(String email){
        File avatarFile = getTemporalFileForEmail(email);
        if(avatarFile.exists()){avatarFile.delete();}
    }

    //region DownSampling
    private Bitmap decodeBitmapFromURL(String file_path, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        // Read only the image dimensions first
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(file_path, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file_path, options);
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions at or above the request.
     * For an 800x600 image and a 100x100 request, the halves are 400 and 300. The loop doubles 1
     * to 2, then to 4, then stops because 300/4 is 75, so the bitmap decodes at 200x150.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    //endregion
}
