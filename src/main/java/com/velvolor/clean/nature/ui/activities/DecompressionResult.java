/*
 * Shows a results screen whose layout sends two click ids: 0 closes it, and 1 opens the system
 * document picker aimed at a folder on primary shared storage named by the app_name string. It
 * keeps no state of its own, and start ignores an empty caller.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseActivity;
import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarTextColorBlack;
import com.lhl.utils.ObjectUtil;
import com.qingfengtools.gongju.R;

public class DecompressionResult extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent starter = new Intent(activity, DecompressionResult.class);
        activity.startActivity(starter);
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_decompression_result;
    }

    @Override
    public void onClick(int id) {
        if (0 == id) {
            finish();
        } else if (1 == id) {
            openDocumentPicker();
        }
    }

    // Opens the system document picker at the app-named folder on primary storage
    public void openDocumentPicker() {
        // Catching Throwable means a failure, such as no app handling the picker intent, is only
        // printed and the screen stays open.
        try {
            // The document id is "primary:" followed by the app name, so a name Foo points at the
            // Foo folder at the storage root.
            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:" + getResources().getString(com.qq.e.R.string.app_name));
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // INITIAL_URI only suggests the folder the picker opens in; the user can still browse
            // elsewhere.
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            // Started without requesting a result, so the chosen document is never delivered back
            // to this activity.
            startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
