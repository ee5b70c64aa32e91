/*
 * Tests the entries on Main's home page. With storage granted, single and multi image open
 * SelectImage with max 1 and 10, and qrcode opens Qrcode. Decompress first asks for a document
 * tree grant: a cancel toasts and starts nothing, while a returned tree is persisted and opens
 * Decompressing. Without storage, an entry first shows PermissionDialog, and confirming requests
 * WRITE_EXTERNAL_STORAGE. A denial toasts and starts nothing; a grant opens that entry's screen.
 * The helpers build Main with the permission set, answer the dialog and check which screen was
 * started.
 */
package com.velvolor.clean.nature.ui.fragments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.Main;
import com.velvolor.clean.nature.ui.activities.Qrcode;
import com.velvolor.clean.nature.ui.activities.SelectImage;
import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A percent-encoded tree URI on the primary external volume, pointing at a folder under
     * Android/data.
     */
    private static final Uri QQ_TREE =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq");

    @Test
    public void withStorageGrantedTheEntriesOpenTheirScreens() {
        Main main = launch(true);
        main.findViewById(R.id.single_image).performClick();
        assertEquals(1, started(main, SelectImage.class).getIntExtra("max", 0));
        main.findViewById(R.id.multi_image).performClick();
        assertEquals(10, started(main, SelectImage.class).getIntExtra("max", 0));
        main.findViewById(R.id.qrcode).performClick();
        started(main, Qrcode.class);

        // Android 11+: without the QQ folder grant the folder picker comes first.
        main.findViewById(R.id.decompress).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Emptying the started queue before delivering the result means the later assertNull only
        // sees activities started while the result is handled.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.toast_please_granted), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.decompress).performClick();
        picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(QQ_TREE));
        // The returned tree must be kept: the resolver's first persisted permission has to be this
        // URI, which is how the third click finds it.
        assertEquals(QQ_TREE, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        started(main, Decompressing.class);

        // The kept grant is found, so the next time Decompressing opens at once.
        main.findViewById(R.id.decompress).performClick();
        started(main, Decompressing.class);
    }

    @Test
    public void withoutStorageTheDialogAsksAndADenialForGoodToasts() {
        Main main = launch(false);
        main.findViewById(R.id.single_image).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        confirmAndAnswer(main, PackageManager.PERMISSION_DENIED);
        assertEquals(main.getString(R.string.toast_storage), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted in the request: the entry's screen opens.
        main.findViewById(R.id.multi_image).performClick();
        // The application's permission is granted before the answer arrives, so any later check of
        // the permission agrees with the granted result.
        shadowOf(main.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        confirmAndAnswer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(10, started(main, SelectImage.class).getIntExtra("max", 0));
    }

    /**
     * The permission is set on the application after setup, so it takes effect for the entry
     * clicks rather than for creation.
     */
    private static Main launch(boolean storageGranted) {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        if (storageGranted) {
            shadowOf(main.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(main.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        }
        return main;
    }

    /**
     * Expects the latest dialog to be a showing PermissionDialog with the storage message. It
     * confirms the dialog, checks that it closed and that only WRITE_EXTERNAL_STORAGE was
     * requested. It then clears the started queue and hands the given result for that request code
     * straight to Main.
     */
    private static void confirmAndAnswer(Main main, int grantResult) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        assertEquals(main.getString(R.string.permission_storage),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(main).clearNextStartedActivities();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grantResult});
    }

    /**
     * Takes the next started intent and asserts its component class. If nothing was started, the
     * intent is null and the test fails.
     */
    private static Intent started(Main main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
