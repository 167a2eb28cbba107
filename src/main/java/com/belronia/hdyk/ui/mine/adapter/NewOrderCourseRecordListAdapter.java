/*
 * Shows booked lesson records as rows with the teacher, course, time, shop, attendee, price icon
 * and deducted amount, a lesson photo and a countdown progress bar. onBindViewHolder reads each
 * record's signInStatus to pick the button label. For status "1" it works out the hours left
 * before the lesson and compares them with the record's cancel and leave limits to offer cancel,
 * leave or neither. Taps on the button, the QR code and the whole row all go to one
 * OrderCourseRecordListClickListener, with tags 1 to 4 and the position the row was bound at.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.OrderCourseRecordListResp;
import com.belronia.hdyk.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class NewOrderCourseRecordListAdapter extends RecyclerView.Adapter<NewOrderCourseRecordListAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference and never copied; getItemCount calls size() on it, so it must be non-null
     * before the first layout.
     */
    private List<OrderCourseRecordListResp.DataBean.ListBean> data;
    private LayoutInflater inflater;
    /**
     * May stay null; every click handler checks it first, so taps do nothing until setListener is
     * called.
     */
    private OrderCourseRecordListClickListener listener;
    /**
     * Only compared with "1" in onBindViewHolder to hide tv_new; equals is called on it, so it
     * must not be null.
     */
    private String type;

    public NewOrderCourseRecordListAdapter(List<OrderCourseRecordListResp.DataBean.ListBean> data, Context context, String type) {
        this.data = data;
        this.context = context;
        // Built once from the constructor's context and reused for every row that is inflated.
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    public void setListener(OrderCourseRecordListClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference and redraws every row; there is no per-item diff.
     */
    public void setData(List<OrderCourseRecordListResp.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_order_course_record_two, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Must be non-null, since equals and a string switch are called on it; it decides
        // state_relative, the progress bar's visibility and the button.
        String signInStatus = data.get(position).getSignInStatus(); //上课签到状态
        viewHolder.attendCoursePerson.setText("上课教师：" + data.get(position).getBeSpeakerName());
        viewHolder.attendCourseTimeTitle.setText("课程名称：" + data.get(position).getEducationCourseName());
        viewHolder.attendCourseTime.setText("上课时间：" + Tools.getIfNullReturnEmpty(data.get(position).getClassDate()) + " " + Tools.getIfNullReturnEmpty(data.get(position).getEducationClasstimeName()));
        viewHolder.courseName.setText(data.get(position).getShopName()); //门店
        viewHolder.attendCourseTeachereReal.setText("上课人员：" + data.get(position).getMemberName());
        if (signInStatus.equals("0")) viewHolder.state_relative.setVisibility(View.GONE);
        else viewHolder.state_relative.setVisibility(View.VISIBLE);

        //进度条展示
        viewHolder.progressBar.setVisibility(TextUtils.equals("1", signInStatus) ? View.VISIBLE : View.GONE);

        //价格类型图标与扣除数量展示
        String appPriceType = data.get(position).getAppPriceType();
        // The icon and cutBean are set only for price types "1", "2" and "3"; any other type
        // leaves the icon and count that the recycled holder last showed.
        String cutBean = data.get(position).getCutBean();
        if (TextUtils.equals("1", appPriceType)) {
            viewHolder.courseIm.setImageResource(R.drawable.icon_time_beans_large);
            viewHolder.countBeanTx.setText(cutBean);
        } else if (TextUtils.equals("2", appPriceType)) {
            viewHolder.courseIm.setImageResource(R.mipmap.ic_price_icon_2);
            viewHolder.countBeanTx.setText(cutBean);
        } else if (TextUtils.equals("3", appPriceType)) {
            viewHolder.courseIm.setImageResource(R.drawable.my_coupon);
            viewHolder.countBeanTx.setText(cutBean);
        }
        // The photo name is appended to the image endpoint's query; Glide shows default_none_goods
        // while the image loads.
        Glide
                .with(context)
                .load("https://www.app-server.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(data.get(position).getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into(viewHolder.iv_photo);//课程图片

        if (type.equals("1"))//待上课没下面的new lab标记
            viewHolder.tv_new.setVisibility(View.GONE);
        else viewHolder.tv_new.setVisibility(View.VISIBLE);

        //显示 progressBar
        String timet = Tools.getIfNullReturnEmpty(data.get(position).getEducationClasstimeName());
        // Builds the lesson start from the date and the part of the time name before " - ", e.g. a
        // date plus "09:00 - 10:00" gives the date plus " 09:00". A time name without "-" adds
        // nothing after the space.
        String classDate = Tools.getIfNullReturnEmpty(data.get(position).getClassDate()) + " " + (Tools.getIfNullReturnEmpty(data.get(position).getEducationClasstimeName()).contains("-") ? Tools.getIfNullReturnEmpty(data.get(position).getEducationClasstimeName()).split(" - ")[0] : "");
        String insTime = Tools.getIfNullReturnEmpty(data.get(position).getInsTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The pattern matches the shape of classDate above: date plus hour and minute when a time
        // range exists, otherwise the date followed by a space, which is read as midnight.
        SimpleDateFormat sdf_classDate = timet.contains("-") ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) : new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
        // If either date fails to parse, hour is set below every limit, so neither cancel nor
        // leave is offered.
        long hour = 0;
        try {
            Date dateClassDate = sdf_classDate.parse(classDate);
            Date dateInsTime = sdf.parse(insTime);
            // Integer division truncates toward zero, so 90 minutes left gives 1 and 30 minutes
            // past the start gives 0; the value turns negative once a full hour has passed.
            hour = (dateClassDate.getTime() - System.currentTimeMillis()) / (1000 * 60 * 60);//得到剩余小时数
            // Hours between the record's insertion time and the lesson start, used as the whole
            // span for the bar.
            long dataDays = (dateClassDate.getTime() - dateInsTime.getTime()) / (1000 * 60 * 60);
            // Example: booked 48 hours ahead with 12 hours left gives 12/48*100 = 25, so the bar
            // shows 75 and fills as the lesson nears.
            int days = (int) ((hour / (double) dataDays) * 100);//得到剩余时长的百分比
            viewHolder.progressBar.setProgress(100 - days);
        } catch (ParseException e) {
            e.printStackTrace();
            hour = Long.MIN_VALUE;
            viewHolder.progressBar.setProgress(0);
        }
        //显示签到信息
        int type1 = -1;
        // Any status other than "0" to "5" leaves type1 at -1, which no case below matches, so the
        // button keeps its earlier text and background.
        switch (signInStatus) {
            case "0":
                type1 = 0;
                break;
            case "1":
                type1 = 1;
                break;
            case "2":
                type1 = 2;
                break;
            case "3":
                type1 = 3;
                break;
            case "4":
                type1 = 4;
                break;
            case "5":
                type1 = 5;
                break;
        }
        viewHolder.cancelBtn.setOnClickListener(null);
        switch (type1) {
            case 0:
                viewHolder.cancelBtn.setText("已取消");
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                break;
            case 1:
                {
                    Log.e("hour", "hour======" + hour);
                    // Example with a cancel limit of 24 and a leave limit of 2: 30 hours left
                    // offers cancel, 10 offers leave, and 1 falls through to the waiting label.
                    if (hour >= data.get(position).getCancelLeaveTime()) {
                        viewHolder.cancelBtn.setText("取消");
                        viewHolder.cancelBtn.setBackgroundResource(R.drawable.item_qingjia);
                        // Listeners are only set in these two branches; any earlier handler is
                        // cleared before the switch.
                        viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    // Tag 1 means cancel; position is the value passed to this
                                    // bind, not looked up again at tap time.
                                    listener.onItemClick(1, position);
                                }

                            }
                        });
                    } else if (data.get(position).getCancelLeaveTime() >= hour && hour >= data.get(position).getLeaveTimeLimit()) {
                        viewHolder.cancelBtn.setText("请假");
                        viewHolder.cancelBtn.setBackgroundResource(R.drawable.item_quxiao);
                        viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    // Tag 2 means leave.
                                    listener.onItemClick(2, position);
                                }
                            }
                        });
                    } else {
                        // Reached below the leave limit and also after a parse failure, since hour
                        // is then Long.MIN_VALUE.
                        viewHolder.cancelBtn.setText("待上课");
                        viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                    }
                }
                break;
            case 2:
                viewHolder.cancelBtn.setText("已上课");
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                break;
            case 3:
                viewHolder.cancelBtn.setText("已迟到");
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                break;
            case 4:
                viewHolder.cancelBtn.setText("已旷课");
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                break;
            case 5:
                viewHolder.cancelBtn.setText("已请假");
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.bg_btn_all);
                break;
        }
        // Tag 3 is sent whatever the sign-in status is.
        viewHolder.qrCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(3, position);
                }
            }
        });

        // Tag 4 is a tap anywhere on the row's root layout.
        viewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(4, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * TAG is 1 for cancel, 2 for leave, 3 for the QR code and 4 for the row; pos is the adapter
     * position at bind time.
     */
    public interface OrderCourseRecordListClickListener {
        void onItemClick(int TAG, int pos);
    }

    /**
     * Finds every child view once when the row is inflated, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View line2;
        private TextView courseName;
        private TextView attendCourseTimeTitle;
        private TextView attendCourseTeachereReal;
        private ImageView courseIm;
        private TextView countBeanTx;
        private TextView attendCoursePerson;
        private TextView attendCourseTime;
        private ZzHorizontalProgressBar progressBar;
        private ImageView qrCodeView;
        private Button cancelBtn;
        private LinearLayout ll_all;
        private TextView tv_new;
        private CircleImageView iv_photo;
        private RelativeLayout state_relative;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            courseName = itemView.findViewById(R.id.course_name);//门店
            attendCourseTimeTitle = itemView.findViewById(R.id.attendCourseTimeTitle);//课程名称
            attendCourseTeachereReal = itemView.findViewById(R.id.attendCourseTeacher_real);//实体卡上课人员
            courseIm = itemView.findViewById(R.id.count_course_im);//课时对应的icon
            countBeanTx = itemView.findViewById(R.id.count_bean_tx);//课时数量
            attendCoursePerson = itemView.findViewById(R.id.attendCoursePerson);//上课教师
            attendCourseTime = itemView.findViewById(R.id.attendCourseTime);//上课时间
            progressBar = itemView.findViewById(R.id.progressBar);
            qrCodeView = itemView.findViewById(R.id.qr_code_view);//二维码
            cancelBtn = itemView.findViewById(R.id.cancel_btn);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            state_relative = itemView.findViewById(R.id.state_relative);
            tv_new = itemView.findViewById(R.id.tv_new);
            ll_all = itemView.findViewById(R.id.ll_all);


        }
    }
}
