/*
 * Shows a centered popup holding a three-column grid built from the string list passed to the
 * constructor. PopLAdapter reports item taps back here, and onItemClicked forwards them with key 1
 * to the listener from setType before hiding the window. A tap on the llGotoPlayBg container only
 * hides it. init needs mRecyclerView to be assigned already, and only initView assigns it.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.PopLAdapter;

import java.util.List;

public class EntrustPopWin extends BasePopWin implements PopLAdapter.OnItemClickListener,View.OnClickListener{


    RecyclerView mRecyclerView;
    LinearLayout llGotoPlayBg;
    public OnClickListener mSellorBuyTypeClickListener;
    PopLAdapter mPopLAdapte;
    /**
     * Handed to PopLAdapter by reference; the grid shows this list's entries.
     */
    private List<String > mList;
    Context context;
    public interface OnClickListener {

        void onitemClick(View v, int position, int key);
    }

    public EntrustPopWin(Context context, View parentView, List<String > mList) {
        super(context, parentView);
        this.mList=mList;
        this.context=context;
        init();
    }

    /**
     * Runs from the constructor after super returns; if mRecyclerView is still null here,
     * setLayoutManager throws NullPointerException.
     */
    private void init() {
        mPopLAdapte= new PopLAdapter(context,mList);

        mPopLAdapte.setOnItemClickListener(this);
        // A span count of 3 gives three items per row, so a list of 7 strings fills rows of 3, 3
        // and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPopLAdapte);



    }

    @Override
    public void onClick(View v) {
        hidePopWin();
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_entrust;
    }

    @Override
    public void initView() {
        llGotoPlayBg =(LinearLayout) mPopView.findViewById(R.id.llGotoPlayBg);
        llGotoPlayBg.setOnClickListener(this);
        mRecyclerView=(RecyclerView) mPopView.findViewById(R.id.rc_popl);

    }
    public void setType(OnClickListener sellorBuyTypeClickListener) {
        mSellorBuyTypeClickListener = sellorBuyTypeClickListener;
    }
    @Override
    public void onItemClicked(View view, int position) {

        // Key 1 tells these taps apart from EntrustPopWinG's, which pass 2. Here the callback runs
        // before the hide, the reverse of EntrustPopWinG's order, and the listener must already be
        // set.
        mSellorBuyTypeClickListener.onitemClick(view, position,1);
        hidePopWin();
    }
    public void showPopMessage(View parentView) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }
}
