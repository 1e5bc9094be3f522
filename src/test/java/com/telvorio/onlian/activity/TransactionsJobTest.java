/*
 * Tests of the transaction records in TranscationRecActivity: the all and in-progress pages, the
 * paging of the all page, the two filter buttons on another tab, and the detail screens
 * NewTranDealiActivity and TranDealiActivity. Every test runs after member() has called
 * enterTrading(server). The screen height is set to 2000dp, so more rows are laid out as child
 * views for the getChildAt lookups.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.TradeHomeJobTest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.fragment.AlltranrecFragment;
import com.telvorio.onlian.fragment.AlltranrecingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.telvorio.onlian.activity.SuperproJobTest.loadMore;
import static com.telvorio.onlian.activity.SuperproJobTest.row;
import static com.telvorio.onlian.activity.SuperproJobTest.titles;
import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The transaction records, their tabs and pages, and the two detail screens. */
@Config(qualifiers = "h2000dp")
public class TransactionsJobTest extends JobTestBase {
    /**
     * Matches the shape yyyy-MM-dd HH:mm:ss, so times are checked by their form, not by a fixed
     * value.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    @Before
    public void member() throws Exception {
        TradeHomeJobTest.enterTrading(server);
    }

    /** The view of page 0 (all records) or 1 (records in progress). */
    private static View page(TranscationRecActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first clause accepts an AlltranrecingFragment only for index 1, and any other
            // fragment only for index 0; the second clause keeps only the two record fragments.
            // For index 0, an AlltranrecFragment that is not an AlltranrecingFragment passes both.
            if (f instanceof AlltranrecingFragment == (index == 1) && (f instanceof AlltranrecFragment || f instanceof AlltranrecingFragment)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's items, including rows not laid out as views.
        return list.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsListPageAndOpenADetailWithItsFieldsInPlace() throws Exception {
        TranscationRecActivity a = open(TranscationRecActivity.class);
        settle(2000);
        RecyclerView all = (RecyclerView) page(a, 0).findViewById(R.id.mRecyclerViewtran);
        // The first page holds ten records; loading more adds two, for twelve.
        assertEquals(10, count(all));
        assertEquals("[铠侠 RC20 512GB, 三星 870 EVO 500GB, 三星 870 EVO 500GB, 企业级SSD混合批次]", titles(all).subList(0, 4).toString());
        assertEquals("交易进行中", text(all.getChildAt(0), R.id.tv_ing));
        assertEquals("26500.00", text(all.getChildAt(0), R.id.tv_supply_price));
        loadMore((SmartRefreshLayout) page(a, 0).findViewById(R.id.mPullToRefreshLayouttran));
        assertEquals(12, count(all));

        // SuperproJobTest.row finds the row by its title alone.
        tap(row(all, "企业级SSD混合批次"));
        NewTranDealiActivity d = (NewTranDealiActivity) next(a);
        settle(2000);
        assertEquals("卖出", d.btState.getText().toString());
        assertEquals("交易成功", d.tvStase.getText().toString());
        assertEquals("订单编号：JY202405120002", d.tvIdnum.getText().toString());
        assertTrue(d.tvStartime.getText().toString(), d.tvStartime.getText().toString().matches("创建时间：" + TIME));
        assertEquals("30", d.tvAllnum.getText().toString());
        assertEquals("46800.00", d.tvAllprise.getText().toString());
        // One child per item of the mixed order; the second child is the P4510 2TB item with 10
        // pieces.
        assertEquals(2, d.llAddview.getChildCount());
        assertEquals("P4510 2TB", text(d.llAddview.getChildAt(1), R.id.tv_tt));
        assertEquals("10", text(d.llAddview.getChildAt(1), R.id.tv_num));
    }

    @Test
    public void tabsFilterByStateAndByBuyOrSellAndASingleDetailShowsItsItem() throws Exception {
        TranscationRecActivity a = open(TranscationRecActivity.class);
        settle(2000);
        // mainTabInvest brings up the in-progress page, which lists two records.
        tap(a.mainTabInvest);
        settle(2000);
        RecyclerView ongoing = (RecyclerView) page(a, 1).findViewById(R.id.mRecyclerViewtran);
        assertEquals("[铠侠 RC20 512GB, 三星 870 EVO 500GB]", titles(ongoing).toString());
        // On the mainTabBorrow tab the same list shows seven records after btYell and five after
        // btBule, and the first of the five reads 卖出.
        tap(a.mainTabBorrow);
        tap(a.btYell);
        settle(3000);
        assertEquals(7, count(a.mRecyclerView));
        tap(a.btBule);
        settle(3000);
        assertEquals(5, count(a.mRecyclerView));
        assertEquals("卖出", text(a.mRecyclerView.getChildAt(0), R.id.bt_state));

        // The first in-progress record is a single-item purchase, so rlOne is shown with that
        // item's title, quantity and total.
        tap(ongoing.getChildAt(0));
        NewTranDealiActivity d = (NewTranDealiActivity) next(a);
        settle(2000);
        assertEquals("买入", d.btState.getText().toString());
        assertEquals(View.VISIBLE, d.rlOne.getVisibility());
        assertEquals("铠侠 RC20 512GB", d.tvTt.getText().toString());
        assertEquals("100", d.tvAllnum.getText().toString());
        assertEquals("26500.00", d.tvAllprise.getText().toString());
    }

    @Test
    public void olderDetailOpensByIntentForSingleAndMixedOrders() throws Exception {
        // is_max is passed as a String, "0" here for a single-item order and "1" below for a mixed
        // one, while the id is an int.
        Intent one = new Intent(RuntimeEnvironment.getApplication(), TranDealiActivity.class).putExtra("id", 801).putExtra("is_max", "0");
        TranDealiActivity s = open(TranDealiActivity.class, one);
        settle(2000);
        assertEquals("交易成功", s.tvSucessor.getText().toString());
        assertTrue(s.tvTime.getText().toString().matches("交易时间：" + TIME));
        assertEquals("三星 870 EVO 500GB", s.tvTitle.getText().toString());
        assertEquals("50", s.tvAllnum.getText().toString());
        assertEquals("19250.00", s.tvAllprise.getText().toString());
        Intent mixed = new Intent(RuntimeEnvironment.getApplication(), TranDealiActivity.class).putExtra("id", 802).putExtra("is_max", "1");
        TranDealiActivity m = open(TranDealiActivity.class, mixed);
        settle(2000);
        assertEquals("订单编号：JY202405120002", m.tvIdnum.getText().toString());
        assertTrue(m.tvTime.getText().toString().matches("交易时间：" + TIME));
        // Order 802 has the same order number as the mixed record opened from the list, and its
        // gallery holds one child per item, two here.
        assertEquals(2, m.idGallery.getChildCount());
        assertEquals("30", m.tvAllnum.getText().toString());
        assertEquals("46800.00", m.tvAllprise.getText().toString());
    }
}
