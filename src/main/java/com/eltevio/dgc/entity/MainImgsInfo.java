/*
 * Read-only holder for one carousel ad. It has no setters; its fields are filled from the JSON
 * keys of the same names in the home-images reply.
 */
package com.eltevio.dgc.entity;

/**
 * 首页轮播图的一项：广告图片地址、点击后打开的地址和帖子id
 */
public class MainImgsInfo {
    private String img_url;
    private String url;
    private String post_id;

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getPost_id() {
        return post_id;
    }
}
