/*
 * Publishes supply, purchase and sourcing requests through one shared form, opened either from the
 * trading home or from an item's detail. The supply and purchase tests then check the home lists
 * after a refresh. The form ignores clicks that come too quickly, so press spaces its button taps
 * by wall-clock time. lastPress is static, so that spacing also holds from one test to the next
 * within a run. publish, list and press are package-visible helpers over the home screen and the
 * form.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import static com.telvorio.onlian.TradeHomeJobTest.enterTrading;
import static com.telvorio.onlian.TradeHomeJobTest.tap;
import static com.telvorio.onlian.TradeHomeJobTest.titles;
import static com.telvorio.onlian.activity.TradeOfferJobTest.pickPhotos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing supply, purchase and entrusted sourcing with NewSeekActivity. */
public class PublishJobTest extends JobTestBase {

    /**
     * Wall-clock time of the last press. It starts at zero, so the first press never waits.
     */
    private static long lastPress;

    /** Taps a button of the form, whose clicks count only two seconds apart (of the wall clock). */
    static void press(NewSeekActivity form, int id) throws InterruptedException {
        // Example: a press at t=10000 followed by a call at t=11000 sleeps 10000+2050-11000 = 1050
        // ms. Math.max keeps the sleep at zero once 2050 ms have passed, because Thread.sleep
        // throws on a negative time.
        Thread.sleep(Math.max(0, lastPress + 2050 - System.currentTimeMillis()));
        tap(form.findViewById(id));
        // The time is taken after the tap, so the next gap counts from the end of this click.
        lastPress = System.currentTimeMillis();
    }

    static NewSeekActivity publish(MainActivityTran home, int button) throws Exception {
        tap(home.findViewById(button));
        // The cast fails at once if the button started some other screen.
        return (NewSeekActivity) next(home);
    }

    static List<String> list(MainActivityTran home, int id) throws InterruptedException {
        ((SmartRefreshLayout) home.findViewById(R.id.mPullToRefreshLayout)).autoRefresh();
        // autoRefresh starts the reload, and settle waits for it so a newly published entry is in
        // the list.
        settle(1000);
        return titles((RecyclerView) home.findViewById(id), R.id.tv_tt);
    }

    @Test
    public void publishedSupplyAndPurchaseAppearInTheLists() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        NewSeekActivity supply = publish(home, R.id.tv_one);
        assertEquals("发布供应", supply.tvTt.getText().toString());
        supply.evName.setText("东芝 TR200 480GB");
        supply.tvCapacity12.setText("480GB");
        supply.tvSpec2.setText("SATA3");
        supply.evNum.setText("50");
        supply.evOnepri.setText("199");
        pickPhotos(supply, supply.rlPhotos, "tr200");
        assertEquals("上传商品图 (1/5)", supply.tvPhotott.getText().toString());
        // Submitting goes through press, not tap, so the click is not dropped for coming too soon
        // after the form's last one.
        press(supply, R.id.bt_sure);
        settle(1000);
        assertEquals("提交成功", lastToast());
        assertTrue(supply.isFinishing());
        // The newest supply entry is expected at the top of the list.
        assertEquals("东芝 TR200 480GB", list(home, R.id.recview_buy).get(0));
        // a purchase request with two items: both are published
        NewSeekActivity purchase = publish(home, R.id.tv_two);
        assertEquals("发布求购", purchase.tvTt.getText().toString());
        purchase.evName.setText("求购 镁光 MX500 1TB");
        // tv_add shows a second name field, which must then be filled, as the third test shows
        // when it is left empty.
        press(purchase, R.id.tv_add);
        purchase.evName2.setText("求购 镁光 MX500 500GB");
        press(purchase, R.id.bt_sure);
        settle(1000);
        assertTrue(purchase.isFinishing());
        // Switches the home to the purchase list before recview_sell is read.
        tap(home.findViewById(R.id.gb1_rb2));
        List<String> wanted = list(home, R.id.recview_sell);
        // The list must hold six rows, with the two new ones among the first two.
        assertEquals(6, wanted.size());
        // The first two titles are joined so the check holds in either order; the assertion
        // message shows them if it fails.
        assertTrue(wanted.get(0) + wanted.get(1), (wanted.get(0) + wanted.get(1)).contains("求购 镁光 MX500 1TB"));
        assertTrue(wanted.get(0) + wanted.get(1), (wanted.get(0) + wanted.get(1)).contains("求购 镁光 MX500 500GB"));
    }

    @Test
    public void aDetailPrefillsTheFormWithTheItemShown() throws Exception {
        enterTrading(server);
        // Opens the detail of item 2042; the form it starts should carry that item's name,
        // capacity, count and price.
        NewDetailOnesActivity detail = TradeDetailJobTest.detail(NewDetailOnesActivity.class, 2042, 1);
        tap(detail.findViewById(R.id.bt_sure));
        NewSeekActivity form = (NewSeekActivity) next(detail);
        assertEquals("发布求购", form.tvTt.getText().toString());
        assertEquals("英特尔企业级SSD混合批次", form.evName.getText().toString());
        assertEquals("2TB", form.tvCapacity12.getText().toString());
        assertEquals("20", form.evNum.getText().toString());
        assertEquals("2380", form.evOnepri.getText().toString());
        // The prefilled form is submitted without any edits.
        press(form, R.id.bt_sure);
        settle(1000);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void theFormRefusesMissingNamesAndASixthPhoto() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        NewSeekActivity form = publish(home, R.id.tv_three);
        assertEquals("委托寻货", form.tvTt.getText().toString());
        // The empty form is refused on the name first, and the toast is read without waiting on
        // the server.
        press(form, R.id.bt_sure);
        assertEquals("请输入商品名称", lastToast());
        form.evName.setText("寻 三星 PM883 960GB");
        press(form, R.id.tv_add);
        press(form, R.id.bt_sure);
        assertEquals("请输入商品二名称", lastToast());
        assertFalse(form.isFinishing());
        pickPhotos(form, form.rlPhotos, "p1", "p2", "p3");
        // Three photos and then two make five, the form's limit, which the counter shows.
        pickPhotos(form, form.rlPhotos, "p4", "p5");
        assertEquals("上传商品图 (5/5)", form.tvPhotott.getText().toString());
        // After five photos, child 5 is the add tile. Tapping it gives the limit toast instead of
        // a picker.
        tap(form.rlPhotos.getChildAt(5).findViewById(R.id.rl_add));
        assertEquals("无法添加更多图片", lastToast());
        // the service sheet dials the account manager and goes away
        press(form, R.id.tv_ser);
        settle(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, form.behaviorcallser.getState());
        press(form, R.id.bt_callvip);
        settle(500);
        assertEquals("tel:13612345678", shadowOf(form).getNextStartedActivity().getDataString());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, form.behaviorcallser.getState());
    }
}
