/*
 * Drives the news search screen through three helpers: tags reads the tag cloud, search submits a
 * query as the keyboard's search key would, and results finds the list of one result tab. The
 * first test covers the screen before any search, the refusal of a blank query, results spread
 * over the all, text and video tabs, and the no-result message. The second shows a logged-in
 * user's history surviving a reopened screen, moving a reused tag to the front and giving way to
 * the hot tags once the user is cleared. The third checks how the search key is highlighted.
 */
package com.telvorio.onlian.activitynews;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.R;
import com.telvorio.onlian.fragmentnews.SearchAllFragment;
import com.telvorio.onlian.fragmentnews.SearchTextFragment;
import com.telvorio.onlian.fragmentnews.SearchVideoFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search news, with the history kept for the user, the recommendations and the result tabs. */
public class SearchJobTest extends JobTestBase {

    /**
     * Every child of idFlowlayout is cast to TextView and read in display order. The checks below
     * therefore compare both the tags and their order.
     */
    static List<String> tags(SearchNewActivity s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.idFlowlayout.getChildCount(); i++) out.add(((TextView) s.idFlowlayout.getChildAt(i)).getText().toString());
        return out;
    }

    /**
     * The query goes in through onEditorAction with IME_ACTION_SEARCH rather than a button click.
     * settle(2000) runs before returning, so callers look at the screen only after the submission
     * has had time to be handled.
     */
    static void search(SearchNewActivity s, String words) throws InterruptedException {
        s.mEdtSearch.setText(words);
        s.mEdtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2000);
    }

    /**
     * Tab 0 maps to the all fragment, 1 to text and 2 to video, and any other index throws from
     * List.get. The list of the first attached fragment of that class is returned, or null when
     * none is attached.
     */
    static RecyclerView results(SearchNewActivity s, int tab) {
        Class<?> type = Arrays.asList(SearchAllFragment.class, SearchTextFragment.class, SearchVideoFragment.class).get(tab);
        for (Fragment page : s.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return (RecyclerView) page.getView().findViewById(R.id.mRecyclerViewother);
        }
        return null;
    }

    @Test
    public void searchShowsResultsInTabsAndRecommendations() throws Exception {
        SearchNewActivity s = open(SearchNewActivity.class);
        // Before any search the header shows the hot-search title, and the screen waits for
        // exactly four tags, five recommended rows and the hot headline.
        until(() -> tags(s).size() == 4);
        assertEquals("热门搜索", s.tvHis.getText().toString());
        assertEquals(Arrays.asList("固态硬盘", "DDR5", "闪存价格", "NAND"), tags(s));
        assertEquals(5, s.reSearhome.getAdapter().getItemCount());
        assertEquals("新品速递：PCIe 5.0固态硬盘上手", s.tvHottitle.getText().toString());

        // A single space is refused with the empty-keyword toast, so whitespace-only input counts
        // as empty.
        search(s, " ");
        assertEquals("请输入搜索关键字", lastToast());

        search(s, "固态硬盘");
        // The waits cover only the video and all tabs. The text tab is read straight after, on the
        // assumption that its rows have arrived by then.
        until(() -> results(s, 2).getAdapter().getItemCount() > 0 && results(s, 0).getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, s.llBg.getVisibility());
        assertEquals(5, results(s, 0).getAdapter().getItemCount());
        assertEquals(Arrays.asList("四款主流1TB固态硬盘横向测评", "便携式移动固态硬盘选购指南"), texts(results(s, 1), R.id.tv_titte));
        assertEquals(3, results(s, 2).getAdapter().getItemCount());
        // Clicking the first video row must start the video detail activity. The class is compared
        // by its name string.
        results(s, 2).getChildAt(0).performClick();
        assertEquals("com.telvorio.onlian.videoabout.DetailVedioActivity", started(s).getComponent().getClassName());

        search(s, "内存条不存在的词");
        until(() -> s.tvSearchnull.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, s.tvSearchnull.getVisibility());
        // The expected no-result text repeats the query between the quote marks, with the spacing
        // exactly as the screen renders it.
        assertEquals("暂无关于“ 内存条不存在的词“搜索结果 ", s.tvSearchnull.getText().toString());
    }

    @Test
    public void theSearchHistoryIsKeptForTheUser() throws Exception {
        // The user logs in first, because history replaces the hot tags only for a logged-in user.
        // After two searches the later one comes first.
        login(server, "13900139000");
        SearchNewActivity s = open(SearchNewActivity.class);
        search(s, "DDR5");
        search(s, "固态硬盘");
        until(() -> tags(s).size() == 2);
        assertEquals("历史搜索", s.tvHis.getText().toString());
        assertEquals(Arrays.asList("固态硬盘", "DDR5"), tags(s));

        // A fresh instance of the screen shows the same history, so the history is not held only
        // in the first activity.
        SearchNewActivity again = open(SearchNewActivity.class);
        assertEquals("历史搜索", again.tvHis.getText().toString());
        assertEquals(Arrays.asList("固态硬盘", "DDR5"), tags(again));
        // Clicking the second tag (DDR5) runs that search and fills the box with it. It also moves
        // the tag to the front, swapping the order to DDR5 first.
        again.idFlowlayout.getChildAt(1).performClick();
        settle(2000);
        // The wait needs both the single result row and the reordered tags, since the two updates
        // can land at different times.
        until(() -> results(again, 0).getAdapter().getItemCount() == 1 && tags(again).get(0).equals("DDR5"));
        assertEquals("DDR5", again.mEdtSearch.getText().toString());
        assertEquals(Arrays.asList("DDR5", "固态硬盘"), tags(again));
        assertEquals(Arrays.asList("DDR5内存渗透率年底有望过半"), texts(results(again, 0), R.id.tv_titte));

        // With the user info cleared the screen is opened as a visitor. The header then reads hot
        // search again.
        Applicationtest.getInstances().clearUserInfo();
        SearchNewActivity visitor = open(SearchNewActivity.class);
        assertEquals("热门搜索", visitor.tvHis.getText().toString());
        // containsAll is used instead of equals, so the visitor's tags may come in any order and
        // include extras.
        assertTrue(tags(visitor).containsAll(Arrays.asList("固态硬盘", "DDR5", "闪存价格", "NAND")));
    }

    /** The search key is coloured in the titles of the results. */
    @Test
    public void theSearchKeyIsColouredInTheResultTitles() throws Exception {
        SearchNewActivity s = open(SearchNewActivity.class);
        search(s, "固态硬盘");
        until(() -> results(s, 1).getAdapter().getItemCount() > 0);
        // The title of the first text-tab row must be a Spanned that carries exactly one
        // ForegroundColorSpan. That span must cover exactly the query and use the colour rgb(125,
        // 182, 237).
        Spanned title = (Spanned) ((TextView) results(s, 1).getChildAt(0).findViewById(R.id.tv_titte)).getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("固态硬盘", title.subSequence(title.getSpanStart(spans[0]), title.getSpanEnd(spans[0])).toString());
        assertEquals(Color.rgb(125, 182, 237), spans[0].getForegroundColor());
    }
}
