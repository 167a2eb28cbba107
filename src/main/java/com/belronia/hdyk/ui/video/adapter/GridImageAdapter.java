/*
 * Drives a picture-picker grid over a list of LocalMedia entries, plus one trailing add cell while
 * the list holds fewer than selectMax entries. getItemCount and isShowAddItem together define that
 * extra cell, and getItemViewType marks it as TYPE_CAMERA. onBindViewHolder then either wires that
 * cell to the add-picture callback or loads the entry's thumbnail and shows a delete button.
 * delete edits the list and issues the matching removal, insertion and range-change notifications,
 * so the grid animates instead of rebuilding.
 */
package com.belronia.hdyk.ui.video.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.belronia.hdyk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public static final String TAG = "PictureSelector";

    private LayoutInflater mInflater;

    private List<LocalMedia> list = new ArrayList<>();

    /**
     * Upper bound on picked entries; once the list reaches this size the add cell disappears.
     * Default 9.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;

    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Rejects NO_POSITION (-1), which getAdapterPosition returns while a row's position is
            // unknown, and any index past the end, so a stale tap does nothing.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // A full grid gets its add cell back at the end.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds rows from the removed index onward so their images and click handlers
                // match their new indexes; with 5 entries and index 1 removed, 4 rows starting at
                // index 1 are refreshed.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the stored limit; the grid reflects it after the next notify call or layout
     * pass, so set it before setList when both are needed.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return null == list ? new ArrayList<>() : list;
    }

    /**
     * Removes the entry without any notify call, so the caller must refresh the adapter for the
     * grid to match.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 picked entries give 4 cells, the last one being the add
        // cell; 9 entries give exactly 9 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout and are told apart at bind time; RecyclerView reuses a
        // holder only for the same view type, so a holder bound as the add cell is reused only as
        // an add cell.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 判断是否显示添加图标
     */
    private boolean isShowAddItem(int position) {
        // Only the index just past the last entry is the add cell; when the list is full,
        // getItemCount never reaches that index, so the add cell cannot appear.
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.ic_pic_add);
            viewHolder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE keeps the delete button's space, so the add cell keeps
            // the same layout as picture cells.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            // Position is read at click time, not bind time, because earlier deletions shift
            // rows without a rebind; getAdapterPosition() 有时会返回 -1，delete 会防止下标越界
            viewHolder.mIvDel.setOnClickListener(v -> delete(viewHolder.getAdapterPosition()));
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // An entry with no path gets neither an image load nor item-click wiring.
                return;
            }
            media.getChooseModel();
            final String path;
            // The crop is shown only when no compression followed; any compressed entry shows its
            // compressed file, and an untouched entry shows its original path. Example: an entry
            // that is both cut and compressed uses getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division, so a 2,560-byte file logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + "true");
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            Object o;
            // A content-scheme string reaches Glide as a Uri only when it came from the original
            // path; crop and compress outputs are loaded as plain strings.
            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                o = Uri.parse(path);
            } else {
                o = path;
            }
            // Loads the chosen source center-cropped, with a color placeholder while loading, and
            // keeps both source and transformed images in the disk cache.
            Glide.with(viewHolder.itemView.getContext())
                    .load(o)
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);

            // 点击item事件
            if (mItemClickListener != null) {
                // Attached only if a listener was set before this bind; like the delete handler,
                // it reads the tapped index at click time.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * 设置添加图片点击事件
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
