/*
 * Lists four runtime permissions with a label showing whether each is already granted, and lets
 * the user jump to a settings page from any row. The list is rebuilt in onResume, so labels change
 * after the user returns from that page. PermissionAdapter is an inner class that reads the
 * activity's mData on every call, so swapping mData and notifying the adapter is enough to redraw.
 * initView must run before onResume for mAdapter to exist; the null-safe call in onResume
 * tolerates it being unset.
 */
package app.bratalor.com.activity.mine.more

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.activity.SplashActivity
import app.bratalor.com.databinding.ActivityPrivacySettingBinding
import app.bratalor.com.model.PermissionModel
import app.bratalor.com.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//PrivacySettingActivity")
internal class PrivacySettingActivity : BaseVBActivity<ActivityPrivacySettingBinding>() {

  private var mData: MutableList<PermissionModel> = ArrayList()
  private var mAdapter: PermissionAdapter? = null

  override fun initView(savedInstanceState: Bundle?) {
    // When the activity is recreated from saved state, it first routes to SplashActivity.
    // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity instance rather than stacking a
    // new one. Setup below still runs either way.
    if (savedInstanceState != null) {
      val intent = Intent()
      intent.setClass(this, SplashActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(intent)
    }
    StatusBarUtil.setStatusBarColor(this, true, R.color.background_white)
    binding.back.setOnClickListener { backUp() }

    // The adapter starts over an empty mData, so the list is blank until onResume fills it.
    mAdapter = PermissionAdapter(this)
    binding.listView.adapter = mAdapter
  }

  override fun onResume() {
    super.onResume()
    // Replaces the whole list instead of mutating it. This works because the adapter never caches
    // mData and always goes through the outer property.
    mData = initList()
    mAdapter?.notifyDataSetChanged()
  }

  private fun getButtonText(permission: String): String? {
    // The label comes only from SystemSettingUtil.isHasPermission's result, so it is refreshed
    // only when initList runs.
    return if (SystemSettingUtil.isHasPermission(this, permission)) "已开启"
    else "去设置"
  }

  /**
   * Builds one model per permission in a fixed order: phone state, storage, camera, fine location.
   * The permission string is stored alongside the label it produced.
   */
  private fun initList(): MutableList<PermissionModel> {
    val binding = ArrayList<PermissionModel>()
    binding.add(PermissionModel("允许萌拾获取手机信息", "通过获取手机信息中的设备id进行设备唯一性识别",
        getButtonText(Manifest.permission.READ_PHONE_STATE), Manifest.permission.READ_PHONE_STATE))

    binding.add(
        PermissionModel("允许萌拾使用文件存储和访问功能", "通过文件权限可使用版本更新、存储小猪画像等功能", getButtonText(
            Manifest.permission.WRITE_EXTERNAL_STORAGE), Manifest.permission.WRITE_EXTERNAL_STORAGE))

    binding.add(PermissionModel("允许萌拾使用相机", "通过相机可拍照更换用户头像等操作",
        getButtonText(Manifest.permission.CAMERA), Manifest.permission.CAMERA))
    binding.add(PermissionModel("允许萌拾访问位置信息", "通过位置信息区分所在城市，为用户提供更好的服务",
        getButtonText(Manifest.permission.ACCESS_FINE_LOCATION),
        Manifest.permission.ACCESS_FINE_LOCATION))
    return binding
  }

  internal inner class PermissionAdapter(context: Context) : BaseAdapter() {
    private val mInflater: LayoutInflater

    init {
      mInflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
      return mData.size
    }

    override fun getItem(position: Int): Any {
      return mData[position]
    }

    override fun getItemId(position: Int): Long {
      // Ids are just positions, so they are stable only while the list order stays fixed.
      return position.toLong()
    }

    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View? {

      var view = convertView
      val holder: ViewHolder
      // Rows are recycled: a fresh view gets its child views looked up once and stored as the tag,
      // and a reused view gets its holder back from the tag.
      if (null == view) {
        holder = ViewHolder()
        view = mInflater.inflate(R.layout.item_privacy_setting, parent, false)
        holder.title = view.findViewById(R.id.privacy_setting_item_title)
        holder.content = view.findViewById(R.id.privacy_setting_item_content)
        holder.button = view.findViewById(R.id.privacy_setting_item_button)
        view.tag = holder
      } else {
        holder = view.tag as ViewHolder
      }

      val model = mData[position]
      holder.title.text = model.title
      holder.content.text = model.content
      holder.button.text = model.buttonText
      // The listener is reset on every bind and ignores the row's model, so each row's button
      // opens the same page through toPermissionPage.
      holder.button.setOnClickListener {
        SystemSettingUtil.toPermissionPage(this@PrivacySettingActivity)
      }
      return view
    }

    internal inner class ViewHolder {

      lateinit var title: TextView
      lateinit var content: TextView
      lateinit var button: TextView
    }
  }
}
