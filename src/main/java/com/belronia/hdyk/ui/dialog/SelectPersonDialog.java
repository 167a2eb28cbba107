/*
 * Shows a full-screen dialog where the user picks a person from a drop-down list and confirms,
 * handing the person's id, name and phone number to OnSelectPersonListener. onCreate builds the
 * drop-down PopupWindow and its adapter, then calls onLoadData so the listener can supply people
 * through setData. A row tap stores that entry in mVo and shows its name. Confirming reads mVo and
 * then clears it. The listener must be set before the first show, and setData works only after
 * onCreate.
 */
package com.belronia.hdyk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.ui.home.adapter.SelectPersonAdapter;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.attendCoursePerson)
    TextView attendCoursePerson;
    @BindView(R.id.arrowDown)
    ImageView arrowDown;
    @BindView(R.id.selectRect)
    LinearLayout selectRect;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.determine)
    TextView determine;
    private Context mContext;
    private PopupWindow mPopWindow;
    private SelectPersonAdapter mAdapter;
    private RecyclerView recyclerView;
    private OnSelectPersonListener mOnSelectPersonListener;
    /**
     * The person picked in the drop-down. It is null until a row is tapped, and again after a
     * confirmed selection.
     */
    private StudentMemberVo mVo;

    /**
     * Must be called before the first show, because onCreate is where onLoadData is fired.
     */
    public void setOnSelectPersonListener(OnSelectPersonListener onSelectPersonListener) {
        mOnSelectPersonListener = onSelectPersonListener;
    }

    public SelectPersonDialog(Context context) {
        super(context);
        mContext = context;
    }

    public SelectPersonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_attend_course_person);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) { //设置dialog全屏
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The popup is focusable. With an empty ColorDrawable background and outside touch
        // enabled, it closes when the user taps outside it.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_menu, null);
        mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        mPopWindow.setOutsideTouchable(true);

        recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.divider_menu));
        recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new SelectPersonAdapter(R.layout.item_dialog_menu, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // A row tap keeps the whole entry in mVo, shows only its member name, and closes the
        // popup. Taps that Tools.isFastClick flags are ignored.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) {
                    return;
                }

                mVo = mAdapter.getItem(position);
                attendCoursePerson.setText(mVo.getMemberName());
                mPopWindow.dismiss();
            }
        });

        // Runs after the adapter exists, so the listener may call setData straight away.
        if (mOnSelectPersonListener != null) {
            mOnSelectPersonListener.onLoadData();
        }
    }

    @OnClick(R.id.selectRect)
    public void onViewClicked() {
        // Toggles the drop-down under selectRect. Before onCreate the popup is null and the tap
        // does nothing.
        if (mPopWindow != null) {
            mPopWindow.setFocusable(true);
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            } else {
                mPopWindow.showAsDropDown(selectRect, 0, 0);
            }
        }
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        dismiss();
    }

    /**
     * Replaces the whole list. mAdapter is only created in onCreate, so calling this earlier
     * throws a NullPointerException.
     */
    public void setData(List<StudentMemberVo> data) {
        mAdapter.replaceData(data);
    }

    @OnClick(R.id.determine)
    public void onDetermineClicked() {
        // Both a listener and a picked person are needed. With no pick, confirming just closes the
        // dialog, with no message and no callback.
        if (mOnSelectPersonListener != null && mVo != null) {
            mOnSelectPersonListener.onSelectPerson(Tools.getIfNullReturnEmpty(mVo.getId()), Tools.getIfNullReturnEmpty(mVo.getMemberName()), Tools.getIfNullReturnEmpty(mVo.getPhoneNumber()));
            // Reopening the same instance does not rerun onCreate, so clearing here stops an
            // earlier choice from showing again.
            mVo = null;
            attendCoursePerson.setText("");
        }

        dismiss();
    }

    /**
     * onLoadData asks the owner to supply people via setData. onSelectPerson returns the picked
     * person's id, name and phone number.
     */
    public interface OnSelectPersonListener {
        void onSelectPerson(String id, String name, String phoneNumber);

        void onLoadData();
    }
}
