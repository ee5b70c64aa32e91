// Stand-in for the com.lhl screen framework (not served): permission checks and requests, and activities
// started for a result, through a headless fragment of the screen.
package com.lhl.result;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lhl.result.activity.ResultCallback;
import com.lhl.result.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class Result {
    private static final String TAG = "com.lhl.result";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    private Result(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public String[] check(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    public void requestPermissions(int requestCode, PermissionCallback callback, String... permissions) {
        ResultFragment fragment = fragment();
        fragment.permissionCallback = callback;
        fragment.requestPermissions(permissions, requestCode);
    }

    public void startActivityForResult(int requestCode, Intent intent, ResultCallback callback) {
        ResultFragment fragment = fragment();
        fragment.resultCallback = callback;
        fragment.startActivityForResult(intent, requestCode);
    }

    private ResultFragment fragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return (ResultFragment) fragment;
    }

    public static class ResultFragment extends Fragment {
        PermissionCallback permissionCallback;
        ResultCallback resultCallback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(denied.toArray(new String[0]));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCallback != null) {
                resultCallback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static class Build {
        private final FragmentActivity activity;
        private final FragmentManager fragmentManager;

        public Build(FragmentActivity activity) {
            this.activity = activity;
            this.fragmentManager = activity.getSupportFragmentManager();
        }

        public Build(Fragment fragment) {
            this.activity = fragment.requireActivity();
            this.fragmentManager = fragment.getChildFragmentManager();
        }

        public Result build() {
            return new Result(activity, fragmentManager);
        }
    }
}
