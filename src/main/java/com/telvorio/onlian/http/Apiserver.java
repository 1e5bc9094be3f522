/*
 * Sends requests through the shared OkHttp client and turns each JSON reply into a listener
 * callback on the activity's UI thread. There are three variants, and they differ mainly in how
 * the "data" field is delivered: as a JSONObject, a JSONArray or a String. Each call can show a
 * loading dialog before the request is enqueued, then close it after a 300 ms pause once a reply
 * or failure arrives. Transport failures become a user message chosen by exception type. A reply
 * is parsed after the JSON_NULL rewrite, and its "code" field decides between the message dialog,
 * the login screen and the listener. Every onResponse here and in Apiserverhandler reads the body
 * through readBody.
 */
package com.telvorio.onlian.http;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.load.HttpException;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.view.MessageDialog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联网请求总方法
 *
 */

public class Apiserver {
    //对象请求方法
    public static void dopost(final Activity activity
            , Request request
            , final OkhttpListener okhttpListener
            , final boolean boo,
                              MessageDialog mMessageDialog
    ) {
        //显示加载框
        if (boo) {
            // boo is captured as final, so the same flag decides whether the callbacks below close
            // this dialog.
            Applicationtest.getInstances().showLoadDialog(activity);
        }
        //联网请求数据
        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            // OkHttp calls this on its own thread for transport errors. readBody also calls it
            // when reading a reply body fails, so both kinds of failure end here.
            @Override
            public void onFailure(Call call, final IOException e) {
                // Dialog changes and listener calls are posted to the activity's UI thread, so a
                // listener may touch views in onFailed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                // The pause runs on the UI thread before the dialog closes. An
                                // interrupt only cuts the pause short.
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        //请求失败
                        BaseException exception;
                        // With a null cause, the else branch still builds code 1005 and passes the
                        // null on to BaseException.
                        if (e != null) {
                            // A SocketTimeoutException is an InterruptedIOException, so socket
                            // timeouts get code 1004. Exception types not listed here fall to
                            // 1005.
                            if (e instanceof HttpException) {

                                exception = new BaseException("HTTP错误,网络问题", e, 1002);

                            } else if ((e instanceof ConnectException) || (e instanceof UnknownHostException)) {
                                //连接失败问题
                                exception = new BaseException("连接错误,请检查网络连接", e, 1003);
                            } else if (e instanceof InterruptedIOException) {
                                //请求超时
                                exception = new BaseException("后台服务器连接超时", e, 1004);

                            } else {
                                //其他未被处理的错误
                                exception = new BaseException("未知错误", e, 1005);

                            }
                        } else {
                            //其他未被处理的错误
                            exception = new BaseException("未知错误", e, 1005);

                        }
                        // Only the message text reaches the listener. The numeric code and the
                        // cause stay in the BaseException, which goes no further.
                        okhttpListener.onFailed(exception.getErrorMsg());
                    }
                });
            }

            // OkHttp calls this for any HTTP status, error statuses included, so only the JSON
            // body decides the outcome.
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A null body means readBody already passed the IOException to onFailure above,
                // which closes the dialog and reports the failure, so nothing more is posted.
                final String body = readBody(this, call, response);
                if (body == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        ////请求成功
                        JSONObject object = null;
                        // The body can be read only once, and it is read on the callback thread.
                        // Every ":null" value (not one inside a string) is rewritten to
                        // ":\"null\"", so a JSON null becomes the text "null". For example,
                        // {"code":1,"msg":"ok","data":null} yields data "null".
                        try {
                            //把后台返回的null赋值"null"
                            object = new JSONObject(body.replaceAll(JSON_NULL, ":\"null\""));
                            //请求返回的msg提示
                            String msg = object.getString("msg");
                            //返回的状态码
                            int code = object.getInt("code");
                            // Code 0 shows msg in the supplied dialog and does not call the
                            // listener, so a caller waiting on onsuccessful or onFailed gets
                            // neither. mMessageDialog is dereferenced only in this case.
                            if (code == 0) {
                                mMessageDialog.show(false, msg);
                            } else if (code == 401) {
                                //进登录界面
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // On 401 the login screen is started and the listener is not
                                // called either. The current activity is not finished here.
                                activity.startActivity(intent);
                            } else {
                                //判断请求成功，数据请求为空的判断
                                if (object.getString("data").equals("null")) {
                                    // Every code other than 0 and 401 takes this success path,
                                    // whatever its value. A JSON null data, already rewritten to
                                    // "null", and a literal string "null" both arrive here as null
                                    // data.
                                    okhttpListener.onsuccessful(null, msg);
                                } else {
                                    // An empty string is also delivered as null, so the listener
                                    // sees null, "null" and "" the same way.
                                    if (object.getString("data").equals("")) {
                                        okhttpListener.onsuccessful(null, msg);
                                    } else {
                                        // Data that is not an object, such as a number or an
                                        // array, makes getJSONObject throw. The catch below
                                        // reports it through onFailed.
                                        JSONObject jsonObject = object.getJSONObject("data");
                                        okhttpListener.onsuccessful(jsonObject, msg);
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            // A missing "msg", "code" or "data" key also ends up here. The loading
                            // dialog is already closed, and the caller gets onFailed.
                            e.printStackTrace();
                            // The listener gets a fixed message. The parse error itself is only
                            // printed.
                            okhttpListener.onFailed("未知错误");
                        }

                    }
                });

            }
        });

    }

    //数组请求方法
    public static void dopostArray(final Activity activity
            , Request request
            , final OkhttpListenerArray okhttpListener
            , final boolean boo,
                                   MessageDialog mMessageDialog
    ) {
        //显示加载框
        if (boo) {
            // The loading flow is the same as in dopost. Only the data handling and the listener
            // type differ.
            Applicationtest.getInstances().showLoadDialog(activity);
        }
        //联网请求数据
        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        //请求失败
                        BaseException exception;
                        if (e != null) {
                            if (e instanceof HttpException) {

                                exception = new BaseException("HTTP错误,网络问题", e, 1002);

                            } else if ((e instanceof ConnectException) || (e instanceof UnknownHostException)) {
                                //连接失败问题
                                exception = new BaseException("连接错误,请检查网络连接", e, 1003);
                            } else if (e instanceof InterruptedIOException) {
                                //请求超时
                                exception = new BaseException("后台服务器连接超时", e, 1004);

                            } else {
                                //其他未被处理的错误
                                exception = new BaseException("未知错误", e, 1005);

                            }
                        } else {
                            //其他未被处理的错误
                            exception = new BaseException("未知错误", e, 1005);

                        }
                        // Failures reach onFailedArray with the same messages and mapping as
                        // dopost.
                        okhttpListener.onFailedArray(exception.getErrorMsg());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // As in dopost, a failed read has already gone through onFailure, so the method
                // returns here.
                final String body = readBody(this, call, response);
                if (body == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        ////请求成功
                        JSONObject object = null;
                        // parsed is set just before each listener call. A JSONException thrown by
                        // onsuccessfulArray itself, which the interface allows, is therefore
                        // printed but not reported through onFailedArray. Only errors raised
                        // before that point report failure.
                        boolean parsed = false;
                        // JSON_NULL requires the ":" to follow directly after an unescaped closing
                        // quote, and a "," or "}" to follow after optional spaces. So
                        // {"data":null} is rewritten, but {"data": null} and [null] are left as
                        // they are.
                        try {
                            //把后台返回的null赋值"null"
                            object = new JSONObject(body.replaceAll(JSON_NULL, ":\"null\""));
                            //请求返回的msg提示
                            String msg = object.getString("msg");
                            //返回的状态码
                            int code = object.getInt("code");
                            // As in dopost, code 0 only shows the dialog, and 401 only opens the
                            // login screen. The listener hears nothing in either case.
                            if (code == 0) {
                                mMessageDialog.show(false, msg);
                            } else if (code == 401) {
                                //进登录界面
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                            } else {
                                //判断请求成功，数据请求为空的判断
                                if (object.getString("data").equals("null")) {
                                    parsed = true;
                                    okhttpListener.onsuccessfulArray(null, msg);
                                } else {
                                    // Anything other than an array here, including "", throws and
                                    // is reported through onFailedArray below.
                                    JSONArray jsonArray = object.getJSONArray("data");
                                    // For {"code":1,"msg":"ok","data":[]}, getJSONArray succeeds,
                                    // parsed becomes true, and the empty array goes to the else
                                    // branch below.
                                    parsed = true;
                                    // An empty array is delivered as null, the same as a null
                                    // data, so the listener cannot tell [] from null.
                                    if (jsonArray.length() > 0) {
                                        okhttpListener.onsuccessfulArray(jsonArray, msg);
                                    } else {
                                        okhttpListener.onsuccessfulArray(null, msg);


                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // onFailedArray runs only when the reply could not be parsed, not when
                            // the listener's own call threw.
                            if (!parsed) {
                                okhttpListener.onFailedArray("未知错误");
                            }
                        }

                    }
                });

            }
        });

    }

    //String请求方法
    public static void dopostString(final Activity activity
            , Request request
            , final OkhttpListenerString okhttpListener
            , final boolean boo,
                                    MessageDialog mMessageDialog
    ) {
        //显示加载框
        if (boo) {
            // The loading and failure flow matches dopost. Only the success delivery turns data
            // into text.
            Applicationtest.getInstances().showLoadDialog(activity);
        }
        //联网请求数据
        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        //请求失败
                        BaseException exception;
                        if (e != null) {
                            if (e instanceof HttpException) {

                                exception = new BaseException("HTTP错误,网络问题", e, 1002);

                            } else if ((e instanceof ConnectException) || (e instanceof UnknownHostException)) {
                                //连接失败问题
                                exception = new BaseException("连接错误,请检查网络连接", e, 1003);
                            } else if (e instanceof InterruptedIOException) {
                                //请求超时
                                exception = new BaseException("后台服务器连接超时", e, 1004);

                            } else {
                                //其他未被处理的错误
                                exception = new BaseException("未知错误", e, 1005);

                            }
                        } else {
                            //其他未被处理的错误
                            exception = new BaseException("未知错误", e, 1005);

                        }
                        okhttpListener.onFailed(exception.getErrorMsg());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A null body means onFailure has already handled the read error.
                final String body = readBody(this, call, response);
                if (body == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (boo) {
                            //延迟300毫秒后关闭加载框
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        ////请求成功
                        JSONObject object = null;
                        try {
                            //把后台返回的null赋值"null"
                            object = new JSONObject(body.replaceAll(JSON_NULL, ":\"null\""));
                            //请求返回的msg提示
                            String msg = object.getString("msg");
                            //返回的状态码
                            int code = object.getInt("code");
                            // Code 0 shows the dialog, and 401 opens the login screen. Neither
                            // calls the listener.
                            if (code == 0) {
                                mMessageDialog.show(false, msg);
                            } else if (code == 401) {
                                //进登录界面
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                            } else {
                                //判断请求成功，数据请求为空的判断
                                if (object.getString("data").equals("null")) {
                                    // Both a JSON null, after the rewrite, and a literal "null"
                                    // string end here as null data.
                                    okhttpListener.onsuccessful(null, msg);
                                } else {
                                    // An empty string is also passed on as null rather than as "".
                                    if (object.getString("data").equals("")) {
                                        okhttpListener.onsuccessful(null, msg);
                                    } else {
                                        // getString coerces non-string values, so numbers, objects
                                        // and arrays reach the listener as their JSON text. For
                                        // example, data 5 arrives as "5".
                                        String data = object.getString("data");
                                        okhttpListener.onsuccessful(data, msg);
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing "msg", "code" or "data" key, or unparsable text, ends in
                            // this fixed message.
                            okhttpListener.onFailed("未知错误");
                        }

                    }
                });

            }
        });

    }

    /**
     * This listener receives the outcome of dopost on the UI thread.
     */
    public interface OkhttpListener {

        /**
         * data is null when the reply's data was null, "null" or empty. Otherwise it is the parsed
         * object.
         */
        void onsuccessful(JSONObject data, String msg);

        /**
         * msg is one of the mapped transport messages or the fixed parse-failure text.
         */
        void onFailed(String msg);
    }

    /**
     * This listener receives the outcome of dopostString. data is the value's text, or null for
     * null, "null" or "".
     */
    public interface OkhttpListenerString {

        void onsuccessful(String data, String msg);

        void onFailed(String msg);
    }

    /**
     * This listener receives the outcome of the dopostArray methods. A null data stands for null,
     * "null" or an empty array.
     */
    public interface OkhttpListenerArray {

        /**
         * An implementation may throw JSONException. The caller prints it and, because parsed is
         * already set, does not follow up with onFailedArray.
         */
        void onsuccessfulArray(JSONArray data, String msg) throws JSONException;

        void onFailedArray(String msg);
    }

    /** A ":null" value outside a string; each reply rewrites it to ":\"null\"" before parsing. */
    public static final String JSON_NULL = "(?<=[^\\\\]\"):null(?=\\s*[,}])";

    /**
     * Reads a reply's body on the callback thread, since the UI thread may not. A failed read goes
     * to the callback's onFailure, and null comes back.
     */
    public static String readBody(Callback callback, Call call, Response response) {
        try {
            // string() reads the whole body into memory and closes it, so each reply can be read
            // only this once.
            return response.body().string();
        } catch (IOException e) {
            // The failure goes through the given callback's own onFailure, so that request's
            // dialog handling and failure mapping also apply to read errors.
            callback.onFailure(call, e);
            return null;
        }
    }

}
