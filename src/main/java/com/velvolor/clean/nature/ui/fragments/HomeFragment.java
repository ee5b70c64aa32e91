/*
 * The home screen runs one action per clicked position. Position 2 opens the QR screen with no
 * checks. Every other position first needs storage write permission: if it is missing, a
 * PermissionDialog asks for it, and once granted the same click is replayed. Positions 0 and 1
 * open SelectImage. Position 3 opens Decompressing, but first asks for a persisted tree grant on
 * the app data folder through the document picker if none is held.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseFragment;
import com.lhl.result.Result;
import com.lhl.result.activity.ResultCallback;
import com.lhl.utils.PermissionUtil;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.Qrcode;
import com.velvolor.clean.nature.ui.activities.SelectImage;
import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;
import com.qingfengtools.gongju.R;

import java.util.List;

public class HomeFragment extends BaseFragment implements BindData.OnClickListener {

    /**
     * The initial URI uses the document form only to open the picker at that folder. Read, write,
     * persistable and prefix grants are requested so the chosen tree can be kept across restarts.
     */
    @SuppressLint("WrongConstant")
    public static Intent buildQqDataDirIntent() {
        Uri initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
        return intent;
    }

    // Up to Android 10 the data directory is readable without a persisted tree grant
    public static boolean hasQqDataDirPermission(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return true;
        }
        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        // With no persisted grants at all, access is treated as missing.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (UriPermission permission : permissions) {
            // Only an exact string match with the tree-form constant counts. For example, a grant
            // on a parent folder such as Android/data does not match.
            if (permission.isReadPermission()
                    && permission.getUri().toString().equals(QQ_ANDROID_DATA_TREE_URI)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public int layout() {
        return R.layout.fragment_home_qf;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public void onClick(int position) {
        // The QR screen needs no storage access, so it skips the permission flow.
        if (position == 2) {
            Qrcode.start(getActivity());
            return;
        }
        Result result = new Result.Build(this).build();
        String[] deniedPermissions = result.check("android.permission.WRITE_EXTERNAL_STORAGE");
        // Null or empty means every requested permission is granted.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            new PermissionDialog(getContext(), getString(R.string.permission_storage),
                    new PermissionDialog.PermissionDialogCallback() {
                        @Override
                        public void onConfirm() {
                            result.requestPermissions(0, denied -> onStoragePermissionResult(position, denied),
                                    "android.permission.WRITE_EXTERNAL_STORAGE");
                        }

                        @Override
                        public void onCancel() {
                        }

                        private void onStoragePermissionResult(int position, String[] deniedPermissions) {
                            if (deniedPermissions != null && deniedPermissions.length > 0) {
                                // A false rationale after a denial usually means the system will
                                // not ask again, so the user is told by toast instead.
                                if (!shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    Toast.makeText(getContext(), getResources().getString(R.string.toast_storage), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Re-runs the original click. Permission is now granted, so it
                                // goes straight to the matching action.
                                HomeFragment.this.onClick(position);
                            }
                        }
                    }).show();
        } else {
            // Positions other than 0, 1 and 3 do nothing after the permission check.
            if (position == 0) {
                // Positions 0 and 1 differ only in the number passed to SelectImage.start.
                SelectImage.start(getActivity(), 1);
            } else if (position == 1) {
                SelectImage.start(getActivity(), 10);
            } else if (position == 3) {
                if (!hasQqDataDirPermission(getContext())) {
                    result.startActivityForResult(0, buildQqDataDirIntent(), new ResultCallback() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            if (getContext() != null && resultCode == Activity.RESULT_OK) {
                                // Whatever tree the user picked is persisted. The next
                                // hasQqDataDirPermission call passes only if that tree equals the
                                // constant.
                                PermissionUtil.grantAndroidDataDirPermissionForever(getContext().getApplicationContext(), data.getData());
                                Decompressing.start(getActivity());
                            } else {
                                Toast.makeText(getContext(), getResources().getString(R.string.toast_please_granted), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Decompressing.start(getActivity());
                }
            }
        }
    }

    /**
     * Tree-form URI compared against persisted grants, unlike the document-form URI in the picker
     * intent.
     */
    private static final String QQ_ANDROID_DATA_TREE_URI =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq";

}
