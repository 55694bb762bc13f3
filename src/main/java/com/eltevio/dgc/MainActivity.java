/*
 * Sets up the home screen: a four-tab bottom bar whose tab presses write the tab's label into the
 * tip line, and an ad carousel filled from the server. loadAds chains the home-images request with
 * one picture download per ad, taken in order. The decoded results arrive on the UI thread as a
 * single list, and showAds builds one ImageView per ad and gives views and infos to the carousel
 * in matching order.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.eltevio.api.ApiFactory;
import com.eltevio.api.ApiService;
import com.eltevio.dgc.entity.MainImgsInfo;
import com.eltevio.dgc.widget.common.LineView;
import com.eltevio.dgc.widget.pager.BadgeView;
import com.eltevio.dgc.widget.pager.BottomNavigationBar;
import com.eltevio.dgc.widget.pager.BottomNavigationItem;
import com.eltevio.dgc.widget.pager.ImgScrollLayout;

import java.util.ArrayList;
import java.util.List;

import ibuger.nhshequ.R;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 首页：顶部广告轮播，中间提示文字，底部导航栏
 */
public class MainActivity extends Activity {
    private static final String APP_KIND = "ibuger_nhshequ";
    /**
     * These are parallel arrays indexed by tab position, holding each tab's label resource and
     * active colour, so both must keep the same length.
     */
    private static final int[] TAB_LABELS = {R.string.tab_home, R.string.tab_forum, R.string.tab_message, R.string.tab_mine};
    private static final int[] TAB_COLORS = {0xFF1565C0, 0xFF2E7D32, 0xFFE65100, 0xFF6A1B9A};
    /**
     * This is the only tab that gets a badge: index 2, the third tab.
     */
    private static final int BADGE_TAB = 2;

    private ImgScrollLayout adsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adsView = findViewById(R.id.main_ads);
        final LineView tipView = findViewById(R.id.main_tip);
        BottomNavigationBar bar = findViewById(R.id.main_bar);

        for (int i = 0; i < TAB_LABELS.length; i++) {
            BottomNavigationItem item = new BottomNavigationItem(ContextCompat.getDrawable(this, R.drawable.ic_tab_active), getString(TAB_LABELS[i]))
                    .setInactiveIconRes(R.drawable.ic_tab_inactive)
                    .setActiveColor(TAB_COLORS[i]);
            if (i == BADGE_TAB) {
                item.setBadgeItem(new BadgeView().setText("3").setBackgroundColor(Color.RED).setTextColor(Color.WHITE).setAutoHide(true));
            }
            bar.addItem(item);
        }
        // The position comes from the bar and indexes TAB_LABELS, so the bar must hold exactly one
        // tab per label.
        bar.setTabSelectedListener(position -> tipView.setTipText(getString(TAB_LABELS[position])));
        // This must come after the addItem calls. It selects tab 0 without telling the listener,
        // so the tip line is not set at start.
        bar.initialise();

        loadAds();
    }

    /**
     * Fetches the ads and their pictures off the main thread and hands them to the carousel on
     * it. A failed load leaves the carousel empty.
     */
    private void loadAds() {
        final ApiService api = ApiFactory.create(getString(R.string.api_base_url));
        api.getHomeImages(APP_KIND)
                .concatMap(reply -> Observable.from(reply.getImgs()))
                .concatMap(info -> api.downloadFile(info.getImg_url()).map(body -> {
                    // try-with-resources closes each response body once it has been decoded.
                    // decodeStream returns null for bytes it cannot decode.
                    try (ResponseBody picture = body) {
                        return Pair.create(info, BitmapFactory.decodeStream(picture.byteStream()));
                    }
                }))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(this::runOnUiThread))
                .subscribe(this::showAds, error -> Log.w("MainActivity", "home images not loaded", error));
    }

    /**
     * The two lists are filled in lockstep, so index i of images and index i of infos belong to
     * the same ad.
     */
    private void showAds(List<Pair<MainImgsInfo, Bitmap>> ads) {
        List<View> images = new ArrayList<>();
        List<MainImgsInfo> infos = new ArrayList<>();
        for (Pair<MainImgsInfo, Bitmap> ad : ads) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(ad.second);
            images.add(image);
            infos.add(ad.first);
        }
        adsView.setImages(images, infos);
    }
}
