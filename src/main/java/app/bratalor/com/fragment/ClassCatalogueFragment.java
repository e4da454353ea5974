/*
 * Shows a course catalogue as a vertical list and routes taps by purchase state. onDetailLoaded
 * reads the MyClassDetailModel, stores the buy prompt and the purchased flag, and replaces the
 * adapter rows. The adapter binds each catalogue entry. On tap it checks login, then opens the
 * lesson route, an H5 page or the purchase screen. onCreateView must run before onDetailLoaded,
 * because that method uses the adapter created there.
 */
package app.bratalor.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.activity.login.LoginUtil;
import app.bratalor.com.activity.second.BuyClassActivity;
import app.bratalor.com.callback.Callback;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;
import app.bratalor.com.model.MyClassDetailModel;
import app.bratalor.com.router.ARouterHelper;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassCatalogueFragment extends ClassDetailHandler {

    private RecyclerView recyclerView;
    private CatalogueAdapter adapter;

    /**
     * Payload handed to BuyClassActivity when an unbought entry is tapped; while null, such taps
     * do nothing.
     */
    private MyClassDetailModel.QrCodePromptModel qrCodePrompt;

    //是否已购买
    private boolean purchased;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.layout_test_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new CatalogueAdapter();
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDetailLoaded(ClassDetaiilOrLessonDetailMdel detail) {
        // The cast expects a MyClassDetailModel; any other subtype throws ClassCastException here.
        MyClassDetailModel detailModel = (MyClassDetailModel) detail;
        qrCodePrompt = detailModel.getTopicDetailModel().getQrCodePromptModel();
        // An empty button text is read as already purchased; any non-empty text marks the course
        // unbought.
        purchased = TextUtils.isEmpty(detailModel.getTopicDetailModel().getButtonText());
        // Replaces rather than appends the rows, so a repeated load shows only the latest
        // catalogue.
        adapter.addList(detailModel.getTopicDetailModel().getCourseCatalogueMode());

    }

    /**
     * A non-static inner class, so click callbacks read the fragment's purchased, qrCodePrompt and
     * activity when they run, not when the row was bound.
     */
    public class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.CatalogueViewHolder> {
        private List<MyClassDetailModel.TopicDetailModelDTO.CourseCatalogueModelDTO> catalogueItems = new ArrayList<>();

        CatalogueAdapter() {

        }

        /**
         * Clears, then adds everything. A null list throws in addAll. notifyDataSetChanged must be
         * called on the main thread.
         */
        public void addList(List<MyClassDetailModel.TopicDetailModelDTO.CourseCatalogueModelDTO> catalogueItems) {
            if (this.catalogueItems.size() > 0) {
                this.catalogueItems.clear();
            }
            this.catalogueItems.addAll(catalogueItems);
            notifyDataSetChanged();
        }

        @Override
        public CatalogueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogue, parent, false);
            return new CatalogueViewHolder(v);
        }

        @Override
        public void onBindViewHolder(CatalogueViewHolder holder, int position) {
            MyClassDetailModel.TopicDetailModelDTO.CourseCatalogueModelDTO model = catalogueItems.get(position);
            // Course types 4 and 3 get green text on the open background; any other type gets
            // white text on the lesson background. The description shows in every case.
            // getCourseType must parse as an integer, or binding throws NumberFormatException.
            if (Integer.parseInt(model.getCourseType()) == 4) {
                holder.tagView.setText(model.getCourseDesc());
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setTextColor(0xFF498627);
                holder.tagView.setBackgroundResource(R.drawable.bg_catalogue_open);
            } else if (Integer.parseInt(model.getCourseType()) == 3) {
                holder.tagView.setText(model.getCourseDesc());
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setTextColor(0xFF498627);
                holder.tagView.setBackgroundResource(R.drawable.bg_catalogue_open);
            } else {
                holder.tagView.setText(model.getCourseDesc());
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setTextColor(Color.WHITE);
                holder.tagView.setBackgroundResource(R.drawable.bg_catalogue_lesson);
            }
            holder.titleView.setText(model.getTitile());
            // With no sale text, both the price and its label are hidden, so a recycled row keeps
            // no stale price.
            if (TextUtils.isEmpty(model.getSaleAt())) {
                holder.priceView.setVisibility(View.GONE);
                holder.priceLabelView.setVisibility(View.GONE);
            } else {
                holder.priceView.setText(model.getSaleAt());
                holder.priceLabelView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
            }

            holder.learnerCountView.setText(model.getLearningQuantityDesc());


            // The model travels on the view tag and the listener reads it back from the clicked
            // view, so a recycled row acts on its latest binding.
            holder.container.setTag(model);


            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断用户是否已登录 点击后
                    MyClassDetailModel.TopicDetailModelDTO.CourseCatalogueModelDTO model = (MyClassDetailModel.TopicDetailModelDTO.CourseCatalogueModelDTO) v.getTag();
                    LogUtil.info("modelDTO = " + model.toString());
                    // Navigation lives inside the callback passed to
                    // LoginUtil.checkLoginForResult, so it happens only when that helper calls it.
                    LoginUtil.checkLoginForResult(activity, new Callback() {
                        @Override
                        public void call() {
                            // purchased is read when the callback fires, so it reflects the most
                            // recent onDetailLoaded.
                            if (purchased) {
                                // Type "1" opens the lesson page with this goodsId; other types
                                // open detailUrl in H5ManagerActivity, gated by TextUtils.isEmpty.
                                if ("1".endsWith(model.getCourseType())) {
                                    //跳转刀课节页面
                                    ARouterHelper.getInstance().setPath("/bratalor//ClassLessonActivity").addParam("goodsId", model.getGoodsId()).go(activity);

                                } else {
                                    if (!TextUtils.isEmpty(model.getDetailUrl())) {
                                        H5ManagerActivity.startActivity(activity, model.getDetailUrl());
                                    }
                                }
                            } else {
                                if (qrCodePrompt != null) {
                                    //跳转到购买页面
                                    Intent intent = new Intent(activity, BuyClassActivity.class);
                                    intent.putExtra("model", qrCodePrompt);
                                    // Request code 10002 comes back to the host with the result.
                                    // startActivityIfNeeded launches only when a new activity
                                    // instance is needed for the intent.
                                    activity.startActivityIfNeeded(intent, 10002);
                                }
                            }
                        }
                    });
                }
            });


        }

        @Override
        public int getItemCount() {
            // Returns 0 on null, although the list is created with the adapter and never
            // reassigned.
            return catalogueItems == null ? 0 : catalogueItems.size();
        }


        /**
         * Looks up every row view once per holder, so binding only calls setters.
         */
        class CatalogueViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout container;
            private TextView titleView;
            private TextView tagView;
            private TextView priceView;
            private TextView priceLabelView;
            private TextView learnerCountView;

            CatalogueViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl_catelogue);
                titleView = itemView.findViewById(R.id.tv_title);
                tagView = itemView.findViewById(R.id.tv_tag);
                learnerCountView = itemView.findViewById(R.id.tv_learner_count);
                priceView = itemView.findViewById(R.id.tv_price);
                priceLabelView = itemView.findViewById(R.id.tv_price_desc);
            }
        }
    }

}
