package com.n7277p.sdk.open;

/** Stand-in for the N7277 aggregation SDK (the host that loads this channel adapter), not that SDK itself. */
public class N7277Params {
}
