/*
 * Fills the home page banner area from a list of banner models. An empty list leaves only the
 * static image, with no click action. A single banner is loaded into that static image, and two or
 * more go to the cycling view, which calls back into the shared listener for clicks and image
 * loads. bind stores the list in a field that the single-banner click handler reads when tapped,
 * so that handler acts on the list from the latest bind. Clicks record a tracking event, then open
 * a web page for goods type 1 or route to the find detail screen with the goods id otherwise.
 */
package app.bratalor.com.home.banner;

import android.view.View;
import android.widget.RelativeLayout;

import app.bratalor.com.AppInfo;
import app.bratalor.com.LogUtil;
import app.bratalor.com.BratalorApplication;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.view.banner.ImageCycleViewNew;
import app.bratalor.com.view.banner.NetworkImgView;

import java.util.ArrayList;

public class BannerBinder {

    /**
     * The activity is the context for screen width, image loading, tracking and navigation on
     * every path of this class.
     */
    public BannerBinder(BaseActivity activity) {
        this.activity = activity;
    }

    private BaseActivity activity;

    /**
     * Each call sets the visibility of both views, so rebinding recycled header views does not
     * keep the visible view from an earlier list.
     */
    public void bind(NetworkImgView imgView, ImageCycleViewNew ivPushBanner, RelativeLayout rlPushBanner, ArrayList<HomePageRecommendModel.BannerModel> banners, double maxRatio) {

        this.banners = banners;
        imgView.setVisibility(View.VISIBLE);
        // Null and empty lists are handled the same way: the static image stays visible, no banner
        // URL is loaded, and its click listener is removed so a tap does nothing. The header
        // height is not changed on this path.
        if(banners == null || banners.isEmpty()) {
            ivPushBanner.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
            imgView.setOnClickListener(null);
            return;
        }

        // The height comes from the screen width: with a 1080 px wide screen and maxRatio 2.0 the
        // container gets 540 px, and the cast drops any fraction. A ratio of 0 skips the resize,
        // which also avoids dividing by it.
        if(maxRatio != 0) {
            int height = (int) (AppInfo.getScreenWidth(activity) / maxRatio);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height);
            // The new params replace any existing ones, so margins or rules previously set on the
            // container are not carried over.
            rlPushBanner.setLayoutParams(rl);
        }

        if (banners.size() == 1) {
            ivPushBanner.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
            ImageLoaderFacade.INSTANCE.loadRoundedImage(activity, imgView, banners.get(0).getImgUrl(), R.drawable.banner_placeholder, 10, true, true, true,true);
            imgView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // This reads the field at tap time rather than a captured list, so the target
                    // follows the most recent bind.
                    int goodsType = BannerBinder.this.banners.get(0).getGoodsType();

                    // A tap is tracked twice: first this event without a target, then the branch
                    // event carrying the link or the goods id.
                    StatisticsFacade.trackClick(activity, "010000", "点击首页banner", "1", "", "");
                    if (goodsType == 1) {// 网页展示
                        StatisticsFacade.trackClick(activity, "010000", "点击首页banner", "1", "", BannerBinder.this.banners.get(0).getImgLink());
                        H5ManagerActivity.startActivity(activity, BannerBinder.this.banners.get(0).getImgLink());
                    } else {
                        StatisticsFacade.trackClick(activity, "010000", "点击首页banner", "1", "", BannerBinder.this.banners.get(0).getGoodsId());
                        ARouterHelper.getInstance().setPath("/bratalor//FindDetailActivity")
                                .addParam("goodsId", BannerBinder.this.banners.get(0).getGoodsId())
                                .go(activity);
                    }

                }
            });
            return;
        }

        // Two or more banners go to the cycling view with the shared listener, and the static
        // image is hidden. The view pads the list it gets, so it gets a copy: a rebind of the
        // header must not pad the model's list again.
        ivPushBanner.setVisibility(View.VISIBLE);
        ivPushBanner.setBanners(new ArrayList<>(banners), listener);
        imgView.setVisibility(View.GONE);

    }

    /**
     * This is the latest list passed to bind and may be null or empty. Only the single-banner
     * click handler reads it.
     */
    ArrayList<HomePageRecommendModel.BannerModel> banners;

    // 轮播图片监听
    public ImageCycleViewNew.BannerListener listener = new ImageCycleViewNew.BannerListener() {
        // Called by the cycling view with the tapped banner and its position. The position goes
        // into the tracking event as text, and only one event is recorded here.
        @Override
        public void onBannerClick(HomePageRecommendModel.BannerModel banner, int position, View v) {
            LogUtil.info("首页，点击banner");
            int goodsType = banner.getGoodsType();

            StatisticsFacade.trackClick(activity, "010000", "点击首页banner", position + "", "", "");
            if (goodsType == 1) {// 网页展示
                H5ManagerActivity.startActivity(activity, banner.getImgLink());
            } else {
                ARouterHelper.getInstance().setPath("/bratalor//FindDetailActivity")
                        .addParam("goodsId", banner.getGoodsId())
                        .go(activity);
            }
        }

        /**
         * 加载图片资源
         *  @param imageURL
         * @param imageView
         */
        @Override
        public void loadImage(String imageURL, NetworkImgView imageView) {
            LogUtil.info("首页，banner加载失败");
            ImageLoaderFacade.INSTANCE.loadRoundedImage(activity,
                    imageView, imageURL, R.drawable.banner_placeholder,
                    BratalorApplication.cycour, true, true,
                    true, true);
        }
    };
}
