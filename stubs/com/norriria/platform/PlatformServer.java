package com.norriria.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the channel platform's server (account sign-in, cashier, role collection), not that
 * server itself: a guest account per device, a cashier that answers unpaid, and a role collection
 * that logs what it got.
 */
public final class PlatformServer {
    private static final String TAG = "PlatformServer";

    public interface Answer {
        void onSuccess(Map<String, String> data);

        void onFail(int code, String message);
    }

    /** Never set here: the cashier answers unpaid. */
    private static boolean paid;

    private PlatformServer() {
    }

    /** Signs in the device's guest account; the first sign-in creates it and says it is new. */
    public static void signIn(Context context, Answer answer) {
        SharedPreferences prefs = context.getSharedPreferences("platform_guest", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        boolean isNew = userId == null;
        if (isNew) {
            userId = String.valueOf(10000000 + new Random().nextInt(90000000));
            prefs.edit().putString("userId", userId).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("sessionId", UUID.randomUUID().toString());
        data.put("userId", userId);
        data.put("isNew", String.valueOf(isNew));
        Log.i(TAG, "signIn " + data);
        answer.onSuccess(data);
    }

    public static void pay(Map<String, String> order, Answer answer) {
        Log.i(TAG, "cashier got " + order);
        if (paid) {
            answer.onSuccess(order);
        } else {
            answer.onFail(-1, "unpaid");
        }
    }

    public static void collectRole(Map<String, String> role) {
        Log.i(TAG, "role collection got " + role);
    }
}
