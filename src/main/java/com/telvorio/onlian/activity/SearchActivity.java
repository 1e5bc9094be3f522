/*
 * Drives the two search pages and the sheets around them. initData ties five bottom sheets to one
 * SheetDim and sets up the three filter grids, the pager with its tab group and the search box. It
 * then loads the search history and both channels' filter lists. doSearch sets waiting to 2 and
 * posts one event that both pages receive; their SearchfragmentTwoSearch answers count waiting
 * down, and the last answer chooses between the results and the no-result line. Filter picks and
 * range text are kept in fields and only sent with the next doSearch. Switching tabs resets every
 * filter, because each tab shows its own channel's lists from filters.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.FragmentAdapter;
import com.telvorio.onlian.adapter.MainpopAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.HisSerch;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.bean.SaixunBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.NewbuyFragmentForSearch;
import com.telvorio.onlian.fragment.NewsellFragmentForSearch;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.ContractorIDPopWin;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.view.SheetDim;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches the supply (page 0, NewbuyFragmentForSearch, channel 2) and purchase (page 1,
 * NewsellFragmentForSearch, channel 3) listings. The search box offers the stored history as tags;
 * a search and the filter sheet (brand, capacity, spec, price and number ranges, as on
 * MainActivityTran) reach both pages as a HomechildpagefragmentTwoSearch event, and the pages'
 * rows open this screen's sheets through tag-1 events. Views are bound by
 * SearchActivity_ViewBinding.
 */
public class SearchActivity extends XActivity implements RadioGroup.OnCheckedChangeListener,
        MainpopAdapter.OnItemClickListener, ContractorIDPopWin.SellorBuyTypeClickListener {

    /**
     * View fields are filled in by the binding class before initData runs.
     */
    EditText mEdtSearch, evMinp, evMaxp, evMinno, evMaxno;
    ImageView mImgvDelete, ivCursor, ivSerzero, ivSerone, ivSertwo, ivBottom, ivBottomsellorbuy, ivBottomsellpop,
            ivBottomsavfcheck, ivBottomsavf, iv1, iv2, iv3, ivBottomlist, ivAnbz;
    RecyclerView mRcSearch, recview1, recview2, recview3;
    Button btnPlaceAnAd, btReset, btSure, tvOne, tvTwo, tvThree;
    TextView tvHis, tvChosentype, tvFinish, tvNoseacherdate, tvShaixuan, tvSaixuan, tvSaixuan12, tvBackmain,
            tvSearchcontent, tvTittle, tvCertentleft, tvCertentright, tvCertent;
    RelativeLayout rlHis, llHomefragment2, llBg, rlSearch, person1, rlBottom, rlSheet, rlttSellorbuy,
            rlBottomsellorbuy, rlOne, rlTwo, rlThree, rlSheetsellorbuy, rlttSellpop, rlBottomsellpop, rlSheetsellpop,
            rlttSavfcheck, rlBottomsavfcheck, rlSheetsavecheck, rlttSavf, rlBottomsavf, rlSheetsave, rlSearchtt,
            rlttList, rlBottomlist, rlSheetlist, rlBottomshoot, rl1;
    RadioButton mainTabHome1, mainTabHome2, gb2Rb1, gb2Rb2;
    RadioGroup mainTabGroupist, rg2;
    LinearLayout llChosentype, llChosenzero, llChosenone, llChosentwo, llPriceabout, llHisbg, llMaintranpop,
            llSearchtt, llList;
    ViewPager pager;
    TagFlowLayout idFlowlayout;
    View viewLine, btTtbottombgsaixuan, viewBg, btTtbottombgsavfcheck, btTtbottombgsavf, btTtbottombglist;
    FrameLayout flBg;
    CoordinatorLayout activitySearchCoordinatorLayout;
    CardView bottomSheet, bottomSheetsellorbuy, bottomSheetsellpop, bottomSheetsavecheck, bottomSheetsave,
            bottomSheetlist;
    DrawerLayout activityMaintran;
    NestedScrollView nestscllList;

    /**
     * Created in initData from the matching cards; the list sheet has no behavior and is shown and
     * hidden through its visibility.
     */
    BottomSheetBehavior behavior, behaviorsavf, behaviorselloybuy, behaviorsellpop, behaviorsavecheck;
    /**
     * Shared by all five sheets and also used when the list sheet closes.
     */
    SheetDim dim;
    ContractorIDPopWin mContractorIDPopWin;
    /**
     * Keywords from the history request, in server order; tag positions in idFlowlayout index
     * straight into this list.
     */
    private final List<String> his = new ArrayList<>();
    /**
     * Values sent with each search; empty text means the filter is unset.
     */
    private String search = "", brand = "", capacity = "", spec = "", min_price = "", max_price = "", min_num = "",
            max_num = "";
    /**
     * Current tab: 0 supply, 1 purchase; it picks the entry of filters that the grids show.
     */
    private int tabIndex;
    /** Filter lists per tab: 0 from channel 2 (supply), 1 from channel 3 (purchase). */
    private final SaixunBean[] filters = new SaixunBean[2];
    /** What the brand, capacity and spec grids show, and the position picked in each (-1 none). */
    private final List<List<String>> shown = Arrays.<List<String>>asList(new ArrayList<String>(),
            new ArrayList<String>(), new ArrayList<String>());
    /**
     * Indexed by grid: 0 brand, 1 capacity, 2 spec; a position refers to the shown list, not to
     * the full one.
     */
    private final int[] picked = {-1, -1, -1};
    /** A grid is trimmed to its first ten entries while its flag is true. */
    private final boolean[] trimmed = new boolean[3];
    private MainpopAdapter[] adapters;
    /** Sort column (-1 none) and direction of the sort row; the icons follow them. */
    private int sortColumn = -1;
    private boolean sortAsc;
    /** Pages still to answer the latest search, and whether any of them found rows. */
    private int waiting;
    private boolean found;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain();
        rlSearch.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorselloybuy = BottomSheetBehavior.from(bottomSheetsellorbuy);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);
        behaviorsavecheck = BottomSheetBehavior.from(bottomSheetsavecheck);
        // One dim helper for every sheet, so whichever sheet moves drives the same background
        // view.
        dim = new SheetDim(this, viewBg);
        for (BottomSheetBehavior b : Arrays.asList(behavior, behaviorsavf, behaviorselloybuy, behaviorsellpop, behaviorsavecheck)) {
            b.setBottomSheetCallback(dim);
        }
        // The binding leaves the save sheet's close icon unwired, so it is wired here.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behaviorsavf.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        ivBottomsavf.setOnClickListener(close);
        rlBottomsavf.setOnClickListener(close);
        // setType passes this screen, whose onSellorBuyTypeClick relabels the sort row.
        mContractorIDPopWin = new ContractorIDPopWin(this, null);
        mContractorIDPopWin.setType(this);

        // Each grid gets its index as the adapter id, which comes back as the id argument of
        // onItemClicked; the grids have five columns.
        adapters = new MainpopAdapter[3];
        RecyclerView[] grids = {recview1, recview2, recview3};
        for (int k = 0; k < 3; k++) {
            adapters[k] = new MainpopAdapter(context, shown.get(k), k);
            adapters[k].setOnItemClickListener(this);
            grids[k].setLayoutManager(new GridLayoutManager(context, 5));
            grids[k].setAdapter(adapters[k]);
        }
        // The label follows only the box just edited: if evMinp holds text and evMaxp is cleared,
        // the plain label shows again.
        TextWatcher gold = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                doshowgold(s.length() > 0);
            }
        };
        for (EditText ev : Arrays.asList(evMinp, evMaxp, evMinno, evMaxno)) {
            ev.addTextChangedListener(gold);
        }

        // Page 0 is the supply search and page 1 the purchase search, matching tabIndex.
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new NewbuyFragmentForSearch(), new NewsellFragmentForSearch())));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? mainTabHome1 : mainTabHome2).setChecked(true);
            }
        });
        // Tab taps go to onCheckedChanged, which also resets the filters.
        mainTabGroupist.setOnCheckedChangeListener(this);

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tag fills the box, puts the cursor at the end and searches at once.
                mEdtSearch.setText(his.get(position));
                mEdtSearch.setSelection(mEdtSearch.length());
                doSearch();
                return false;
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text brings the history back; typing hides it and the last results until
                // the new search is sent.
                mImgvDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // An empty box brings back the history, and any text hides it.
                llHisbg.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                llBg.setVisibility(View.INVISIBLE);
                tvNoseacherdate.setVisibility(View.GONE);
            }
        });
        // Only the keyboard's search action starts a search; other actions are passed on.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        // The three requests answer in any order; each filter response is stored for its tab
        // whether or not that tab is current.
        doposthislist();
        initHttpimgshauixuan("2", 0);
        initHttpimgshauixuan("3", 1);
    }

    /** Sends the box's text and the filters to both pages as a new search (pageself 0). */
    private void doSearch() {
        clearMethod();
        search = ViewValueUtils.value(mEdtSearch);
        llHisbg.setVisibility(View.GONE);
        llBg.setVisibility(View.VISIBLE);
        tvNoseacherdate.setVisibility(View.GONE);
        // The typed text is HTML-escaped before it goes into the markup, so characters such as <
        // show as typed.
        tvNoseacherdate.setText(Html.fromHtml("<font color='#333333'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(search) + "</font><font color='#333333'>”搜索结果 </font>"));
        // Both pages must answer before the no-result line can be decided.
        waiting = 2;
        found = false;
        // One event reaches both pages and carries the current tab and every filter value.
        BusFactory.getBus().post(new EventImpl.HomechildpagefragmentTwoSearch(tabIndex, 0, 0, brand, capacity, spec, min_price, max_price, min_num, max_num, search));
    }

    /** Once both pages answered a new search, the no-result line replaces them if neither found rows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.SearchfragmentTwoSearch event) {
        // Answers that arrive with no search pending are dropped, which also keeps waiting from
        // going below 0.
        if (event == null || waiting == 0) {
            return;
        }
        // Example: page 0 reports no rows and page 1 reports rows, so found ends true, the results
        // show and the no-result line stays hidden.
        found |= event.getShow();
        if (--waiting == 0) {
            llBg.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
            tvNoseacherdate.setVisibility(found ? View.GONE : View.VISIBLE);
        }
    }

    /** The history of listing searches (type "0"), shown as tags. */
    private void doposthislist() {
        // Type "0" asks for listing searches, and num is sent empty.
        FormBody formBody = new FormBody.Builder().add("num", "").add("type", "0").build();
        Request request = new Request.Builder().url(Constants.serchhis).post(formBody).build();
        Apiserver.dopostArray(this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String msg) throws JSONException {
                if (rlHis == null) {
                    return;
                }
                // A null array hides both the history heading and the tags.
                rlHis.setVisibility(jsonArray == null ? View.GONE : View.VISIBLE);
                idFlowlayout.setVisibility(jsonArray == null ? View.GONE : View.VISIBLE);
                if (jsonArray == null) {
                    return;
                }
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is parsed into a HisSerch and only its keyword is kept;
                    // initData calls this once, so his is not filled twice.
                    his.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), HisSerch.class).getKeyword());
                }
                // The tag adapter reads his, so tag positions match his.get(position) in the click
                // listener.
                idFlowlayout.setAdapter(new TagAdapter<String>(his) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_searchhisnew, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
        }, false, mMessageDialog);
    }

    /** Loads the filter lists of a channel for its tab, and shows them when that tab is current. */
    private void initHttpimgshauixuan(String channel, final int tab) {
        FormBody formBody = new FormBody.Builder().add("channel_id", channel).build();
        Request request = new Request.Builder().url(Constants.shaixuanlist).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                // Kept per tab, so a response for the other tab waits until onCheckedChanged shows
                // it.
                filters[tab] = new Gson().fromJson(jsonObject.toString(), SaixunBean.class);
                // Only the current tab's grids are redrawn, and a response for the other tab does
                // not wipe the picks on screen.
                if (tab == tabIndex) {
                    resetFilters();
                }
            }
        }, true, mMessageDialog);
    }

    /** Clears the picked values and the ranges, and shows the current tab's grids trimmed. */
    private void resetFilters() {
        // Every filter value goes back to empty text.
        brand = capacity = spec = min_price = max_price = min_num = max_num = "";
        // Clearing the boxes also runs the range watcher, which resets the label.
        for (EditText ev : Arrays.asList(evMinp, evMaxp, evMinno, evMaxno)) {
            ev.setText("");
        }
        for (int k = 0; k < 3; k++) {
            picked[k] = -1;
            // Position -1 clears each grid's highlight.
            adapters[k].setPostion(-1);
            // Each grid starts trimmed to ten entries.
            showGrid(k, true);
        }
        doshowgold(false);
    }

    private void showGrid(int k, boolean trim) {
        trimmed[k] = trim;
        List<String> all = new ArrayList<>();
        // Before the tab's filter response arrives the entry is null, and the grid stays empty.
        SaixunBean bean = filters[tabIndex];
        if (bean != null) {
            if (k == 0) {
                for (SaixunBean.BrandBean b : bean.getBrand()) all.add(b.getBrand());
            } else if (k == 1) {
                for (SaixunBean.CapacityBean c : bean.getCapacity()) all.add(c.getCapacity());
            } else {
                for (SaixunBean.SpecBean s : bean.getSpec()) all.add(s.getSpec());
            }
        }
        shown.get(k).clear();
        // Example: 14 brands show as the first 10 when trimmed and all 14 otherwise, while a list
        // of 8 looks the same either way; addAll copies the subList, so shown keeps no view of
        // all.
        shown.get(k).addAll(trim && all.size() > 10 ? all.subList(0, 10) : all);
        adapters[k].notifyDataSetChanged();
        // The arrow turns to show whether the grid is trimmed.
        (k == 0 ? iv1 : k == 1 ? iv2 : iv3).animate().rotation(trim ? 180 : 0).setDuration(500);
    }

    /** The highlighted filter label shows while any filter is set. */
    private void doshowgold(boolean b) {
        // The two labels are exclusive: exactly one of them is visible.
        tvSaixuan12.setVisibility(b ? View.VISIBLE : View.GONE);
        tvSaixuan.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(View view, int position, int id) {
        // Tapping the picked cell again clears it; id is the grid: 0 brand, 1 capacity, 2 spec.
        picked[id] = picked[id] == position ? -1 : position;
        // The adapter gets the new position, -1 included, and redraws.
        adapters[id].setPostion(picked[id]);
        adapters[id].notifyDataSetChanged();
        // Example: with picked[0] at 3, tapping cell 3 again sets -1 and brand becomes ""; tapping
        // cell 5 sets brand to the fifth-index text of the shown list.
        String value = picked[id] == -1 ? "" : shown.get(id).get(position);
        if (id == 0) {
            brand = value;
        } else if (id == 1) {
            capacity = value;
        } else {
            spec = value;
        }
        // The highlighted label shows while any grid pick or any range box holds text.
        doshowgold(!(brand + capacity + spec).isEmpty()
                || evMinp.length() + evMaxp.length() + evMinno.length() + evMaxno.length() > 0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than main_tab_home2 maps to tab 0.
        int index = checkedId == R.id.main_tab_home2 ? 1 : 0;
        // The cursor slides 80 dp per tab, converted to pixels.
        ivCursor.animate().translationX(UIUtils.dp2pxlogin(this, 80 * index)).setDuration(300);
        // Skips setCurrentItem when a swipe already moved the pager there.
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
        // The filter grids follow the tab's channel, as on MainActivityTran.
        tabIndex = index;
        // Picks from the other channel's lists would not match the new grids, so every filter is
        // cleared.
        resetFilters();
    }

    /** The type picker of the sort row only relabels it: the search pages take no type or order. */
    @Override
    public void onSellorBuyTypeClick(int type) {
        // Type 1 shows chosenone, 2 shows chosenmax, and anything else shows chosenall.
        tvChosentype.setText(getString(type == 1 ? R.string.chosenone : type == 2 ? R.string.chosenmax : R.string.chosenall));
    }

    /** A column's first tap sorts it ascending and further taps flip it; the icons show the state. */
    private void sort(int column) {
        // Example: with no column sorted, tapping 1 gives ascending; tapping 1 again flips it to
        // descending; then tapping 0 starts ascending on column 0.
        sortAsc = column != sortColumn || !sortAsc;
        sortColumn = column;
        ImageView[] icons = {ivSerzero, ivSerone, ivSertwo};
        for (int i = 0; i < 3; i++) {
            // Unsorted columns show ic_serzero, and the sorted one shows ic_serone when ascending
            // or ic_sertwo when descending.
            icons[i].setImageResource(i != column ? R.mipmap.ic_serzero : sortAsc ? R.mipmap.ic_serone : R.mipmap.ic_sertwo);
        }
    }

    private void toggle(BottomSheetBehavior b) {
        // An expanded sheet collapses, and any other state, hidden included, expands.
        b.setState(b.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

    private void startSeek(int type) {
        // Always opens with id 0 and page -1; tv_one, tv_two and tv_three pass type 0, 1 and 2.
        Intent intent = new Intent(this, NewSeekActivity.class);
        intent.putExtra("id", 0);
        intent.putExtra("type", type);
        intent.putExtra("page", -1);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgv_delete:
                // Emptying the box fires the text watcher, which shows the history again.
                mEdtSearch.setText("");
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.btnPlaceAnAd:
                toggle(behaviorselloybuy);
                break;
            case R.id.tv_chosentype:
            case R.id.ll_chosentype:
                // The type picker pops up anchored to the price row.
                mContractorIDPopWin.showPopMessage(llPriceabout);
                break;
            case R.id.iv_serzero:
            case R.id.ll_chosenzero:
                sort(0);
                break;
            case R.id.iv_serone:
            case R.id.ll_chosenone:
                sort(1);
                break;
            case R.id.iv_sertwo:
            case R.id.ll_chosentwo:
                sort(2);
                break;
            case R.id.tv_saixuan:
            case R.id.tv_saixuan12:
                toggle(behavior);
                break;
            case R.id.iv_bottom:
            case R.id.rl_bottomshoot:
                // Hides the filter sheet without sending anything; picks and range text stay set.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.bt_reset:
                // Resets the filters and searches again at once with everything cleared.
                resetFilters();
                doSearch();
                break;
            case R.id.bt_sure:
                // The range boxes are read only here; grid picks already sit in their fields and
                // go out with this search.
                min_price = evMinp.getText().toString().trim();
                max_price = evMaxp.getText().toString().trim();
                min_num = evMinno.getText().toString().trim();
                max_num = evMaxno.getText().toString().trim();
                doSearch();
                // The sheet closes after the search is posted.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_1:
                // Each arrow flips its grid between trimmed and full; the pick keeps its position
                // even if the list changes length.
                showGrid(0, !trimmed[0]);
                break;
            case R.id.iv_2:
                showGrid(1, !trimmed[1]);
                break;
            case R.id.iv_3:
                showGrid(2, !trimmed[2]);
                break;
            case R.id.iv_bottomsellorbuy:
            case R.id.rl_bottomsellorbuy:
                behaviorselloybuy.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.tv_one:
                startSeek(0);
                break;
            case R.id.tv_two:
                startSeek(1);
                break;
            case R.id.tv_three:
                startSeek(2);
                break;
            case R.id.iv_bottomsellpop:
            case R.id.rl_bottomsellpop:
            case R.id.tv_backmain:
                behaviorsellpop.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomsavfcheck:
            case R.id.rl_bottomsavfcheck:
                behaviorsavecheck.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomlist:
            case R.id.rl_bottomlist:
                // The list sheet has no behavior, so it is hidden directly and the dim is handed
                // to the shared helper.
                bottomSheetlist.setVisibility(View.GONE);
                dim.fade();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfActivity event) {
        // Only tag 1 is handled here; other tags belong to other screens.
        if (event != null && event.getTag() == 1) {
            toggle(behaviorsavf);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfcheckActivity event) {
        // Toggles on every such event, with no tag check.
        toggle(behaviorsavecheck);
    }

    /** "I can supply this" on a purchase row: sent as a supply message, then the sell-pop sheet shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTransellpopActivity event) {
        // Only tag 1 rows are offered from this screen.
        if (event == null || event.getTag() != 1) {
            return;
        }
        ProductBean bean = event.getmProductBean();
        // Here the row id, new number and new price fill aid, number and price; the remark is sent
        // empty.
        FormBody formBody = new FormBody.Builder().add("diyname", "message_gong")
                .add("row[aid]", bean.getId() + "")
                .add("row[name]", bean.getTitle() + "")
                .add("row[capacity]", bean.getCapacity() + "")
                .add("row[spec]", bean.getSpec() + "")
                .add("row[number]", bean.getNew_number() + "")
                .add("row[price]", bean.getNew_price() + "")
                .add("row[remark]", "").build();
        Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        // The sell-pop sheet moves only after the server accepts; a failure shows a toast.
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                toggle(behaviorsellpop);
            }
        }, true, mMessageDialog);
    }

    /** "Buy all" on a mixed supply row: its items fill the list sheet, each opening its detail. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(final EventImpl.MainTranlistActivity event) {
        if (event == null || event.getTag() != 1) {
            return;
        }
        // The list sheet is a plain card, so it and the dim view are made visible directly.
        bottomSheetlist.setVisibility(View.VISIBLE);
        viewBg.setVisibility(View.VISIBLE);
        // Half-transparent black: alpha 0x80 over black.
        viewBg.setBackgroundColor(Color.parseColor("#80000000"));
        // Rows from an earlier event are removed first, so repeated events do not stack rows.
        llList.removeAllViews();
        // The icon hides only when yanzheng is exactly "0"; any other value, null included, shows
        // it.
        ivAnbz.setVisibility("0".equals(event.getYanzheng()) ? View.GONE : View.VISIBLE);
        for (int i = 0; i < event.getList().size(); i++) {
            ProductBean.DataBean item = event.getList().get(i);
            View row = LayoutInflater.from(this).inflate(R.layout.adapter_homeitembuy, llList, false);
            ((TextView) row.findViewById(R.id.tv_tt)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_num)).setText(item.getSupply_price());
            ((TextView) row.findViewById(R.id.tv_content)).setText("容量：" + item.getCapacity() + "| 接口：" + item.getSpec() + "| 数量：" + item.getNumber());
            // Image paths from the item are appended to a fixed image host.
            GlideUtils.loadImageViewThumbnail(this, "https://img.shop.example" + item.getImage(), (ImageView) row.findViewById(R.id.iv_img));
            // The loop index is copied into a final local so the click listener can use it.
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SearchActivity.this, NewDetailOnesActivity.class);
                    // The id is looked up from the event's list when the row is tapped, together
                    // with its position.
                    intent.putExtra("id", event.getList().get(position).getId());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
            llList.addView(row);
        }
    }
}
