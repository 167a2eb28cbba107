/*
 * A loading dialog that uses MyDialogStyle by default and does not close on an outside touch. As a
 * lifecycle observer, it dismisses itself when its owner is destroyed.
 */
package com.belronia.hdyk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.belronia.hdyk.R;

public class LoadingDialog extends Dialog implements LifecycleObserver {

    public LoadingDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Fires only after the dialog has been added as an observer to some lifecycle.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        dismiss();
    }
}
