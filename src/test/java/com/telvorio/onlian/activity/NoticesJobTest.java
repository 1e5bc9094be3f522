/*
 * Drives the notices screens for a member signed in to trading against the test server. Each test
 * opens a screen, waits for its load, reads the list back as title and unread pairs, opens one
 * notice, and then clears the unread marks. The newer screen shows a notice in a bottom sheet and
 * the older one in a popup. Both read the same server notices, so the expected row strings and
 * cleared counts must change together with that data.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.TradeHomeJobTest;
import com.telvorio.onlian.R;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The notices, opened, and cleared of their unread marks. */
public class NoticesJobTest extends JobTestBase {

    /** Each row as "title|unread" (unread: the red mark shows). */
    private static List<String> rows(RecyclerView list) {
        // Only the rows laid out as children are read, so rows scrolled out of view are left out
        // of the result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The unread part is true only when the red mark is VISIBLE, so INVISIBLE and GONE
            // both read as false.
            out.add(((TextView) row.findViewById(R.id.tv_ttblack)).getText() + "|"
                    + (row.findViewById(R.id.tv_messred).getVisibility() == View.VISIBLE));
        }
        return out;
    }

    @Before
    public void member() throws Exception {
        // Runs before every test, so both screens load as a member signed in to trading.
        TradeHomeJobTest.enterTrading(server);
    }

    @Test
    public void noticesListOpenAndClear() throws Exception {
        NewMessageActivity a = open(NewMessageActivity.class);
        settle(2000);
        assertEquals("[系统通知|true, 入账通知|true, 实名认证|false]", rows(a.mRecyclerView).toString());
        // Child 1 is the second row, an unread account-entry notice, so its sheet must offer the
        // button that leads to the account screen.
        tap(a.mRecyclerView.getChildAt(1));
        settle(3000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.behavior.getState());
        assertEquals("ID:702", a.tvTittle.getText().toString());
        assertEquals("您的订单JY202405120002已完成结算，货款46800.00元已入账。", a.tvCertent.getText().toString());
        // The sheet's time is checked against the tapped row's own time text, not a fixed value.
        assertEquals(((TextView) a.mRecyclerView.getChildAt(1).findViewById(R.id.tv_time)).getText(), a.tvTime.getText());
        assertEquals(View.VISIBLE, a.btGoaccount.getVisibility());
        tap(a.btGoaccount);
        assertEquals(AccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        tap(a.ivSearchbig);
        settle(3000);
        // Two notices were unread and opening the second one cleared its mark, so only one is left
        // to clear.
        assertEquals("已清除1条未读消息", lastToast());
        assertEquals("[系统通知|false, 入账通知|false, 实名认证|false]", rows(a.mRecyclerView).toString());
        assertEquals("清除未读", a.ivSearchbig.getText().toString());
    }

    @Test
    public void oldNoticeScreenOpensByIntentShowsPopupsAndClearsOnlyWhatIsUnread() throws Exception {
        MessageActivity m = open(MessageActivity.class);
        settle(2000);
        assertEquals("[系统通知|true, 入账通知|true, 实名认证|false]", rows(m.mRecyclerView).toString());
        tap(m.mRecyclerView.getChildAt(0));
        View pop = lastPopup().getContentView();
        assertEquals("系统通知", ((TextView) pop.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals(View.GONE, pop.findViewById(R.id.bt_goaccount).getVisibility());
        tap(pop.findViewById(R.id.bt_call));
        Intent dial = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13612345678", dial.getDataString());

        tap(m.ivSearchbig);
        settle(3000);
        // Opening a notice in the popup left its mark in place, so both unread notices are cleared
        // and counted here.
        assertEquals("已清除2条未读消息", lastToast());
        assertEquals("[系统通知|false, 入账通知|false, 实名认证|false]", rows(m.mRecyclerView).toString());
        // With nothing unread, a second clear reports the empty message rather than a count of
        // zero.
        tap(m.ivSearchbig);
        settle(3000);
        assertEquals("暂无未读消息", lastToast());
    }
}
