package com.telvorio.onlian;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trading home with its supply and purchase lists, filter sheet, account drawer and sheets. */
public class TradeHomeJobTest extends JobTestBase {
    public static final String MEMBER = "13800138000";

    /**
     * Logs the seeded member in with the password and passes the trading SMS check, through the
     * app's client (its cookie jar keeps the session), and stores the prefs that LoginActivity and
     * VerifyVipActivity store.
     */
    public static void enterTrading(StubServer server) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject info = post(Constants.loginpswdnews, "account", MEMBER, "password", "123456").getJSONObject("userinfo");
        SharedPreferencesUtils.put(app, "id", info.getInt("id"));
        SharedPreferencesUtils.put(app, "mobile", info.getString("mobile"));
        SharedPreferencesUtils.put(app, "token", info.getString("token"));
        SharedPreferencesUtils.put(app, "group_id", info.getInt("group_id"));
        post(Constants.sendcodenews, "mobile", MEMBER, "event", "verify");
        JSONObject vip = post(Constants.safeverifypsw, "mobile", MEMBER, "captcha_verify", server.smsCode(MEMBER, "verify"), "type", "vip");
        SharedPreferencesUtils.put(app, "tokentran", vip.getJSONObject("userinfo").getString("token"));
        SharedPreferencesUtils.put(app, "kf_phone", vip.getJSONObject("config").getString("kf_phone"));
        SharedPreferencesUtils.put(app, "username", vip.getJSONObject("user_assign").getString("username"));
        SharedPreferencesUtils.put(app, "mobilekf", vip.getJSONObject("user_assign").getString("mobile"));
    }

    /** Posts a form through the app's client; fails unless the server answers with code 1. Gives the data object or null. */
    public static JSONObject post(String url, String... kv) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        try (Response r = Applicationtest.okHttpClient.newCall(new Request.Builder().url(url).post(b.build()).build()).execute()) {
            JSONObject env = new JSONObject(r.body().string());
            assertEquals(env.optString("msg"), 1, env.getInt("code"));
            return env.optJSONObject("data");
        }
    }

    /** The texts of the view of the id in the rows a list shows (laid out first). */
    public static List<String> titles(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            l.add(t.getText().toString());
        }
        return l;
    }

    /** A cell of a list (laid out first) whose view of the id shows the text. */
    public static View row(RecyclerView rv, int id, String text) {
        titles(rv, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t.getText().toString().contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + titles(rv, id));
    }

    /** Taps a view, then lets the main thread run (bound clicks take one tap per frame). */
    public static void tap(View v) throws InterruptedException {
        v.performClick();
        settle(300);
    }

    /** Drags the layout up from its middle and lets go, as a user asks for more rows. */
    public static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    static List<String> supply(MainActivityTran home) {
        return titles((RecyclerView) home.findViewById(R.id.recview_buy), R.id.tv_tt);
    }

    static List<String> purchase(MainActivityTran home) {
        return titles((RecyclerView) home.findViewById(R.id.recview_sell), R.id.tv_tt);
    }

    @Test
    public void tradingHomeShowsListsBannerAccountAndCallSheets() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        assertTrue(supply(home).containsAll(Arrays.asList("三星 870 EVO 500GB 固态硬盘", "英特尔企业级SSD混合批次", "闪迪 MSATA 128GB")));
        assertEquals(7, supply(home).size());
        tap(home.gb1Rb2);
        settle(500);
        assertEquals(1, home.vpHome.getCurrentItem());
        assertEquals(4, purchase(home).size());
        assertTrue(purchase(home).get(1).contains("求购 铠侠 480GB SATA"));
        // account drawer
        assertEquals("ID:JY880016", home.btTtid.getText().toString());
        assertEquals("83950.00", home.tvAccountno.getText().toString());
        assertEquals("500000.00", home.tvLimite.getText().toString());
        assertEquals("123750.00", home.tvHouseno.getText().toString());
        // banner: two slides, the first opens its page
        ViewPager slides = (ViewPager) home.bannerHomepage.getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        slides.setCurrentItem(0, false);
        tap(slides.getChildAt(0));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.onlian.example/trade/guide.html", web.getStringExtra("url"));
        // call us, and call my account manager
        tap(home.ivPhone);
        tap(home.btCallus);
        assertEquals("tel:400-860-1688", shadowOf(home).getNextStartedActivity().getDataString());
        tap(home.tvCallser);
        tap(home.btCallvip);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13612345678", dial.getDataString());
    }

    @Test
    public void loadMoreAppendsPagesUntilNoMoreData() throws Exception {
        enterTrading(server);
        for (int i = 1; i <= 5; i++) post(Constants.maxdeail, "diyname", "message_gong", "row[name]", "测试固态 " + i, "row[number]", "10", "row[price]", "100");
        MainActivityTran home = open(MainActivityTran.class);
        assertEquals(10, supply(home).size());
        home.scrollmain.scrollTo(0, 100000);
        pullUp(home.mPullToRefreshLayout);
        settle(1000);
        assertEquals(12, supply(home).size());
        assertEquals("闪迪 MSATA 128GB", supply(home).get(11));
        home.scrollmain.scrollTo(0, 100000);
        pullUp(home.mPullToRefreshLayout);
        settle(1000);
        assertEquals(12, supply(home).size());
        assertEquals("没有更多数据了", home.csslsFoot.getText().toString());
        // each page keeps its own flag: the purchase page has more, back on supply there is none
        tap(home.gb1Rb2);
        assertEquals("上拉加载更多", home.csslsFoot.getText().toString());
        tap(home.gb1Rb1);
        assertEquals("没有更多数据了", home.csslsFoot.getText().toString());
        // a refresh starts again at the first page
        home.mPullToRefreshLayout.autoRefresh();
        settle(1000);
        assertEquals(10, supply(home).size());
        assertEquals("上拉加载更多", home.csslsFoot.getText().toString());
    }

    @Test
    public void filterSheetNarrowsTheListAndResetOrTabSwitchClearsIt() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        tap(home.tvSaixuan);
        settle(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.behavior.getState());
        tap(row(home.recview2, R.id.tv_string, "1TB").findViewById(R.id.tv_string));
        home.evMinp.setText("500");
        home.evMaxp.setText("600");
        tap(home.btSure);
        settle(1000);
        assertEquals(Arrays.asList("西部数据 SN770 1TB"), supply(home));
        // tapping the selected cell again clears it
        tap(row(home.recview2, R.id.tv_string, "1TB").findViewById(R.id.tv_string));
        tap(row(home.recview1, R.id.tv_string, "铠侠").findViewById(R.id.tv_string));
        home.evMinp.setText("");
        home.evMaxp.setText("");
        tap(home.btSure);
        settle(1000);
        assertEquals(Arrays.asList("铠侠 RC20 512GB"), supply(home));
        // nothing matches: the no-data text over the first rows loaded
        home.evMinno.setText("100000");
        tap(home.btSure);
        settle(1000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_nodatabuy).getVisibility());
        tap(home.btReset);
        settle(1000);
        assertEquals(7, supply(home).size());
        assertEquals(View.GONE, home.findViewById(R.id.tv_nodatabuy).getVisibility());
        // the purchase tab has its own filter values
        tap(home.gb1Rb2);
        settle(500);
        assertEquals(Arrays.asList("三星", "铠侠", "英特尔", "金士顿"), titles(home.recview1, R.id.tv_string));
        tap(row(home.recview3, R.id.tv_string, "PCIE").findViewById(R.id.tv_string));
        tap(home.btSure);
        settle(1000);
        assertEquals(1, purchase(home).size());
        assertTrue(purchase(home).get(0).contains("求购 三星 980 PRO 1TB"));
    }

    @Test
    public void quickSupplyAndMixedListSheets() throws Exception {
        enterTrading(server);
        MainActivityTran home = open(MainActivityTran.class);
        // "I can supply this" on a purchase row sends the offer and shows the sheet
        tap(home.gb1Rb2);
        settle(500);
        tap(row((RecyclerView) home.findViewById(R.id.recview_sell), R.id.tv_tt, "求购 铠侠 480GB SATA").findViewById(R.id.bt_showgetpro));
        settle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.behaviorsellpop.getState());
        tap(home.tvBacktomain);
        settle(500);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.behaviorsellpop.getState());
        // "buy all" on a mixed supply row lists its items; a row opens that item
        tap(home.gb1Rb1);
        settle(500);
        tap(row((RecyclerView) home.findViewById(R.id.recview_buy), R.id.tv_tt, "英特尔企业级SSD混合批次").findViewById(R.id.bt_buyall));
        assertEquals(View.VISIBLE, home.bottomSheetlist.getVisibility());
        assertEquals(3, home.llList.getChildCount());
        assertEquals("P4510 2TB", ((TextView) home.llList.getChildAt(1).findViewById(R.id.tv_tt)).getText().toString());
        tap(home.llList.getChildAt(1));
        Intent item = shadowOf(home).getNextStartedActivity();
        assertEquals(2042, item.getIntExtra("id", 0));
        assertEquals(1, item.getIntExtra("position", -1));
    }
}
