/*
 * Logs the member in before each test, then opens WarehouseActivity and SupplyActivty on a tall
 * screen. It taps sort columns and the kind popup and compares the shown titles. sortBy and filter
 * each wait 3 s after the tap so the reloaded rows are laid out before titles reads them.
 */
package com.telvorio.onlian.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.TradeHomeJobTest;
import com.telvorio.onlian.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.telvorio.onlian.activity.SuperproJobTest.titles;
import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The warehouse and supply lists, sorted by a column and filtered by kind. */
@Config(qualifiers = "h2000dp")
public class ListsJobTest extends JobTestBase {

    @Before
    public void member() throws Exception {
        TradeHomeJobTest.enterTrading(server);
    }

    /**
     * Returns the titles as their list string, e.g. [a, b, c], so callers compare the whole order
     * to a literal in one assert.
     */
    private static String sortBy(View column, RecyclerView list) throws InterruptedException {
        tap(column);
        settle(3000);
        return titles(list).toString();
    }

    private static void filter(SupplyActivty s, int choice) throws InterruptedException {
        tap(s.tvChosentype);
        tap(lastPopup().getContentView().findViewById(choice));
        settle(3000);
    }

    @Test
    public void warehouseAndSupplyListsSortAndFilter() throws Exception {
        WarehouseActivity w = open(WarehouseActivity.class);
        settle(2000);
        assertEquals("[西部数据 绿盘 240GB, 镁光 MX500 库存组合, 三星 860 EVO 250GB]", titles(w.mRecyclerView).toString());
        // Sorting by the first column swaps the last two warehouse rows.
        assertEquals("[西部数据 绿盘 240GB, 三星 860 EVO 250GB, 镁光 MX500 库存组合]", sortBy(w.llChosenzero, w.mRecyclerView));
        tap(w.tvRecord);
        assertEquals(TranscationRecActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());

        SupplyActivty s = open(SupplyActivty.class);
        settle(2000);
        // Four supply rows show before filtering; the 套餐 choice leaves only the mixed one.
        assertEquals(4, s.mRecyclerView.getChildCount());
        filter(s, R.id.tv_Plantoprice);
        assertEquals("套餐", s.tvChosentype.getText().toString());
        assertEquals("[英睿达 P3 套装]", titles(s.mRecyclerView).toString());
        View mixed = s.mRecyclerView.getChildAt(0);
        ((CheckBox) mixed.findViewById(R.id.ck_show)).setChecked(true);
        settle(300);
        tap(((RecyclerView) mixed.findViewById(R.id.mRecyclerView)).getChildAt(1));
        assertEquals(2102, shadowOf(s).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aColumnSortsAscThenDescAndTheKindFilterKeepsTheSort() throws Exception {
        SupplyActivty s = open(SupplyActivty.class);
        settle(2000);
        filter(s, R.id.tv_Plantoentrust);
        // Two taps on the same column: the second reverses the first's order.
        assertEquals("[三星 PM9A1 1TB, 金士顿 KC600 256GB, 闪迪 MSATA 128GB]", sortBy(s.llChosentwo, s.mRecyclerView));
        assertEquals("[闪迪 MSATA 128GB, 金士顿 KC600 256GB, 三星 PM9A1 1TB]", sortBy(s.llChosentwo, s.mRecyclerView));
        // Switching back to all kinds keeps the last order and adds the mixed row after the three.
        filter(s, R.id.tv_sellorbuy);
        assertEquals("[闪迪 MSATA 128GB, 金士顿 KC600 256GB, 三星 PM9A1 1TB, 英睿达 P3 套装]", titles(s.mRecyclerView).toString());
    }
}
