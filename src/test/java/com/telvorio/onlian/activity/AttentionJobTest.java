/*
 * Checks the followed-listing screens against the seeded member's three followed listings. It
 * covers the paged NewAttentionActivity with its manage mode, select-all and delete, and the older
 * AttentionChildActivity with sort, kind filter, detail and unfollow. It also covers the search
 * screen with its history. page() picks a pager fragment by its type argument and returns its
 * list, so a test can read one tab's rows while another tab is current.
 */
package com.telvorio.onlian.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The followed listings, their pages, managing and deleting, the older list and the search. */
public class AttentionJobTest extends JobTestBase {
    /**
     * Titles the seed gives the followed listings; page 1 holds NV2 and WANTED, page 2 only the
     * mixed INTEL listing.
     */
    static final String NV2 = "金士顿 NV2 1TB M.2固态", INTEL = "英特尔企业级SSD混合批次", WANTED = "求购 三星 980 PRO 1TB";

    static RecyclerView page(NewAttentionActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each page fragment carries a type argument, with 0 listing all three as the asserts
            // show; the first fragment whose type matches is used.
            if (f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.recview_super);
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void followedListingsShowByPageAndAreManagedAndDeleted() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        tap(home.findViewById(R.id.tv_acc3));
        NewAttentionActivity a = (NewAttentionActivity) next(home);
        assertEquals(Arrays.asList(NV2, INTEL, WANTED), titles(page(a, 0), R.id.tv_tt));
        assertEquals(Arrays.asList(NV2, WANTED), titles(page(a, 1), R.id.tv_tt));
        assertEquals(Arrays.asList(INTEL), titles(page(a, 2), R.id.tv_tt));
        // nothing chosen yet
        tap(a.tvGuanl);
        assertEquals("完成", text(a.tvGuanl));
        tap(a.ivDelete);
        assertEquals("请选择要取消的关注订单", lastToast());
        // choose one row, then all of them
        tap(row(page(a, 0), R.id.tv_tt, WANTED).findViewById(R.id.view_bg));
        assertEquals("已选1 件", text(a.tvHasck));
        tap(a.tvCkall);
        assertEquals("已选3 件", text(a.tvHasck));
        assertEquals("已全选", text(a.tvCkall));
        tap(row(page(a, 0), R.id.tv_tt, NV2).findViewById(R.id.view_bg));
        assertEquals("已选2 件", text(a.tvHasck));
        assertEquals("全选", text(a.tvCkall));
        // Deletes INTEL and WANTED, the two still selected, leaving NV2 on the all page.
        tap(a.ivDelete);
        settle(1000);
        assertEquals(Arrays.asList(NV2), titles(page(a, 0), R.id.tv_tt));
        // the mixed page no longer has the deleted listing
        a.vpSuperpro.setCurrentItem(2);
        settle(300);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) page(a, 2).getParent()).findViewById(R.id.mPullToRefreshLayout)).autoRefresh();
        settle(1000);
        assertTrue(titles(page(a, 2), R.id.tv_tt).isEmpty());
    }

    @Test
    public void olderListSortsFiltersAndUnfollows() throws Exception {
        enterTrading(server);
        AttentionChildActivity a = open(AttentionChildActivity.class);
        RecyclerView list = a.mStationNewsRecyclerView;
        assertEquals(Arrays.asList(NV2, INTEL, WANTED), titles(list, R.id.tv_tt));
        // number: ascending, then descending
        tap(a.llChosentwo);
        settle(1000);
        assertEquals(Arrays.asList(INTEL, WANTED, NV2), titles(list, R.id.tv_tt));
        tap(a.llChosentwo);
        settle(1000);
        assertEquals(Arrays.asList(NV2, WANTED, INTEL), titles(list, R.id.tv_tt));
        // only mixed listings
        tap(a.tvChosentype);
        tap(lastPopup().getContentView().findViewById(R.id.tv_Plantoprice));
        settle(1000);
        assertEquals(Arrays.asList(INTEL), titles(list, R.id.tv_tt));
        assertEquals("套餐", text(a.tvChosentype));
        // a row opens the older detail, with an item's id for a mixed listing
        tap(((android.view.ViewGroup) row(list, R.id.tv_tt, INTEL).findViewById(R.id.ll_bottom)).getChildAt(1).findViewById(R.id.ll_item));
        assertEquals(2042, shadowOf(a).getNextStartedActivity().getIntExtra("id", 0));
        // unfollow by the row's delete button
        tap(row(list, R.id.tv_tt, INTEL).findViewById(R.id.swipe_delete));
        settle(1000);
        assertEquals(View.VISIBLE, a.llNoData.getVisibility());
    }

    @Test
    public void searchFollowedListingsKeepsTheHistory() throws Exception {
        enterTrading(server);
        NewAttentionActivity a = open(NewAttentionActivity.class);
        tap(a.tvSaixuan);
        NewSearchforAttActivity s = (NewSearchforAttActivity) next(a);
        s.edtSearch.setText("金士顿");
        // Firing IME_ACTION_SEARCH on the field runs the search as the keyboard key does; a query
        // with no followed match shows tvNoseacherdate instead of rows.
        s.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        assertEquals(Arrays.asList(NV2), titles(s.recviewSuper, R.id.tv_tt));
        assertTrue(onScreen(s.recviewSuper.getChildAt(0)));
        s.edtSearch.setText("西部数据");
        s.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        assertEquals(View.VISIBLE, s.tvNoseacherdate.getVisibility());
        // A fresh search screen opened from the same NewAttentionActivity lists earlier queries
        // newest first, and tapping one repeats that search.
        tap(a.tvSaixuan);
        NewSearchforAttActivity again = (NewSearchforAttActivity) next(a);
        List<String> his = new ArrayList<>();
        for (int i = 0; i < again.idFlowlayout.getChildCount(); i++) his.add(text(again.idFlowlayout.getChildAt(i)));
        assertEquals(Arrays.asList("西部数据", "金士顿"), his);
        tap(again.idFlowlayout.getChildAt(1));
        settle(1000);
        assertEquals(Arrays.asList(NV2), titles(again.recviewSuper, R.id.tv_tt));
    }
}
