/*
 * Part of the small replacement of the XXPermissions library written for this project: a
 * headless fragment that asks the system for the missing permissions once, reports the answer
 * and removes itself.
 */
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
    private List<String> all;
    private List<String> missing;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    void setRequest(List<String> all, List<String> missing, OnPermissionCallback callback) {
        this.all = all;
        this.missing = missing;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the request data is gone; the fragment only removes itself.
        if (callback == null || savedInstanceState != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (missing.contains(p) && !Boolean.TRUE.equals(result.get(p))) {
                denied.add(p);
            } else {
                granted.add(p);
            }
        }
        boolean doNotAskAgain = false;
        for (String p : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), p)) {
                doNotAskAgain = true;
            }
        }
        OnPermissionCallback cb = callback;
        callback = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (!granted.isEmpty()) {
            cb.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            cb.onDenied(denied, doNotAskAgain);
        }
    }
}
