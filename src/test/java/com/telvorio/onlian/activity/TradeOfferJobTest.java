/*
 * Tests that send a supply offer (EntrustSupplyActivity), an inquiry (MaxDeailActivity) and a
 * sourcing request (CommissionedActivity), opened either from a listing's DetailActivity or from
 * the TranJumpActivity menu. A sent form is recognised by its toast and by the activity finishing,
 * and a refused one by the message dialog that refusal() reads. The home lists are read before and
 * after sending, to show whether a submission published a listing of its own.
 */
package com.telvorio.onlian.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.telvorio.onlian.TradeHomeJobTest.enterTrading;
import static com.telvorio.onlian.TradeHomeJobTest.row;
import static com.telvorio.onlian.TradeHomeJobTest.tap;
import static com.telvorio.onlian.activity.TradeDetailJobTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A supply offer and an inquiry on a listing, and a sourcing request with photos. */
public class TradeOfferJobTest extends JobTestBase {

    /** The text of the message dialog the app shows when the server refuses. */
    public static String refusal() {
        // Takes the most recent dialog Robolectric saw; it must exist and still be showing, or the
        // assertion fails before its text is read.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return ((TextView) d.findViewById(R.id.tvMessageTitle)).getText().toString();
    }

    /** Taps the add tile of a photo grid, picks the album, and answers the picker with new image files. */
    public static void pickPhotos(Activity a, RecyclerView grid, String... names) throws Exception {
        // The add tile is taken from the last child of the grid, so the grid must already be laid
        // out with that tile at its end.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rl_add));
        tap(lastPopup().getContentView().findViewById(R.id.tvOpenPhotoAlbum));
        // The picker is started for a result; keeping its Intent lets receiveResult answer that
        // same request.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String n : names) {
            // Each name becomes a real temporary JPEG of 64 by 48 pixels, so the app gets files
            // that exist and decode as images; the names "a" and "b" give two photos.
            File f = File.createTempFile("photo_" + n, ".jpg");
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
            paths.add(f.getPath());
        }
        // The paths go back with RESULT_OK as a string list under "select_result".
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        settle(1000);
    }

    @Test
    public void anOfferAndAnInquiryAreSentFromTheDetail() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        // Both home lists are captured before anything is sent, to be compared at the end.
        List<String> supply = PublishJobTest.list(home, R.id.recview_buy);
        tap(home.findViewById(R.id.gb1_rb2));
        List<String> purchase = PublishJobTest.list(home, R.id.recview_sell);
        DetailActivity wanted = detail(DetailActivity.class, 301, 0);
        // bt_entrust1 on purchase listing 301 opens the offer form already filled with that
        // listing's name and capacity.
        tap(wanted.findViewById(R.id.bt_entrust1));
        EntrustSupplyActivity offer = (EntrustSupplyActivity) next(wanted);
        assertEquals("求购 三星 980 PRO 1TB", offer.evName.getText().toString());
        assertEquals("1TB", offer.tvCapacity2.getText().toString());
        offer.evNum.setText("40");
        offer.evOnepri.setText("680");
        tap(offer.btConcern);
        settle(1000);
        assertEquals("提交成功", lastToast());
        assertTrue(offer.isFinishing());
        DetailActivity mixed = detail(DetailActivity.class, 204, 0);
        // bt_entrust2 on mixed listing 204 opens the inquiry with its total quantity of 80 and one
        // gallery entry per item, three here.
        tap(mixed.findViewById(R.id.bt_entrust2));
        MaxDeailActivity inquiry = (MaxDeailActivity) next(mixed);
        assertEquals("80", inquiry.tvAllnum.getText().toString());
        assertEquals(3, inquiry.mGallery.getChildCount());
        tap(inquiry.btConcern);
        settle(1000);
        assertEquals("提交成功", lastToast());
        assertTrue(inquiry.isFinishing());
        // both went to the listings shown (their ids were sent): neither published a listing of its own
        assertEquals(purchase, PublishJobTest.list(home, R.id.recview_sell));
        tap(home.findViewById(R.id.gb1_rb1));
        assertEquals(supply, PublishJobTest.list(home, R.id.recview_buy));
    }

    @Test
    public void anOfferAndAnInquiryFromThePublishMenuSendTheTypedName() throws Exception {
        enterTrading(server);
        TranJumpActivity menu = open(TranJumpActivity.class);
        tap(menu.findViewById(R.id.rl_one));
        EntrustSupplyActivity offer = (EntrustSupplyActivity) next(menu);
        offer.evNum.setText("30");
        // Only the quantity is filled, so the submission is refused with the name prompt, and the
        // form finishes only after a name is typed.
        tap(offer.btConcern);
        settle(1000);
        assertEquals("请输入商品名称", refusal());
        offer.evName.setText("供 三星 T7 1TB 移动固态");
        tap(offer.btConcern);
        settle(1000);
        assertTrue(offer.isFinishing());
        tap(menu.findViewById(R.id.rl_two));
        MaxDeailActivity inquiry = (MaxDeailActivity) next(menu);
        inquiry.evName.setText("求 海康 C2000 1TB");
        tap(inquiry.btConcern);
        settle(1000);
        assertTrue(inquiry.isFinishing());
        MainActivityTran home = open(MainActivityTran.class);
        // The published offer comes first in the supply list, and the inquiry comes first in the
        // purchase list.
        assertEquals("供 三星 T7 1TB 移动固态", PublishJobTest.list(home, R.id.recview_buy).get(0));
        tap(home.findViewById(R.id.gb1_rb2));
        assertEquals("求 海康 C2000 1TB", PublishJobTest.list(home, R.id.recview_sell).get(0));
    }

    @Test
    public void aSourcingRequestWithPhotosIsSentAndOneWithoutNameRefused() throws Exception {
        enterTrading(server);
        TranJumpActivity menu = open(TranJumpActivity.class);
        tap(menu.findViewById(R.id.rl_three));
        CommissionedActivity form = (CommissionedActivity) next(menu);
        form.evNum.setText("20");
        // A quantity without a name is refused, and the form does not finish.
        tap(form.btConcern);
        settle(1000);
        assertEquals("请输入商品名称", refusal());
        assertFalse(form.isFinishing());
        // Picking two photos gives the upload toast and a counter of 2 out of 5.
        pickPhotos(form, form.rlPhotos, "a", "b");
        assertEquals("上传成功", lastToast());
        assertEquals("上传商品图 (2/5)", form.tvPhotott.getText().toString());
        form.evName.setText("求购 东芝 Q200 240GB");
        tap(form.findViewById(R.id.rl_capacity));
        // Capacity is chosen in a popup list by the row whose tv_sellorbuy reads 256GB.
        tap(row((RecyclerView) lastPopup().getContentView().findViewById(R.id.rc_popl), R.id.tv_sellorbuy, "256GB"));
        assertEquals("256GB", form.tvCapacity2.getText().toString());
        tap(form.btConcern);
        settle(1000);
        assertEquals("提交成功", lastToast());
        assertTrue(form.isFinishing());
    }
}
