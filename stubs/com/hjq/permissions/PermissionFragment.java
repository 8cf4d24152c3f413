/*
 * Stand-in for XXPermissions' request fragment (not served): a headless fragment added to the
 * activity that asks for the missing permissions and hands the answer to OnPermission. With
 * constantRequest it asks again while no refused permission has been refused for good.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * start() hands the request over in fields, not arguments, so a fragment the system re-creates has
 * no callback and removes itself. Each answer splits the permissions into granted and refused. A
 * refused one with no rationale to show counts as refused for good; a partial grant reports
 * hasPermission(granted, false) before noPermission.
 */
public final class PermissionFragment extends Fragment {
    static final String TAG = "XXPermissions";
    private static final int REQUEST_CODE = 1024;

    private ArrayList<String> permissions;
    private boolean constant;
    private OnPermission callback;

    static void start(Activity activity, ArrayList<String> permissions, boolean constant, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.constant = constant;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the request that made it is gone.
            finish();
            return;
        }
        requestDenied();
    }

    private void requestDenied() {
        List<String> denied = XXPermissions.getDenied(getActivity(), permissions);
        requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < requested.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(requested[i]);
            }
        }
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(refused);
        if (refused.isEmpty()) {
            callback.hasPermission(granted, true);
            finish();
            return;
        }
        boolean never = false;
        for (String permission : refused) {
            if (!getActivity().shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        if (constant && !never) {
            requestDenied();
            return;
        }
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, false);
        }
        callback.noPermission(refused, never);
        finish();
    }

    private void finish() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
