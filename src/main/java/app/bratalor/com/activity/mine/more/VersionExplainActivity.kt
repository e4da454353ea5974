/*
 * Shows a vertical list of version notes, each with a title and body text. initView appends the
 * entries to mVersionExplainList and attaches VersionAdapter, which reads that list directly as an
 * inner class. The list holds one entry per call to initView.
 */
package app.bratalor.com.activity.mine.more

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityVersionExplainBinding
import app.bratalor.com.model.VersionExplain
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//VersionExplainActivity")
class VersionExplainActivity : BaseVBActivity<ActivityVersionExplainBinding>() {

  private val mVersionExplainList = ArrayList<VersionExplain>()

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)

    mVersionExplainList.add(
        VersionExplain("萌拾V1.0.0", "萌拾上线啦!\n功能还比较简单，但我们会努力做到更好!"))

    binding.back.setOnClickListener { backUp() }

    val manager = LinearLayoutManager(this)
    manager.orientation = RecyclerView.VERTICAL
    binding.recyclerView.layoutManager = manager
    binding.recyclerView.adapter = VersionAdapter(this)
  }

  internal inner class VersionAdapter(context: Context) :
      RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder {
      // Inflates with the activity's layoutInflater, reached through the inner-class link to the
      // outer activity.
      val itemView: View =
          layoutInflater.inflate(R.layout.item_version_explain, parent, false)
      return VersionViewHolder(itemView)
    }

    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int
    ) {
      // The cast always holds, because onCreateViewHolder creates only VersionViewHolder.
      val itemHolder = holder as VersionViewHolder
      itemHolder.title.text = mVersionExplainList[position].title
      itemHolder.content.text = mVersionExplainList[position].explain
    }

    override fun getItemViewType(position: Int): Int {
      // Returning the position makes every row its own view type, so a holder created for one
      // position is never rebound to another.
      return position
    }

    override fun getItemCount(): Int {
      return mVersionExplainList.size
    }

    internal inner class VersionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

      var title: TextView = itemView.findViewById(R.id.title)
      var content: TextView = itemView.findViewById(R.id.content)

    }
  }
}
