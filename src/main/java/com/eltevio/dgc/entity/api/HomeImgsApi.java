/*
 * Reply of the home-images call. Gson leaves imgs null when the JSON has no imgs key.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.MainImgsInfo;

import java.util.List;

/**
 * 首页轮播图接口的返回
 */
public class HomeImgsApi {
    private List<MainImgsInfo> imgs;

    public List<MainImgsInfo> getImgs() {
        return imgs;
    }
}
