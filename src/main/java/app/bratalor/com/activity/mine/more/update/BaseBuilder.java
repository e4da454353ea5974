package app.bratalor.com.activity.mine.more.update;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.bratalor.com.LogUtil;

class BaseBuilder {
    // 窗口内容
    protected String message;
    // 窗口标题
    protected String title;
    // 上下文
    protected Context context;
    // 窗口按钮名
    String positiveButtonText;
    // 窗口按钮名
    String negativeButtonText;
    // 窗口按钮点击事件
    DialogInterface.OnClickListener positiveButtonClickListener;
    // 窗口按钮点击事件
    DialogInterface.OnClickListener negativeButtonClickListener;
    // 窗口确认按钮颜色
    protected int positiveButtonColor;
    // 窗口取消按钮颜色
    protected int negativeButtonColor;

    BaseBuilder(Context context) {
        this.context = context;
    }

    /**
     * 获取取消按钮的颜色
     *
     * @return 颜色值
     */
    public int getNegativeButtonColor() {
        return negativeButtonColor;
    }

    /**
     * 获取确认按钮的颜色
     *
     * @return 颜色值
     */
    public int getPositiveButtonColor() {
        return positiveButtonColor;
    }

    /**
     * 只记录视图的id，不设置内容视图
     *
     * @param v view类实例
     * @return this
     */
    public BaseBuilder setContentView(View v) {
        LogUtil.info(String.valueOf(v.getId()));
        return this;
    }

    /**
     * Set the Dialog message from String
     *
     * @return this
     */
    public BaseBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Set the negative button resource and its listener
     *
     * @return this
     */
    public BaseBuilder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = (String) context.getText(negativeButtonText);
        this.negativeButtonClickListener = listener;
        return this;
    }

    /**
     * Set the negative button color
     */
    public void setNegativeButtonColor(int negativeButtonColor) {
        this.negativeButtonColor = negativeButtonColor;
    }

    /**
     * Set the positive button resource and its listener
     *
     * @return this
     */
    public BaseBuilder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = (String) context.getText(positiveButtonText);
        this.positiveButtonClickListener = listener;
        return this;
    }

    /**
     * Set the positive button color
     */
    public void setPositiveButtonColor(int positiveButtonColor) {
        this.positiveButtonColor = positiveButtonColor;
    }

    /**
     * Set the Dialog title from resource
     *
     * @return this
     */
    public BaseBuilder setTitle(int title) {
        this.title = (String) context.getText(title);
        return this;
    }

    /**
     * Set the Dialog message from resource
     *
     * @return this
     */
    public BaseBuilder setMessage(int message) {
        this.message = (String) context.getText(message);
        return this;
    }

    /**
     * Set the Dialog title from String
     *
     * @return this
     */
    public BaseBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Set the negative button text and its listener
     *
     * @return this
     */
    public BaseBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = text;
        this.negativeButtonClickListener = listener;
        return this;
    }

    /**
     * Set the positive button text and its listener
     *
     * @return this
     */
    public BaseBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = text;
        this.positiveButtonClickListener = listener;
        return this;
    }
}
