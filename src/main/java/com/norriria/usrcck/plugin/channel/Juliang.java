/*
 * Reports registration and purchase conversions to the ByteDance BDConvert SDK. init does nothing;
 * activate starts BDConvert with the Activity, and its lifecycle callback sets the inherited
 * isInit flag on success. registerReport and payReport check isInit and only log while it is
 * false, so events sent before a successful activation are dropped rather than queued. loginReport
 * and roleInfoReport are empty.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Activity;
import android.app.Application;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Juliang extends BasePlugin {

    public Juliang(SDKParams params) {
        super(params);
    }

    @Override
    public void activate(Activity activity) {
        super.activate(activity);
        try {

            // Class.forName throws ClassNotFoundException when the class is absent, and the catch
            // below logs it, so activation stops without crashing the app.
            Class<?> aClass = Class.forName("com.bytedance.ads.convert.config.BDConvertConfig");
            if (aClass == null) {return;}

            Class<?> bClass = Class.forName("com.bytedance.ads.convert.BDConvert");
            if (bClass == null) {return;}

            BstLog.e(TAG, "BDConvert start init");
            BDConvertConfig bdConvertConfig = new BDConvertConfig();
            // SDK logging follows BstLog's debug mode.
            bdConvertConfig.setEnableLog(BstLog.getDebugMode());// 建议测试阶段打开，查看SDK日志，上线前可以设置为false
            bdConvertConfig.setLifecycleCallback(new BDConvertLifecycleCallback() {
                @Override
                public void onInitSuccess() {
                    BstLog.e(TAG, "onInitSuccess");
                    // Only this success path sets isInit; after a failure the report methods keep
                    // logging and skip their events.
                    isInit = true;
                }

                @Override
                public void onInitFailure(int errorCode, Throwable error) {
                    BstLog.e(TAG, "onInitFailure: " + errorCode, error);
                }

                @Override
                public void onEventSendSuccess(String eventType, String eventData) {
                    BstLog.e(TAG, "onEventSendSuccess: " + eventType + "-" + eventData);
                }

                @Override
                public void onEventSendFailure(String eventType, int errorCode, String eventData, Throwable error) {
                    BstLog.e(TAG, "onEventSendFailure: " + eventType + "-" + errorCode + " " + eventData, error);
                }

                @Override
                public void onOtherError(int errorCode, Throwable error) {
                    BstLog.e(TAG, "onOtherError: " + errorCode, error);
                }
            });
            // The same Activity is passed as both the context and the second Activity argument.
            BDConvert.INSTANCE.init(activity, bdConvertConfig, activity);

        } catch (ClassNotFoundException ce) {
            BstLog.e(TAG, "AppLog init error", ce);
        } catch (Exception e) {
            BstLog.e(TAG, "AppLog init error", e);
        }
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void loginReport(String sessionId) {
    }

    @Override
    public void payReport(boolean result, String productId, String orderId, String goodsName, String extra, double amount, String serverId, String userId) {
        try {
            if (isInit) {
                // Failed payments are not reported.
                if (!result) {return;}

                BstLog.i(TAG, "onPay -- onEventRegister goodsName："+goodsName+" -- amount："+amount);
                // The amount, already scaled by PluginManager's percent, is rounded half up to
                // whole units through its decimal string: 6.5 gives 7, 2.4 gives 2, and 0.4 gives
                // 0, which is then not reported.
                BigDecimal bigDecimal = new BigDecimal("" + amount);
                int money = bigDecimal.setScale(0, RoundingMode.HALF_UP).intValue();
                BstLog.i(TAG, "onPay -- onEventRegister goodsName："+goodsName+" -- money："+money);
                if (money > 0 ) {
                    // Reports one unit in "¥", with the goods name as both content type and name.
                    ConvertReportHelper.onEventPurchase(goodsName, goodsName, orderId, 1, userId, "¥", result, money);
                }
            } else {
                BstLog.e(TAG, "The payReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "douyin_reg error",e);
        }


    }

    @Override
    public void registerReport(String sessionId, String userId) {
        try {
            if (isInit) {
                BstLog.e(TAG, "douyin_reg onEventRegister:" + userId);
                // Registration is always reported as successful; sessionId is not used.
                ConvertReportHelper.onEventRegister(userId, true);
            } else {
                BstLog.e(TAG, "The registerReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "douyin_reg error",e);
        }
    }

    @Override
    public void roleInfoReport(ProxyRole role) {
    }
}
