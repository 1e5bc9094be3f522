/*
 * Search tests on SearchActivity. search() types a keyword and fires the keyboard's search action,
 * supply() and purchase() read the titles of the two result lists, and history() reads the kept
 * history tags in order. One test follows the history across two openings of the screen; the other
 * covers the filter sheet, an empty result and the supply action on a purchase result.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.telvorio.onlian.TradeHomeJobTest.enterTrading;
import static com.telvorio.onlian.TradeHomeJobTest.row;
import static com.telvorio.onlian.TradeHomeJobTest.tap;
import static com.telvorio.onlian.TradeHomeJobTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching the supply and purchase listings, with the kept history and the filter sheet. */
public class TradeSearchJobTest extends JobTestBase {

    static void search(SearchActivity s, String keyword) throws InterruptedException {
        s.mEdtSearch.setText(keyword);
        // Fires the editor action directly, as the keyboard's search key would, then settles so
        // the results are in place before they are read.
        s.mEdtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
    }

    static List<String> supply(SearchActivity s) {
        return titles((RecyclerView) s.findViewById(R.id.recview_buy), R.id.tv_tt);
    }

    static List<String> purchase(SearchActivity s) {
        return titles((RecyclerView) s.findViewById(R.id.recview_sell), R.id.tv_tt);
    }

    static List<String> history(SearchActivity s) {
        List<String> l = new java.util.ArrayList<>();
        // Every child of idFlowlayout must be a TextView, and the children's order is the order
        // the tests compare.
        for (int i = 0; i < s.idFlowlayout.getChildCount(); i++) l.add(((TextView) s.idFlowlayout.getChildAt(i)).getText().toString());
        return l;
    }

    @Test
    public void searchFindsListingsByKeywordAndKeepsTheHistory() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        tap(home.findViewById(R.id.ed_seacher));
        SearchActivity s = (SearchActivity) next(home);
        // No search has run yet, so the history area is hidden.
        assertEquals(View.GONE, s.idFlowlayout.getVisibility());
        search(s, "金士顿");
        assertEquals(Arrays.asList("金士顿 NV2 1TB M.2固态"), supply(s));
        assertEquals(1, purchase(s).size());
        assertTrue(purchase(s).get(0).contains("求购 金士顿 A400 240GB"));
        search(s, "1TB");
        assertEquals(Arrays.asList("金士顿 NV2 1TB M.2固态", "西部数据 SN770 1TB"), supply(s));
        tap(s.tvFinish);
        assertTrue(s.isFinishing());
        tap(home.findViewById(R.id.ed_seacher));
        SearchActivity again = (SearchActivity) next(home);
        // The later keyword comes first, because "1TB" was searched after "金士顿". Tag 1 is
        // therefore "金士顿", which the tap below puts back in the box and searches again.
        assertEquals(Arrays.asList("1TB", "金士顿"), history(again));
        // a history tag searches again
        tap(again.idFlowlayout.getChildAt(1));
        settle(1000);
        assertEquals("金士顿", again.mEdtSearch.getText().toString());
        assertEquals(Arrays.asList("金士顿 NV2 1TB M.2固态"), supply(again));
    }

    @Test
    public void searchFiltersNoResultAndQuickSupply() throws Exception {
        enterTrading(server);
        SearchActivity s = open(SearchActivity.class);
        // the filter sheet narrows the results of the keyword
        tap(s.tvSaixuan);
        // PCIE, a maximum price of 500 and the keyword 1TB together leave only one of the two 1TB
        // supply results.
        tap(row(s.recview3, R.id.tv_string, "PCIE").findViewById(R.id.tv_string));
        s.evMaxp.setText("500");
        s.mEdtSearch.setText("1TB");
        tap(s.btSure);
        settle(1000);
        assertEquals(Arrays.asList("金士顿 NV2 1TB M.2固态"), supply(s));
        // nothing found on either page
        search(s, "希捷");
        assertEquals(View.VISIBLE, s.tvNoseacherdate.getVisibility());
        assertEquals("暂无关于“ 希捷”搜索结果 ", s.tvNoseacherdate.getText().toString());
        // "I can supply this" on a purchase result
        tap(s.btReset);
        settle(1000);
        search(s, "铠侠");
        // Page 1 of the pager holds the purchase results.
        s.pager.setCurrentItem(1);
        settle(300);
        tap(row((RecyclerView) s.findViewById(R.id.recview_sell), R.id.tv_tt, "求购 铠侠 480GB SATA").findViewById(R.id.bt_showgetpro));
        settle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, s.behaviorsellpop.getState());
    }
}
