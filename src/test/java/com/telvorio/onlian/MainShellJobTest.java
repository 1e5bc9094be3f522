/*
 * Drives MainActivity on a 2000dp-high screen, with the seeded member logged into trading before
 * each test. It checks the member centre figures, the screens its buttons open, the numbers its
 * popups dial, and the buy and sell lists of the home tab. The helpers reach a home tab's
 * RecyclerView through the nested fragment managers and turn a tap into the class name of the
 * activity it starts. Each test therefore reads views and the shadow's next started intent in the
 * same order as a user's taps.
 */
package com.telvorio.onlian;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.activity.AccountActivity;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activity.NewMessageActivity;
import com.telvorio.onlian.activity.NewSuperproActivity;
import com.telvorio.onlian.activity.TranJumpActivity;
import com.telvorio.onlian.activity.TranscationRecActivity;
import com.telvorio.onlian.fragment.BuyFragment;
import com.telvorio.onlian.fragment.HomeFragment;
import com.telvorio.onlian.fragment.SellFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.telvorio.onlian.activity.SuperproJobTest.row;
import static com.telvorio.onlian.activity.SuperproJobTest.titles;
import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The old home shell MainActivity, with its home lists and its member centre. */
@Config(qualifiers = "h2000dp")
public class MainShellJobTest extends JobTestBase {

    /**
     * Runs enterTrading before every test, so the session cookies and the stored prefs (ids,
     * tokens, service phones) exist before MainActivity opens and loads the member data.
     */
    @Before
    public void member() throws Exception {
        TradeHomeJobTest.enterTrading(server);
    }

    /** The list of the home page's buy (BuyFragment) or sell (SellFragment) tab. */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        // Searches the activity's fragments for HomeFragment, then that fragment's own child
        // fragments for the requested tab class. The tab's view must already exist, so callers tap
        // the home tab and settle first. With no match it fails with an AssertionError naming the
        // tab.
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof HomeFragment) {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (tab.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.mRecyclerView);
                }
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reports only what its own
     * tap started; if the tap started nothing, the call on the null intent throws.
     */
    private static String started(MainActivity main, int id) {
        tap(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainShowsItsMemberCentreAndItsHomeLists() throws Exception {
        MainActivity main = open(MainActivity.class);
        settle(2000);
        assertEquals("JY880016", text(main, R.id.tv_id));
        assertEquals("83950.00", text(main, R.id.tv_zhye));
        assertEquals("500000.00", text(main, R.id.tv_limite));
        assertEquals("123750.00", text(main, R.id.tv_ckhz));
        // The red dot on the message icon is expected visible for the seeded member; the place-ad
        // button stays hidden until the home tab is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_messred).getVisibility());
        assertEquals(View.GONE, main.btnPlaceAnAd.getVisibility());
        assertEquals(NewSuperproActivity.class.getName(), started(main, R.id.tv_acc2));
        assertEquals(TranscationRecActivity.class.getName(), started(main, R.id.tv_acc4));
        assertEquals(AccountActivity.class.getName(), started(main, R.id.tv_account));
        assertEquals(NewMessageActivity.class.getName(), started(main, R.id.iv_mess));

        tap(main.mainTabbott1);
        settle(2000);
        assertEquals(View.VISIBLE, main.btnPlaceAnAd.getVisibility());
        // Only the first three titles are compared, while the adapter count below checks all seven
        // buy rows whether laid out or not.
        assertEquals("[三星 870 EVO 500GB 固态硬盘, 金士顿 NV2 1TB M.2固态, 西部数据 SN770 1TB]",
                titles(list(main, BuyFragment.class)).subList(0, 3).toString());
        assertEquals(7, list(main, BuyFragment.class).getAdapter().getItemCount());
        assertEquals("[求购 三星 980 PRO 1TB, 求购 铠侠 480GB SATA, 求购企业级SSD一批, 求购 金士顿 A400 240GB]",
                titles(list(main, SellFragment.class)).toString());
        assertEquals(TranJumpActivity.class.getName(), started(main, R.id.btnPlaceAnAd));
    }

    @Test
    public void memberCentrePopupsDialTheirNumbersAndTheIdOffersAnotherLogin() throws Exception {
        MainActivity main = open(MainActivity.class);
        settle(2000);
        // Each popup's tv_Plantoprice is its confirm button; the dial data must equal the phones
        // the server handed to enterTrading.
        tap(main.findViewById(R.id.iv_callser));
        View call = lastPopup().getContentView();
        assertEquals("投诉与监测电话", ((TextView) call.findViewById(R.id.tv_sellorbuy)).getText().toString());
        tap(call.findViewById(R.id.tv_Plantoprice));
        assertEquals("tel:400-860-1688", shadowOf(main).getNextStartedActivity().getDataString());
        tap(main.findViewById(R.id.bt_financing));
        assertEquals("详情可咨询客服", ((TextView) lastPopup().getContentView().findViewById(R.id.tv_sellorbuy)).getText().toString());
        tap(lastPopup().getContentView().findViewById(R.id.tv_Plantoprice));
        assertEquals("tel:13612345678", shadowOf(main).getNextStartedActivity().getDataString());

        // The account manager's popup shows the name and phone stored by enterTrading, and its
        // call button fires an ACTION_DIAL intent rather than a direct call.
        tap(main.findViewById(R.id.ll_vip));
        View vip = lastPopup().getContentView();
        assertEquals("陈经理", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13612345678", ((TextView) vip.findViewById(R.id.tv_phone)).getText().toString());
        tap(vip.findViewById(R.id.bt_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13612345678", dial.getDataString());

        // Tapping the member ID shows the bound phone, and its confirm opens LoginActivity for
        // another account.
        tap(main.findViewById(R.id.tv_id));
        View bound = lastPopup().getContentView();
        assertEquals("绑定手机号：13800138000", ((TextView) bound.findViewById(R.id.tv_sellorbuy)).getText().toString());
        tap(bound.findViewById(R.id.tv_Plantoprice));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeListsSortByAColumnFilterByKindAndOpenMixedRows() throws Exception {
        MainActivity main = open(MainActivity.class);
        settle(2000);
        tap(main.mainTabbott1);
        settle(2000);
        // A sell-tab row opens its detail with the row's id as the int extra; 303 is that seeded
        // listing's id.
        tap(row(list(main, SellFragment.class), "求购企业级SSD一批"));
        assertEquals(303, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        // The first column sorts the buy list and reorders its first three titles; the 3 s settles
        // wait for the reload.
        tap(main.findViewById(R.id.ll_chosenzero));
        settle(3000);
        assertEquals("[闪迪 MSATA 128GB, 海力士 BC711 套装, 三星 870 EVO 500GB 固态硬盘]",
                titles(list(main, BuyFragment.class)).subList(0, 3).toString());
        // Choosing tv_Plantoprice in the kind popup filters to mixed listings, labels the chooser
        // 套餐 and keeps two of the seven rows.
        tap(main.findViewById(R.id.tv_chosentype));
        tap(lastPopup().getContentView().findViewById(R.id.tv_Plantoprice));
        settle(3000);
        assertEquals("套餐", text(main, R.id.tv_chosentype));
        assertEquals("[海力士 BC711 套装, 英特尔企业级SSD混合批次]", titles(list(main, BuyFragment.class)).toString());
    }
}
