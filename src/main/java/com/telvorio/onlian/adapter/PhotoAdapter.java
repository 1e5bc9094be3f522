/*
 * Shows a list of image path strings as thumbnails. Any entry shorter than five characters is
 * drawn as an add-picture tile instead of a photo. The list is set and replaced only through
 * refresh, and getImages returns that same list object. Each holder wires three taps to the
 * listener: the add tile, a remove icon and the photo itself. Each tap reports the holder's
 * current adapter position and the type given to the constructor. The listener is captured when a
 * holder is created, so it must be set before the RecyclerView creates holders.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.telvorio.onlian.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter {
   /**
    * Null until refresh is first called; getItemCount reports 0 in that state.
    */
   ArrayList<String> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Passed unchanged as typecode to every callback, so one listener can tell apart several
     * adapters built with different values.
     */
    private int type;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read once at construction and used in onBindViewHolder to choose how a path is handed to
     * Glide.
     */
    private boolean isAndroidQ;


    public interface OnItemClickListener {
        void onItemClicked(View view, int position, int typecode);

        void onItemClickedcanle(View view, int position, int typecode);

        void onItemClickedshow(View view, int position, int typecode);
    }

    public PhotoAdapter(Context context,int type) {
        isAndroidQ = VersionUtils.isAndroidQ();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public ArrayList<String> getImages() {
        return mDataList;
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every item.
     */
    public void refresh(ArrayList<String> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapte_photo, parent, false);
        return new ItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        String data = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // 短字符串表示“添加图片”占位项
        if (data.length() < 5) {
            itemViewHolder.rlphoto.setVisibility(View.GONE);
            itemViewHolder.rlphotoadd.setVisibility(View.VISIBLE);
            // The counter text is built from position, but the view is hidden on the next line, so
            // it never shows.
            itemViewHolder.tv_tt.setText("图片上传 "+position+"/5");
            itemViewHolder.tv_tt.setVisibility(View.GONE);
        } else {
            itemViewHolder.rlphoto.setVisibility(View.VISIBLE);
            itemViewHolder.rlphotoadd.setVisibility(View.GONE);
            boolean cutImage = ImageUtil.isCutImage(mContext, data);
            // On Android Q, a path that ImageUtil does not report as a cut image is turned into a
            // content Uri before loading; otherwise Glide loads the raw path string.
            if (isAndroidQ && !cutImage) {
                Uri imageContentUri = UriUtils.getImageContentUri(mContext, data);
                Glide.with(mContext).load(imageContentUri).into(itemViewHolder.imageViewphoto);
            }else {
                Glide.with(mContext).load(data).into(itemViewHolder.imageViewphoto);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return mDataList == null ? 0 : mDataList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        ImageView imageViewphoto, imageViewadd,imageViewsubtract;
        RelativeLayout rlphoto, rlphotoadd;

        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener)
        {
            super(itemView);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_already);
            imageViewphoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            imageViewadd = (ImageView) itemView.findViewById(R.id.iv_photoadd);
            imageViewsubtract = (ImageView) itemView.findViewById(R.id.iv_photosubtract);
            rlphoto = (RelativeLayout) itemView.findViewById(R.id.rl_photo);
            rlphotoadd = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            // The add tile reports through onItemClicked, the remove icon through
            // onItemClickedcanle and the photo through onItemClickedshow.
            rlphotoadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // Read at tap time, so it reflects the item's index after inserts or
                        // removals; NO_POSITION during a pending update drops the tap.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, position, type);
                        }
                    }
                }
            });
            imageViewsubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClickedcanle(view, position, type);
                        }
                    }
                }
            });
            imageViewphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClickedshow(view, position, type);
                        }
                    }
                }
            });
        }
    }
}
