/*
 * Finds the tab strip and the view pager in OfferFragment's layout by id and assigns them to its
 * fields; a missing id or a wrong type throws. unbind() nulls both fields and target, so a second
 * call throws.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MaterialTabLayoutWhite;

public class OfferFragment_ViewBinding<T extends OfferFragment> implements Unbinder {
    protected T target;

    public OfferFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayoutWhite.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.materialTab = null;
        target.vpContent = null;

        this.target = null;
    }
}
