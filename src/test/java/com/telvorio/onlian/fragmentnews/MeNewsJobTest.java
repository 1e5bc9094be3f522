/*
 * Covers the Me tab. For a visitor it leads to login. For a member it shows two banners, links,
 * the comments screen with replies and deletion, and logout followed by a banner reload. The
 * agreement buttons stay inert when the account request fails, and the version page offers an
 * update. The me helper switches to the tab and returns its fragment. banners counts pages for
 * until to poll. Comment deletion is also checked from the server side, with a direct delete call
 * and the article's comment list.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.TradeHomeJobTest;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activitynews.MeNewsOneActivity;
import com.telvorio.onlian.activitynews.MeNewsSixActivity;
import com.telvorio.onlian.activitynews.MyPingLunActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.pause;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab (login state, banners, links, my comments, log out) and the version page. */
public class MeNewsJobTest extends JobTestBase {

    /**
     * The tab is clicked before the lookup, so the fragment is attached and its loading has
     * started by the time it is returned.
     */
    static MeNewsFragment me(MainActivityNew main) {
        main.findViewById(R.id.bbi_me).performClick();
        return HomeNewsJobTest.first(main.getSupportFragmentManager(), MeNewsFragment.class);
    }

    /**
     * The count is 0 while the banner's pager has no adapter yet, so polling can start before the
     * reply arrives without throwing.
     */
    static int banners(MeNewsFragment me) {
        ViewPager pager = (ViewPager) me.bannerHomepage.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void theMeTabAsksAVisitorToLogIn() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        MeNewsFragment me = me(main);
        // Opening the tab as a visitor starts login at once. The logout button stays hidden and
        // the viewBg cover shows.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(View.GONE, me.tvExit.getVisibility());
        assertEquals(View.VISIBLE, me.viewBg.getVisibility());
    }

    @Test
    public void theMeTabOfAMemberWithItsLinksCommentsAndLogout() throws Exception {
        login(server, "13800138000");
        MainActivityNew main = open(MainActivityNew.class);
        MeNewsFragment me = me(main);
        until(() -> banners(me) > 0);
        assertEquals(View.VISIBLE, me.tvExit.getVisibility());
        assertEquals(View.VISIBLE, me.ivTran.getVisibility());
        assertEquals(2, banners(me));
        ((ViewGroup) me.bannerHomepage.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://www.onlian.example/vip.html", started(main).getStringExtra("url"));
        // The Me tab's reply stores the service phone under ser_phone, which the settings screen
        // reads.
        assertEquals("400-860-1688", SharedPreferencesUtils.get(main, "ser_phone", ""));
        me.btOne.performClick();
        assertEquals(MeNewsOneActivity.class.getName(), started(main).getComponent().getClassName());
        pause();
        me.tvPinglun.performClick();
        MyPingLunActivity comments = (MyPingLunActivity) next(main);
        MyPingLunFragment mine = HomeNewsJobTest.first(comments.getSupportFragmentManager(), MyPingLunFragment.class);
        PingLunMeFragment tome = HomeNewsJobTest.first(comments.getSupportFragmentManager(), PingLunMeFragment.class);
        // The adapter holds three rows, and texts returns two of them.
        assertEquals(3, mine.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(Arrays.asList("我们档口这周询价多了不少。", "现在囤货成本也不低。"), texts(mine.mRecyclerViewother, R.id.tv_content));
        assertEquals(Arrays.asList("存储小李", "存储小李"), texts(mine.mRecyclerViewother, R.id.tv_otherone));
        assertEquals(Arrays.asList("存储小李", "芯片观察员"), texts(tome.mRecyclerViewother, R.id.tv_you));
        // Replying to the first row sends the typed text. On success the toast shows and the list
        // reloads to four rows.
        mine.mRecyclerViewother.getChildAt(0).findViewById(R.id.tv_huifubt).performClick();
        mine.etContext.setText("周末再去看看");
        mine.tvSend.performClick();
        until(() -> mine.mRecyclerViewother.getAdapter().getItemCount() == 4);
        assertEquals("回复成功", lastToast());
        assertEquals(4, mine.mRecyclerViewother.getAdapter().getItemCount());

        pause();
        me.tvExit.performClick();
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        // Logout writes id 0 and starts login. After logging back in, the same fragment reloads
        // its banners, and the count stays 2 instead of reaching 4, so the reload replaces the old
        // pages.
        assertEquals(0, SharedPreferencesUtils.get(main, "id", -1));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        login(server, "13800138000");
        until(() -> banners(me) > 0);
        settle(300);
        assertEquals(2, banners(me));
    }

    @Test
    public void myCommentsAndTheRepliesToMeAreDeletedAndNoOneElses() throws Exception {
        login(server, "13800138000");
        MainActivityNew main = open(MainActivityNew.class);
        MeNewsFragment me = me(main);
        pause();
        me.tvPinglun.performClick();
        MyPingLunActivity comments = (MyPingLunActivity) next(main);
        MyPingLunFragment mine = HomeNewsJobTest.first(comments.getSupportFragmentManager(), MyPingLunFragment.class);
        PingLunMeFragment tome = HomeNewsJobTest.first(comments.getSupportFragmentManager(), PingLunMeFragment.class);
        // cancel keeps the row; confirm deletes it
        mine.mRecyclerViewother.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // The delete icon asks for confirmation, and cancelling sends no request, so three rows
        // remain.
        lastPopup().getContentView().findViewById(R.id.tv_cancle).performClick();
        settle(500);
        assertEquals(3, mine.mRecyclerViewother.getAdapter().getItemCount());
        mine.mRecyclerViewother.getChildAt(0).findViewById(R.id.iv_image).performClick();
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        // After a confirmed delete the list drops to two, and the old second comment moves up to
        // first.
        until(() -> mine.mRecyclerViewother.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", lastToast());
        assertEquals("现在囤货成本也不低。", texts(mine.mRecyclerViewother, R.id.tv_content).get(0));
        tome.mRecyclerViewother.getChildAt(0).findViewById(R.id.iv_image).performClick();
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        // Deleting a reply to me removes that row and leaves only the other replier's.
        until(() -> tome.mRecyclerViewother.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("芯片观察员"), texts(tome.mRecyclerViewother, R.id.tv_you));
        // another user's comment that answers no one of mine is refused
        try (Response r = Applicationtest.okHttpClient.newCall(new Request.Builder().url(Constants.delcomment + 502).build()).execute()) {
            assertEquals(0, new JSONObject(r.body().string()).getInt("code"));
        }
        // The article's comments, fetched from the server, no longer hold either deleted text but
        // still hold the comment that was refused.
        String article = TradeHomeJobTest.post(Constants.api + "/comment", "aid", "1").toString();
        assertFalse(article.contains("我们档口这周询价多了不少。"));
        assertFalse(article.contains("小批量试试水。"));
        assertTrue(article.contains("原厂控产是关键"));
    }

    /** With the account reply failed and nothing cached, the agreement and privacy buttons do nothing. */
    @Test
    public void theAgreementButtonsDoNothingWithoutTheAccountReply() throws Exception {
        login(server, "13800138000");
        // The server property is set before the screen opens, so the Me tab's first request
        // already fails and shows the connection toast.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        MainActivityNew main = open(MainActivityNew.class);
        MeNewsFragment me = me(main);
        settle(500);
        assertEquals("连接错误,请检查网络连接", lastToast());
        me.btThree.performClick();
        pause();
        me.btFour.performClick();
        // Neither button starts any activity.
        assertNull(started(main));
    }

    @Test
    public void theVersionPageOffersTheUpdateOfAnOutdatedVersion() throws Exception {
        // The version name is changed in the shadow package manager before the page opens, since
        // the page reads it when created. At 0.9.0 the page offers the upgrade and makes it
        // clickable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MeNewsSixActivity six = open(MeNewsSixActivity.class);
        assertEquals("0.9.0", text(six, R.id.tv_code));
        assertEquals("升级到最新版本", text(six, R.id.tv_newcode));
        assertTrue(six.findViewById(R.id.tv_newcode).isClickable());
    }
}
