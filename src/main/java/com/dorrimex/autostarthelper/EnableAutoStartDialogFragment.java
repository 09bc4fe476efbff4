/*
 * Shows a dialog whose layout holds an enable button, with the fragment itself acting as the
 * button's click listener, wired up in onCreateView. A tap passes the current context to
 * AutoStartHelper's openAutoStartActivity and then dismisses the dialog.
 */
package com.dorrimex.autostarthelper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class EnableAutoStartDialogFragment extends DialogFragment implements View.OnClickListener {

    public EnableAutoStartDialogFragment() {
    }

    /**
     * Returns a new fragment on each call rather than a shared one, so every show() gets its own
     * dialog.
     */
    public static EnableAutoStartDialogFragment getInstance() {
        return new EnableAutoStartDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_auto_start, container, false);
        Button btnEnable = view.findViewById(R.id.btnEnable);
        btnEnable.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Library R.id values are not constants, so no switch here
        if (id == R.id.btnEnable) {
            AutoStartHelper.getInstance().openAutoStartActivity(getContext());
            dismiss();
        }
    }
}
