/*
 * Shows a two-column grid of free courses supplied through the constructor, with pull to refresh.
 * A refresh stops the spinner after one second and asks FindTabClassActivity to reload via
 * updateRequest; this fragment never repopulates its own grid. Tapping a tile records a click
 * event with its 1-based position and the source page. It then opens a link page for goods type 1,
 * or the class detail route for goods type 2.
 */
package app.bratalor.com.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.activity.second.myClass.FindTabClassActivity;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;
import app.bratalor.com.model.FreeClassModel;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.view.GridSpacingItemDecoration;
import app.bratalor.com.view.banner.NetworkImgView;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

import java.util.ArrayList;
import java.util.List;

public class FreeClassFragment extends ClassDetailHandler {
    private String logTag = "FreeClassDogFragment";

    private RecyclerView recyclerView;
    private FreeClassAdapter adapter;
    private ArrayList<FreeClassModel.UserFreeCourseModel.FreeCourseData> freeCourses;
    private CustomSwipeToRefresh swipeRefresh;
    private FindTabClassActivity findTabActivity;
    private String sourcePage ;

    /**
     * Keeps the list reference, the activity to ask for reloads, and the source page label sent
     * with every click event.
     */
    public FreeClassFragment(FindTabClassActivity findTabActivity, ArrayList<FreeClassModel.UserFreeCourseModel.FreeCourseData> freeCourses, String sourcePage) {
        this.freeCourses = freeCourses;
        this.findTabActivity = findTabActivity;
        this.sourcePage = sourcePage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the root layout params in the XML are not applied.
        View layout = inflater.inflate(R.layout.find_activity_free_class, null);
        swipeRefresh = layout.findViewById(R.id.srl_test);
        this.recyclerView = layout.findViewById(R.id.recycler_view);

        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself.
        this.recyclerView.setHasFixedSize(true);
        //Using a GridLayoutManager instead of a Linear layout
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        this.recyclerView.setLayoutManager(layoutManager);
        // Cell spacing is the dp_7 dimension truncated to whole pixels. The second argument is
        // passed to GridSpacingItemDecoration as is.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_7), 1));
        this.adapter = new FreeClassAdapter(mContext);
        this.recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHttp();
            }
        });

        // A new adapter is built on each view creation, so repeated calls here do not duplicate
        // rows. A null constructor list throws.
        adapter.addList(freeCourses);
        return layout;
    }

    private void requestHttp() {
        LogUtil.info(logTag + " = 网络请求");
        // Posted on the view, so it runs on the main thread after 1000 ms. It stops the spinner
        // first and then hands the reload to the host activity.
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
                findTabActivity.updateRequest();
            }
        }, 1000);

    }

    /**
     * Left empty, because this grid's content comes only from the constructor list.
     */
    @Override
    public void onDetailLoaded(ClassDetaiilOrLessonDetailMdel detail) {

    }

    private class FreeClassAdapter extends RecyclerView.Adapter<FreeClassAdapter.FreeClassViewHolder> {

        private Context context;

        /**
         * The adapter's own list. addList appends to it, so feeding it the same data twice would
         * show each course twice.
         */
        private List<FreeClassModel.UserFreeCourseModel.FreeCourseData> courses = new ArrayList<>();

        private FreeClassAdapter(Context context) {
            this.context = context;
        }

        public void addList(List<FreeClassModel.UserFreeCourseModel.FreeCourseData> freeCourses) {
            this.courses.addAll(freeCourses);
            notifyDataSetChanged();
        }

        @Override
        public FreeClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_free_courses_item, parent, false);
            return new FreeClassViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FreeClassViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // position is captured final for the click event. The model is read again from the tag
            // at click time.
            final FreeClassModel.UserFreeCourseModel.FreeCourseData model = courses.get(position);

            holder.titleView.setText(model.getCourseTitle());

            holder.container.setTag(model);
            // Goods type 1 shows the free badge and every other type hides it. Both branches are
            // needed because holders are recycled.
            if (model.getGoodsType() == 1){
                holder.freeTag.setVisibility(View.VISIBLE);
            } else {
                holder.freeTag.setVisibility(View.GONE);
            }
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.info("------看直播么");
                    FreeClassModel.UserFreeCourseModel.FreeCourseData model = (FreeClassModel.UserFreeCourseModel.FreeCourseData) v.getTag();
                    // Both tracked branches send event 020000 with the 1-based position, the goods
                    // type as a string, the title and sourcePage. For example, the third tile of
                    // type 2 sends "3" and "2". Types other than 1 and 2 do nothing on tap.
                    if (model.getGoodsType() == 1) {
                        //统计埋点
                        StatisticsFacade.trackClickWithPos(activity, "020000", "点击发现页面内容", String.valueOf(position + 1),
                                "1", model.getCourseTitle(), sourcePage);
                        // A type 1 tile with an empty link URL is still tracked but opens nothing.
                        if (!TextUtils.isEmpty(model.getLinkUrl())) {
                            H5ManagerActivity.startActivity(activity, model.getLinkUrl());
                        }
                    } else if (model.getGoodsType() == 2) {
                        //统计埋点
                        StatisticsFacade.trackClickWithPos(activity, "020000", "点击发现页面内容", String.valueOf(position + 1),
                                "2", model.getCourseTitle(), sourcePage);
                        // Type 2 goes through the router to the class detail screen, keyed by
                        // goodsId.
                        ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity").addParam("goodsId", model.getGoodsId()).go(activity);
                    }
                }
            });

            // Reloads the cover on every bind, so a recycled ImageView never keeps a previous
            // tile's image. The fallback is the default_cover drawable, with radius 20.0F.
            ImageLoaderFacade.INSTANCE.loadRoundedImage(context, holder.cover, model.getImgUrl(), R.drawable.default_cover, 20.0F, true, true, true, true);

        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        class FreeClassViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout container;
            private NetworkImgView cover;
            private TextView titleView;
            private ImageView freeTag;

            FreeClassViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_cover);
                titleView = itemView.findViewById(R.id.title);
                container = itemView.findViewById(R.id.rl_course);
                freeTag = itemView.findViewById(R.id.iv_free);
            }
        }

    }
}
