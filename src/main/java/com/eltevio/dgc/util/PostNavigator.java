/*
 * Starts an ACTION_VIEW intent for the parsed url and carries the post id as the post_id extra.
 * The system chooses which activity handles the URI.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开广告指向的地址，帖子id随Intent带上
 */
public class PostNavigator {
    public static void open(Context context, String url, String postId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("post_id", postId);
        context.startActivity(intent);
    }
}
