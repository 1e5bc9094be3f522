/*
 * Shows a list of comments in a RecyclerView, each row holding the author, HTML content, time and
 * a nested block of replies. onCreateViewHolder inflates item_video_commit, and MyViewHolder looks
 * up the row's views once. onBindViewHolder fills those views from the comment at that position
 * and then rebuilds the reply block in initScollesye. Clicks on a row, a reply or the "view all"
 * footer all go to the one OnItemClickListener set through setmOnItemClickListerer, along with the
 * comment position and, for replies, the reply index.
 */
package com.telvorio.onlian.videoabout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.ArtcleNoteBean;
import com.telvorio.onlian.beannews.ChildNoteBean;
import com.telvorio.onlian.html.URLImageGettergif;

import java.util.ArrayList;
import java.util.List;

public class CommitAdapter extends RecyclerView.Adapter<CommitAdapter.MyViewHolder> {
    private LayoutInflater inflater;

    List<ArtcleNoteBean> list ;
    private Context context;

    public CommitAdapter(Context context, List<ArtcleNoteBean> list ) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The adapter keeps the caller's list itself, so getItemCount and binding see changes the
        // caller makes to it.
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(
                R.layout.item_video_commit, viewGroup,
                false);

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {

        ArtcleNoteBean artc = list.get(i);
        // A nickname equal to the text "null" counts as no name and shows the guest label 遊客
        // instead; reply names below follow the same rule.
        if(artc.getNickname().equals("null")){
            myViewHolder.tvname.setText("遊客");
        }else{
            myViewHolder.tvname.setText(artc.getNickname());
        }
        // Html.fromHtml asks this getter for each img tag in the content; a new one is built on
        // every bind, tied to the content view this row now uses.
        URLImageGettergif youLike=new URLImageGettergif(myViewHolder.tvcontext,context);
        myViewHolder.tvcontext.setText(Html.fromHtml(artc.getContent(), youLike, null));
        myViewHolder. tvtime.setText(artc.getCreatedate());
        List<ChildNoteBean> maping=new ArrayList<>();
          maping = artc.getReplyList();
            // The reply block receives getCount_nodes as the total reply count, which can exceed
            // the number of replies in the list, and the comment author's id for labelling
            // replies.
            initScollesye(myViewHolder.mLinearLayout,i,maping,artc.getCount_nodes(),artc.getUser_id());


    }

    // Shows up to three replies, followed by a "view all" entry when there are more
    private void initScollesye(LinearLayout mLinearLayout, final int i,List<ChildNoteBean> list,final int count,int userId) {
        // Holders are reused, so the replies of whichever comment this holder showed before must
        // be cleared first, or rows would pile up.
        mLinearLayout.removeAllViews();

        // Every reply is inflated and wired, but only indices 0 to 2 are added. For example, with
        // 5 replies, rows 0, 1 and 2 appear, index 3 adds the footer in place of its own row, and
        // index 4 is not shown.
        for (int j = 0; j < list.size(); j++) {

            View view= inflater.inflate(R.layout.itemnotechild,
                    mLinearLayout, false);
            ChildNoteBean childNoteBean =   list.get(j);
            LinearLayout LinearLayoutnote =view.findViewById(R.id.ll_item);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvHuifu = view.findViewById(R.id.tv_huifu);
            TextView tvhuifuone = view.findViewById(R.id.tv_huifuone);
            TextView tvhuifutwo = view.findViewById(R.id.tv_huifutwo);
            tvContent.setText(childNoteBean.getContent());
            if(childNoteBean.getNickname().equals("null")){
                tvHuifu.setText("遊客");
            }else{
                tvHuifu.setText(childNoteBean.getNickname());
            }
          if(childNoteBean.getTo_nickname().equals("null")){
              tvhuifutwo.setText("遊客");
          }else{
              tvhuifutwo.setText(childNoteBean.getTo_nickname());
          }
            // When a reply is addressed to the comment's author, the reply-to label and the target
            // name are hidden, so it reads as a plain reply; otherwise both show.
            if(childNoteBean.getTo_user_id()==userId){
                tvhuifuone.setVisibility(View.GONE);
                tvhuifutwo.setVisibility(View.GONE);
            }else{
                tvhuifuone.setVisibility(View.VISIBLE);
                tvhuifutwo.setVisibility(View.VISIBLE);
            }

            // The anonymous listener needs a final copy of the loop index; a click reports the
            // comment position i and this reply index.
            final int jj=j;
            LinearLayoutnote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListerer.onItemchileClickitem(v,i,jj);
                }
            });
            if(j<3){
                mLinearLayout.addView(view);
            }else if(j==3){

                View view2 = inflater.inflate(
                        R.layout.itemnotechildend, mLinearLayout, false);
                TextView tv_end = view2.findViewById(R.id.tv_end);
                // The footer shows count, the comment's total reply count, not the list size; with
                // count 12 it reads 《查看全部12条回复》.
                tv_end.setText("《查看全部"+count+"条回复》");
                tv_end.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListerer.onItemchileClick(v,i);
                    }
                });

                mLinearLayout.addView(view2);
            }



        }


    }

    @Override
    public int getItemCount() {
        // There is one row per comment; replies live inside the row and add no rows.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRelativeLayout;
        LinearLayout mLinearLayout;
        TextView tvname,tvcontext,tvtime;

        public MyViewHolder(final View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.ll_childitems);
            mRelativeLayout = itemView.findViewById(R.id.rl_items);
            tvname = itemView.findViewById(R.id.tv_name);
            tvcontext = itemView.findViewById(R.id.tv_context);
            tvtime = itemView.findViewById(R.id.tv_time);


            mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                                // The position is read at click time through getAdapterPosition,
                                // so it follows moves made since binding; the string argument is
                                // always "0" here.
                                mOnItemClickListerer.onItemClick(itemView, getAdapterPosition(), "0");
                }
            });

        }
    }
    /**
     * A row click carries a string, a footer click carries the comment position, and a reply click
     * carries both the comment position and the reply index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i, String s);
        void onItemchileClick(View view, int i);

        void onItemchileClickitem(View view, int i, int j);
    }

    public OnItemClickListener mOnItemClickListerer;

    public void setmOnItemClickListerer(OnItemClickListener mOnItemClickListerer) {
        this.mOnItemClickListerer = mOnItemClickListerer;
    }
}
