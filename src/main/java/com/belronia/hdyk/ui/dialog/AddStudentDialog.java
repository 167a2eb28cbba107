/*
 * Shows the add-student layout in a themed dialog and passes taps on its next button to an
 * optional callback. The callback is read at click time, so it may be set before or after the
 * dialog is shown.
 */
package com.belronia.hdyk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.belronia.hdyk.R;

/**
 * 添加学员
 */
public class AddStudentDialog extends Dialog {

    private AddStudentNextListener listener;

    public void setListener(AddStudentNextListener listener) {
        this.listener = listener;
    }

    public AddStudentDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public AddStudentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_add_student_dialog);

        // The layout must be inflated first, because findViewById only searches the content view
        // set just above.
        findViewById(R.id.add_student_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is silently ignored.
                if (listener != null) {
                    listener.onNextClick();
                }
            }
        });
    }

    public interface AddStudentNextListener {
        void onNextClick();
    }
}
