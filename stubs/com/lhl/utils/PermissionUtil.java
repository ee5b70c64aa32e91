// Stand-in for the com.lhl utilities (not served): keeps a folder grant that the user gave in the picker.
package com.lhl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PermissionUtil {
    public static void grantAndroidDataDirPermissionForever(Context context, Uri uri) {
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
