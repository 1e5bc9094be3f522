/*
 * Binds a swipe-capable list of ProductBean.DataBean rows with one plain-product layout. Each row
 * shows only "Kingston" followed by its position, so position 2 reads "Kingston2", and the items'
 * own fields do not reach the screen. The list is shared with the base class.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.ProductBean;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;

import java.util.List;

public class AttentionChildChildAdapter extends MyBaseAdapter{
    private Context mContext;
    List<ProductBean.DataBean> mDataList;
    public AttentionChildChildAdapter(Context context,List<ProductBean.DataBean> dataBeans) {
        super(context,dataBeans);
        mDataList = dataBeans;
        mContext = context;
    }



    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder1(setLayout(R.layout.adapter_homeitem,parent));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ProductBean.DataBean dataBean = mDataList.get(position);
        ((ViewHolder1) holder).tvtt.setText("Kingston"+position);
        // The base adapter's binding runs after the title text is set.
        super.onBindViewHolder(holder, position);
    }

class ViewHolder1 extends BaseViewHolder implements View.OnClickListener{
    View swipeDelete;
    ImageView ivStationNewsStatus;
    TextView tvtt;
    TextView tvTime;
    private ViewHolder1 mViewHolder;
    public ViewHolder1(View view) {
        super(view);
        mViewHolder = this;
        tvtt = (TextView)view.findViewById(R.id.tv_tt);

    }

    @Override
    public void onClick(View v) {

    }
}

}
