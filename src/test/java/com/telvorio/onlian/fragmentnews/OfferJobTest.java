/*
 * Robolectric test of the price-quote screen. It opens the main activity, switches to the quote
 * tab, checks the tab labels, and finds the all, SSD and Kingston child fragments. After their
 * lists fill, it checks the row counts and one row's labels and colors. It then refreshes the SSD
 * list and taps a quote to follow the started intent into OfferWebViewActivity. Last, it posts an
 * empty list on the event bus so the type tabs clear. The steps run in this order because later
 * ones reuse the fragments and rows found earlier.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.OfferWebViewActivity;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static com.telvorio.onlian.MainNewsJobTest.pull;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The price quote tabs (all, SSD, brands) and a quote's page. */
public class OfferJobTest extends JobTestBase {

    @Test
    public void browseTheQuotesByTypeAndOpenOne() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        main.findViewById(R.id.bbi_offer).performClick();
        OfferFragment offer = HomeNewsJobTest.first(main.getSupportFragmentManager(), OfferFragment.class);
        assertEquals(Arrays.asList("全部", "SSD", "金士顿", "OEM", "USB"), texts(offer.getView(), R.id.tv_tab));
        OfferAllFragmen all = HomeNewsJobTest.first(offer.getChildFragmentManager(), OfferAllFragmen.class);
        OfferSSDFragment ssd = HomeNewsJobTest.first(offer.getChildFragmentManager(), OfferSSDFragment.class);
        OfferOtherFragment kingston = HomeNewsJobTest.first(offer.getChildFragmentManager(), OfferOtherFragment.class);
        // The wait is on the Kingston list only. The 200 ms settle afterwards lets the all and SSD
        // lists finish binding before their counts are read.
        until(() -> kingston.mRecyclerViewother.getAdapter().getItemCount() > 0);
        settle(200);
        assertEquals(5, all.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(2, ssd.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(1, kingston.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals("上周均价", texts(kingston.mRecyclerViewother, R.id.tv_offer).get(0));

        TextView change = all.mRecyclerViewother.getChildAt(0).findViewById(R.id.tv_4);
        // The first row of the all list groups three SATA capacities, each a sub-row with its own
        // tv_1 label.
        assertEquals(Arrays.asList("SATA 240GB", "SATA 480GB", "SATA 960GB"), texts(all.mRecyclerViewother.getChildAt(0), R.id.tv_1));
        assertEquals("2.61%", change.getText().toString());
        assertEquals(Color.parseColor("#E44544"), change.getCurrentTextColor());
        // Both change cells of that row are checked: the first sub-row's tv_4 must use #E44544 and
        // the second child of ll_addpra #14C201, so a row that paints every change alike fails.
        assertEquals(Color.parseColor("#14C201"), ((TextView) ((android.view.ViewGroup) all.mRecyclerViewother.getChildAt(0)
                .findViewById(R.id.ll_addpra)).getChildAt(1).findViewById(R.id.tv_4)).getCurrentTextColor());

        // After a pull to refresh the SSD tab must still hold two rows, so refreshing replaces the
        // list rather than appending a second copy.
        pull(ssd.mPullToRefreshLayoutother, true);
        assertEquals(2, ssd.mRecyclerViewother.getAdapter().getItemCount());

        // Clicking a row's ll_items starts the quote page with id 401 as a string extra;
        // Robolectric only records the started intent, so the test opens the page itself.
        all.mRecyclerViewother.getChildAt(0).findViewById(R.id.ll_items).performClick();
        Intent intent = started(main);
        assertEquals("401", intent.getStringExtra("id"));
        OfferWebViewActivity page = open(OfferWebViewActivity.class, intent);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/adios/price/detail\\?id=401"));
        // an empty list from the all tab empties the type tabs too
        BusFactory.getBus().post(new EventImpl.OfferAllFragmen("OfferAllFragmen", 0, new ArrayList<>()));
        // The 200 ms settle lets the bus event reach the type tabs before the Kingston list is
        // read.
        settle(200);
        assertEquals(0, kingston.mRecyclerViewother.getChildCount());
    }
}
