/*
 * Sends requests through the shared OkHttp client like Apiserver, and reuses Apiserver's listener
 * types, JSON_NULL rewrite and readBody. dopost also posts a caller-supplied Runnable on a Handler
 * two seconds after the start, but only when the loading dialog is shown. On failure it closes the
 * dialog at once, without the 300 ms pause. dopostArray follows Apiserver.dopostArray, except that
 * code 0 reports success with null data instead of showing the message dialog. All outcomes reach
 * the listeners on the activity's UI thread.
 */
package com.telvorio.onlian.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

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

public class Apiserverhandler {
    //对象请求方法
    public static void dopost(final Activity activity
            , Request request
            , final Apiserver.OkhttpListener okhttpListener
            , final boolean boo, MessageDialog mMessageDialog,Handler handler,Runnable runnable
    ) {
        //2秒后执行传入的runnable，并显示加载框
        if (boo) {
            // This class never removes the runnable. It runs 2000 ms after the start even if the
            // reply came earlier, unless the caller removes it from the handler.
            handler.postDelayed(runnable, 2000);
            Applicationtest.getInstances().showLoadDialog(activity);
        }
        //联网请求数据
        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            // This runs for transport errors from OkHttp and for body-read errors passed on by
            // readBody.
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                        // Unlike the success path, the dialog closes here with no 300 ms pause,
                        // and before onFailed runs.
                        if (boo) {
                            Applicationtest.getInstances().dismissLoadDialog(activity);
                        }
                        okhttpListener.onFailed(exception.getErrorMsg());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A null body means onFailure above has already reported the read error, so
                // nothing else is posted.
                final String body = Apiserver.readBody(this, call, response);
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
                            object = new JSONObject(body.replaceAll(Apiserver.JSON_NULL, ":\"null\""));
                            //请求返回的msg提示
                            String msg = object.getString("msg");
                            //返回的状态码
                            int code = object.getInt("code");
                            // Code 0 only shows msg in the dialog, and 401 only opens the login
                            // screen. The listener is not called in either case.
                            if (code == 0) {
                                mMessageDialog.show(false, msg);
                            } else if (code == 401) {
                                //进登录界面
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                            } else {
                                //判断请求成功，数据请求为空的判断
                                if (object.getString("data").equals("null")) {
                                    // Every code other than 0 and 401 counts as success. A JSON
                                    // null data, rewritten to "null", or a literal "null" arrives
                                    // here as null.
                                    okhttpListener.onsuccessful(null, msg);
                                } else {
                                    // Data must be a JSON object. An empty string or any other
                                    // value throws, and the catch reports a failure.
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    okhttpListener.onsuccessful(jsonObject, msg);

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key, unparsable text, or data that is not an object, such
                            // as "" or an array, ends in this fixed message.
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
            , final Apiserver.OkhttpListenerArray okhttpListener
            , final boolean boo,
                                   MessageDialog mMessageDialog
    ) {
        //显示加载框
        if (boo) {
            // This method takes no Handler or Runnable, so only the loading dialog is tied to boo.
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
                                // On failure this method pauses 300 ms before closing the dialog,
                                // unlike dopost above.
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
                        okhttpListener.onFailedArray(exception.getErrorMsg());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // As in dopost, a failed read has already gone through onFailure.
                final String body = Apiserver.readBody(this, call, response);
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
                        // parsed marks that a listener call is about to run. If that call throws a
                        // JSONException, it is only printed and not reported again through
                        // onFailedArray.
                        boolean parsed = false;
                        try {
                            //把后台返回的null赋值"null"
                            object = new JSONObject(body.replaceAll(Apiserver.JSON_NULL, ":\"null\""));
                            //请求返回的msg提示
                            String msg = object.getString("msg");
                            //返回的状态码
                            int code = object.getInt("code");
                            if (code == 0) {
                                // Here code 0 counts as a success with null data, so the message
                                // is left for the listener to handle, and the dialog argument is
                                // not shown.
                                parsed = true;
                                okhttpListener.onsuccessfulArray(null, msg);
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
                                    // Data that is not an array, including "", throws before
                                    // parsed is set, so onFailedArray is called below.
                                    JSONArray jsonArray = object.getJSONArray("data");
                                    parsed = true;
                                    // For {"code":1,"msg":"ok","data":[]}, the array is empty, so
                                    // the listener gets null, the same as for a null data.
                                    if (jsonArray.length() > 0) {
                                        okhttpListener.onsuccessfulArray(jsonArray, msg);
                                    } else {
                                        okhttpListener.onsuccessfulArray(null, msg);


                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (!parsed) {
                                // Only parse errors reach this line. A listener's own exception
                                // after parsed was set does not.
                                okhttpListener.onFailedArray("未知错误");
                            }
                        }

                    }
                });

            }
        });

    }

    /**
     * This has the same callback pair as Apiserver.OkhttpListener, but it is a separate type, so
     * the two are not interchangeable.
     */
    public interface OkhttpListener {

        void onsuccessful(JSONObject data, String msg);

        void onFailed(String msg);
    }

    /**
     * This has the same callback pair as Apiserver.OkhttpListenerArray, declared here as its own
     * type.
     */
    public interface OkhttpListenerArray {

        /**
         * As in Apiserver, an implementation may throw JSONException, and the caller treats that
         * as already parsed.
         */
        void onsuccessfulArray(JSONArray data, String msg) throws JSONException;

        void onFailedArray(String msg);
    }

}
