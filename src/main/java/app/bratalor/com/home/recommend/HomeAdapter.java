/*
 * Adapter for the home list. Position 0 is a header holding the banner area, bound through
 * BannerBinder, and a nested horizontal list of special recommendations driven by
 * RecommendAdapter. Every later position n shows the find item at index n - 1. The item count is
 * the find list size plus one, or zero when there is no model or no find list. clearModel
 * therefore empties the list, and setModel or addFindModels fill it again. The model is held by
 * reference and appended to in place, and changes appear once the RecyclerView is notified.
 */
package app.bratalor.com.home.recommend;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.second.FindDetailActivity;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.home.banner.BannerBinder;
import app.bratalor.com.view.ViewCacheHolder;
import app.bratalor.com.view.EdgeSnapHelper;
import app.bratalor.com.view.banner.ImageCycleViewNew;
import app.bratalor.com.view.banner.NetworkImgView;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<ViewCacheHolder> {

    /**
     * The nested adapter is taken from the header's RecyclerView on each header bind. It stays
     * null until the header has been bound once.
     */
    private RecommendAdapter recommendAdapter;
    private BaseActivity activity;
    private BannerBinder bannerBinder;

    public HomeAdapter(BaseActivity activity, HomePageRecommendModel model) {
        this.activity = activity;
        this.homeModel = model;
        // One binder serves the adapter's whole life, and its stored banner list is replaced on
        // each header bind.
        bannerBinder = new BannerBinder(activity);
    }

    private void bindHeader(NetworkImgView imgView, ImageCycleViewNew ivPushBanner, RelativeLayout rlPushBanner, ArrayList<HomePageRecommendModel.BannerModel> banners, double maxRatio) {
        bannerBinder.bind(imgView, ivPushBanner, rlPushBanner, banners, maxRatio);

    }

    private void bindFindItem( ViewCacheHolder holder, int position) {
        LinearLayout llTop = (LinearLayout) holder.getView(R.id.ll_top);
        // The header occupies position 0, so adapter position 3 reads find index 2.
        final HomePageRecommendModel.FindModel findModel = homeModel.getFindModel().get(position-1);

        // The goods id is kept on the view and read back in the click handler at tap time, so the
        // id opened is the one from the latest bind of this holder.
        llTop.setTag(findModel.getGoodsId());
        llTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.info("点击：发现列表", position);
                // The tracked index is the adapter position, so the first find item is reported as
                // 1.
                StatisticsFacade.trackClick(activity, "010000", "点击首页list", String.valueOf(position), "", "");
                FindDetailActivity.startActivity(activity, (String) v.getTag());
            }
        });
        NetworkImgView iconUrl = (NetworkImgView) holder.getView(R.id.iv_icon_url);
        NetworkImgView imgUrl = (NetworkImgView) holder.getView(R.id.iv_imgl_url);
        TextView tvNickName = (TextView) holder.getView(R.id.tv_nick_name);
        TextView tvSaleat = (TextView) holder.getView(R.id.tv_sale_at);
        TextView tvTitle = (TextView) holder.getView(R.id.item_tv_title);
        TextView tvBriefTex = (TextView) holder.getView(R.id.tv_brief_tex);
        // Setting a colour first gives the view a background drawable, so the getBackground() call
        // on the next line has one to work on.
        tvBriefTex.setBackgroundColor(Color.TRANSPARENT);
        tvBriefTex.getBackground().setAlpha(0);
        TextView tvLikesVolume = (TextView) holder.getView(R.id.tv_likes_volume);
        TextView tvMessageVolume = (TextView) holder.getView(R.id.tv_message_volume);
        TextView tvReadingVolume = (TextView) holder.getView(R.id.tv_reading_volume);
        LogUtil.info("find 图片地址" + findModel.getImgUrl());

        tvNickName.setText(findModel.getNickName());
        ImageLoaderFacade.INSTANCE.loadImageWithPlaceholder(activity, iconUrl, findModel.getIconUrl(), R.drawable.image_placeholder);
        ImageLoaderFacade.INSTANCE.loadRoundedImage(activity, imgUrl, findModel.getImgUrl(), R.drawable.image_placeholder, 10, true, true, true,true);

        tvSaleat.setText(findModel.getSaleAt());
        // The title and brief are parsed as HTML, so markup in them is rendered rather than shown
        // as text.
        tvTitle.setText(Html.fromHtml(findModel.getTitle()));
        tvBriefTex.setText(Html.fromHtml(findModel.getBriefTex()));
        tvLikesVolume.setText(findModel.getLikesVolume());
        tvMessageVolume.setText(findModel.getMessageVolume());
        tvReadingVolume.setText(findModel.getReadingVolume());
    }

    private void bindEmpty(){

    }

    private void bindHeaderHolder(ViewCacheHolder holder){
        ImageCycleViewNew ivPushBanner = (ImageCycleViewNew) holder.getView(R.id.iv_push_banner);
        RelativeLayout rlPushBanner = (RelativeLayout) holder.getView(R.id.rl_push_banner);
        NetworkImgView noDataBg = (NetworkImgView) holder.getView(R.id.nbui_banner_bg);
        RecyclerView rvRecommend = (RecyclerView) holder.getView(R.id.rv_recommend);
        // A ratio of 0 tells BannerBinder to keep the container height given by the layout.
        bindHeader( noDataBg, ivPushBanner, rlPushBanner, homeModel.getBannerModel(),0);
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setFocusable(false);
        // The adapter, layout manager and snap helper are created only the first time this
        // RecyclerView is set up. Reusing the adapter already attached keeps a second snap helper
        // from being attached to the same view when the header holder is rebound.
        recommendAdapter = (RecommendAdapter) rvRecommend.getAdapter();
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendAdapter(activity);
            rvRecommend.setLayoutManager(new LinearLayoutManager(rvRecommend.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            rvRecommend.setAdapter(recommendAdapter);
            new EdgeSnapHelper().attachToRecyclerView(rvRecommend);
        }
        // setRecommend does not notify, so the full refresh below is what redraws the nested list
        // with the new data.
        recommendAdapter.setRecommend( homeModel.getSpecialRecommendModel() );
        recommendAdapter.notifyDataSetChanged();
    }
    /**
     * 加载更多
     *
     * @param models
     */
    public void addFindModels(ArrayList<HomePageRecommendModel.FindModel> models) {
        // This appends to the model's own list, so the next getItemCount grows by models.size().
        // The nested recommendation adapter is refreshed only once the header has created it.
        this.homeModel.getFindModel().addAll(models);
        if (this.recommendAdapter != null) this.recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There are zero rows, header included, while the model or its find list is null.
        // Otherwise there is the header plus one row per find item, so 5 items give 6 rows.
        if(this.homeModel != null && this.homeModel.getFindModel() != null) {
            return this.homeModel.getFindModel().size() + 1;
        }
        return 0;
    }

    /**
     * Only the reference is dropped; the model object and its lists are left as they are.
     */
    public void clearModel() {
        if(this.homeModel != null) {
            this.homeModel = null;
        }

    }

    /**
     * The model is replaced without notifying; getItemCount reads it on the next layout pass.
     */
    public void setModel(HomePageRecommendModel model) {
        this.homeModel = model;
    }

    private HomePageRecommendModel homeModel;

    @Override
    public void onBindViewHolder(ViewCacheHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                bindHeaderHolder(holder );
                break;
            case 1:
                bindFindItem(holder, position);
                break;
            case 2:
                bindEmpty();
            default:
                break;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Only types 0 (header) and 1 (find item) are produced here.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_header, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_find, parent, false);
                break;
            case 2:
                break;
            default:
                break;
        }

        return new ViewCacheHolder(view);
    }
}
