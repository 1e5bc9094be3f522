/*
 * Uses the same layout and three-column grid as EntrustPopWin, built from the constructor's list
 * through PopLAdapter. onItemClicked hides the window and then forwards the tap with key 2 to the
 * listener from setType. A tap on the llGotoPlayBg container only hides it. The init call in the
 * constructor needs mRecyclerView already assigned, and only initView assigns it.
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

public class EntrustPopWinG extends BasePopWin implements PopLAdapter.OnItemClickListener,View.OnClickListener{


    RecyclerView mRecyclerView;
    LinearLayout llGotoPlayBg;
    public OnClickListener mSellorBuyTypeClickListener;
    PopLAdapter mPopLAdapte;
    /**
     * Passed to PopLAdapter by reference; its entries become the grid cells.
     */
    private List<String > mList;
    Context context;
    public interface OnClickListener {

        void onitemClick(View v, int position, int key);
    }

    public EntrustPopWinG(Context context, View parentView, List<String > mList) {
        super(context, parentView);
        this.mList=mList;
        this.context=context;
        init();
    }

    private void init() {
        mPopLAdapte= new PopLAdapter(context,mList);

        mPopLAdapte.setOnItemClickListener(this);
        // Three columns per row, so 5 items lay out as a row of 3 and a row of 2.
        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPopLAdapte);
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_entrust;
    }

    @Override
    public void initView() {
        mRecyclerView=(RecyclerView) mPopView.findViewById(R.id.rc_popl);

        llGotoPlayBg =(LinearLayout) mPopView.findViewById(R.id.llGotoPlayBg);
        llGotoPlayBg.setOnClickListener(this);
    }
    public void setType(OnClickListener sellorBuyTypeClickListener) {
        mSellorBuyTypeClickListener = sellorBuyTypeClickListener;
    }
    @Override
    public void onItemClicked(View view, int position) {

        // Hides before the callback, the reverse of EntrustPopWin's order. The listener must be
        // set through setType first, because it is called without a null check.
        hidePopWin();
        mSellorBuyTypeClickListener.onitemClick(view, position,2);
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

    /**
     * Any tap on the background container closes the popup with no callback.
     */
    @Override
    public void onClick(View v) {
        hidePopWin();
    }
}
