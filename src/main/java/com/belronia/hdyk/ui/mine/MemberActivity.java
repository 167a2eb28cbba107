/*
 * Shows the logged-in student's family members in a list and lets the user add another one. Each
 * onResume, and each event with code 1010, runs loadData: it clears the shared list, posts the
 * stored student id and area to the member-info endpoint, copies the returned members into that
 * list and binds a fresh StudentAdapter. When the member count has reached the server's limit num,
 * tapping the add row opens a pay dialog whose choice goes to MallPresenter.memberPay; the order
 * comes back through onMemberPayResult and is handed to PayHelper. Below the limit, the row opens
 * AddAttendCoursePersonActivity instead.
 */
package com.belronia.hdyk.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.StudentNewRes;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberActivity extends BaseActivity implements MallContract.IMallView {
    @BindView(R.id.lv)
    NoScrollListView lv;
    @BindView(R.id.ll_add)
    RelativeLayout ll_add;
    @BindView(R.id.iv_add_open)
    ImageView iv_add_open;





    @InjectPresenter
    private CoursePresenter mCoursePresenter;
    /**
     * Used here only for memberPay; its result returns through onMemberPayResult.
     */
    @InjectPresenter
    private MallPresenter mPresenter;
    private StudentAdapter studentAdapter;
    /**
     * Backing list for the member rows, passed by reference into each new StudentAdapter, so the
     * adapter shows whatever this list currently holds.
     */
    private List<StudentNewRes.DataBean.StudentBean> bean = new ArrayList<>();
    private int size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarTitle("家庭成员");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a member added in AddAttendCoursePersonActivity appears
        // as soon as that screen closes.
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        // The list is emptied before the request, so each successful load replaces the rows rather
        // than appending to them.
        bean.clear();
        Map<String, Object> map = new HashMap<>();

        // The request body holds two values read from SPUtils: the current student id and a stored
        // area value under the key shown.
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        map.put("phoneArea", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_CITY_NAME"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "student/getMemberInfoAllNew", new HTTP.HttpRequestCallBack() {
            @Override
            public void onSuccessful(String result) {
                StudentNewRes studentNewRes = HTTP.getGson().fromJson(result, StudentNewRes.class);
                if (studentNewRes != null) {
                    // Each returned member is copied field by field into a fresh StudentBean:
                    // name, sex, birthday, phone, file url and id.
                    for (int i = 0; i < studentNewRes.getData().getStudent().size(); i++) {
                        StudentNewRes.DataBean.StudentBean studentBean = new StudentNewRes.DataBean.StudentBean();
                        studentBean.setMemberName(studentNewRes.getData().getStudent().get(i).getMemberName());
                        studentBean.setStudentSex(studentNewRes.getData().getStudent().get(i).getStudentSex());
                        studentBean.setMemberBirthday(studentNewRes.getData().getStudent().get(i).getMemberBirthday());
                        studentBean.setPhoneNumber(studentNewRes.getData().getStudent().get(i).getPhoneNumber());
                        studentBean.setFileUrl(studentNewRes.getData().getStudent().get(i).getFileUrl());
                        studentBean.setId(studentNewRes.getData().getStudent().get(i).getId());
                        bean.add(studentBean);
                    }
                    // A new adapter is built on every load rather than notifying the old one.
                    studentAdapter = new StudentAdapter(bean, getApplicationContext());
                    lv.setAdapter(studentAdapter);
                    // Example: with num 3, three returned members take the paid branch below,
                    // while two members take the free branch that opens the add screen.
                    if (studentNewRes.getData().getStudent().size() >= studentNewRes.getData().getNum()) {
                        // member limit reached: adding another one has to be paid for
                        iv_add_open.setVisibility(View.VISIBLE);
                        ll_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog shows getMoney and reports the pay type the user
                                // picks to onConfirmPayType.
                                DialogUtils.openPayDialogMoney(MemberActivity.this, studentNewRes.getData().getMoney(), new DialogUtils.OnConfirmPayTypeListener() {
                                    @Override
                                    public void onConfirmPayType(DialogInterface dialog, String payType) {
                                        if (mPresenter != null) {
                                            // The order is requested with the student id, the
                                            // device's IPv4 address, the chosen pay type and the
                                            // amount as a string.
                                            mPresenter.memberPay(SPUtils.getInstance().getString("student_id"), NetworkUtils.getIPAddress(true),
                                                    payType, studentNewRes.getData().getMoney() + "");
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        iv_add_open.setVisibility(View.GONE);
                        ll_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), AddAttendCoursePersonActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    // Example: with 5 members this block is skipped, so the add row keeps whatever
                    // visibility it already had.
                    if (studentNewRes.getData().getStudent().size() <= 4) {
                        ll_add.setVisibility(View.VISIBLE);
                    }

                    cancelLoadingDialog();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the loading dialog is dismissed and the server message is logged and
                // shown as a toast.
                cancelLoadingDialog();
                Log.d("HomeActivityFragment", message);
                showToast(message);

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * ListView adapter over the member list; each item id is just its position.
     */
    class StudentAdapter extends BaseAdapter {
        List<StudentNewRes.DataBean.StudentBean> students;
        Context context;

        public StudentAdapter(List<StudentNewRes.DataBean.StudentBean> students, Context context) {
            this.students = students;
            this.context = context;
        }

        @Override
        public int getCount() {
            return students.size();
        }

        @Override
        public Object getItem(int position) {
            return students.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            StudentHordel holder;
            // Row views are looked up once, when a row is first inflated, and cached in a holder
            // stored as the view's tag; recycled rows reuse that holder.
            if (convertView == null) {
                holder = new StudentHordel();
                convertView = LayoutInflater.from(context).inflate(R.layout.list_student, null);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.sex = (TextView) convertView.findViewById(R.id.sex);
                holder.shengri = (TextView) convertView.findViewById(R.id.shengri);
                holder.phone = (TextView) convertView.findViewById(R.id.phone);
                holder.photo = (CircleImageView) convertView.findViewById(R.id.photo);
                holder.lv1 = (NoScrollListView) convertView.findViewById(R.id.lv1);
                holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            }
            holder = (StudentHordel) convertView.getTag();
            holder.name.setText(students.get(position).getMemberName());
            // A sex value of "1" shows the male label; any other value shows the female label.
            if (students.get(position).getStudentSex().equals("1")) {
                holder.sex.setText("性别：男");
            } else {
                holder.sex.setText("性别：女");
            }
            holder.shengri.setText("生日：" + students.get(position).getMemberBirthday());
            holder.phone.setText("联系电话：" + students.get(position).getPhoneNumber());
            // The member's file name is appended to the image download endpoint; Glide shows
            // default_head_image while the picture loads.
            String url = "https://app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(students.get(position).getFileUrl());
            Glide.with(context).load(url).placeholder(R.drawable.default_head_image).into(holder.photo);

            return convertView;
        }

        class StudentHordel {
            TextView name;
            TextView sex;
            TextView shengri;
            TextView phone;
            CircleImageView photo;
            NoScrollListView lv1;
            LinearLayout ll;
            ImageView iv;
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Event 1010 triggers a full reload of the member list.
        switch (event.code) {
            case 1010:
                loadData();
                break;
        }
    }

    @Override
    public void onMemberPayResult(boolean result, String orderNo, PayResp.DataBean data) {
        // The order number and pay data go to PayHelper only when order creation succeeded; a
        // failed result does nothing here.
        if (result) {
            PayHelper.getInstance().pushPayRequest(this, orderNo, data);
        }
    }
}
