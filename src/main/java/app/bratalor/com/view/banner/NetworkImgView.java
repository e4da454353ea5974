/*
 * A plain AppCompatImageView subclass with no behavior of its own; its constructors only forward
 * to the superclass, and the banner code uses it as the page view it passes to loadImage.
 */
package app.bratalor.com.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 轮播图片
 */

public class NetworkImgView extends AppCompatImageView {

    public NetworkImgView(Context context) {
        super(context);
    }

    public NetworkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
