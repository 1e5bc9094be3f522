/*
 * Shows the user's own comments as a paged RecyclerView list and lets the user open the item a
 * comment belongs to, delete a comment after a confirmation popup, or reply through an input bar
 * that appears with the soft keyboard. initData wires the adapter and the refresh and load-more
 * listeners. Refresh resets page to 1 and empties the list, load-more advances page, and both call
 * getList. The results of getList come back to this fragment through onsuccessful or onFailed.
 * Shared state connects the callbacks: deleteId goes from onItemDelete to dissmissClick, and
 * id/pid go from onItemAnswer to the reply request.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.adapternews.MyPinLunAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.MyPingLunDeBean;
import com.telvorio.onlian.beannews.PinLunBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.DialogPopWin;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.videoabout.DetailListViewAboutActivity;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment serves as the adapter's item listener, the confirmation popup's listener and the
 * HTTP listener for getList, so each of those callbacks arrives here.
 */
public class MyPingLunFragment extends LazyFragment implements MyPinLunAdapter.OnItemClickListener, DialogPopWin.DissmissClickListener,
    Apiserver.OkhttpListener {
  @BindView(R.id.mRecyclerViewother)
  RecyclerView mRecyclerViewother;
  @BindView(R.id.csslsFootother)
  ClassicsFooter csslsFootother;
  @BindView(R.id.mPullToRefreshLayoutother)
  SmartRefreshLayout mPullToRefreshLayoutother;
  @BindView(R.id.tv_no_data_message)
  Button tvNoDataMessage;
  @BindView(R.id.llNoData)
  LinearLayout llNoData;
  @BindView(R.id.et_context)
  EditText etContext;
  @BindView(R.id.iv_faceone)
  ImageView ivFaceone;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  MyPinLunAdapter mHomeNewsAdapterother;
  /**
   * The adapter's backing list. Every change to it is followed by notifyDataSetChanged so the
   * RecyclerView matches it.
   */
  List<MyPingLunDeBean> listtestother;
  protected Context context;
  /**
   * 1-based page of the latest list request. Refresh sets it to 1, load-more increments it, and a
   * failed later page steps it back.
   */
  private int page;
  private int pagesize;
  private DialogPopWin mDialogPopWin;
  private SoftKeyBoardListener softKeyBoardListener;
  Unbinder unbinder;
  @BindView(R.id.tv_shape)
  TextView tvShape;
  /**
   * The aid and pid of the row being answered. Both are 0 until onItemAnswer sets them, and
   * getsendokhttpnote sends whatever they hold.
   */
  int id, pid;
  /** Set by onItemDelete from the chosen row: the comment that dissmissClick deletes. */
  int deleteId;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mypinglun;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    context = getActivity();
    // The popup reports its button clicks back through setInterface, which is what reaches
    // dissmissClick.
    mDialogPopWin = new DialogPopWin(context, null, "");//实例化
    mDialogPopWin.setInterface(this);//点击取消或者确定sender就能回来
    listtestother = new ArrayList<>();
    mHomeNewsAdapterother = new MyPinLunAdapter(context, listtestother);
    mHomeNewsAdapterother.setOnItemClickListener(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerViewother.setLayoutManager(mLayoutManager);
    mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
    mPullToRefreshLayoutother.autoRefresh();
    mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Starts from the first page and empties the list first, so fresh page 1 rows are not
        // appended after stale ones.
        page = 1;
        listtestother.clear();
        mHomeNewsAdapterother.notifyDataSetChanged();
        getList();
        // The header is closed here instead of in the response callbacks, so onsuccessful and
        // onFailed only handle rows and the empty view.
        mPullToRefreshLayoutother.finishRefresh();
      }
    });
    mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the next page. For example, page 2 becomes 3; if that request fails, onFailed
        // sets it back to 2 so the next load-more tries 3 again.
        page++;
        getList();
       mPullToRefreshLayoutother.finishLoadMore();
      }
    });
    // In SmartRefreshLayout, a pull past 0.6 of the header height triggers a refresh, and the
    // header can be dragged to twice its height.
    mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
    mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);
    setSoftKeyBoardListener();
  }

  private void setSoftKeyBoardListener() {
    softKeyBoardListener = new SoftKeyBoardListener(getActivity());
    softKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {
        // Bottom padding equal to the keyboard height lifts the input bar above the keyboard.
        // Setting the params again asks for a new layout pass.
        ViewGroup.LayoutParams params = rlBottom.getLayoutParams();
        rlBottom.setPadding(0, 0, 0, height);
        rlBottom.setLayoutParams(params);
        rlBottom.setVisibility(View.VISIBLE);
        // tvShape appears with the bar; tapping it hides the keyboard through onViewClicked, which
        // in turn hides both views here.
        tvShape.setVisibility(View.VISIBLE);
        etContext.setFocusable(true);
        etContext.setFocusableInTouchMode(true);
        etContext.setCursorVisible(true);
        etContext.requestFocus();
      }

      @Override
      public void keyBoardHide(int height) {
        rlBottom.setVisibility(View.GONE);//软件盘隐藏时将下面布局隐藏
        tvShape.setVisibility(View.GONE);
        // While the bar is hidden the field cannot take focus or show a cursor. The touch counter
        // below restores both.
        etContext.setFocusable(false);
        etContext.setFocusableInTouchMode(false);
        etContext.setCursorVisible(false);
      }
    });
    // 弹出键盘时已算一次单击，所以用计数在第二次单击时重新获取焦点
    etContext.setOnTouchListener(new View.OnTouchListener() {
      // i counts every touch event, not whole taps. A plain tap delivers at least a down and an
      // up, so one tap can bring i to 2.
      int i = 0;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        i++;
        if (i == 2) {
          // 监听第二次单击后获取焦点
          i = 0;
          etContext.setFocusable(true);
          etContext.setFocusableInTouchMode(true);
          etContext.setCursorVisible(true);
        }
        // Returning false lets the EditText handle the touch as usual after the focus flags are
        // set.
        return false;
      }
    });
  }

  private void getList() {
    // Always requests ten rows. For example, page 3 sends page=3 and pagesize=10, and the reply
    // goes to onsuccessful or onFailed because this fragment is the listener.
    Request request = new Request.Builder().url("https://www.newsapp.example/adios/user/review" + "?page=" + page +
        "&pagesize=" + 10).get().build();
    Apiserver.dopost(getActivity(), request, this, true, mMessageDialog);
  }

  @Override
  public void onItemClicked(View view, int position) {
    // A details_type of 1 opens ArticleActivcity, 2 opens DetailVedioActivity and 3 opens
    // DetailListViewAboutActivity, each given the row's aid as a string extra "id" and its title.
    // Any other type ignores the click.
    if (listtestother.get(position).getDetails_type() == 1) {
      Intent intent = new Intent(getActivity(), ArticleActivcity.class);
      intent.putExtra("id", "" + listtestother.get(position).getAid());
      intent.putExtra("title", listtestother.get(position).getTitle());
      startActivity(intent);
    } else if (listtestother.get(position).getDetails_type() == 2) {
      Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
      intent.putExtra("id", "" + listtestother.get(position).getAid());
      intent.putExtra("title", listtestother.get(position).getTitle());
      startActivity(intent);
    } else if (listtestother.get(position).getDetails_type() == 3) {
      Intent intent = new Intent(getActivity(), DetailListViewAboutActivity.class);
      intent.putExtra("id", "" + listtestother.get(position).getAid());
      intent.putExtra("title", listtestother.get(position).getTitle());
      startActivity(intent);
    }
  }

  @Override
  public void onItemDelete(View view, int position) {
    // Only the row chosen most recently is remembered, so confirming the popup acts on that row.
    mDialogPopWin.showPopMessage(mPullToRefreshLayoutother, "确认删除");
    deleteId = listtestother.get(position).getId();
  }

  @Override
  public void onItemAnswer(View view, int position) {
    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Showing the keyboard triggers keyBoardShow, which reveals the input bar. The row's aid and
    // pid recorded next are what a reply sends.
    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//显示软键盘
    id = listtestother.get(position).getAid();
    pid = listtestother.get(position).getPid();
  }

  @Override
  public void dissmissClick(int layoutid) {
    Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
      @Override
      public void onFailedArray(String error) {
        ToastUtils.showshortToast(error);
      }

      @Override
      public void onsuccessfulArray(JSONArray data, String message) {
        ToastUtils.showshortToast(message);
        // On success, autoRefresh runs the refresh listener, which reloads from page 1 so the
        // deleted row disappears.
        mPullToRefreshLayoutother.autoRefresh();
      }
    };
    // The comment id is appended straight onto the Constants.delcomment prefix.
    Request request = new Request.Builder().url(Constants.delcomment + deleteId).build();
    Apiserver.dopostArray(getActivity(), request, okhttpListener, false, mMessageDialog);
  }

  @Override
  public void onFailed(String msg) {
    ToastUtils.showshortToast(msg);
    // A failure on page 1 shows the empty state. On later pages it stays hidden so the rows
    // already loaded remain visible, and page steps back so the next load-more asks for it again.
    if (page == 1) {
      llNoData.setVisibility(View.VISIBLE);
      tvNoDataMessage.setVisibility(View.GONE);
    } else {
      page--;
      llNoData.setVisibility(View.GONE);
      tvNoDataMessage.setVisibility(View.GONE);
    }
  }

  @Override
  public void onsuccessful(JSONObject jsonObject, String msg) {
    // The whole response object is parsed into PinLunBean; ping_list holds the rows of the
    // requested page.
    PinLunBean pinlun = JSON.parseObject(jsonObject.toString(), PinLunBean.class);
    if (pinlun.getPing_list().size() == 0) {
      // An empty page tells the footer there is no more data. For example, if page 4 is empty, the
      // rows from pages 1 to 3 stay on screen and only an empty page 1 shows llNoData.
      mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
      if (page == 1) {
        llNoData.setVisibility(View.VISIBLE);
        tvNoDataMessage.setVisibility(View.GONE);
      } else {
        llNoData.setVisibility(View.GONE);
        tvNoDataMessage.setVisibility(View.GONE);
      }
    } else {
      // Rows are appended in the order pages arrive, after those already loaded.
      listtestother.addAll(pinlun.getPing_list());
      llNoData.setVisibility(View.GONE);
    }
    // Runs in both branches so the list view also reflects the clear done by a refresh.
    mHomeNewsAdapterother.notifyDataSetChanged();
  }

  @OnClick({R.id.llNoData, R.id.tv_send, R.id.tv_shape})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.llNoData:
        // Tapping the empty state retries from page 1 through the refresh listener.
        mPullToRefreshLayoutother.autoRefresh();
        break;
      case R.id.tv_send:
        SoftKeyHideShow.HideShowSoftKey(getActivity());//软件盘的隐藏显示
        // Hides the keyboard first, then sends the reply built from the input text.
        getsendokhttpnote();
        break;
      case R.id.tv_shape:
        SoftKeyHideShow.HideShowSoftKey(getActivity());//软件盘的隐藏显示
        break;

    }
  }

  private void getsendokhttpnote() {
    String s = ViewValueUtils.value(etContext);
    // Empty input shows a message and sends nothing.
    if (TextUtils.isEmpty(s)) {
      mMessageDialog.show(false, "请输入评论内容");
      return;
    }
    Apiserver.OkhttpListenerArray okhttpListenerArray = new Apiserver.OkhttpListenerArray() {
      @Override
      public void onFailedArray(String msg) {
        ToastUtils.showshortToast(msg);
      }

      @Override
      public void onsuccessfulArray(JSONArray jsonarrays, String msg) {
        ToastUtils.showshortToast(msg);
        etContext.setText("");
        // After a reply is sent, the list reloads from page 1 by calling getList directly. Unlike
        // autoRefresh, this shows no header animation.
        page = 1;
        listtestother.clear();
        mHomeNewsAdapterother.notifyDataSetChanged();
        getList();
      }
    };
    // The content is passed through Uri.encode so spaces and non-ASCII text survive the query
    // string. aid and pid come from the last onItemAnswer.
    Request request = new Request.Builder().url("https://www.newsapp.example/adios/comment/reply" + "?aid=" + id + "&pid=" + pid + "&content=" + Uri.encode(s)).build();
    Apiserver.dopostArray(getActivity(), request, okhttpListenerArray, false, mMessageDialog);
  }

}
