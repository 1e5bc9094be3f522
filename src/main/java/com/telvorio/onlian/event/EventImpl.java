/*
 * Defines the event payloads handed to IBus.post and IBus.postSticky, each a static nested class
 * of EventImpl that implements IBus.IEvent. A receiver holding an IEvent sees only getTag(), so
 * reading any other field needs the concrete class. Every constructor assigns tag, and most
 * classes expose only getters, so the payload is fixed once the event is built; Fragment,
 * OfferAllFragmen and AtttionCKnumActivity also have setters. Fields are package-private, so other
 * classes in com.telvorio.onlian.event can read and write them directly without the getters. No
 * class here keeps shared or static state.
 */
package com.telvorio.onlian.event;

import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.telvorio.onlian.beannews.PriceBean;

import java.util.List;

/**
 * EventImpl has no members of its own and only groups the nested event types; because they are
 * static, each is created as new EventImpl.X(...) without an outer instance.
 */
public class EventImpl {
    /**
     * Fragment is the generic event: a tag, an untyped obj and a boolean flag. With the
     * one-argument constructor obj stays null and type stays false, so a receiver must check obj
     * before casting it. Unlike most siblings it can be changed through setTag, setObj and
     * setType, so one instance can be reused and posted again with new values.
     */
    public static class Fragment implements IBus.IEvent {
        /**
         * The 0 here never survives construction, because each of the three constructors assigns
         * tag.
         */
        int tag = 0;

        public Fragment(int tag, Object obj) {
            this.tag = tag;
            this.obj = obj;
        }
        public Fragment(int tag) {
            this.tag = tag;

        }
        /**
         * This three-argument form is the only constructor that sets type; the other two leave it
         * at its false initializer.
         */
        public Fragment(int tag, Object obj, boolean type) {
            this.tag = tag;
            this.obj = obj;
            this.type = type;
        }

        /**
         * Changing the tag on an instance that was already posted also changes what any receiver
         * that kept a reference to it will read.
         */
        public void setTag(int tag) {
            this.tag = tag;
        }
        /**
         * obj and type are declared after the constructors, but Java still runs their initializers
         * before each constructor body, so values assigned in a constructor win.
         */
        Object obj;
        boolean type = false;

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        /**
         * Returns the stored reference itself, so a receiver that mutates the object mutates the
         * same object the sender holds.
         */
        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }

        @Override
        public int getTag() {
            return tag;
        }
    }
    /**
     * Homechildpagefragment carries three ints besides the tag; all, chosen and chosenstate are
     * stored as given, with no range check and no setters, so they cannot change after posting.
     */
    public static class Homechildpagefragment implements IBus.IEvent {

        public Homechildpagefragment(int tag, int all, int chosen, int chosenstate) {
            this.tag = tag;
            this.all = all;
            this.chosen = chosen;
            this.chosenstate = chosenstate;
        }

        int tag = 0;
        int all;
        int chosen;
        int chosenstate;

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

        public int getChosen() {
            return chosen;
        }

        public int getChosenstate() {
            return chosenstate;
        }

    }

    /**
     * Searchchildpagefragment adds a string to the same three counters;
     * Searchchildsellpagefragment below has the identical shape and getters, so only the concrete
     * class tells the two apart.
     */
    public static class Searchchildpagefragment implements IBus.IEvent {
        /**
         * The constructor stores whatever string it gets, null included, and getString returns it
         * unchecked.
         */
        String string;

        public Searchchildpagefragment(String string, int tag, int all, int chosen, int chosenstate) {
            this.string = string;
            this.tag = tag;
            this.all = all;
            this.chosen = chosen;
            this.chosenstate = chosenstate;
        }

        int tag = 0;
        int all;
        int chosen;
        int chosenstate;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

        public int getChosen() {
            return chosen;
        }

        public int getChosenstate() {
            return chosenstate;
        }
    }
    /**
     * The constructor order matches Searchchildpagefragment: string first, then tag, all, chosen,
     * chosenstate; swapping any of the int arguments still compiles, so the order must be followed
     * by hand.
     */
    public static class Searchchildsellpagefragment implements IBus.IEvent {
        String string;

        public Searchchildsellpagefragment(String string, int tag, int all, int chosen, int chosenstate) {
            this.string = string;
            this.tag = tag;
            this.all = all;
            this.chosen = chosen;
            this.chosenstate = chosenstate;
        }

        int tag = 0;
        int all;
        int chosen;
        int chosenstate;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

        public int getChosen() {
            return chosen;
        }

        public int getChosenstate() {
            return chosenstate;
        }
    }

    /**
     * Mainactivity carries only the tag, so all of its meaning rests on which int the sender
     * picks.
     */
    public static class Mainactivity implements IBus.IEvent {

        public Mainactivity(int tag) {
            this.tag = tag;
        }

        int tag = 0;


        @Override
        public int getTag() {
            return tag;
        }

    }

    /**
     * SearchNewschildpagefragment, MainNewsActivityEvent, MainNewsHomeFragmentEvent and
     * MainNewsHomeRecommentFragmentEvent share the constructor order (string, tag, all) and the
     * same getters; only the class differs.
     */
    public static class SearchNewschildpagefragment implements IBus.IEvent {
        String string;

        public SearchNewschildpagefragment(String string, int tag, int all) {
            this.string = string;
            this.tag = tag;
            this.all = all;
        }

        int tag = 0;
        int all;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

    }

    public static class MainNewsActivityEvent implements IBus.IEvent {
        String string;

        public MainNewsActivityEvent(String string, int tag, int all) {
            this.string = string;
            this.tag = tag;
            this.all = all;
        }

        int tag = 0;
        int all;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

    }

    public static class MainNewsHomeFragmentEvent implements IBus.IEvent {
        String string;

        public MainNewsHomeFragmentEvent(String string, int tag, int all) {
            this.string = string;
            this.tag = tag;
            this.all = all;
        }

        int tag = 0;
        int all;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

    }

    public static class MainNewsHomeRecommentFragmentEvent implements IBus.IEvent {
        String string;

        public MainNewsHomeRecommentFragmentEvent(String string, int tag, int all) {
            this.string = string;
            this.tag = tag;
            this.all = all;
        }

        int tag = 0;
        int all;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getAll() {
            return all;
        }

    }

    /**
     * MainNewsFragmentEvent drops the all counter and keeps just a string with the tag;
     * OfferchildFragmen, WXEntryActivity and SearchforActivity below have that same two-field
     * shape and order.
     */
    public static class MainNewsFragmentEvent implements IBus.IEvent {
        String string;

        public MainNewsFragmentEvent(String string, int tag) {
            this.string = string;
            this.tag = tag;
        }

        int tag = 0;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }

    /**
     * OfferAllFragmen holds the caller's List<PriceBean> by reference; neither the constructor nor
     * getListtestother copies it, so changes made to the list after posting are visible to every
     * receiver that still holds the event.
     */
    public static class OfferAllFragmen implements IBus.IEvent {
        String string;
        List<PriceBean> listtestother;

        public OfferAllFragmen(String string, int tag, List<PriceBean> listtestother) {
            this.string = string;
            this.tag = tag;
            this.listtestother = listtestother;
        }

        int tag = 0;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public List<PriceBean> getListtestother() {
            return listtestother;
        }

        /**
         * Replacing the list here swaps the reference for later readers of this same event object;
         * the previous list itself is left untouched.
         */
        public void setListtestother(List<PriceBean> listtestother) {
            this.listtestother = listtestother;
        }
    }

    public static class OfferchildFragmen implements IBus.IEvent {
        String string;

        public OfferchildFragmen(String string, int tag) {
            this.string = string;
            this.tag = tag;
        }

        int tag = 0;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }

    public static class WXEntryActivity implements IBus.IEvent {
        String string;

        public WXEntryActivity(String string, int tag) {
            this.string = string;
            this.tag = tag;
        }

        int tag = 0;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }

    public static class SearchforActivity implements IBus.IEvent {
        String string;

        public SearchforActivity(String string, int tag) {
            this.string = string;
            this.tag = tag;
        }

        int tag = 0;

        public String getString() {
            return string;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }

    /**
     * HomeShareActivity bundles url, title and discruption as given, with no checks for null or
     * empty values. The constructor takes the three strings first and the tag last, so the string
     * order url, title, discruption must be kept by the caller.
     */
    public static class HomeShareActivity implements IBus.IEvent {

        public HomeShareActivity(String url, String title, String discruption, int tag) {
            this.url = url;
            this.title = title;
            this.discruption = discruption;
            this.tag = tag;
        }

        int tag = 0;
        String url;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscruption() {
            return discruption;
        }

        /**
         * title and discruption are declared below their getters; where a field is declared does
         * not change behavior.
         */
        String title;
        String discruption;


        @Override
        public int getTag() {
            return tag;
        }

    }

    /**
     * MainTranActivity, MainTranSavfActivity and MainTranSavfcheckActivity each carry only a title
     * and a tag, with the constructor order (title, tag).
     */
    public static class MainTranActivity implements IBus.IEvent {

        public MainTranActivity(String title, int tag) {
            this.title = title;
            this.tag = tag;
        }

        int tag = 0;
        String title;

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }
    /**
     * MainTransellpopActivity adds a position and a ProductBean to the title and tag; both are
     * stored as given, so position is not checked against any list size and mProductBean may be
     * null.
     */
    public static class MainTransellpopActivity implements IBus.IEvent{

        public MainTransellpopActivity(String title, int tag, int position, ProductBean mProductBean) {
            this.title = title;
            this.tag = tag;
            this.position = position;
            this.mProductBean = mProductBean;
        }


        int tag = 0;
        String title;
        int position;
        ProductBean mProductBean;

        public int getPosition() {
            return position;
        }

        public ProductBean getmProductBean() {
            return mProductBean;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }


    }
    public static class MainTranSavfActivity implements IBus.IEvent {

        public MainTranSavfActivity(String title, int tag) {
            this.title = title;
            this.tag = tag;
        }

        int tag = 0;
        String title;

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }
    public static class MainTranSavfcheckActivity implements IBus.IEvent {

        public MainTranSavfcheckActivity(String title, int tag) {
            this.title = title;
            this.tag = tag;
        }

        int tag = 0;
        String title;

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }

    /**
     * MainTranlistActivity passes a List<ProductBean.DataBean> by reference along with a yanzheng
     * string; the list is shared with the sender, not copied.
     */
    public static class MainTranlistActivity implements IBus.IEvent {

        public MainTranlistActivity(String title, int tag, List<ProductBean.DataBean> list, String yanzheng) {
            this.title = title;
            this.tag = tag;
            this.list = list;
            this.yanzheng=yanzheng;
        }

        int tag = 0;
        String title;
        /**
         * This initializer runs before the constructor body, and the only constructor then always
         * assigns yanzheng, so getYanzheng returns the argument as passed, null included, rather
         * than this default.
         */
        String yanzheng="0";
        List<ProductBean.DataBean> list;

        public List<ProductBean.DataBean> getList(){
            return list;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }
        public String getYanzheng(){
            return yanzheng;
        }
    }
    /**
     * MainTranlistAttActivity mirrors MainTranlistActivity for ProductBeanAtten.DataBean items;
     * here yanzheng has no initializer, which behaves the same because the constructor always
     * assigns it.
     */
    public static class MainTranlistAttActivity implements IBus.IEvent {
        public MainTranlistAttActivity(String title, int tag, List<ProductBeanAtten.DataBean> list, String yanzheng) {
            this.title = title;
            this.tag = tag;
            this.list = list;
            this.yanzheng=yanzheng;
        }

        int tag = 0;
        String title;
        String yanzheng;
        List<ProductBeanAtten.DataBean> list;

        public String getYanzheng() {
            return yanzheng;
        }

        public List<ProductBeanAtten.DataBean> getList(){
            return list;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }


    /**
     * AtttionActivity carries an int type beside the tag; unlike Fragment, whose type is a
     * boolean, this type is an int that defaults to 0 only if unset, and the constructor always
     * sets it.
     */
    public static class AtttionActivity implements IBus.IEvent {

        public AtttionActivity(int type, int tag) {
            this.type = type;
            this.tag = tag;
        }

        int tag = 0;
        int type = 0;

        public int getType() {
            return type;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }
    /**
     * AtttionCKallActivity and AtttionrefreshActivity have the same fields (type, tag, boolean b)
     * and the same constructor order, so only the class tells them apart.
     */
    public static class AtttionCKallActivity implements IBus.IEvent {

        public AtttionCKallActivity(int type, int tag, boolean b) {
            this.type = type;
            this.tag = tag;
            this.b = b;
        }

        int tag = 0;
        int type = 0;
        boolean b;

        public int getType() {
            return type;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public boolean getB(){
            return b;
        }

    }
    /**
     * AtttionCKnumActivity carries a count, a boolean and a List<Integer> kept by reference. num
     * is stored apart from list, so nothing keeps num equal to list.size(); a sender that changes
     * one must update the other itself. The list and the tag can both be replaced after
     * construction through their setters.
     */
    public static class AtttionCKnumActivity implements IBus.IEvent {

        public AtttionCKnumActivity(int type, int tag, int num, boolean boo, List<Integer> list) {
            this.type = type;
            this.tag = tag;
            this.num = num;
            this.boo = boo;
            this.list = list;
        }

        List<Integer> list;
        int tag = 0;
        int type = 0;
        /**
         * The false initializer is always replaced, since the only constructor assigns boo.
         */
        boolean boo = false;
        int num;

        public List<Integer> getList() {
            return list;
        }

        public void setList(List<Integer> list) {
            this.list = list;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getType() {
            return type;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public int getNum() {
            return num;
        }

        public boolean getBoo() {
            return boo;
        }
    }
    public static class AtttionrefreshActivity implements IBus.IEvent {

        public AtttionrefreshActivity(int type, int tag, boolean b) {
            this.type = type;
            this.tag = tag;
            this.b = b;
        }

        int tag = 0;
        int type = 0;
        boolean b;

        public int getType() {
            return type;
        }

        @Override
        public int getTag() {
            return tag;
        }

        public boolean getB(){
            return b;
        }
    }

    /**
     * HomechildpagefragmentTwo carries paging numbers and filter values. The one-argument
     * constructor leaves page and pageself at 0 and every filter string null, so receivers must
     * handle null filters. The bounds min_price, max_price, min_num and max_num are kept as
     * unparsed strings, so nothing checks that they are numeric or that a min is not above its
     * max.
     */
    public static class HomechildpagefragmentTwo implements IBus.IEvent {


        public HomechildpagefragmentTwo(int tag) {
            this.tag = tag;
        }

        /**
         * The order is tag, page, pageself, then brand, capacity, spec, then the price pair and
         * the num pair; because all seven trailing values are strings, a swapped pair compiles and
         * only shows up at runtime.
         */
        public HomechildpagefragmentTwo(int tag, int page, int pageself, String brand, String capacity, String spec, String min_price, String max_price, String min_num, String max_num) {
            this.tag = tag;
            this.page = page;
            this.pageself = pageself;
            this.brand = brand;
            this.capacity = capacity;
            this.spec = spec;
            this.min_price = min_price;
            this.max_price = max_price;
            this.min_num = min_num;
            this.max_num = max_num;
        }

        int tag = 0;
        int page;
        int pageself;
        String brand;
        String capacity;
        String spec;
        String min_price;
        String max_price;
        String min_num;
        String max_num;

        public String getBrand() {
            return brand;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getSpec() {
            return spec;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_num() {
            return min_num;
        }

        public String getMax_num() {
            return max_num;
        }

        @Override
        public int getTag() {
            return tag;
        }
        public int getPage() {
            return page;
        }

        public int getPageself() {
            return pageself;
        }
    }

    /**
     * HomechildpagefragmentTwoSearch has the same fields as HomechildpagefragmentTwo plus a search
     * string, which is the last argument of the long constructor.
     */
    public static class HomechildpagefragmentTwoSearch implements IBus.IEvent {


        public HomechildpagefragmentTwoSearch(int tag) {
            this.tag = tag;
        }

        public HomechildpagefragmentTwoSearch(int tag, int page, int pageself, String brand, String capacity, String spec, String min_price, String max_price, String min_num, String max_num, String search) {
            this.tag = tag;
            this.page = page;
            this.pageself = pageself;
            this.capacity = capacity;
            this.spec = spec;
            this.min_price = min_price;
            this.max_price = max_price;
            this.min_num = min_num;
            this.max_num = max_num;
            this.search=search;
            // brand is assigned after search rather than in field order; each assignment targets a
            // distinct field, so the order has no effect.
            this.brand = brand;
        }

        int tag = 0;
        int page;
        int pageself;
        String brand;
        String capacity;
        String spec;
        String min_price;
        String max_price;
        String min_num;
        String max_num;
        String search;

        public String getBrand() {
            return brand;
        }

        public String getSearch() {
            return search;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getSpec() {
            return spec;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_num() {
            return min_num;
        }

        public String getMax_num() {
            return max_num;
        }

        @Override
        public int getTag() {
            return tag;
        }
        public int getPage() {
            return page;
        }

        public int getPageself() {
            return pageself;
        }
    }

    /**
     * SearchfragmentTwoSearch carries two booleans, ck and show, which the one-argument
     * constructor leaves false. They are private, unlike the package-private fields elsewhere in
     * this file, so code in the package must go through getCk and getShow.
     */
    public static class SearchfragmentTwoSearch implements IBus.IEvent {


        public SearchfragmentTwoSearch(int tag) {
            this.tag = tag;
        }

        public SearchfragmentTwoSearch(int tag, boolean ck, boolean show) {
            this.tag = tag;
            this.ck = ck;
            this.show = show;
        }

        private boolean ck;
        int tag = 0;
        private boolean show;

        public boolean getShow(){
            return show;
        }

        public boolean getCk() {
            return ck;
        }

        @Override
        public int getTag() {
            return tag;
        }

    }
    /**
     * NewDetailOnesActivity carries a page number; when built with only a tag, page stays 0.
     */
    public static class NewDetailOnesActivity implements IBus.IEvent {


        public NewDetailOnesActivity(int tag) {
            this.tag = tag;
        }

        public NewDetailOnesActivity(int tag,int page) {
            this.tag = tag;
            this.page=page;
        }

        int tag = 0;
        int page;

        @Override
        public int getTag() {
            return tag;
        }
        public int getPage() {
            return page;
        }
    }
    /**
     * NewDetailOnesmoreActivity adds a DetailPro alongside page; the one-argument constructor
     * leaves mDetailProl null and page 0, so getmDetailProl may return null.
     */
    public static class NewDetailOnesmoreActivity implements IBus.IEvent {


        public NewDetailOnesmoreActivity(int tag) {
            this.tag = tag;
        }

        public NewDetailOnesmoreActivity(int tag, int page,DetailPro mDetailProl) {
            this.tag = tag;
            this.page=page;
            this.mDetailProl=mDetailProl;
        }

        int tag = 0;
        int page;
        DetailPro mDetailProl;

        public DetailPro getmDetailProl() {
            return mDetailProl;
        }

        @Override
        public int getTag() {
            return tag;
        }
        public int getPage() {
            return page;
        }
    }

    /**
     * Homechildpagefragmentthree keeps just the paging pair of HomechildpagefragmentTwo without
     * any filters; the tag-only constructor leaves page and pageself at 0.
     */
    public static class Homechildpagefragmentthree implements IBus.IEvent{


        public Homechildpagefragmentthree(int tag) {
            this.tag = tag;
        }

        public Homechildpagefragmentthree(int tag, int page, int pageself) {
            this.tag = tag;
            this.page = page;
            this.pageself = pageself;
        }

        int tag = 0;
        int page;
        int pageself;

        @Override
        public int getTag() {
            return tag;
        }

        public int getPage() {
            return page;
        }

        public int getPageself() {
            return pageself;
        }
    }

}
