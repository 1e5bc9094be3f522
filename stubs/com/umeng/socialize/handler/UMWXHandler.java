// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: the WeChat handler that WXEntryActivity
// passes WeChat's intents to. This stand-in never sends a share to WeChat, so the answers it gets are only logged.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.SLog;

public class UMWXHandler {
    private IWXAPI api;
    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            SLog.I("UMWXHandler onReq " + req);
        }

        @Override
        public void onResp(BaseResp resp) {
            SLog.I("UMWXHandler onResp " + resp);
        }
    };

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        api = WXAPIFactory.createWXAPI(context, platform.appId, false);
    }

    public IWXAPI getWXApi() {
        return api;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
