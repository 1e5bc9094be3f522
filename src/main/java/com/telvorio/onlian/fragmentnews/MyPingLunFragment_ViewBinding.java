/*
 * Binds views in the fragment's inflated layout to the fragment's fields by resource id, and sends
 * clicks on three of those views to the fragment's one onViewClicked handler. The constructor must
 * run after the layout exists, because each required lookup throws if its id is missing or has the
 * wrong type. unbind() nulls every field that was assigned, removes the three click listeners and
 * clears target, so calling it a second time throws.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class MyPingLunFragment_ViewBinding<T extends MyPingLunFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the views that got click listeners so unbind() can detach them; only these three views
     * hold references back into target.
     */
    private View tvShapeView;
    private View tvSendView;
    private View llNoDataView;

    public MyPingLunFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerViewother'", RecyclerView.class);
        target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFootother'", ClassicsFooter.class);
        target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
        View view;
        // The lookup and the cast are two steps so that the uncast view is kept for listener
        // removal as well as stored in the typed field.
        view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
        target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
        tvShapeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all three listeners call the same
        // onViewClicked, which has to tell the views apart by p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
        target.ivFaceone = Utils.findRequiredViewAsType(source, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // tvNoDataMessage is bound as a Button, so the field in the fragment must have a
        // compatible type or the cast fails.
        target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
        view = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        llNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind(), so this guard makes a double unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerViewother = null;
        target.csslsFootother = null;
        target.mPullToRefreshLayoutother = null;
        target.tvShape = null;
        target.etContext = null;
        target.ivFaceone = null;
        target.tvSend = null;
        target.rlBottom = null;
        target.tvNoDataMessage = null;
        target.llNoData = null;

        // Removing each listener drops the anonymous class that captured target, so the view no
        // longer reaches the fragment.
        tvShapeView.setOnClickListener(null);
        tvShapeView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        llNoDataView.setOnClickListener(null);
        llNoDataView = null;

        this.target = null;
    }
}
