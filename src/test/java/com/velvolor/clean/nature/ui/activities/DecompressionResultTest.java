/*
 * Checks both buttons of the decompression result screen. Close must finish the activity. Open
 * folder must start a document picker whose initial URI is the external storage document named
 * after the app. Each button gets its own freshly set up activity, so the first one finishing
 * cannot affect the second.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.qingfengtools.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecompressionResultTest {

    @Test
    public void closeFinishesAndOpenFolderStartsThePickerAtTheAppFolder() {
        DecompressionResult closing = Robolectric.buildActivity(DecompressionResult.class).setup().get();
        closing.findViewById(R.id.close).performClick();
        assertTrue(closing.isFinishing());

        DecompressionResult activity = Robolectric.buildActivity(DecompressionResult.class).setup().get();
        activity.findViewById(R.id.open_folder).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The expected URI is the primary volume document prefix followed by the app_name string,
        // so changing that string moves the folder the picker opens on.
        assertEquals(Uri.parse("content://com.android.externalstorage.documents/document/primary:"
                + activity.getString(com.qq.e.R.string.app_name)), picker.getParcelableExtra("android.provider.extra.INITIAL_URI"));
    }
}
