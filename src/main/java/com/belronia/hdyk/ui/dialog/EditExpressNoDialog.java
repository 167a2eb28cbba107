/*
 * Shows a full-screen dialog where the user picks an express company from a drop-down list and
 * types a tracking number, then hands both back through OnEnterCompanyListener. The company code
 * is kept in the expressCompany view's tag, while its text shows the company name. onCreate copies
 * the constructor values into the views and builds the drop-down PopupWindow and its adapter. It
 * then calls onLoadData so the listener can fetch companies and pass them in with setData. So the
 * listener has to be set before the dialog is first shown, and setData only works once onCreate
 * has made the adapter.
 */
package com.belronia.hdyk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;
import com.belronia.hdyk.ui.mine.adapter.ExpressComAdapter;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EditExpressNoDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.expressCompany)
    TextView expressCompany;
    @BindView(R.id.arrowDown)
    ImageView arrowDown;
    @BindView(R.id.selectRect)
    LinearLayout selectRect;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.yes)
    TextView yes;
    private Context mContext;
    /**
     * Initial values from the five-argument constructor. They stay null with the one-argument
     * constructor and are read only once, in onCreate.
     */
    private String companyCode;
    private String companyName;
    private String returnLogisticsNum;
    /**
     * Drop-down holding the company list. It is created in onCreate, so it stays null until the
     * dialog is first shown.
     */
    private PopupWindow mPopWindow;
    private ExpressComAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Receives the load request and the confirmed result. Without it, confirming only dismisses
     * the dialog.
     */
    private OnEnterCompanyListener mOnEnterCompanyListener;

    /**
     * Must be called before the first show, because onCreate is where onLoadData is fired.
     */
    public void setOnEnterCompanyListener(OnEnterCompanyListener onEnterCompanyListener) {
        mOnEnterCompanyListener = onEnterCompanyListener;
    }

    public EditExpressNoDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Seeds the company code, name and number that onCreate writes into the views.
     */
    public EditExpressNoDialog(Context context, int themeResId, String companyCode, String companyName, String returnLogisticsNum) {
        super(context, themeResId);
        mContext = context;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.returnLogisticsNum = returnLogisticsNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_express_no);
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

        mAdapter = new ExpressComAdapter(R.layout.item_dialog_menu, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // Choosing a row shows the company name and stores its code as the tag that
        // onDetermineClicked validates, then closes the popup. Taps that Tools.isFastClick flags
        // are ignored.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) {
                    return;
                }

                expressCompany.setText(mAdapter.getItem(position).getCompanyName());
                expressCompany.setTag(mAdapter.getItem(position).getCompanyCode());
                mPopWindow.dismiss();
            }
        });

        // Restores the constructor values. The tag, not the text, is what confirmation checks.
        expressCompany.setText(Tools.getIfNullReturnEmpty(companyName));
        expressCompany.setTag(Tools.getIfNullReturnEmpty(companyCode));
        content.setText(Tools.getIfNullReturnEmpty(returnLogisticsNum));

        // Runs after the adapter exists, so the listener may call setData straight away.
        if (mOnEnterCompanyListener != null) {
            mOnEnterCompanyListener.onLoadData();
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

    @OnClick(R.id.no)
    public void onCancelClicked() {
        dismiss();
    }

    /**
     * Replaces the whole list. mAdapter is only created in onCreate, so calling this earlier
     * throws a NullPointerException.
     */
    public void setData(List<ExpressCompanyResp.DataBean> data) {
        mAdapter.replaceData(data);
    }

    @OnClick(R.id.yes)
    public void onDetermineClicked() {
        // Checks run in order, and a failed check sends nothing and keeps the dialog open. With no
        // code in the tag the user is asked to pick a company, and with an empty number to enter
        // one. For example, tag "abc" with empty content shows the second message.
        if (TextUtils.isEmpty((CharSequence) expressCompany.getTag())) {
            ToastUtils.showShort(R.string.please_select_company);
            return;
        }

        if (TextUtils.isEmpty(content.getText().toString())) {
            ToastUtils.showShort(R.string.please_enter_express_no);
            return;
        }

        // Fields are cleared only when a listener took the result. A later show of the same
        // instance does not rerun onCreate, so it then starts empty.
        if (mOnEnterCompanyListener != null) {
            mOnEnterCompanyListener.onEnterCompany(Tools.getIfNullReturnEmpty((String) expressCompany.getTag()), Tools.getIfNullReturnEmpty(expressCompany.getText().toString()), content.getText().toString());
            expressCompany.setText("");
            expressCompany.setTag("");
            content.setText("");
        }

        dismiss();
    }

    /**
     * onLoadData asks the owner to supply companies via setData. onEnterCompany returns the chosen
     * code, name and typed number.
     */
    public interface OnEnterCompanyListener {
        void onEnterCompany(String companyCode, String companyName, String expressNo);

        void onLoadData();
    }
}
