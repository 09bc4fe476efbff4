/*
 * Opens a vendor's auto-start settings screen for the running device. It lowercases the build
 * brand, maps it to a flattened component string, and starts that activity. Brands without a
 * mapping return without launching anything. getInstance returns a new, stateless object on every
 * call, so no state is shared between callers.
 */
package com.dorrimex.autostarthelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AutoStartHelper {

    public static AutoStartHelper getInstance() {
        return new AutoStartHelper();
    }

    public void openAutoStartActivity(Context context) {
        String screen;
        // Lowercasing lets a reported brand such as "Honor" match the "honor" case.
        switch (Build.BRAND.toLowerCase()) {
            case "xiaomi":
                screen = "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity";
                break;
            case "letv":
                // A class part that begins with "." is resolved by unflattenFromString relative to
                // the package before the slash.
                screen = "com.letv.android.letvsafe/.AutobootManageActivity";
                break;
            case "honor":
                screen = "com.huawei.systemmanager/.optimize.process.ProtectActivity";
                break;
            case "oppo":
                screen = "com.coloros.safecenter/.permission.startup.StartupAppListActivity";
                break;
            case "vivo":
                screen = "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity";
                break;
            // Unlisted brands leave screen unassigned and start nothing.
            default:
                return;
        }

        Intent intent = new Intent().setComponent(ComponentName.unflattenFromString(screen));
        // The new-task flag is needed when the context is not an Activity, as with an application
        // or service context.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
