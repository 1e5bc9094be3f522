/*
 * Covers the stock screens. These are the stock screen's three fragment pages, each chosen by a
 * type argument, the detail screens its rows open, offering a stock item as supply, and the stock
 * search with its keyword history. WD, MX and SS are the full number texts of the three stock
 * entries the server returns. The page, search, titles and row helpers find rows by matching those
 * texts in tv_no.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telvorio.onlian.TradeHomeJobTest.enterTrading;
import static com.telvorio.onlian.TradeHomeJobTest.row;
import static com.telvorio.onlian.TradeHomeJobTest.tap;
import static com.telvorio.onlian.TradeHomeJobTest.titles;
import static com.telvorio.onlian.activity.SuperproJobTest.loadMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My stock in three pages, its rows and details, and its search. */
public class StockJobTest extends JobTestBase {
    /**
     * These are full texts, label included, as tv_no shows them, so titles can be compared with
     * them directly.
     */
    static final String WD = "编号：CK202405010003", MX = "编号：CK202404250002", SS = "编号：CK202404200001";

    /**
     * The page is found by its type argument, not by its fragment position. An AssertionError
     * naming the type is thrown if no page has it.
     */
    static RecyclerView page(NewHouseActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.recview_super);
        }
        throw new AssertionError("no page " + type);
    }

    static List<String> search(NewSearchforHouseActivity s, String keyword) throws InterruptedException {
        s.edtSearch.setText(keyword);
        // Sends the search action, as the keyboard's search key does, so the screen runs its
        // search for the keyword.
        s.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        // Only laid-out rows are returned, by their tv_no texts.
        return titles(s.recviewSuper, R.id.tv_no);
    }

    @Test
    public void myStockShowsThreePagesAndItsSearchFindsAnItem() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        tap(home.findViewById(R.id.tv_acc1));
        NewHouseActivity stock = (NewHouseActivity) next(home);
        // Type 0 lists all three entries, while types 1 and 2 split them between the two other
        // pages.
        assertEquals(Arrays.asList(WD, MX, SS), titles(page(stock, 0), R.id.tv_no));
        assertEquals(Arrays.asList(WD, SS), titles(page(stock, 1), R.id.tv_no));
        assertEquals(Arrays.asList(MX), titles(page(stock, 2), R.id.tv_no));
        tap(stock.tvSaixuan);
        NewSearchforHouseActivity s = (NewSearchforHouseActivity) next(stock);
        assertEquals(Arrays.asList(MX), search(s, "镁光"));
        assertTrue(onScreen(s.recviewSuper.getChildAt(0)));
        assertEquals("镁光 MX500 库存组合", ((TextView) s.recviewSuper.getChildAt(0).findViewById(R.id.tv_ttall)).getText().toString());
        assertEquals(Arrays.asList(SS), search(s, "三星"));
        // A keyword with no match shows the empty-state view, so its result list is not checked.
        search(s, "希捷");
        assertEquals(android.view.View.VISIBLE, s.tvNoseacherdate.getVisibility());
        tap(stock.tvSaixuan);
        // A new search screen shows the history of earlier keywords, the latest first.
        NewSearchforHouseActivity again = (NewSearchforHouseActivity) next(stock);
        List<String> his = new ArrayList<>();
        for (int i = 0; i < again.idFlowlayout.getChildCount(); i++) his.add(((TextView) again.idFlowlayout.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("希捷", "三星", "镁光"), his);
    }

    @Test
    public void stockRowsOpenTheirDetailsAndPublishAsSupply() throws Exception {
        enterTrading(server);
        NewHouseActivity stock = open(NewHouseActivity.class);
        RecyclerView all = page(stock, 0);
        tap(row(all, R.id.tv_no, WD).findViewById(R.id.rl_itemone));
        NewDetailOneForHouseActivity one = (NewDetailOneForHouseActivity) next(stock);
        assertEquals("仓库编号：CK202405010003", one.tvIdnum.getText().toString());
        assertEquals("¥145", one.tvSupplyPrice.getText().toString());
        assertTrue(one.tvMoq.getText().toString().startsWith("入仓时间：20"));
        // Taps the second item of the MX row's horizontal strip. The multi-item detail opens on
        // page 1, the item that was tapped.
        tap(((ViewGroup) row(all, R.id.tv_no, MX).findViewById(R.id.hsview)).getChildAt(1).findViewById(R.id.ll_bg));
        NewDetailOnesForHouseActivity ones = (NewDetailOnesForHouseActivity) next(stock);
        assertEquals(2, ones.vpHome.getAdapter().getCount());
        assertEquals(1, ones.vpHome.getCurrentItem());
        // a stock item offered as supply shows the sell-pop sheet, and shows in the supply list
        tap(row(all, R.id.tv_no, WD).findViewById(R.id.bt_buyall));
        settle(1000);
        // Offering a stock item as supply expands the sell sheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, stock.behaviorsellpop.getState());
        MainActivityTran home = open(MainActivityTran.class);
        // The supply list on a freshly opened home must then show that stock item first.
        assertEquals("西部数据 绿盘 240GB", titles((RecyclerView) home.findViewById(R.id.recview_buy), R.id.tv_tt).get(0));
    }

    /** A new keyword after a pull for more shows that keyword's results from their first page. */
    @Test
    public void aNewKeywordAfterLoadingMoreStartsAtItsFirstPage() throws Exception {
        enterTrading(server);
        NewSearchforHouseActivity s = open(NewSearchforHouseActivity.class);
        assertEquals(Arrays.asList(MX), search(s, "镁光"));
        loadMore(s.mPullToRefreshLayout);
        // After a pull for more under the first keyword, the new keyword must list only its
        // first-page row.
        assertEquals(Arrays.asList(SS), search(s, "三星"));
    }
}
