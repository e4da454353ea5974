/*
 * Wraps an EditText and a clear button, inflated from a layout, into one horizontal container, and
 * shows the button only while the field holds text and has focus. During construction the
 * container becomes the inner field's focus listener and adds its own text watcher. It then passes
 * both events on to the listener and watcher that callers store through its setters.
 */
package app.bratalor.com.view

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bratalor.com.R

class DeletableEditText : LinearLayout, View.OnFocusChangeListener {
    private var editText: EditText? = null
    private var clearButton: ImageView? = null
    private var textWatcher: TextWatcher? = null
    private var onFocusChangeListener: View.OnFocusChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children to this container, so the
        // lookups below search its own children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_deletable_edit, this)
        editText = inflate.findViewById<EditText>(R.id.edittext)
        clearButton = inflate.findViewById<ImageView>(R.id.delete_button)
        editText?.imeOptions = 5
        editText?.onFocusChangeListener = this
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Only onTextChanged reaches the stored watcher; its beforeTextChanged and
            // afterTextChanged are never called. Here visibility follows the text whether or not
            // the field has focus, so a non-empty setText shows the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (textWatcher != null) {
                    textWatcher!!.onTextChanged(s, start, before, count)
                }
                // The clear button is only shown while there is text to clear
                if (s.isNotEmpty()) {
                    clearButton?.visibility = View.VISIBLE
                } else {
                    clearButton?.visibility = View.INVISIBLE
                }
            }
        })
        // Clearing goes through setText, so the watcher above sees the empty text, hides the
        // button and forwards the change.
        clearButton!!.setOnClickListener { v: View? -> editText!!.setText("") }
    }

    /**
     * Gaining focus shows the button only for non-empty text, and losing focus always hides it.
     * The stored listener runs afterwards with the inner EditText as v.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (editText!!.text.toString().isNotEmpty()) {
                clearButton!!.visibility = View.VISIBLE
            } else {
                clearButton!!.visibility = View.INVISIBLE
            }
        } else {
            clearButton!!.visibility = View.INVISIBLE
        }
        if (onFocusChangeListener != null) {
            onFocusChangeListener!!.onFocusChange(v, hasFocus)
        }
    }

    fun setHint(text: CharSequence) {
        if (editText != null) {
            editText!!.hint = text
        }
    }

    fun setText(text: CharSequence) {
        editText!!.setText(text, TextView.BufferType.EDITABLE)
    }

    fun getText(): Editable {
        return editText!!.text
    }

    fun setSelection(index: Int) {
        Selection.setSelection(editText!!.text, index)
    }

    fun setTextColor(color: Int) {
        editText!!.setTextColor(color)
    }

    fun getEditText(): EditText? {
        return editText
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        editText!!.setOnEditorActionListener(listener)
    }

    fun setTextChangedListener(mListener: TextWatcher?) {
        textWatcher = mListener
    }

    /**
     * The listener is kept rather than registered on this container, so it receives the inner
     * field's focus changes from onFocusChange.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener
    }

}
