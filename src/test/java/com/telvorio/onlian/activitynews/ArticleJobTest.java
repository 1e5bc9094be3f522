/*
 * Tests for a news article on ArticleActivcity: reading it, posting and replying to comments, a
 * comment thread in NotechildActivity, collecting it and deleting it from SoucangActivity, the
 * share board, and how failed or refused requests are shown. article() opens the screen and waits
 * until it has either loaded or shown its error view. Some tests point the server property at port
 * 1 of the local host to force a failed connection, then set it back so later requests reach the
 * test server again.
 */
package com.telvorio.onlian.activitynews;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activity.PhotoShowActivity;
import com.telvorio.onlian.util.MJavascriptInterfaceone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import static com.telvorio.onlian.MainNewsJobTest.find;
import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.message;
import static com.telvorio.onlian.MainNewsJobTest.pause;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read an article, its comments (post, reply, thread), collect it, share it; and the rules of the requests. */
public class ArticleJobTest extends JobTestBase {

    /**
     * Every data source is reported as 60000 ms long with no preparation delay, so the player can
     * prepare and its play state can be checked.
     */
    @Before
    public void mediaPlays() {
        // Robolectric's player knows no media unless told; the device plays the article's audio
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static ArticleActivcity article(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivcity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", "");
        ArticleActivcity a = open(ArticleActivcity.class, intent);
        // && binds tighter than ||, so this waits for the error view, or else for the article, its
        // notes and a non-empty listtest all at once.
        until(() -> a.rlBgshow.getVisibility() == View.VISIBLE || a.mHomeNewsBean != null && a.mNoteBean != null && a.listtest.size() > 0);
        return a;
    }

    static int star(ArticleActivcity a) {
        // The resource id of the collect star's current drawable; ic_stratw marks an uncollected
        // article and ic_starty a collected one in these tests.
        return shadowOf(a.ivStarone.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readAnArticleWithItsBodyRelatedItemsAndComments() throws Exception {
        ArticleActivcity a = article("1");
        assertEquals("三季度NAND闪存合约价预计上涨一成", a.tvTittlebig.getText().toString());
        assertEquals("原创 · 示例新闻", a.tvZz.getText() + " " + a.tvAuthor.getText());
        assertEquals("阅读量 1269", a.tvReadnum.getText().toString());
        // The body is loaded through loadDataWithBaseURL, so its HTML is checked for a sentence
        // rather than rendered.
        assertTrue(shadowOf(a.wbContent).getLastLoadDataWithBaseURL().data.contains("多家机构预计"));
        assertEquals(4, a.mRecyclerView.getAdapter().getItemCount());
        assertEquals("最新评论(6)", a.tvNoteall.getText().toString());
        assertEquals(Arrays.asList("芯片观察员", "存储小李"), texts(a.recyclerViewCommit, R.id.tv_name));
        assertEquals(Arrays.asList("《查看全部4条回复》"), texts(a.recyclerViewCommit, R.id.tv_end));

        // The click starts the first player in Applicationtest.mediaPlayerList, which can play
        // only because of the media info set in mediaPlays().
        a.phone.performClick();
        assertTrue(Applicationtest.mediaPlayerList.get(0).isPlaying());
        ((MJavascriptInterfaceone) shadowOf(a.wbContent).getJavascriptInterface("imagelistener")).openImage("/uploads/news/1-1.jpg");
        // The bridge registered as "imagelistener" is called the way the page's script would call
        // it, and that must open PhotoShowActivity.
        assertEquals(PhotoShowActivity.class.getName(), started(a).getComponent().getClassName());
        // A link followed inside the page is taken over by the WebViewClient and opened in
        // WebViewActivity with the URL as an extra.
        shadowOf(a.wbContent).getWebViewClient().shouldOverrideUrlLoading(a.wbContent, "https://www.onlian.example/topic.html");
        Intent link = started(a);
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://www.onlian.example/topic.html", link.getStringExtra("url"));
    }

    @Test
    public void postACommentReplyToOneAndAnEmptyOneIsRefused() throws Exception {
        login(server, "13900139000");
        ArticleActivcity a = article("1");
        a.tvContext.performClick();
        a.etContext.setText("   ");
        pause();
        a.tvSend.performClick();
        settle(500);
        assertEquals("请输入评论内容", message());

        a.etContext.setText("涨价潮还会持续多久？");
        pause();
        a.tvSend.performClick();
        // The new comment raises the count from 6 to 7 and goes to the top of the list, and the
        // input is emptied.
        until(() -> "最新评论(7)".equals(a.tvNoteall.getText().toString()));
        assertEquals("评论成功", lastToast());
        assertEquals("最新评论(7)", a.tvNoteall.getText().toString());
        assertEquals(Arrays.asList("存储小李", "芯片观察员", "存储小李"), texts(a.recyclerViewCommit, R.id.tv_name));
        assertEquals("", a.etContext.getText().toString());

        // Clicking a comment row makes the next post a reply, shown by the hint naming the
        // comment's author.
        find(a.recyclerViewCommit, R.id.rl_items, "芯片观察员").performClick();
        assertEquals("回复 芯片观察员:", a.etContext.getHint().toString());
        a.etContext.setText("同感");
        pause();
        a.tvSend.performClick();
        until(() -> texts(a.recyclerViewCommit, R.id.tv_content).contains("同感"));
        assertEquals("回复成功", lastToast());
        assertTrue(texts(a.recyclerViewCommit, R.id.tv_content).contains("同感"));
    }

    @Test
    public void openACommentThreadAndReplyThere() throws Exception {
        login(server, "13900139000");
        ArticleActivcity a = article("1");
        // The tv_end link of a comment with four replies opens its thread; one reply there raises
        // both the list and the title from 4 to 5.
        find(a.recyclerViewCommit, R.id.tv_end, "《查看全部4条回复》").performClick();
        NotechildActivity thread = (NotechildActivity) next(a);
        assertEquals("评论详情(4)", thread.tvTittle.getText().toString());
        assertEquals("涨价太快了，赶紧囤点货。", thread.tvContext.getText().toString());
        assertEquals(4, thread.recyclerViewCommitchild.getAdapter().getItemCount());
        thread.etContext.setText("我也在观望");
        thread.tvSend.performClick();
        until(() -> thread.recyclerViewCommitchild.getAdapter().getItemCount() == 5);
        assertEquals("回复成功", lastToast());
        assertEquals("评论详情(5)", thread.tvTittle.getText().toString());
        assertEquals(5, thread.recyclerViewCommitchild.getAdapter().getItemCount());
    }

    @Test
    public void collectTheArticleAndFindItInTheCollectionsWhereItIsDeleted() throws Exception {
        login(server, "13800138000");
        ArticleActivcity a = article("1");
        // Article 1 is not yet collected by this user, so one click collects it.
        assertEquals(R.mipmap.ic_stratw, star(a));
        a.ivStarone.performClick();
        until(() -> star(a) == R.mipmap.ic_starty);
        assertEquals("收藏成功", lastToast());

        SoucangActivity list = open(SoucangActivity.class);
        // The article just collected leads the collections list, ahead of two that were already
        // there.
        assertEquals(Arrays.asList("三季度NAND闪存合约价预计上涨一成", "新品速递：PCIe 5.0固态硬盘上手", "四款主流1TB固态硬盘横向测评"),
                texts(list.mRecyclerViewother, R.id.tv_titte));
        // Deleting asks for confirmation in a popup; only tv_sure removes the entry, leaving two.
        list.mRecyclerViewother.getChildAt(0).findViewById(R.id.swipe_delete).performClick();
        assertEquals("确认删除", texts(lastPopup().getContentView(), R.id.tv_tt).get(0));
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        until(() -> list.mRecyclerViewother.getAdapter().getItemCount() == 2);
        settle(200);
        assertEquals("已取消收藏", lastToast());
        assertEquals(Arrays.asList("新品速递：PCIe 5.0固态硬盘上手", "四款主流1TB固态硬盘横向测评"), texts(list.mRecyclerViewother, R.id.tv_titte));
        ((ViewGroup) list.mRecyclerViewother.getChildAt(0)).getChildAt(1).performClick();
        // The click on the second child of the first row must start DetailVedioActivity, named
        // here as a string, with id "13" as a String extra.
        Intent open = started(list);
        assertEquals("com.telvorio.onlian.videoabout.DetailVedioActivity", open.getComponent().getClassName());
        assertEquals("13", open.getStringExtra("id"));
    }

    @Test
    public void theStarFollowsTheCollectStateBothWays() throws Exception {
        login(server, "13800138000");
        ArticleActivcity a = article("3");
        // Article 3 is already collected by this user, so the first click removes it and the
        // second collects it again.
        assertEquals(R.mipmap.ic_starty, star(a));
        a.ivStarone.performClick();
        until(() -> star(a) == R.mipmap.ic_stratw);
        assertEquals("已取消收藏", lastToast());
        pause();
        a.ivStarone.performClick();
        until(() -> star(a) == R.mipmap.ic_starty);
        assertEquals("收藏成功", lastToast());
    }

    @Test
    public void shareTheArticleOnTheBoard() throws Exception {
        ArticleActivcity a = article("1");
        a.ivFacet.performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(0);
        settle(300);
        assertEquals("分享失败：微信未安装", lastToast());
    }

    /** A platform picked on the share board of an article that failed to load shares nothing, and does not crash. */
    @Test
    public void theShareBoardOfAnArticleThatFailedToLoadSharesNothing() throws Exception {
        // Port 1 on the local host refuses the connection, so the article fails and shows its
        // error view; the property is restored right after opening, before any later request.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        ArticleActivcity a = article("1");
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        assertEquals(View.VISIBLE, a.rlBgshow.getVisibility());
        // The share board still opens; picking a platform shares nothing, and the last toast is
        // still the connection error.
        a.other.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle(300);
        assertEquals("连接错误,请检查网络连接", lastToast());
    }

    @Test
    public void anEmptyListArrivesAsNoDataAndShowsTheEmptyView() throws Exception {
        login(server, "13900139000");
        // This user has no collections, so the list is empty and llNoData is shown.
        SoucangActivity list = open(SoucangActivity.class);
        assertEquals(0, list.mRecyclerViewother.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.llNoData.getVisibility());
    }

    @Test
    public void theEnvelopeRefusesWithItsMessageSendsToLoginOn401AndReportsAFailedConnection() throws Exception {
        ArticleActivcity a = article("1");
        a.etContext.setText("没登录也想说两句");
        // Without a login, sending leads to LoginActivity, and the typed text stays in the input.
        a.tvSend.performClick();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        assertEquals("没登录也想说两句", a.etContext.getText().toString());

        login(server, "13900139000");
        // 501 characters, one over the limit named in the refusal; the text stays in the input
        // unchanged.
        char[] longText = new char[501];
        Arrays.fill(longText, '长');
        a.etContext.setText(new String(longText));
        pause();
        a.tvSend.performClick();
        until(() -> message() != null);
        assertEquals("评论内容不能超过500字", message());
        assertEquals(501, a.etContext.getText().length());

        // Opening with the server unreachable shows the connection toast and the error view; once
        // the property is restored, btReshow retries and the article loads.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        ArticleActivcity offline = article("1");
        assertEquals("连接错误,请检查网络连接", lastToast());
        assertEquals(View.VISIBLE, offline.rlBgshow.getVisibility());
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        offline.btReshow.performClick();
        until(() -> offline.rlBgshow.getVisibility() == View.GONE);
        assertEquals(View.GONE, offline.rlBgshow.getVisibility());
        assertEquals("三季度NAND闪存合约价预计上涨一成", offline.tvTittlebig.getText().toString());
    }
}
