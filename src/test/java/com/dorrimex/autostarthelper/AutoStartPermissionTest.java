/*
 * Robolectric tests that fake the device brand and check both paths. One path builds the
 * permission dialog and clicks its enable button. The other calls AutoStartHelper directly. Each
 * test gets a freshly set-up activity and fragment manager, so fragments and started intents do
 * not carry over between tests.
 */
package com.dorrimex.autostarthelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AutoStartPermissionTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final FragmentManager fragmentManager = activity.getSupportFragmentManager();

    /**
     * Returns null when the builder added no dialog, which the unlisted-brand test relies on.
     */
    private DialogFragment buildOn(String brand) {
        ShadowBuild.setBrand(brand);
        new AutoStartPermission.Builder(fragmentManager).build();
        // Fragment commits are asynchronous, so without this flush findFragmentByTag would not yet
        // see the dialog.
        fragmentManager.executePendingTransactions();
        return (DialogFragment) fragmentManager.findFragmentByTag(EnableAutoStartDialogFragment.class.getName());
    }

    @Test
    public void listedBrandShowsDialogWhoseButtonOpensItsScreen() {
        // Mixed case checks that brand matching ignores case. "Honor" should resolve to the same
        // screen as "honor".
        DialogFragment dialog = buildOn("Honor");
        assertTrue(AutoStartPermission.isPermissionRequired());

        dialog.getDialog().findViewById(R.id.btnEnable).performClick();
        fragmentManager.executePendingTransactions();
        // Clicking enable must dismiss the dialog as well as launch the screen.
        assertFalse(dialog.isAdded());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.systemmanager/.optimize.process.ProtectActivity",
                started.getComponent().flattenToShortString());
        // A non-zero masked value shows the new-task bit was set.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void unlistedBrandGetsNoDialogAndNoScreen() {
        // "google" has no mapping, so no dialog is added.
        assertNull(buildOn("google"));
        assertFalse(AutoStartPermission.isPermissionRequired());

        AutoStartHelper.getInstance().openAutoStartActivity(activity);
        // A null next intent means no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
