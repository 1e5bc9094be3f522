/*
 * Shows the signed-in user's own comments one page at a time and lets the user open, delete or
 * reply to each one. The fragment itself receives page results through onsuccessful and onFailed.
 * Both share the page counter: refresh sets it to 1 and clears the list, load-more increases it,
 * and a failed later page decreases it. Deleting and replying each use their own listener, and on
 * success they reload from page 1. A reply bar at the bottom appears and hides with the soft
 * keyboard. onItemAnswer stores the target ids that getsendokhttpnote later uses.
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
import com.telvorio.onlian.adapternews.PinLunMeAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.PinLunBean;
import com.telvorio.onlian.beannews.PinLunMyBean;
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

public class PingLunMeFragment extends LazyFragment implements PinLunMeAdapter.OnItemClickListener, DialogPopWin.DissmissClickListener, Apiserver.OkhttpListener {
    protected Context context;
    List<PinLunMyBean> listtestother;
    PinLunMeAdapter mHomeNewsAdapterother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    ClassicsFooter csslsFootother;
    RecyclerView mRecyclerViewother;
    ImageView ivFaceone;
    EditText etContext;
    TextView tvSend;
    RelativeLayout rlBottom;
    TextView tvShape;
    Button tvNoDataMessage;
    LinearLayout llNoData;
    private DialogPopWin mDialogPopWin;
    /**
     * Starts at 1 and always holds the page number that the next getList call requests.
     */
    private int page=1;
    private int pagesize;
    Unbinder unbinder,unbinder1;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Set by onItemAnswer: id is the commented item's aid and pid is the comment being replied to;
     * both stay 0 until a reply is started.
     */
    int id,pid;
    /** Set by onItemDelete from the chosen row: the reply that dissmissClick deletes. */
    int deleteId;

    @Override
    public void initData(Bundle savedInstanceState) {
        context = getActivity();
        mDialogPopWin = new DialogPopWin(context, null, "");
        mDialogPopWin.setInterface(this);
        listtestother = new ArrayList<>();
        getList();
        mHomeNewsAdapterother = new PinLunMeAdapter(context, listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(manager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        //刷新
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is cleared before the request because onsuccessful only appends, so
                // page 1 must start from an empty list.
                listtestother.clear();
                mHomeNewsAdapterother.notifyDataSetChanged();
                getList();
                // The spinner is closed at once, not when the response arrives.
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        //加载
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; onFailed rolls it back when it fails.
                page++;
                getList();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);
        setSoftKeyBoardListener();
    }

    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = rlBottom.getLayoutParams();
                // The bar is padded at the bottom by the keyboard height so the input sits just
                // above the keyboard.
                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(params);
                rlBottom.setVisibility(View.VISIBLE);
                tvShape.setVisibility(View.VISIBLE);
                etContext.setFocusable(true);
                etContext.setFocusableInTouchMode(true);
                etContext.setCursorVisible(true);
                etContext.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                rlBottom.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                // The input is made unfocusable while hidden; the touch listener below restores
                // focus on a later touch.
                etContext.setFocusable(false);
                etContext.setFocusableInTouchMode(false);
                etContext.setCursorVisible(false);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Counts touch events and re-enables focus on every second one, for example the UP
                // after a tap's DOWN. Returning false leaves normal EditText touch handling in
                // place.
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mypinglun;
    }

    @Override
    public void onLazyLoad() {

    }

    private void getList() {
        // Asks for the current page with a page size of 10 fixed in the query; the response goes
        // to this fragment's onsuccessful or onFailed.
        Request build=new Request.Builder()
                .url("https://api.example/adios/user/review?page="+page+"&pagesize=10")
                .get()
                .build();
        Apiserver.dopost(getActivity(),build,this,true,mMessageDialog);
    }

    @Override
    public void onItemClicked(View view, int position) {
        // details_type chooses the screen: 1 opens an article, 2 a video detail and 3 a list
        // detail. Any other value does nothing. Each screen gets the aid as a String and the
        // title.
        if (listtestother.get(position).getDetails_type() == 1) {
            Intent intent = new Intent(getActivity(), ArticleActivcity.class);
            intent.putExtra("id", listtestother.get(position).getAid() + "");
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        } else if (listtestother.get(position).getDetails_type() == 2) {
            Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
            intent.putExtra("id", listtestother.get(position).getAid() + "");
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        } else if (listtestother.get(position).getDetails_type() == 3) {
            Intent intent = new Intent(getActivity(), DetailListViewAboutActivity.class);
            intent.putExtra("id", listtestother.get(position).getAid() + "");
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(View view, int position) {
        // The confirmation popup calls dissmissClick, which deletes whatever deleteId holds at
        // that moment.
        mDialogPopWin.showPopMessage(mPullToRefreshLayoutother,"确认删除");
        deleteId = listtestother.get(position).getId();
    }

    @Override
    public void dissmissClick(int what) {
        Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessfulArray(JSONArray data, String message) {
                ToastUtils.showshortToast(message);
                // autoRefresh runs onRefresh, so the list reloads from page 1 without the deleted
                // comment.
                mPullToRefreshLayoutother.autoRefresh();
            }
        };
        Request request = new Request.Builder().url(Constants.delcomment + deleteId).build();
        Apiserver.dopostArray(getActivity(), request, okhttpListener, false, mMessageDialog);
    }

    @Override
    public void onItemAnswer(View view, int position) {
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        id=listtestother.get(position).getAid();
        pid=listtestother.get(position).getId();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showshortToast(msg);
        // If the first page fails, the empty view is shown. If a later page fails, page is stepped
        // back, so for example a failed page 3 returns to 2 and the next load-more asks for 3
        // again.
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
    public void onsuccessful(JSONObject data, String msg) {
        PinLunBean testBean= JSON.parseObject(data.toString(),PinLunBean.class);
        // An empty hui_list marks the end of the data on the footer. The empty view appears only
        // when page 1 itself is empty.
        if (testBean.getHui_list().size()==0) {
            mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                tvNoDataMessage.setVisibility(View.GONE);
            }
        } else {
            // Results are appended, which relies on refresh and reply clearing the list before
            // page 1 is requested again.
            listtestother.addAll(testBean.getHui_list());
            llNoData.setVisibility(View.GONE);
        }
        mHomeNewsAdapterother.notifyDataSetChanged();
    }

    /**
     * Wired by PingLunMeFragment_ViewBinding to tv_shape, tv_send and tvNoDataMessage.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shape:
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                break;
            case R.id.tv_send:
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                getsendokhttpnote();
                break;
            case R.id.tvNoDataMessage:
                mPullToRefreshLayoutother.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void getsendokhttpnote() {
        String ss= ViewValueUtils.value(etContext);
        // Empty input shows a dialog message and sends no request.
        if (TextUtils.isEmpty(ss)){
            mMessageDialog.show(false, "请输入评论内容");
            return;
        }
        Apiserver.OkhttpListenerArray okhttpListener=new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray data, String msg) {
                ToastUtils.showshortToast(msg);
                // After a successful reply the input is cleared and the list is rebuilt from page
                // 1 so the new reply shows.
                etContext.setText("");
                page = 1;
                listtestother.clear();
                mHomeNewsAdapterother.notifyDataSetChanged();
                getList();
            }
        };
        Request build=new Request.Builder()
                .url("https://api.example/adios/comment/reply?aid="+id+"&pid="+pid+"&content="+Uri.encode(ss))
                .build();
        Apiserver.dopostArray(getActivity(),build,okhttpListener,false,mMessageDialog);
    }

}
