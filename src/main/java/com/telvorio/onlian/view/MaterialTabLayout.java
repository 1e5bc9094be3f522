package com.telvorio.onlian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of tabs tied to a ViewPager, with an indicator line under the selected tab and
 * an optional line along the bottom. A tap on a tab (fromUser true) or a page change of the pager
 * (fromUser false) selects the tab and reports it to the MaterialTabSelectedListener.
 */
public class MaterialTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint paint = new Paint();
    private int indicatorHeight;
    private int bottomLineColor;
    private int tabMargin;
    private int selected = -1;
    private ViewPager viewPager;
    private MaterialTabSelectedListener listener;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position, false);
        }
    };

    public MaterialTabLayout(Context context) {
        this(context, null);
    }

    public MaterialTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        indicatorHeight = UIUtils.dip2px(getContext(), 2);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Colour of the selected tab's indicator line. */
    protected int indicatorColor() {
        return 0xff7db6ed;
    }

    /** Builds the tabs from the pager's adapter and follows its page changes. */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        setTabsFromPagerAdapter(pager.getAdapter());
    }

    /** Replaces the tabs with one per page, titled with the page title. */
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        strip.removeAllViews();
        tabs.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(this, i);
            TextView text = new TextView(getContext());
            text.setText(adapter.getPageTitle(i));
            tab.setView(text);
            tabs.add(tab);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.leftMargin = lp.rightMargin = tabMargin;
            strip.addView(tab.view, lp);
        }
        selected = viewPager != null && viewPager.getAdapter() == adapter ? viewPager.getCurrentItem() : 0;
        invalidate();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnMaterialTabSelectedListener(MaterialTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Colour of the line along the bottom edge (transparent: none). */
    public void setBottomLineColor(int color) {
        bottomLineColor = color;
        invalidate();
    }

    /** Space in dp between two tabs (half of it on each side of a tab). */
    public void setTabMargin(int margin) {
        tabMargin = UIUtils.dip2px(getContext(), margin) / 2;
        for (Tab tab : tabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
            lp.leftMargin = lp.rightMargin = tabMargin;
            tab.view.setLayoutParams(lp);
        }
    }

    /** Height in px of the selected tab's indicator line (0: none). */
    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    private void selectTab(int position, boolean fromUser) {
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        View view = tabs.get(position).view;
        smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
        invalidate();
        if (listener != null) {
            listener.onTabSelected(tabs.get(position), fromUser);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int bottom = getHeight();
        if ((bottomLineColor >>> 24) != 0) {
            paint.setColor(bottomLineColor);
            canvas.drawRect(getScrollX(), bottom - 1, getScrollX() + getWidth(), bottom, paint);
        }
        if (indicatorHeight > 0 && selected >= 0 && selected < tabs.size()) {
            View view = tabs.get(selected).view;
            paint.setColor(indicatorColor());
            canvas.drawRect(strip.getLeft() + view.getLeft(), bottom - indicatorHeight,
                    strip.getLeft() + view.getRight(), bottom, paint);
        }
    }

    /** One tab: its position and its content view (the page title, or a custom view). */
    public static class Tab {
        private final MaterialTabLayout parent;
        private final int position;
        final FrameLayout view;
        private View customView;

        Tab(final MaterialTabLayout parent, final int position) {
            this.parent = parent;
            this.position = position;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.selectTab(position, true);
                }
            });
        }

        /** Shows the layout layoutResId, centred in the tab, in place of the title. */
        public Tab setCustomView(int layoutResId) {
            customView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false);
            setView(customView);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        private void setView(View content) {
            view.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            if (content.getLayoutParams() != null) {
                lp.width = content.getLayoutParams().width;
                lp.height = content.getLayoutParams().height;
            }
            view.addView(content, lp);
        }
    }

    /** Tab selection callback; fromUser is true for a tap on the tab. */
    public interface MaterialTabSelectedListener {
        void onTabSelected(Tab tab, boolean fromUser);
    }
}
