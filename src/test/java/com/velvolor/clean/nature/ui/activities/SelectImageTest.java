/*
 * Exercises the image chooser end to end. A fake media provider holds three small PNG files, and
 * SelectImage lists them. Tapping one opens PreviewImage at the tapped position, and choosing in
 * the preview returns a path that the chooser then marks. With a maximum of one, a second chosen
 * path is refused with a toast and the first mark stays. A final preview, built directly with
 * createIntent, must cancel on close without a result. The static await helper is also used by
 * other tests to wait for background work.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.model.SelectImageItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {

    /**
     * Robolectric has no media store: this provider keeps the image rows put into it, newest first.
     */
    public static class MediaProvider extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The comparator computes b minus a, which puts larger DATE_ADDED first. With 100, 99
            // and 98 the cursor lists image0, image1, image2.
            rows.stream().sorted((a, b) -> b.getAsInteger(MediaStore.Images.Media.DATE_ADDED) - a.getAsInteger(MediaStore.Images.Media.DATE_ADDED))
                    .forEach(row -> cursor.addRow(new Object[]{row.getAsString(MediaStore.Images.Media.DATA)}));
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Polls up to 250 times. Each pass sleeps 20 ms of real time so background threads can
     * progress, then advances the paused main looper by 20 ms so their posted callbacks run. That
     * gives about 5 seconds in all. The last assert fails the test if the condition is still
     * false.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void previewsTheTappedImageAndMarksTheChosenOne() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering the provider under the media store authority makes the resolver's media
        // queries and inserts reach it.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            File file = new File(home.getExternalFilesDir(null), "image" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each bitmap is 2 by 2 with its last pixel set to i, so the three files differ in
                // content.
                Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, i}, 2, 2, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths[i] = file.getPath();
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, paths[i]);
            row.put(MediaStore.Images.Media.BUCKET_ID, 7);
            // Newest first: image0 is listed first.
            row.put(MediaStore.Images.Media.DATE_ADDED, 100 - i);
            home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }

        SelectImage.start(home, 1);
        SelectImage select = Robolectric.buildActivity(SelectImage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.images);
        await(() -> list.getChildCount() == 3);
        // The child at index 1 is image1, so the preview must open on position 1.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(PreviewImage.class.getName(), open.getComponent().getClassName());

        PreviewImage preview = Robolectric.buildActivity(PreviewImage.class, open).setup().get();
        TextView counter = preview.findViewById(R.id.page_counter);
        ViewPager pager = preview.findViewById(R.id.pager);
        // The counter is one-based: position 1 of 3 shows 2/3, and after moving the pager to 2 it
        // shows 3/3.
        await(() -> "2/3".equals(counter.getText().toString()) && pager.getCurrentItem() == 1);
        pager.setCurrentItem(2);
        await(() -> "3/3".equals(counter.getText().toString()));
        preview.findViewById(R.id.choose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // After the swipe, choosing returns image2's path rather than the tapped image1's, so the
        // choice follows the page shown.
        assertEquals(paths[2], shadowOf(preview).getResultIntent().getStringExtra("path"));

        // Delivering the preview's result intent to the chooser as its activity result must make
        // item 2 show its checked marker.
        shadowOf(select).receiveResult(open, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        await(() -> list.getChildAt(2).findViewById(R.id.checked).getVisibility() == View.VISIBLE);
        // max is 1: a second chosen image is refused with a toast.
        shadowOf(select).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("path", paths[0]));
        assertEquals(select.getString(R.string.select_image_max, 1), ShadowToast.getTextOfLatestToast());
        assertTrue(select.adapter.isSelected((SelectImageItemModel) select.adapter.getItem(2)));
        assertFalse(select.adapter.isSelected((SelectImageItemModel) select.adapter.getItem(0)));

        // Built directly from createIntent with -1 and 0, the preview must start at 1/3. Close
        // must finish with RESULT_CANCELED and no result intent.
        PreviewImage closed = Robolectric.buildActivity(PreviewImage.class, PreviewImage.createIntent(select, -1, 0)).setup().get();
        TextView closedCounter = closed.findViewById(R.id.page_counter);
        await(() -> "1/3".equals(closedCounter.getText().toString()));
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        assertNull(shadowOf(closed).getResultIntent());
    }
}
