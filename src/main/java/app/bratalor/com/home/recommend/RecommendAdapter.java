/*
 * Adapter for the horizontal special-recommendation strip inside the home header. When the class
 * model's display type is set and not -1, position 0 is a class card with a purchase action and
 * the recommendations follow from position 1. Otherwise the recommendations start at position 0.
 * getItemCount, getItemViewType and onBindViewHolder must agree on that offset, and each reads the
 * data last given to setRecommend, which does not notify by itself. A tap on the card routes to
 * the class detail screen, and a tap on a recommendation opens a web page or the find detail
 * screen depending on its goods type.
 */
package app.bratalor.com.home.recommend;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.BratalorApplication;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.view.ViewCacheHolder;
import app.bratalor.com.view.banner.NetworkImgView;

public class RecommendAdapter extends RecyclerView.Adapter<ViewCacheHolder> {

    /**
     * These are the view type ids. getItemViewType can also return 0 when there is no data or no
     * class model, and onCreateViewHolder and onBindViewHolder handle any unlisted type as a
     * recommendation.
     */
    private final int viewTypeMyClass = 1;
    private final int viewTypeNoClass = 2;
    private final int viewTypeRecommend = 3;
    private final int viewTypeExtra = 4;
    private BaseActivity activity;

    public RecommendAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The click handler here only logs the title of the model it reads back from the view tag.
     */
    private void bindMyClass( ViewCacheHolder holder, int position) {
        LinearLayout llItemMyClass = (LinearLayout) holder.getView(R.id.ll_item_my_class);
        final HomePageRecommendModel.RecommendModel.MyClassModel myClass = recommend.getMyClassModel();
        llItemMyClass.setTag(myClass);
        llItemMyClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageRecommendModel.RecommendModel.MyClassModel myClassModel = (HomePageRecommendModel.RecommendModel.MyClassModel)v.getTag();
                LogUtil.info("----推荐" + myClassModel.getTitle());
            }
        });
        TextView tvMyclassTitle = (TextView) holder.getView(R.id.tv_my_class_title);
        TextView tvMyClassName = (TextView) holder.getView(R.id.tv_my_class_name);
        TextView tvMyClassAddress = (TextView) holder.getView(R.id.tv_my_class_address);
        TextView tvMyClassTime = (TextView) holder.getView(R.id.tv_my_class_time);
        tvMyclassTitle.setText(myClass.getTitle());
        tvMyClassName.setText(myClass.getCourseName());
        tvMyClassAddress.setText(myClass.getCourseAddress());
        tvMyClassTime.setText(myClass.getCourseTime());
    }
    private void bindNoClass( ViewCacheHolder holder) {
        LinearLayout llAddClass = (LinearLayout) holder.getView( R.id.ll_add_class );
        // This reads the single class model rather than a list entry, which is why no position is
        // passed in.
        final HomePageRecommendModel.RecommendModel.MyClassModel myClass = recommend.getMyClassModel();
        RelativeLayout rlAddClass = (RelativeLayout) holder.getView(R.id.rl_add_class);
        // The outer layout and the inner add-class layout both carry the goods id as their tag and
        // share the same tap action, so either area tracks the tap and opens the class detail
        // screen for that id.
        rlAddClass.setTag(  myClass.getGoodsId());
        rlAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.info("bindNoClass", "特别推荐，购买课程");
                StatisticsFacade.trackClick(activity, "010000","点击首页特别推荐课","","","");
                ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity")
                        .addParam("goodsId", (String) v.getTag())
                        .go(activity);
            }
        });
        llAddClass.setTag( myClass.getGoodsId());
        llAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.info("bindNoClass", "特别推荐，购买课程");
                StatisticsFacade.trackClick(activity, "010000","点击首页特别推荐课","","","");
                ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity")
                        .addParam("goodsId", (String) v.getTag())
                        .go(activity);
            }
        });
        TextView tvMyclassTitle = (TextView) holder.getView(R.id.tv_no_class_title);
        TextView tvMyClassName = (TextView) holder.getView(R.id.tv_no_class_name);
        TextView tvMyClassTime = (TextView) holder.getView(R.id.tv_no_class_time);
        TextView tvCurPrice = (TextView) holder.getView(R.id.tv_current_price);
        TextView tvOriginalPrice = (TextView) holder.getView(R.id.tv_original_price);
        // OR-ing in the strike-through bit keeps the paint's other flags, and binding the same
        // recycled view again leaves it unchanged.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMyclassTitle.setText(myClass.getTitle());
        tvMyClassName.setText(myClass.getSubTitle());
        tvMyClassTime.setText(myClass.getCourseTime());
        tvCurPrice.setText(myClass.getCurrentPrice());
        tvOriginalPrice.setText(myClass.getOriginalPrice());
    }
    /**
     * Here position is already an index into the recommendation list. onBindViewHolder shifts it
     * when a class card occupies position 0.
     */
    private void bindRecommend( ViewCacheHolder holder, final int position) {
        final HomePageRecommendModel.RecommendModel.MyRecomendModel recomend = recommend.getRecomendModel().get(position);
        RelativeLayout rlPagerItem = (RelativeLayout) holder.getView(R.id.rl_page_item);
        NetworkImgView ivPagerItemLogo = (NetworkImgView) holder.getView(R.id.nbui_itv_pager_item);

        // Both branches set the visibility because holders are recycled. Without the else, an icon
        // shown for one item would stay visible on an item whose display icon type is not 1 or
        // whose icon URL is empty.
        if(recomend.getDisplayIconType() == 1 && !TextUtils.isEmpty(recomend.getIconUrl())) {
            ivPagerItemLogo.setVisibility(View.VISIBLE);
            ImageLoaderFacade.INSTANCE.loadRoundedImage(activity, ivPagerItemLogo, recomend.getIconUrl(), R.drawable.banner_placeholder, 0, false, false, false, false);
        } else {
            ivPagerItemLogo.setVisibility(View.GONE);
        }

        // The handler reads the model back from this tag at tap time.
        rlPagerItem.setTag( recomend );
        rlPagerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageRecommendModel.RecommendModel.MyRecomendModel recomend = (HomePageRecommendModel.RecommendModel.MyRecomendModel)v.getTag();
                // The tracked index is 1-based: the first recommendation is reported as 1, whether
                // or not a class card comes before it.
                StatisticsFacade.trackClick(activity, "010000", "点击首页特别推荐", String.valueOf(position+1), "", recomend.getTitle());
                LogUtil.info("TUI-----------" +recomend.getTitle());
                if(recomend.getGoodsType() == 1) {//网页展示
                    H5ManagerActivity.startActivity(activity, recomend.getImgLink());
                } else {
                    ARouterHelper.getInstance().setPath("/bratalor//FindDetailActivity")
                            .addParam("goodsId", recomend.getGoodsId())
                            .go(activity);
                }

            }
        });
        NetworkImgView ivRecomendBg = (NetworkImgView) holder.getView(R.id.iv_recomend_bg);
        TextView tvRecomendTitle = (TextView) holder.getView(R.id.tv_recommend_title);
        HomePageRecommendModel.RecommendModel.MyClassModel myclass = recommend.getMyClassModel();
        tvRecomendTitle.setText(recomend.getTitle());
        ImageLoaderFacade.INSTANCE.loadRoundedImage(activity,ivRecomendBg,recomend.getImgUrl(),R.drawable.image_placeholder, BratalorApplication.cycour,true, true, false, false);

    }

    /**
     * The reference is stored without notifying. The caller refreshes the adapter afterwards, as
     * HomeAdapter does after each header bind.
     */
    public void setRecommend(HomePageRecommendModel.RecommendModel recommend) {
        this.recommend = recommend;
    }

    private HomePageRecommendModel.RecommendModel recommend;

    @Override
    public int getItemCount() {
        if(this.recommend == null) {
            return 0;
        }
        // an empty display type counts as -1, as in getItemViewType
        String displayTypeText = this.recommend.getMyClassModel().getDisplayType();
        // Integer.parseInt throws NumberFormatException for text that is not a whole number. For
        // example, 3 recommendations with display type "2" give 4 items, while an empty or "-1"
        // type gives 3.
        int displayType = TextUtils.isEmpty(displayTypeText) ? -1 : Integer.parseInt(displayTypeText);
            return this.recommend.getRecomendModel().size() + (displayType == -1 ? 0 : 1 ) ;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Type 0 is not one of the listed ids, so binding and inflation treat it like a
            // recommendation.
            if(recommend == null || recommend.getMyClassModel() == null) {
                return 0;
            }
            if(TextUtils.isEmpty(recommend.getMyClassModel().getDisplayType())) {//加默认值
                return viewTypeRecommend;
            }
            // -1: no class card in front of the recommendations
            int displayType = Integer.parseInt(recommend.getMyClassModel().getDisplayType());
            // Any value other than -1, zero included, puts the purchase card first. This must
            // match the extra item counted in getItemCount.
            return displayType != -1 ? viewTypeNoClass : viewTypeRecommend;
        } else {
            // Every position after the first is a recommendation.
            return viewTypeRecommend;
        }
    }

    @Override
    public void onBindViewHolder(ViewCacheHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(viewType == viewTypeMyClass) {
            bindMyClass(holder, position);
        }else if(viewType == viewTypeNoClass) {
            bindNoClass(holder);
        } else {
            int pos = position;
            // This shifts past the class card: with a card at position 0, adapter position 2 binds
            // recommendation index 1.
            if(getItemViewType(0) != viewTypeRecommend) {
                pos = position -1;
            }
            bindRecommend(holder, pos);
        }
    }

    @Override
    public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every type other than the two class types, including 0, gets the recommendation layout.
        if(viewType == viewTypeMyClass) {
            view = inflater.inflate(R.layout.item_my_class, parent, false);
        } else if(viewType == viewTypeNoClass) {
            view = inflater.inflate(R.layout.item_no_class, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_recommend, parent, false);
        }
        return new ViewCacheHolder(view);
    }
}
