/*
 * Decides from the device brand whether an auto-start prompt is needed and, if so, shows a dialog
 * for it. A caller creates a Builder with a FragmentManager and calls build(). That call
 * constructs the instance and shows the dialog right away, returning nothing, so each build() call
 * may show another dialog.
 */
package com.dorrimex.autostarthelper;

import android.os.Build;
import android.support.v4.app.FragmentManager;

public class AutoStartPermission {
    /*
    Library class to display dialog with reason to get users to enable auto-start permission
     */

    private FragmentManager fragmentManager;

    private AutoStartPermission(Builder builder) {
        fragmentManager = builder.fragmentManager;
    }

    public static boolean isPermissionRequired() {
        // Brands whose firmware blocks auto-start unless the user enables it
        String brand = Build.BRAND.toLowerCase();
        // The brand is lowercased first, so "Xiaomi" and "XIAOMI" both match "xiaomi"; any brand
        // not listed falls through to false.
        switch (brand) {
            case "xiaomi":
            case "letv":
            case "honor":
            case "oppo":
            case "vivo":
                return true;
        }

        return false;
    }

    private void show() {
        if (isPermissionRequired()) {
            EnableAutoStartDialogFragment fragment = EnableAutoStartDialogFragment.getInstance();
            fragment.show(fragmentManager, fragment.getClass().getName());
        }
    }

    public static class Builder {
        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void build() {
            AutoStartPermission autoStartPermission = new AutoStartPermission(this);
            autoStartPermission.show();
        }
    }
}
