/*
 * Builds a horizontal picker from a label and an arrow glyph, and a tap on it opens a popup list
 * anchored below it. The list is built again from the current items on every tap, so items set
 * later show on the next open. Picking a row writes it into the label, closes the popup and
 * reports the row index to the listener.
 */
package com.telvorio.onlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down picker: shows the picked item (the first one at the start) with an arrow; a tap
 * opens the list of items below it, and picking one shows it and reports its index.
 */
public class XCDropDownListView extends LinearLayout {
    private final TextView textView;
    private ArrayList<String> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private PopupWindow popupWindow;

    public XCDropDownListView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor comes here with null attrs, and the label and arrow are built
     * in code rather than from a layout.
     */
    public XCDropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xff333333);
        addView(textView);
        TextView arrow = new TextView(context);
        arrow.setText(" ▼");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        arrow.setTextColor(0xff999999);
        addView(arrow);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    public void setItemsData(ArrayList<String> items) {
        this.items = items;
        // An empty list leaves the label blank; otherwise it shows the first item until a pick
        // replaces it.
        textView.setText(items.isEmpty() ? "" : items.get(0));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showList() {
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, since the adapter was built over the same list.
                textView.setText(items.get(position));
                popupWindow.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemsaixuanClicked(view, position);
                }
            }
        });
        // The popup is as wide as the picker is at that moment. true makes it focusable, so it
        // takes touches and the back key until it is dismissed.
        popupWindow = new PopupWindow(listView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set as well, a touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    public interface OnItemClickListener {
        void onItemsaixuanClicked(View view, int position);
    }
}
