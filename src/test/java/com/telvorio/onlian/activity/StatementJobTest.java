/*
 * Checks the account statement against the test server. It covers the top totals, the turnover,
 * count and rows for the period picked in the drop-down, paging by pull-up, and recovery after a
 * failed page. statement packs the three period values into one string so each step needs a single
 * assertion. pick and loadMore both wait for the reload before returning.
 */
package com.telvorio.onlian.activity;

import android.widget.ListView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.TradeHomeJobTest;

import org.junit.Before;
import org.junit.Test;

import static com.telvorio.onlian.activity.SuperproJobTest.footer;
import static com.telvorio.onlian.activity.SuperproJobTest.loadMore;
import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;

/** The account statement, by the period picked, with its pages. */
public class StatementJobTest extends JobTestBase {

    @Before
    public void member() throws Exception {
        TradeHomeJobTest.enterTrading(server);
    }

    private static void pick(AccountActivity a, int position) throws InterruptedException {
        tap(a.dropDownListView);
        ((ListView) lastPopup().getContentView()).performItemClick(null, position, position);
        settle(3000);
    }

    /** Trade turnover | trade count | rows listed. */
    private static String statement(AccountActivity a) {
        // The row count comes from the adapter, not the laid-out children, so rows out of view
        // still count.
        return a.tvRight2.getText() + "|" + a.tvRight3.getText() + "|" + a.mRecyclerView.getAdapter().getItemCount();
    }

    @Test
    public void statementChangesWithThePeriodAndLoadsMore() throws Exception {
        AccountActivity a = open(AccountActivity.class);
        settle(2000);
        assertEquals("83950.00", a.tvRight1.getText().toString());
        assertEquals("123750.00", a.tvRighttwo.getText().toString());
        // The first page lists 10 rows, and one pull adds 3 to make 13. Turnover and count stay
        // the same, so they cover the whole period and not just the page.
        assertEquals("138120.00|7|10", statement(a));
        loadMore(a.mPullToRefreshLayout);
        assertEquals("138120.00|7|13", statement(a));
        pick(a, 1);
        // Picking period 1 reloads from its first page with 3 rows, while the top total is
        // unaffected by the period.
        assertEquals("66050.00|2|3", statement(a));
        assertEquals("83950.00", a.tvRight1.getText().toString());
    }

    @Test
    public void aShortPageEndsLoading() throws Exception {
        AccountActivity a = open(AccountActivity.class);
        settle(2000);
        pick(a, 2);
        loadMore(a.mPullToRefreshLayout);
        // Period 2 has 7 rows after the pull, short of the 10 of a full first page, so the footer
        // shows that there is nothing more.
        assertEquals("66050.00|2|7", statement(a));
        assertEquals(ClassicsFooter.REFRESH_FOOTER_NOTHING, footer(a.mPullToRefreshLayout));
    }

    /** A page that failed for want of a network says so, and the next pull loads that page. */
    @Test
    public void aFailedPageIsLoadedOnTheNextPull() throws Exception {
        AccountActivity a = open(AccountActivity.class);
        settle(2000);
        // Points the app at port 1 on loopback, where the request cannot connect, so the pull
        // fails with the network message.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        loadMore(a.mPullToRefreshLayout);
        assertEquals("连接错误,请检查网络连接", lastToast());
        // With the server restored, the same page is fetched again, reaching the 13 rows of the
        // first test rather than skipping ahead.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        loadMore(a.mPullToRefreshLayout);
        assertEquals("138120.00|7|13", statement(a));
    }
}
