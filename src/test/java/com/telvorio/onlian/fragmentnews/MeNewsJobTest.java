package com.telvorio.onlian.fragmentnews;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activitynews.MeNewsOneActivity;
import com.telvorio.onlian.activitynews.MeNewsSixActivity;
import com.telvorio.onlian.activitynews.MyPingLunActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.pause;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N11: the Me tab (login state, banners, links, my comments, log out) and the version page. */
public class MeNewsJobTest extends JobTestBase {

    static MeNewsFragment me(MainActivityNew main) {
        main.findViewById(R.id.bbi_me).performClick();
        return HomeNewsJobTest.first(main.getSupportFragmentManager(), MeNewsFragment.class);
    }

    static int banners(MeNewsFragment me) {
        ViewPager pager = (ViewPager) me.bannerHomepage.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void theMeTabAsksAVisitorToLogIn() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        MeNewsFragment me = me(main);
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
        assertEquals("400-860-1688", SharedPreferencesUtils.get(main, "ser_phone", ""));
        me.btOne.performClick();
        assertEquals(MeNewsOneActivity.class.getName(), started(main).getComponent().getClassName());
        pause();
        me.tvPinglun.performClick();
        MyPingLunActivity comments = (MyPingLunActivity) next(main);
        MyPingLunFragment mine = HomeNewsJobTest.first(comments.getSupportFragmentManager(), MyPingLunFragment.class);
        PingLunMeFragment tome = HomeNewsJobTest.first(comments.getSupportFragmentManager(), PingLunMeFragment.class);
        assertEquals(3, mine.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(Arrays.asList("我们档口这周询价多了不少。", "现在囤货成本也不低。"), texts(mine.mRecyclerViewother, R.id.tv_content));
        assertEquals(Arrays.asList("存储小李", "存储小李"), texts(mine.mRecyclerViewother, R.id.tv_otherone));
        assertEquals(Arrays.asList("存储小李", "芯片观察员"), texts(tome.mRecyclerViewother, R.id.tv_you));
        mine.mRecyclerViewother.getChildAt(0).findViewById(R.id.tv_huifubt).performClick();
        mine.etContext.setText("周末再去看看");
        mine.tvSend.performClick();
        until(() -> mine.mRecyclerViewother.getAdapter().getItemCount() == 4);
        assertEquals("回复成功", lastToast());
        assertEquals(4, mine.mRecyclerViewother.getAdapter().getItemCount());

        pause();
        me.tvExit.performClick();
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals(0, SharedPreferencesUtils.get(main, "id", -1));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        login(server, "13800138000");
        until(() -> banners(me) > 0);
        settle(300);
        assertEquals(2, banners(me));
    }

    @Test
    public void theVersionPageOffersTheUpdateOfAnOutdatedVersion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MeNewsSixActivity six = open(MeNewsSixActivity.class);
        assertEquals("0.9.0", text(six, R.id.tv_code));
        assertEquals("升级到最新版本", text(six, R.id.tv_newcode));
        assertTrue(six.findViewById(R.id.tv_newcode).isClickable());
    }
}
