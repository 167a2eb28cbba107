/*
 * Shows a purchase screen for a course package, built from intent extras, and places and pays the
 * order through MallPresenter. initData fills the image, name, class count and price from the
 * extras. It also requests the student's members and turns each one into an EmployeelistBean in
 * teacherList. The member picker is built on the first tap of selectTime and stores the chosen id
 * in chengyuanId, and submit needs that id before it calls classOrder. The presenter then calls
 * onTimeBeansOrderResult, whose pay dialog leads to classPay, and onTimeBeansPayResult passes the
 * payment data to PayHelper.
 */
package com.belronia.hdyk.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.StudentRes;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.ShopCourseTeacherListResp;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the injected MallPresenter, which reports order and payment results through
 * the two onTimeBeans callbacks below.
 */
public class ClassBuyActivity extends BaseActivity implements MallContract.IMallView, AddressContract.IAddressView {
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.iconTimeBeansInGoods)
    ImageView iconTimeBeansInGoods;
    @BindView(R.id.timeBeansInGoods)
    TextView timeBeansInGoods;
    @BindView(R.id.timeBeansLayout)
    ConstraintLayout timeBeansLayout;
    @BindView(R.id.salesmanNoTitle)
    TextView salesmanNoTitle;
    @BindView(R.id.salesmanNo)
    EditText salesmanNo;
    @BindView(R.id.nonEssential)
    TextView nonEssential;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.salesmanLayout)
    ConstraintLayout salesmanLayout;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.buyBottomBar)
    LinearLayout buyBottomBar;
    @BindView(R.id.selectTime)
    LinearLayout selectTime;
    @BindView(R.id.class_id)
    TextView chengyuanText;
    /**
     * Injected rather than constructed here, and null-checked before each call.
     */
    @InjectPresenter
    private MallPresenter mPresenter;
    /**
     * Holds the members loaded in initData. Once the picker is built, index 0 is a placeholder
     * entry, so picker positions map directly onto this list.
     */
    private List<ShopCourseTeacherListResp.DataBean.EmployeelistBean> teacherList = new ArrayList<>();
    /**
     * An empty string means no member is chosen. Picking the placeholder entry sets it back to
     * empty.
     */
    String chengyuanId = "";

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Drops a tap when Tools.isFastClick reports a rapid repeat, so one press cannot place two
        // orders.
        if (Tools.isFastClick()) {
            return;
        }
        // Blocks the order until a real member is picked, including when the placeholder entry was
        // picked last.
        if (chengyuanId.equals("")) {
            Toast.makeText(getApplicationContext(), "请选择成员", Toast.LENGTH_LONG).show();
            return;
        }

        if (mPresenter != null) {
            // Sends the student id from SPUtils, the package id (empty if absent), the shop id,
            // the typed salesman number (which may be empty) and the member id. The "pirce" extra
            // is passed for both amount arguments and must be numeric text, because
            // Double.parseDouble throws on null or non-numeric input.
            mPresenter.classOrder(SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(getIntent().getStringExtra("id")),
                    "3", getIntent().getStringExtra("shopid"),
                    salesmanNo.getText().toString(),
                    "0", 1,
                    Double.parseDouble(getIntent().getStringExtra("pirce")),
                    Double.parseDouble(getIntent().getStringExtra("pirce")), chengyuanId + "");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_buy);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.buy_class);

    }

    @Override
    protected void initData() {
        // The image is requested only when photo_url is non-empty; otherwise the layout's own
        // image stays. The extra is appended to the request as the imageName value.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("photo_url"))) {
            Glide.with(this)
                    .load("https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(getIntent().getStringExtra("photo_url")))
                    .placeholder(R.drawable.default_none_goods)
                    .into(goodsImage);
        }
        goodsName.setText(Tools.getIfNullReturnEmpty(getIntent().getStringExtra("page_name")));
        timeBeansInGoods.setText(Tools.smallDecimal(getString(R.string.class_in_goods_format, Tools.getDoubleValue(getIntent().getStringExtra("class_num")))));
        totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(getIntent().getStringExtra("pirce")))));

        Map<String, String> params = new HashMap<>();
        params.put("studentId", SPUtils.getInstance().getString("student_id"));
        // Asks for all members of the stored student_id; the result only fills teacherList and
        // does not touch the views.
        HTTP.getInstance().postJsonQueryTokenRequest(this, params, "student/getMemberInfoAll", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessful(String response) {
                StudentRes resp1 = HTTP.getGson().fromJson(response, StudentRes.class);
                // Only a non-null parsed response is used; each entry becomes a picker row holding
                // the member's name and id.
                if (resp1 != null) {
                    for (int i1 = 0; i1 < resp1.getData().size(); i1++) {
                        ShopCourseTeacherListResp.DataBean.EmployeelistBean employeelistBean = new ShopCourseTeacherListResp.DataBean.EmployeelistBean();
                        employeelistBean.setRealName(resp1.getData().get(i1).getMemberName());
                        // Concatenation turns the member id into text, so an id of 42 becomes
                        // "42", and this text later becomes chengyuanId.
                        employeelistBean.setId(resp1.getData().get(i1).getId() + "");
                        teacherList.add(employeelistBean);
                    }

                }

            }

            @Override
            public void onError(int errCode, String msg) {
                // Shows the server's message to the user; the list stays as it was.
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                Log.d("HomeActivityFragment", msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Any event with code 1010 closes this screen; other codes are ignored.
        if (event.code == 1010) {
            finish();
        }
    }

    @Override
    public void onTimeBeansOrderResult(boolean success, PlaceOrderVo data) {
        if (success) {
            // Called after the order is placed: the pay dialog shows the same intent price, and
            // "which" (the chosen pay method) is passed to classPay with the order number from the
            // server.
            DialogUtils.openPayDialogMoney(this, Tools.getDoubleValue(getIntent().getStringExtra("pirce")), (dialog, which) -> {
                if (mPresenter != null) {
                    mPresenter.classPay(SPUtils.getInstance().getString("student_id"),
                            data.getOrderNum(),
                            NetworkUtils.getIPAddress(true),
                            which, getIntent().getStringExtra("id"), chengyuanId);
                }
            });

        }
    }

    @Override
    public void onTimeBeansPayResult(boolean success, String payType, PayResp.DataBean data) {
        if (success) {
            // Only a successful pay result reaches PayHelper, together with the pay type chosen in
            // the dialog.
            PayHelper.getInstance().pushPayRequest(this, payType, data);
        }
    }

    @OnClick(R.id.selectTime)
    public void onSelectCoachClicked() {
        if (Tools.isFastClick()) {
            return;
        }
        // The first tap builds the picker and later taps only show it again, so the placeholder is
        // inserted once.
        if (teacherOptions == null) {
            if (teacherList == null) {
                teacherList = new ArrayList<>();
            }
            ShopCourseTeacherListResp.DataBean.EmployeelistBean entity = new ShopCourseTeacherListResp.DataBean.EmployeelistBean();
            entity.setRealName(getString(R.string.please_select_chengyuan));
            entity.setId("");
            // The placeholder has an empty id, so choosing it leaves the submit check unmet.
            teacherList.add(0, entity);
            teacherOptions = DialogUtils.openPickerView(this, getString(R.string.please_select_chengyuan), teacherList, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes teacherList directly: 0 is the placeholder and 1 is the
                    // first loaded member.
                    String chengyuanName = teacherList.get(options1).getRealName();
                    chengyuanText.setText(chengyuanName);
                    chengyuanId = teacherList.get(options1).getId();
                }
            });

        } else {
            teacherOptions.show();
        }
    }
    /**
     * Null until selectTime is first tapped.
     */
    private OptionsPickerView teacherOptions;
}
