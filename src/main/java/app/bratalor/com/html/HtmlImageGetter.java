/*
 * Supplies images for HTML text in a TextView, loading each source with Glide. getDrawable returns
 * an empty LevelListDrawable at once. When the bitmap arrives, it is added at level 1 and sized to
 * the screen width, and the text is set again so the TextView draws it.
 */
package app.bratalor.com.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {
	private TextView textView;
	private Context context;

	public HtmlImageGetter(TextView textView, Context context) {
		this.context = context;
		this.textView = textView;
	}

	/**
	 * 获得屏幕的宽度
	 */
	public static int getScreenWidth(Context mContext) {
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();

		return metrics.widthPixels;
	}

	@Override
	public Drawable getDrawable(String source) {
		// Level 0 holds nothing, so the image area stays blank until the bitmap is added and level
		// 1 is selected.
		final LevelListDrawable levelDrawable = new LevelListDrawable();

		Glide.with(context).asBitmap()
				.load(source)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
						final BitmapDrawable d = new BitmapDrawable(bitmap);

						int h = 0;
						int width = getScreenWidth(context);


						levelDrawable.addLevel(1, 1, d);
						float height = d.getBitmap().getHeight();
						float wid = d.getBitmap().getWidth();

						// 按屏幕宽度等比缩放图片高度
						h = (int) (width / wid * height);
						levelDrawable.setBounds(0, 0, width, h);

						levelDrawable.setLevel(1);

						textView.invalidate();
						textView.setTextSize(14);
						// Setting the same text again makes the TextView lay out with the
						// drawable's new bounds.
						textView.setText(textView.getText());
					}


				});

		return levelDrawable;
	}
}
