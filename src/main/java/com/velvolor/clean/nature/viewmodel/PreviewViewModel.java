/*
 * Loads image paths from the media store for SelectImage and PreviewImage and publishes them
 * through images. init only starts the query on the io pool. The list arrives later through
 * postValue, so observers see it on the main thread, and each init call posts a fresh list that
 * replaces the previous one.
 */
package com.velvolor.clean.nature.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lhl.thread.PoolManager;
import com.velvolor.clean.nature.model.SelectImageItemModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewViewModel extends ViewModel {

    private final MutableLiveData<List<SelectImageItemModel>> images = new MutableLiveData<>();

    public LiveData<List<SelectImageItemModel>> getImages() {
        return images;
    }

    /**
     * Loads the images of album id (the media store's bucket id), or of all albums when id is -1,
     * newest first, on the io thread. SelectImage and PreviewImage both load with -1, so a position
     * in one is the same image in the other.
     */
    public void init(int id, Context context) {
        // The io task captures only the application's resolver, not the context passed in.
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        PoolManager.io(() -> images.postValue(query(resolver, id)));
    }

    private static List<SelectImageItemModel> query(ContentResolver resolver, int id) {
        String selection = null;
        String[] selectionArgs = null;
        // Only a real bucket id filters the query. It is passed as a bound argument rather than
        // pasted into the selection text.
        if (id != -1) {
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            selectionArgs = new String[]{String.valueOf(id)};
        }
        List<SelectImageItemModel> result = new ArrayList<>();
        // The single DATA column holds each image's file path. try-with-resources closes the
        // cursor once the loop ends, even if reading throws.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor (no media provider) gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                SelectImageItemModel image = new SelectImageItemModel();
                image.path = cursor.getString(0);
                result.add(image);
            }
        }
        return result;
    }
}
