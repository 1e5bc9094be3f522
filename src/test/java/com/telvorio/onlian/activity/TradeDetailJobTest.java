/*
 * Robolectric tests that drive the trading listing detail screens after enterTrading(server) has
 * run. Screens are reached either by tapping rows of the home lists or directly through detail(),
 * which passes a listing id and a page position as Intent extras. Follow state is checked in two
 * ways: by the star drawable's resource id from icon(), and by whether the title appears in
 * followed(), which reads the followed listings again on every call. TradeOfferJobTest also
 * imports detail().
 */
package com.telvorio.onlian.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.telvorio.onlian.TradeHomeJobTest.enterTrading;
import static com.telvorio.onlian.TradeHomeJobTest.row;
import static com.telvorio.onlian.TradeHomeJobTest.tap;
import static com.telvorio.onlian.TradeHomeJobTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listing details: shown, followed and unfollowed, shared, dialled. */
public class TradeDetailJobTest extends JobTestBase {

    /**
     * Typed by cls, so callers reach the returned activity's fields without a cast; "id" and
     * "position" are put as int extras.
     */
    static <T extends Activity> T detail(Class<T> cls, int id, int position) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        return open(cls, intent);
    }

    /** The titles on the "all" page of the followed listings. */
    static List<String> followed() throws InterruptedException {
        // Opens NewAttentionActivity on each call, so the titles reflect every follow and unfollow
        // made since the previous call.
        NewAttentionActivity a = open(NewAttentionActivity.class);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument, not by their order in the fragment
            // manager. A fragment without arguments would make getArguments() return null, and
            // this line would throw.
            if (f.getArguments().getInt("type") == 0) return titles((RecyclerView) f.getView().findViewById(R.id.recview_super), R.id.tv_tt);
        }
        // Fails the test when no fragment carries type 0, rather than returning an empty list that
        // would make a later contains check misleading.
        throw new AssertionError("no page 0");
    }

    /**
     * Returns the resource id Robolectric records for the drawable now set on the view, which the
     * tests compare with R.mipmap ids; it must be read after the tap's reply has been handled.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachKindOfDetailOpensFromItsList() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        RecyclerView supply = home.findViewById(R.id.recview_buy);
        // The row is found by its title text, and the tap goes to its rl_itemone child rather than
        // to the row itself.
        tap(row(supply, R.id.tv_tt, "三星 870 EVO 500GB 固态硬盘").findViewById(R.id.rl_itemone));
        NewDetailOneActivity one = (NewDetailOneActivity) next(home);
        // endsWith rather than equals, since the title view may hold text before the listing name.
        assertTrue(one.tvTt.getText().toString().endsWith("三星 870 EVO 500GB 固态硬盘"));
        assertEquals("MOQ：10", one.tvMoq.getText().toString());
        assertEquals("供应编号：GY202405010001", one.tvIdnum.getText().toString());
        assertEquals("¥389", one.tvSupplyPrice.getText().toString());
        assertEquals(View.VISIBLE, one.rlBottom.getVisibility());
        // a card of a mixed listing opens the mixed detail on that item's page
        View mixed = row(supply, R.id.tv_tt, "英特尔企业级SSD混合批次");
        // The mixed listing's hsview holds one card per item. Tapping the card at index 2 (the
        // third) must open NewDetailOnesActivity with three pages and its pager already on page 2.
        tap(((android.view.ViewGroup) mixed.findViewById(R.id.hsview)).getChildAt(2).findViewById(R.id.ll_bg));
        NewDetailOnesActivity ones = (NewDetailOnesActivity) next(home);
        assertTrue(ones.tvTt.getText().toString().endsWith("英特尔企业级SSD混合批次"));
        assertEquals(3, ones.vpHome.getAdapter().getCount());
        assertEquals(2, ones.vpHome.getCurrentItem());
        // a purchase row opens the purchase detail
        tap(home.findViewById(R.id.gb1_rb2));
        tap(row((RecyclerView) home.findViewById(R.id.recview_sell), R.id.tv_tt, "求购 铠侠 480GB SATA").findViewById(R.id.rr_bg));
        NewDetailQiuActivity qiu = (NewDetailQiuActivity) next(home);
        assertEquals("求购 铠侠 480GB SATA", qiu.tvTt.getText().toString());
        assertEquals("收购数量：300", qiu.tvNum.getText().toString());
        assertEquals("意向价格：239/块", qiu.tvSupplyPrice.getText().toString());
        // the older detail screen, as the old home and the followed items open it
        DetailActivity old = detail(DetailActivity.class, 204, 0);
        assertEquals("供货编号:GY202405010004", old.tvIdnum.getText().toString());
        assertEquals("(共3类目)", old.tvPrositems.getText().toString());
        assertEquals(3, old.mGallery.getChildCount());
    }

    @Test
    public void followAndUnfollowShowInTheFollowedList() throws Exception {
        enterTrading(server);
        NewDetailOneActivity one = detail(NewDetailOneActivity.class, 201, 0);
        // Listing 201 starts unfollowed, so the first tap follows it and the second unfollows it.
        assertEquals(R.mipmap.ic_atttionno, icon(one.icStar));
        tap(one.icStar);
        // Toast, icon and list are read only after settle(1000), so the reply to the follow
        // request can arrive first.
        settle(1000);
        assertEquals("关注成功", lastToast());
        assertEquals(R.mipmap.ic_atttionok, icon(one.icStar));
        assertTrue(followed().contains("三星 870 EVO 500GB 固态硬盘"));
        tap(one.icStar);
        settle(1000);
        assertEquals("已取消关注", lastToast());
        assertEquals(R.mipmap.ic_atttionno, icon(one.icStar));
        assertFalse(followed().contains("三星 870 EVO 500GB 固态硬盘"));
        // a mixed listing is followed as a whole from any of its items
        NewDetailOnesActivity ones = detail(NewDetailOnesActivity.class, 2061, 0);
        tap(ones.ivStar);
        settle(1000);
        assertEquals(R.mipmap.ic_atttionok, icon(ones.ivStar));
        assertEquals(2, ones.vpHome.getAdapter().getCount());
        assertTrue(followed().contains("海力士 BC711 套装"));
        // the older screen says "取消" for a followed listing
        DetailActivity old = detail(DetailActivity.class, 2062, 0);
        assertEquals("取消", old.btConcern.getText().toString());
        tap(old.btConcern);
        settle(1000);
        assertEquals("关注", old.btConcern.getText().toString());
        assertFalse(followed().contains("海力士 BC711 套装"));
        // an item of my mixed stock
        NewDetailOnesForHouseActivity stock = detail(NewDetailOnesForHouseActivity.class, 1022, 1);
        tap(stock.ivStar);
        settle(1000);
        assertEquals("关注成功", lastToast());
        assertEquals(2, stock.vpHome.getAdapter().getCount());
        assertTrue(followed().contains("镁光 MX500 库存组合"));
    }

    @Test
    public void shareAndDialFromTheDetails() throws Exception {
        enterTrading(server);
        NewDetailOneActivity one = detail(NewDetailOneActivity.class, 202, 0);
        tap(one.icShare);
        // The share tap shows an AlertDialog with four platform entries. Picking the first ends in
        // a toast beginning with 分享失败, and that toast text is passed as the assertion message so a
        // mismatch shows it.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(0);
        settle(300);
        assertTrue(lastToast(), lastToast().startsWith("分享失败"));
        // Dialling takes two taps, icCall and then btCallvip; the started Intent carries the tel:
        // URI.
        tap(one.icCall);
        tap(one.btCallvip);
        assertEquals("tel:13612345678", shadowOf(one).getNextStartedActivity().getDataString());
        NewDetailQiuActivity qiu = detail(NewDetailQiuActivity.class, 301, 0);
        tap(qiu.findViewById(R.id.ic_call));
        tap(qiu.findViewById(R.id.bt_callvip));
        assertEquals("tel:13612345678", shadowOf(qiu).getNextStartedActivity().getDataString());
        // The older screen dials with a single tap on iv_phone.
        DetailActivity old = detail(DetailActivity.class, 301, 0);
        tap(old.findViewById(R.id.iv_phone));
        assertEquals("tel:13612345678", shadowOf(old).getNextStartedActivity().getDataString());
    }

    /** Follow, share and request on a detail whose listing the server refuses do nothing. */
    @Test
    public void tapsOnADetailThatDidNotLoadDoNothing() throws Exception {
        enterTrading(server);
        // Every screen here is opened with id 999. Each tap is then checked against the screen's
        // starting state: the button text, no share board, an unfollowed star and a sheet that is
        // not expanded.
        DetailActivity old = detail(DetailActivity.class, 999, 0);
        tap(old.btConcern);
        assertEquals("关注", old.btConcern.getText().toString());
        NewDetailOneActivity one = detail(NewDetailOneActivity.class, 999, 0);
        tap(one.icShare);
        // No share board has been shown in this test yet, so the latest AlertDialog is still null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(one.icStar);
        assertEquals(R.mipmap.ic_atttionno, icon(one.icStar));
        NewDetailQiuActivity qiu = detail(NewDetailQiuActivity.class, 999, 0);
        tap(qiu.btShowgetpro);
        assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, qiu.behaviorsellpop.getState());
    }
}
