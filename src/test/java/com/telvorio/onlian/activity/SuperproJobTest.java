/*
 * Tests my super products and also holds the helpers that other tests import: tap, titles, row,
 * loadMore and footer. The screen's pages are fragments chosen by a type argument. Rows are
 * shelved and unshelved through a button whose popup must be confirmed, and products are searched
 * on a separate screen. The 2000dp screen height keeps more rows laid out, which matters because
 * titles and row read only laid-out children.
 */
package com.telvorio.onlian.activity;

import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.TradeHomeJobTest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.fragment.SuperProFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My super products, their pages by kind, shelving and unshelving, and the search over them. */
@Config(qualifiers = "h2000dp")
public class SuperproJobTest extends JobTestBase {

    /** Taps a view, then lets the main looper run what the tap posted (ButterKnife lifts its double-tap guard so). */
    public static void tap(View v) {
        v.performClick();
        // idle runs the tasks already due on the main looper. Work posted with a delay still needs
        // settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows, as the texts of their tv_tt titles. */
    public static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Strips the object replacement character and the surrounding whitespace, so only the
            // title words are compared.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_tt)).getText().toString().replace("\uFFFC", "").trim());
        }
        return out;
    }

    /** The row of a list whose title holds the text. */
    public static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is a substring test and the first matching row wins, so a short part of a
            // title is enough.
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_tt)).getText().toString().contains(title)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the titles that were laid out.
        throw new AssertionError(title + " not in " + titles(list));
    }

    /** Pulls up the list to load its next page, as the user's drag does. */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        // Reads the library's private listener field by reflection. This calls it directly,
        // without a drag, and fails with NoSuchFieldException if the field is renamed.
        Field f = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        // Waits for the page request and the list update before the caller reads the rows.
        settle(3000);
    }

    /** The text of a list's footer (its last child). */
    public static String footer(SmartRefreshLayout layout) {
        // The footer is taken to be the layout's last child; the cast fails if that child is not a
        // TextView.
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString();
    }

    private static RecyclerView page(NewSuperproActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The instanceof check skips any other fragments the screen's manager holds.
            if (f instanceof SuperProFragment && f.getArguments().getInt("type") == type) {
                return (RecyclerView) f.getView().findViewById(R.id.recview_super);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static String button(View row) {
        return ((TextView) row.findViewById(R.id.bt_showgetpro)).getText().toString();
    }

    /**
     * Taps the row's button, accepts the popup it shows, and then waits for the server's reply and
     * the row's update.
     */
    private static void confirm(View row) throws InterruptedException {
        tap(row.findViewById(R.id.bt_showgetpro));
        tap(lastPopup().getContentView().findViewById(R.id.tv_sure));
        settle(3000);
    }

    @Before
    public void member() throws Exception {
        TradeHomeJobTest.enterTrading(server);
    }

    @Test
    public void myProductsShelveUnshelveAndAreFoundBySearch() throws Exception {
        NewSuperproActivity a = open(NewSuperproActivity.class);
        settle(2000);
        RecyclerView all = page(a, 0);
        // Page 0 lists all four products.
        assertEquals("[金士顿 KC600 256GB, 闪迪 MSATA 128GB, 三星 PM9A1 1TB, 英睿达 P3 套装]", titles(all).toString());
        assertEquals("我要下架", button(row(all, "闪迪")));
        // Unshelving turns the button into the relist one and expands the sell sheet.
        confirm(row(all, "闪迪"));
        assertEquals("重新上架", button(row(all, "闪迪")));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.behaviorsellpop.getState());
        // Confirming again relists the product, and its button goes back to unshelve.
        confirm(row(all, "闪迪"));
        assertEquals("我要下架", button(row(all, "闪迪")));

        tap(a.findViewById(R.id.tv_saixuan));
        NewSearchforSuperActivity search = (NewSearchforSuperActivity) next(a);
        settle(2000);
        search.edtSearch.setText("P3");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(3000);
        assertEquals("[英睿达 P3 套装]", titles(search.recviewSuper).toString());
        assertTrue(onScreen(search.recviewSuper.getChildAt(0)));
        // The search result carries the product's shelving state, here the relist button.
        assertEquals("重新上架", button(row(search.recviewSuper, "P3")));
    }

    @Test
    public void pagesSplitSingleAndMixedAndCancelWithdrawsAPendingProduct() throws Exception {
        NewSuperproActivity a = open(NewSuperproActivity.class);
        settle(2000);
        // gb1Rb3 switches to the mixed page, which then loads from the server.
        tap(a.gb1Rb3);
        settle(3000);
        assertEquals("[英睿达 P3 套装]", titles(page(a, 2)).toString());
        ViewGroup items = (ViewGroup) page(a, 2).getChildAt(0).findViewById(R.id.ll_addview);
        // The mixed product's row lays out one view per item in ll_addview, two here.
        assertEquals(2, items.getChildCount());
        RecyclerView single = page(a, 1);
        assertEquals("[金士顿 KC600 256GB, 闪迪 MSATA 128GB, 三星 PM9A1 1TB]", titles(single).toString());
        // A pending product's button reads cancel.
        assertEquals("取消", button(row(single, "KC600")));
        confirm(row(single, "KC600"));
        assertEquals("重新上架", button(row(single, "KC600")));
        // Confirming the cancel leaves the product ready to relist, but unlike unshelving it
        // leaves the sell sheet collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, a.behaviorsellpop.getState());
    }
}
