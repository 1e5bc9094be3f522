/*
 * Shows one top-level comment with its replies and lets the user post a reply to the comment or to
 * one of the replies. initData reads the comment's details from the Intent extras, fills the
 * header, and fetches the replies from the comment/children endpoint into list, which
 * NoteDeailAdapter displays. pid holds the id the next reply answers: it starts as the comment id,
 * a tapped reply switches it to that reply's id, and tapping tv_contextbottle switches it back. A
 * successful send clears and refetches the whole list, and a keyboard listener shows the input bar
 * only while the soft keyboard is up.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.ChildNoteAndBean;
import com.telvorio.onlian.beannews.ChildNoteBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.videoabout.NoteDeailAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotechildActivity extends XActivity implements NoteDeailAdapter.OnItemClickListener {
    private static final String TAG = "NotechildActivity";
    ImageView ivBack;
    String content;
    String createdate;
    String name;
    String countnodes;
    TextView tvTittle;
    String id;
    RelativeLayout rlTittle;
    RecyclerView recyclerViewCommitchild;
    SmartRefreshLayout mPullToRefreshLayout;
    ClassicsFooter csslsFoot;
    TextView tvContextbottle;
    TextView tvShape;
    EditText etContext;
    ImageView ivFaceone;
    TextView tvSend;
    RelativeLayout rlBottom;
    Button btLouzhu;
    TextView tvName;
    RelativeLayout rlLouzhu;
    TextView tvContext;
    TextView tvTime;
    View viewLine;
    RelativeLayout notechild;
    /**
     * Incremented before each fetch and sent as the bug query parameter, so successive fetch URLs
     * differ: bug=1 on the first load, bug=2 on the reload after a send.
     */
    private int bug;
    /**
     * Id of the comment or reply that the next sent text answers; onItemClick and onViewClicked
     * change it.
     */
    private String pid;
    private NoteDeailAdapter commitAdapter;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Shared with commitAdapter, so every change must be followed by notifyDataSetChanged.
     */
    List<ChildNoteBean> list;
    private String aid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notechild;
    }

    int userid;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below it.
        notechild.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        id = getIntent().getStringExtra("id");
        aid = getIntent().getStringExtra("aid");
        pid = id;
        // The userid extra must hold a decimal integer string; a missing or non-numeric extra
        // makes parseInt throw and stops initData here.
        userid = Integer.parseInt(getIntent().getStringExtra("userid"));
        Log.e(TAG, "initData: " + userid, null);
        content = getIntent().getStringExtra("content");
        createdate = getIntent().getStringExtra("createdate");
        name = getIntent().getStringExtra("name");
        countnodes = getIntent().getStringExtra("countnodes");
        // countnodes is the count the caller passed in; a successful fetch replaces it with the
        // server's count.
        tvTittle.setText("评论详情(" + countnodes + ")");
        tvName.setText(name);
        tvContext.setText(Html.fromHtml(content));
        tvTime.setText(createdate);
        list = new ArrayList<>();
        getokhttpnote();
        // The adapter gets the same list instance that the fetch callback appends to, plus the
        // user id.
        commitAdapter = new NoteDeailAdapter(this, list, userid);
        commitAdapter.setmOnItemClickListerer(this);
        recyclerViewCommitchild.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCommitchild.setAdapter(commitAdapter);
        setSoftKeyBoardListener();
        // Only the load-more footer stays active; replies come in one request, and every response
        // ends in the no-more-data state.
        mPullToRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 获取评论详情
     */
    private void getokhttpnote() {
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessful(JSONObject msg, String message) {
                ChildNoteAndBean childNoteAndBean = new ChildNoteAndBean();
                // fastjson maps the response object onto ChildNoteAndBean, whose count and list
                // then update the title and the rows.
                childNoteAndBean = JSON.parseObject(msg.toString(),ChildNoteAndBean.class);
                List<ChildNoteBean> list_new = new ArrayList<>();
                tvTittle.setText("评论详情(" + childNoteAndBean.getCount_nodes() + ")");
                if (childNoteAndBean.getList().size() > 0) {
                    list_new = childNoteAndBean.getList();
                    // Replies are appended, not replaced, so a caller wanting a fresh list must
                    // clear it first, as sendokhttpnote does.
                    list.addAll(list_new);
                    commitAdapter.notifyDataSetChanged();
                    // Called on both branches, so the footer is always marked finished with no
                    // further pages.
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();//结束刷新加载方法

                }
            }
        };

        bug++;
        // The URL carries the comment id, orders replies by id descending, and includes the
        // incremented counter.
        Apiserver.dopost(NotechildActivity.this, new Request.Builder().url("https://www.api.example/adios/comment/children?id=" + id + "&orderway=desc&order=id&bug=" + bug).build(), okhttpListener, false, mMessageDialog);

    }

    /**
     * 发表评论
     */
    private void sendokhttpnote() {
        String value = ViewValueUtils.value(etContext);
        // Empty text is not sent; a message dialog asks for content instead.
        if (!TextUtils.isEmpty(value)) {
            Apiserver.OkhttpListenerArray okhttpListenerArray = new Apiserver.OkhttpListenerArray() {
                @Override
                public void onFailedArray(String message) {
                    ToastUtils.showshortToast(message);
                }

                @Override
                public void onsuccessfulArray(JSONArray msg, String message) {
                    //发送成功之后刷新页面
                    ToastUtils.showshortToast(message);
                    // After a successful send the input is emptied and the list is cleared and
                    // refetched, so the new reply appears from the server's data rather than being
                    // inserted locally.
                    etContext.setText("");
                    list.clear();
                    commitAdapter.notifyDataSetChanged();
                    getokhttpnote();
                }
            };
            // the comment text is query-encoded so characters like '&' or '#' stay part of it
            HttpUrl replyUrl = HttpUrl.parse("https://www.api.example/adios/comment/reply?aid=" + aid + "&pid=" + pid).newBuilder().addQueryParameter("content", value).build();
            Apiserver.dopostArray(NotechildActivity.this, new Request.Builder().url(replyUrl).build(), okhttpListenerArray, false, mMessageDialog);

        } else {
            mMessageDialog.show(false, "请输入评论内容");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(NotechildActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Bottom padding equal to the keyboard height lifts the input bar above the
                // keyboard.
                ViewGroup.LayoutParams layoutParams = rlBottom.getLayoutParams();

                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(layoutParams);
                rlBottom.setVisibility(View.VISIBLE);

                tvShape.setVisibility(View.VISIBLE);
                // Focus is enabled and requested only while the keyboard shows; keyBoardHide makes
                // the field unfocusable again.
                etContext.setFocusable(true);
                etContext.setFocusableInTouchMode(true);
                etContext.setCursorVisible(true);
                etContext.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                rlBottom.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                etContext.setFocusable(false);
                etContext.setFocusableInTouchMode(false);
                etContext.setCursorVisible(false);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Counts touches: the first touch sets i to 1 and does nothing, and the second sets it
            // to 2, re-enables focus and cursor, and resets it to 0. Returning false lets the
            // EditText still handle each event itself.
            int i = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                i = i + 1;
                if (i == 2) {
                    i = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * Called by the view binding for the back image, bt_louzhu, tv_contextbottle, tv_shape and
     * tv_send; bt_louzhu matches no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contextbottle:
                //唤醒键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden, and the resulting show event
                // reveals the input bar.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Resets the reply target to the top-level comment, undoing any reply chosen in
                // onItemClick.
                pid = id;
                break;
            case R.id.tv_shape:
                SoftKeyHideShow.HideShowSoftKey(NotechildActivity.this);
                break;
            case R.id.tv_send:
                SoftKeyHideShow.HideShowSoftKey(NotechildActivity.this);
                sendokhttpnote();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, String id) {
        // The target id is read from the row at position in list; the id parameter, which shadows
        // the field, is not used.
        pid = list.get(position).getId() + "";
        //唤醒键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The hint names the replied-to user, so the input shows whom the text answers.
        etContext.setHint("回复"+ list.get(position).getNickname()+":");
    }

    /**
     * Left empty, so clicks of this kind have no effect here.
     */
    @Override
    public void onItemchileClick(View view1, int position) {

    }
}
