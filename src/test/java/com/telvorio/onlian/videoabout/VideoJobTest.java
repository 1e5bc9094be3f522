/*
 * Robolectric tests of video playback. They cover a channel list whose rows play inline, the
 * full-screen toggle and the back key. They also cover the detail screens, which take over the
 * playing player, list related videos and comments, and post comments and replies. Playback runs
 * through cn.jzvd's Jzvd on Robolectric's ShadowMediaPlayer, which the @Before hook gives media
 * and the @After hook releases, because Jzvd keeps the current player in a static field that would
 * otherwise carry into the next test. asked() swaps the app's OkHttp client for one that records
 * request URLs, so a test can check what a tap made the app fetch.
 */
package com.telvorio.onlian.videoabout;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.MainNewsJobTest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.fragmentnews.VideoPlayOtherFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jzvd.Jzvd;

import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static com.telvorio.onlian.MainNewsJobTest.until;
import static com.telvorio.onlian.activity.SuperproJobTest.loadMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The video channels playing inline, the video detail screens with related videos and comments. */
public class VideoJobTest extends JobTestBase {

    /**
     * MediaInfo gives every data source a duration of 200000 ms and a preparation delay of 0, so a
     * player's prepareAsync completes without any real file.
     */
    @Before
    public void mediaPlays() {
        // Robolectric's player knows no media unless told
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200000, 0));
    }

    @After
    public void leaveNoPlayer() {
        // the screens of a test are never closed, which would release the player kept in these statics
        Jzvd.releaseAllVideos();
        // Reset together with the player so the next test starts without a list position left by
        // this one.
        AutoPlayUtils.positionInList = -1;
    }

    /** The addresses that the app asks for from now on. */
    static List<String> asked() {
        // A CopyOnWriteArrayList, because the interceptor may add from OkHttp's call threads while
        // the test thread reads the list.
        List<String> urls = new CopyOnWriteArrayList<>();
        // newBuilder keeps the interceptors already on the client, so each call stacks one more
        // recorder on top of earlier ones; requests made before the swap are not in the list.
        Applicationtest.okHttpClient = Applicationtest.okHttpClient.newBuilder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build();
        return urls;
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Looks only at direct children of parent and returns the first of the type, or null when
        // none matches, so a missing fragment surfaces as a NullPointerException at the caller.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void playAVideoOfTheChannelListAndOpenItsComments() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        main.findViewById(R.id.bbi_video).performClick();
        VideoPlayerFragment videos = null;
        // The loop keeps the last VideoPlayerFragment in the manager's list; if there is none,
        // videos stays null and the next line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof VideoPlayerFragment) videos = (VideoPlayerFragment) f;
        assertEquals(Arrays.asList("推荐", "新品速递", "展会现场", "拆解评测"), texts(videos.getView(), R.id.tv_tab));
        RecyclerView list = child(videos, VideoPlayOtherFragment.class).getView().findViewById(R.id.mRecyclerViewvideoplayother);
        // Waits for all six rows, then the settle lets the list lay them out so getChildAt(0) is a
        // bound row.
        until(() -> list.getAdapter().getItemCount() == 6);
        settle(200);
        assertEquals(6, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("03:25", texts(row, R.id.tvtotalsize).get(0));

        row.findViewById(R.id.jz_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, board.getListView().getAdapter().getCount());
        board.dismiss();

        // Tapping start goes through Jzvd.onClick to startVideo, which builds the media engine.
        // The 500 ms settle lets the shadow player report prepared, so onPrepared moves the state
        // to STATE_PLAYING.
        row.findViewById(R.id.start).performClick();
        settle(500);
        JzvdStdRv player = (JzvdStdRv) row.findViewById(R.id.jzvdplayer);
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // Full screen detaches the player from the row and adds it to the window content. The back
        // press must put it back into the row instead of finishing the activity, which the
        // isFinishing check proves.
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        MainNewsJobTest.back(main);
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertFalse(main.isFinishing());
        // The row's comment button starts the detail screen with id 13 and button 1; Robolectric
        // only records the intent, so the test opens the activity itself.
        row.findViewById(R.id.jz_bottnoteleft).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("13", intent.getStringExtra("id"));
        assertEquals(1, intent.getIntExtra("button", 0));
        DetailListViewActivity detail = open(DetailListViewActivity.class, intent);
        until(() -> detail.tvNotetitle.length() > 0 && detail.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals("新品速递：PCIe 5.0固态硬盘上手", detail.tvTitle.getText().toString());
        // The detail screen takes over the same player object: it is still CURRENT_JZVD and now
        // sits in detail.container.
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertSame(detail.container, player.getParent());
        assertEquals(View.VISIBLE, detail.commit.getVisibility());
        assertEquals("最新评论(1)", detail.tvNotetitle.getText().toString());
        assertEquals(Arrays.asList("PCIe 5.0的发热怎么样？"), texts(detail.recyclerViewCommit, R.id.tv_context));
        assertEquals(5, detail.mRecyclerView.getAdapter().getItemCount());
        // more related videos, after a related video's comments were opened, are still the opened video's
        List<String> urls = asked();
        detail.mRecyclerView.getChildAt(0).findViewById(R.id.jz_bottnoteleft).performClick();
        loadMore(detail.mPullToRefreshLayout);
        // The trailing & in the match keeps an id such as 130 from passing for 13.
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.contains("related?id=13&")));

        // Closing the detail must hand the player back: after a 1000 ms settle it is still
        // playing. Walking up its parents until the list or the top of the tree shows it again
        // sits inside a row of the channel list.
        detail.ivBack.performClick();
        settle(1000);
        assertTrue(detail.isFinishing());
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        View parent = (View) player.getParent();
        while (parent != null && parent != list) parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        assertSame(list, parent);
    }

    @Test
    public void openAVideoWithItsPlayerRelatedVideosAndComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailVedioActivity.class);
        intent.putExtra("id", "14");
        intent.putExtra("title", "一分钟看懂QLC与TLC的区别");
        DetailVedioActivity video = open(DetailVedioActivity.class, intent);
        until(() -> video.tvTittlebig.length() > 0 && video.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals("一分钟看懂QLC与TLC的区别", video.tvTittlebig.getText().toString());
        assertEquals("01:08", video.videoplayer.tvtotalsize.getText().toString());
        assertTrue(video.videoplayer.url.endsWith("/uploads/video/x.mp4"));
        assertEquals(4, video.mRecyclerView.getAdapter().getItemCount());
        // The related list has four rows while llNoData is shown; the test checks both.
        assertEquals(View.VISIBLE, video.llNoData.getVisibility());
    }

    @Test
    public void openAVideoFoundOutsideTheListsWithItsCommentsOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailListViewAboutActivity.class);
        intent.putExtra("id", "13");
        intent.putExtra("title", "新品速递：PCIe 5.0固态硬盘上手");
        DetailListViewAboutActivity video = open(DetailListViewAboutActivity.class, intent);
        // Here the screen plays its own jzvdStd: CURRENT_JZVD is set only by startVideo, so the
        // same check below proves playback began without a tap.
        until(() -> video.tvNotetitle.length() > 0 && video.jzvdStd.tvtotalsize.length() > 0);
        assertEquals("新品速递：PCIe 5.0固态硬盘上手", video.tvTitle.getText().toString());
        assertEquals("03:25", video.jzvdStd.tvtotalsize.getText().toString());
        assertSame(video.jzvdStd, Jzvd.CURRENT_JZVD);
        assertEquals(5, video.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, video.commit.getVisibility());
        assertEquals("最新评论(1)", video.tvNotetitle.getText().toString());
        List<String> urls = asked();
        video.mRecyclerView.getChildAt(0).findViewById(R.id.jz_bottnoteleft).performClick();
        loadMore(video.mPullToRefreshLayout);
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.contains("related?id=13&")));
    }

    /** A platform picked on the share board of a video that failed to load shares nothing, and does not crash. */
    @Test
    public void theShareBoardOfAVideoThatFailedToLoadSharesNothing() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the requests made while opening
        // fail. The property is set back to the test server right after open, so only the load at
        // start is broken.
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailVedioActivity.class);
        intent.putExtra("id", "14");
        intent.putExtra("title", "一分钟看懂QLC与TLC的区别");
        DetailVedioActivity video = open(DetailVedioActivity.class, intent);
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        // The pull-to-refresh layout stays GONE when that load fails.
        assertEquals(View.GONE, video.mPullToRefreshLayout.getVisibility());
        video.findViewById(R.id.iv_facet).performClick();
        // clickOnItem(0) picks the first platform on the share board; with no video data loaded,
        // the share must end in the connection-error toast instead of an exception.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle(300);
        assertEquals("连接错误,请检查网络连接", lastToast());
    }

    /** After a reply to a comment, the next comment is posted on the video, not as another reply. */
    @Test
    public void aCommentAfterAReplyIsPostedOnTheVideo() throws Exception {
        login(server, "13900139000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailListViewAboutActivity.class);
        intent.putExtra("id", "13");
        intent.putExtra("title", "新品速递：PCIe 5.0固态硬盘上手");
        DetailListViewAboutActivity video = open(DetailListViewAboutActivity.class, intent);
        until(() -> video.recyclerViewCommit.getChildCount() > 0);
        // Tapping the first comment's rl_items turns the input into a reply to that comment.
        // Replies show under tv_content and plain comments under tv_context, which is how the two
        // waits tell them apart.
        video.recyclerViewCommit.getChildAt(0).findViewById(R.id.rl_items).performClick();
        video.etContext.setText("温度压得住");
        video.tvSend.performClick();
        until(() -> texts(video.recyclerViewCommit, R.id.tv_content).contains("温度压得住"));
        assertEquals("回复成功", lastToast());
        video.etContext.setText("期待更多评测");
        video.tvSend.performClick();
        until(() -> texts(video.recyclerViewCommit, R.id.tv_context).contains("期待更多评测"));
        assertEquals("评论成功", lastToast());
        // The new comment must be the first tv_context entry, so the list puts the newest comment
        // on top.
        assertEquals("期待更多评测", texts(video.recyclerViewCommit, R.id.tv_context).get(0));
    }

    /**
     * A local overload typed for MainActivityNew, since Shadows.shadowOf is not statically
     * imported here; it gives the ShadowActivity used to read the next started intent.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(MainActivityNew a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
