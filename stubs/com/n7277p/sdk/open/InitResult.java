package com.n7277p.sdk.open;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class InitResult {
    public final boolean isAutoLogin;

    public InitResult(boolean isAutoLogin) {
        this.isAutoLogin = isAutoLogin;
    }

    @Override
    public String toString() {
        return "InitResult{isAutoLogin=" + isAutoLogin + "}";
    }
}
