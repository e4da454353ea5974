/*
 * Shows a TextView with the given value, or sets it to GONE, taking no layout space, when the
 * value is null or empty.
 */
package app.bratalor.com.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 设置值，为""的时候，隐藏自己
     * @param textView 需要隐藏的对象
     * @param value 值内容
     */
    public static void setTextOrHide(TextView textView, String value){
        if(!TextUtils.isEmpty(value)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }else{
            textView.setVisibility(View.GONE);
        }
    }

}
