/*
 * Fetches the user's service list and shows it in a grid that scrolls in step with the host
 * MineActivity's sticky header. initView links the grid to the activity's scroll callback, sets a
 * header placeholder and the adapter, then starts the request. A code-1 response replaces
 * mDataList and notifies the adapter. Every outcome, success or failure, ends the activity's
 * refresh. GridAdapter reads mDataList directly, so any change to the list needs a notify before
 * the grid shows it. A tap on a cell logs a click and routes to that service's link.
 */
package app.bratalor.com.activity.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import app.bratalor.com.R
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentServiceBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.ServiceModel
import app.bratalor.com.model.ServicePageModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper

class ServiceFragment : MineBaseFragment<FragmentServiceBinding>() {

    var mDataList = mutableListOf<ServiceModel>()
    private lateinit var adapter: GridAdapter

    private fun initViewData(m: ServicePageModel?) {
        if (m == null) {
            return
        }
        // Clearing first makes each response replace the grid instead of appending, so a repeated
        // request adds no duplicates.
        mDataList.clear()
        mDataList.addAll(m.userServiceModel)
        adapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The grid reports scrolling to the same activity callback that the base
        // scrollToTranslationY uses.
        binding.serviceGridView.stickyScrollCallback = (activity as MineActivity).stickyScrollCallback
        val headerGridView = View(activity)
        binding.serviceGridView.setupHeadPlaceHolder(headerGridView)
        adapter = GridAdapter()
        binding.serviceGridView.adapter = adapter
        // Runs after the adapter is assigned, because initViewData calls notifyDataSetChanged on
        // the lateinit adapter.
        requestPageData()
    }

    override fun requestPageData() {
        requestData(HttpManager.getHttpService().getServicePageData(ReqParam(activity)), object :
            HttpResultCallBack<ServicePageModel?>() {

            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                (activity as MineActivity).refreshComplete()
                reportNetError()
            }

            override fun onResponse(m: ServicePageModel?, code: Int, message: String?) {
                (activity as MineActivity).refreshComplete()
                // Only code 1 counts as success; any other code shows the server message and keeps
                // the current grid contents.
                if (code == 1) {
                    initViewData(m)
                } else {
                    showToast(message)
                }
            }
        })
    }

    /**
     * Replaces the base behaviour: the grid scrolls itself to the offset instead of notifying the
     * activity.
     */
    override fun scrollToTranslationY(translationY: Int) = binding.serviceGridView.scrollToOffset(translationY)

    internal inner class GridAdapter : BaseAdapter() {
        override fun getCount(): Int = mDataList.size

        override fun getItem(position: Int): Any = mDataList[position]

        // Position is used as the id, so ids change when the list is replaced.
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: MyViewHolder
            var view = convertView
            // Inflates only when no recycled view is given; a reused view brings its MyViewHolder
            // in its tag, which avoids repeated findViewById calls.
            if (view == null) {
                holder = MyViewHolder()
                view = layoutInflater.inflate(R.layout.mine_service_item, parent, false)
                holder.imageView = view.findViewById(R.id.service_item_icon)
                holder.title = view.findViewById(R.id.service_item_text)
                view.tag = holder
            } else {
                holder = view.tag as MyViewHolder
            }
            holder.title.text = mDataList[position].serviceTitle
            ImageLoaderFacade.loadImageWithPlaceholder(activity, holder.imageView, mDataList[position].serviceImgUrl,
                R.drawable.service_placeholder)
            // The listener is set again on every bind, so a recycled view uses its current
            // position rather than the position it was built for.
            view.setOnClickListener {
                // The reported position is one-based, so the first cell is sent as "1".
                StatisticsFacade.trackClick(activity, "040000", "点击我的服务", (position + 1).toString(),
                    mDataList[position].serviceTitle, ""
                )
                ARouterHelper.getInstance().setPath(mDataList[position].serviceLinkUrl).go(activity)
            }
            return view
        }

        internal inner class MyViewHolder {
            lateinit var imageView: ImageView
            lateinit var title: TextView
        }
    }
}
