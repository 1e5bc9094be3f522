/*
 * Binds each annotated view field of CommissionedActivity from the source view by ID. It wires the
 * six clickable views to forward taps to onViewClicked and keeps them so their listeners can be
 * detached later. Binding happens once in the constructor and is undone by unbind, which nulls the
 * fields and listeners and refuses a second call.
 */
package com.telvorio.onlian.activity;

import android.support.v4.widget.NestedScrollView;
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

import com.telvorio.onlian.R;

public class CommissionedActivity_ViewBinding<T extends CommissionedActivity> implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewIvBack;
    private View viewTvCapacity;
    private View viewTvSpecification;
    private View viewBtConcern;
    private View viewRlCapacity;
    private View viewRlSpecification;

    /**
     * Each required lookup throws when the ID is missing or the view has the wrong type, and the
     * message names the quoted field. The activity's layout must therefore contain every ID used
     * here.
     */
    public CommissionedActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
        View view;
        // Clickable views are looked up first and cast afterwards, because the same view is needed
        // both for the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a double tap on back or submit runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
        // The tv_capacity view is assigned to the field named capacity, matching the activity's
        // annotation rather than the ID's spelling.
        view = Utils.findRequiredView(source, R.id.tv_capacity, "field 'capacity' and method 'onViewClicked'");
        target.capacity = Utils.castView(view, R.id.tv_capacity, "field 'capacity'", TextView.class);
        viewTvCapacity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification' and method 'onViewClicked'");
        target.tvSpecification = Utils.castView(view, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        viewTvSpecification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvOneprice = Utils.findRequiredViewAsType(source, R.id.tv_oneprice, "field 'tvOneprice'", TextView.class);
        // Submit is wired the same way; its field is also the anchor for both list popups.
        view = Utils.findRequiredView(source, R.id.bt_concern, "field 'btConcern' and method 'onViewClicked'");
        target.btConcern = Utils.castView(view, R.id.bt_concern, "field 'btConcern'", Button.class);
        viewBtConcern = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.evNum = Utils.findRequiredViewAsType(source, R.id.ev_num, "field 'evNum'", EditText.class);
        target.evOnepri = Utils.findRequiredViewAsType(source, R.id.ev_onepri, "field 'evOnepri'", EditText.class);
        target.llOneitem = Utils.findRequiredViewAsType(source, R.id.ll_oneitem, "field 'llOneitem'", LinearLayout.class);
        target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
        target.rlMMask = Utils.findRequiredViewAsType(source, R.id.rl_mMask, "field 'rlMMask'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_capacity, "field 'rlCapacity' and method 'onViewClicked'");
        target.rlCapacity = Utils.castView(view, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
        viewRlCapacity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification' and method 'onViewClicked'");
        target.rlSpecification = Utils.castView(view, R.id.rl_specification, "field 'rlSpecification'", RelativeLayout.class);
        viewRlSpecification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only assigned and receive no click listener here.
        target.slItem = Utils.findRequiredViewAsType(source, R.id.sl_item, "field 'slItem'", NestedScrollView.class);
        target.rlPhotos = Utils.findRequiredViewAsType(source, R.id.rl_photos, "field 'rlPhotos'", RecyclerView.class);
        target.tvPhotott = Utils.findRequiredViewAsType(source, R.id.tv_photott, "field 'tvPhotott'", TextView.class);
        target.tvCapacity2 = Utils.findRequiredViewAsType(source, R.id.tv_capacity2, "field 'tvCapacity2'", TextView.class);
        target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", TextView.class);
        target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails fast because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops this object's references to the activity's views once unbound.
        target.tvTt = null;
        target.ivBack = null;
        target.proname = null;
        target.capacity = null;
        target.tvSpecification = null;
        target.tvNum = null;
        target.tvOneprice = null;
        target.btConcern = null;
        target.evNum = null;
        target.evOnepri = null;
        target.llOneitem = null;
        target.evName = null;
        target.rlMMask = null;
        target.rlCapacity = null;
        target.rlSpecification = null;
        target.slItem = null;
        target.rlPhotos = null;
        target.tvPhotott = null;
        target.tvCapacity2 = null;
        target.tvSpec2 = null;
        target.edNote = null;

        // Each click listener is detached before the view reference is dropped, so the views no
        // longer reach the activity through this binding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvCapacity.setOnClickListener(null);
        viewTvCapacity = null;
        viewTvSpecification.setOnClickListener(null);
        viewTvSpecification = null;
        viewBtConcern.setOnClickListener(null);
        viewBtConcern = null;
        viewRlCapacity.setOnClickListener(null);
        viewRlCapacity = null;
        viewRlSpecification.setOnClickListener(null);
        viewRlSpecification = null;

        // Clearing the target is done last and is what the guard above checks on a repeated call.
        this.target = null;
    }
}
