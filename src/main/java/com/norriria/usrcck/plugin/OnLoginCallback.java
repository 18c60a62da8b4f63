/*
 * Receives a plugin's sign-in outcome; BasePlugin's default answers false with both ids null.
 */
package com.norriria.usrcck.plugin;

public interface OnLoginCallback {
    void onLoginResult(boolean result, String sessionId, String userId);
}
