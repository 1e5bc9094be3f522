/*
 * Covers the home tab's news. The tab titles are checked, along with the recommend page's banner,
 * exchange-rate tickers, hot article and ten-row list, paging up to twelve rows and the all-shown
 * footer, and a refresh back to ten. The banner and row clicks are checked too, with the row's
 * read colour, and the first channel list. The second test points the app at a dead port during a
 * load-more and shows that the rows and page number survive. first finds fragments by type and is
 * shared with the Me tab tests.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.activitynews.WebViewONEActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.telvorio.onlian.MainNewsJobTest.pause;
import static com.telvorio.onlian.MainNewsJobTest.pull;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news channels of the home tab, the recommend page (banner, rates, hot article, list) and the channel lists. */
public class HomeNewsJobTest extends JobTestBase {

    /**
     * The first fragment that is an instance of type is returned, cast to it, or null if the
     * manager holds none.
     */
    static <T extends Fragment> T first(android.support.v4.app.FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void browseTheChannelsAndLoadMore() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        HomeNewsFragment home = first(main.getSupportFragmentManager(), HomeNewsFragment.class);
        assertEquals(Arrays.asList("推荐", "行业资讯", "市场行情", "产品测评"), texts(home.materialTab, R.id.tv_tab));

        HomeRecommendFragment recommend = first(home.getChildFragmentManager(), HomeRecommendFragment.class);
        // The wait covers the ten rows, a non-empty hot title and a non-empty left ticker, because
        // they come from separate parts of the reply. settle(200) then lets the rows lay out
        // before texts reads them.
        until(() -> recommend.mRecyclerView.getAdapter().getItemCount() == 10 && recommend.tvTitte.length() > 0
                && ((TextView) recommend.homescllTvleft.getCurrentView()).length() > 0);
        settle(200);
        List<String> rows = texts(recommend.mRecyclerView, R.id.tv_titte);
        assertEquals(10, rows.size());
        assertEquals("三季度NAND闪存合约价预计上涨一成", rows.get(0));
        assertTrue(recommend.tvTitte.getText().toString().endsWith("三季度NAND闪存合约价预计上涨一成"));
        assertEquals("阅读量 1268", recommend.tvReadnum.getText().toString());
        // The rate label joins the current views of the left and right switchers with a single
        // space.
        assertEquals("美元/人民币 7.1842", ((TextView) recommend.homescllTvleft.getCurrentView()).getText() + " "
                + ((TextView) recommend.homescllTvright.getCurrentView()).getText());

        // pull(..., false) loads more: 10 rows become 12. A second load-more adds nothing and
        // shows the all-shown footer. pull(..., true) refreshes, and the first page replaces the
        // list, bringing it back to 10.
        pull(recommend.mPullToRefreshLayout, false);
        until(() -> recommend.mRecyclerView.getAdapter().getItemCount() == 12);
        settle(200);
        assertEquals(12, texts(recommend.mRecyclerView, R.id.tv_titte).size());
        pull(recommend.mPullToRefreshLayout, false);
        until(() -> "已显示全部内容".equals(recommend.csslsFoot.getText().toString()));
        assertEquals("已显示全部内容", recommend.csslsFoot.getText().toString());
        pull(recommend.mPullToRefreshLayout, true);
        until(() -> recommend.mRecyclerView.getAdapter().getItemCount() == 10);
        settle(200);
        assertEquals(10, texts(recommend.mRecyclerView, R.id.tv_titte).size());

        ((ViewGroup) recommend.bannerHomepage.getChildAt(0)).getChildAt(0).performClick();
        Intent banner = started(main);
        assertEquals(WebViewONEActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("https://www.onlian.example/topic/nand.html", banner.getStringExtra("url"));
        pause();
        // Clicking the second row opens the article with id "2". Its title then turns #999999,
        // which marks the row as read.
        recommend.mRecyclerView.getChildAt(1).performClick();
        Intent intent = started(main);
        assertEquals(ArticleActivcity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        settle(200);
        assertEquals(Color.parseColor("#999999"), ((TextView) recommend.mRecyclerView.getChildAt(1).findViewById(R.id.tv_titte)).getCurrentTextColor());

        HomeOtherFragment channel = first(home.getChildFragmentManager(), HomeOtherFragment.class);
        // The first channel fragment holds four rows, and its first two titles are checked in
        // order.
        assertEquals(4, channel.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(Arrays.asList("三季度NAND闪存合约价预计上涨一成", "DDR5内存渗透率年底有望过半"),
                texts(channel.mRecyclerViewother, R.id.tv_titte).subList(0, 2));
    }

    /** A load-more that fails keeps the loaded rows, and the next pull loads the page that failed. */
    @Test
    public void aFailedLoadMoreKeepsTheRowsAndTheRetryLoadsTheNextPage() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        HomeNewsFragment home = first(main.getSupportFragmentManager(), HomeNewsFragment.class);
        HomeRecommendFragment recommend = first(home.getChildFragmentManager(), HomeRecommendFragment.class);
        until(() -> recommend.mRecyclerView.getAdapter().getItemCount() == 10);
        // Port 1 on localhost has no server here, so the load-more fails. The toast appears and
        // the ten rows stay.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        pull(recommend.mPullToRefreshLayout, false);
        assertEquals("连接错误,请检查网络连接", lastToast());
        assertEquals(10, recommend.mRecyclerView.getAdapter().getItemCount());
        // With the mock server's port restored, the retry reaches 12 rows. The page that failed is
        // loaded, not the one after it.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        pull(recommend.mPullToRefreshLayout, false);
        until(() -> recommend.mRecyclerView.getAdapter().getItemCount() == 12);
        assertEquals(12, recommend.mRecyclerView.getAdapter().getItemCount());
    }
}
