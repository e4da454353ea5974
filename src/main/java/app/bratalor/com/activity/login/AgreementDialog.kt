/*
 * Builds a one-button agreement dialog. Each constructor inflates the layout and caches its three
 * text views. The nested Builder collects an optional title, content, button text, listener and
 * protocol info. Its create() then writes only the non-empty values onto a dialog made with
 * R.style.dialog, and ProtocolTextHelper fills the content view from the protocol info and
 * fragment.
 */
package app.bratalor.com.activity.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bratalor.com.R
import app.bratalor.com.model.ProtocolInfo
import app.bratalor.com.view.ProtocolTextHelper

class AgreementDialog : Dialog {
    var titleTv: TextView? = null
    var contentTv: TextView? = null
    var buttonTv: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    /**
     * Both constructors run this, so the three view fields are set before any caller such as
     * Builder.create() writes to them. A touch outside the dialog cancels it.
     */
    @SuppressLint("CutPasteId")
    private fun initView() {
        setContentView(R.layout.dialog_login_agreement)
        setCanceledOnTouchOutside(true)
        titleTv = findViewById(R.id.dialog_title)
        contentTv = findViewById(R.id.dialog_content)
        buttonTv = findViewById(R.id.dialog_button)
    }

    class Builder(val context: Context, val fragment: Fragment) {
        var title: String? = null
        var content: String? = null
        var listener: DialogInterface.OnClickListener? = null
        var buttonText: String? = null
        var protocolInfo: ProtocolInfo? = null
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setOnClickListener(listener: DialogInterface.OnClickListener): Builder {
            this.listener = listener
            return this
        }
        fun setButtonText(text: String): Builder {
            buttonText = text
            return this
        }
        fun setProtocolInfo(pi: ProtocolInfo): Builder {
            this.protocolInfo = pi
            return this
        }

        fun create(): AgreementDialog {
            val dialog = AgreementDialog(context, R.style.dialog)
            if (!TextUtils.isEmpty(title)) {
                dialog.titleTv?.text = title
            }
            if (!TextUtils.isEmpty(content)) {
                // The content string only decides whether binding runs. The text shown comes from
                // ProtocolTextHelper using protocolInfo, which may still be null here.
                ProtocolTextHelper.bindProtocolText(context, dialog.contentTv, protocolInfo, fragment)
            }
            if (!TextUtils.isEmpty(buttonText)) {
                dialog.buttonTv?.text = buttonText
            }
            if (listener != null) {
                // A click calls the listener with this dialog and BUTTON_POSITIVE. Nothing here
                // dismisses the dialog, so the listener has to do that if it is wanted.
                dialog.buttonTv?.setOnClickListener {
                    listener!!.onClick(dialog, Dialog.BUTTON_POSITIVE)
                }
            }
            return dialog
        }


    }
}
