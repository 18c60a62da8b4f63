package com.norriria.usrcck.plugin.channel;

import com.norriria.usrcck.plugin.SDKParams;

/**
 * Douyin's ads (tag "douyinxsb") are bought through ByteDance's platform, so this reports through
 * BDConvert exactly as Juliang does.
 */
public class Xiaoshoubing extends Juliang {

    public Xiaoshoubing(SDKParams params) {
        super(params);
    }
}
