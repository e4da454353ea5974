/*
 * Dialog that hosts a DateWheelLayout as its content and reports the chosen year, month and day to
 * an OnDatePickedListener on confirm. wheelLayout is assigned only in createContentView, so it and
 * getWheelLayout stay null until that runs; cancel does nothing.
 */
package app.bratalor.com.view.wheelview;

import android.app.Activity;
import android.view.View;

import app.bratalor.com.view.wheelview.dialog.BaseDialog;
import app.bratalor.com.view.wheelview.listener.OnDatePickedListener;
import app.bratalor.com.view.wheelview.widget.DateWheelLayout;

/**
 * base class of date selector
 */
public class BaseDatePicker extends BaseDialog {

	private OnDatePickedListener dateListener;
	protected DateWheelLayout wheelLayout;

	public BaseDatePicker(Activity activity) {
		super(activity);
	}

	/**
	 * set the date selected listener
	 */
	public void setOnDatePickedListener(OnDatePickedListener listener) {
		this.dateListener = listener;
	}

	@Override
	protected View createContentView(){
		wheelLayout = new DateWheelLayout(activity);
		return wheelLayout;
	}

	@Override
	protected void onCancel() {
	}

	@Override
	protected void onConfirm() {
		// With no listener set, confirm does not read the wheels.
		if (dateListener != null) {
			int year = wheelLayout.getSelectedYear();
			int month = wheelLayout.getSelectedMonth();
			int day = wheelLayout.getSelectedDay();
			dateListener.onDatePicked(year, month, day);
		}
	}

	public final DateWheelLayout getWheelLayout() {
		return wheelLayout;
	}
}
