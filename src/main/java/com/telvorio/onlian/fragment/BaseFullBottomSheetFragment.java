/*
 * Inflates the sheet's layout and binds its views with ButterKnife in onCreateView. It forces the
 * dialog's sheet to full height and the expanded state in onStart, and releases the binding in
 * onDestroyView. A tap only posts an event and leaves dismissal to whoever receives it.
 */
package com.telvorio.onlian.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A bottom sheet dialog that opens at full height, with three images. A tap on any of them posts
 * EventImpl.MainTranActivity, which MainActivityTran answers by dismissing the sheet.
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    ImageView persontt;
    ImageView personbott;
    ImageView person;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottomsheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looked up in onStart, once the dialog has its content. The null check skips resizing
        // when the container is not found.
        View sheet = getDialog().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Without STATE_EXPANDED the behaviour would open at its peek height, leaving part of
            // the full-height sheet off screen.
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void onViewClicked(View view) {
        // view is not read, so every image posts the same event with an empty string and 0.
        BusFactory.getBus().post(new EventImpl.MainTranActivity("", 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not hold on to the destroyed view.
        unbinder.unbind();
    }
}
