/*
 * Date picker limited to 1 January of the year one hundred years back through today, with
 * DateFormatter labels and date mode 0. A date given to setSelectedDate before initData is stored
 * and passed as the initial selection. Once initData has run, setSelectedDate applies the date
 * straight to the wheels.
 */
package app.bratalor.com.view.wheelview;

import android.app.Activity;

import java.util.Calendar;

import app.bratalor.com.view.wheelview.formatter.DateFormatter;

/**
 * date picker ranging from a hundred years ago up to today
 */
public class LongRangeDatePicker extends BaseDatePicker {

	private boolean initialized = false;

	private DateEntity selectedDate;

	public LongRangeDatePicker(Activity activity) {
		super(activity);
	}

	public void setSelectedDate(int year, int month, int day) {
		selectedDate = DateEntity.target(year, month, day);
		if (initialized) {
			wheelLayout.setDefaultValue(selectedDate);
		}
	}

	@Override
	protected void initData() {
		super.initData();
		initialized = true;
		// init year and month
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		// Calendar months are zero-based, so one is added; e.g. March yields 3.
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// The lower bound is always 1 January, a hundred years before the current year, while the
		// upper bound is today.
		DateEntity minYear = DateEntity.target(currentYear - 100, 1, 1);
		DateEntity maxYear = DateEntity.target(currentYear, currentMonth, currentDay);
		wheelLayout.setDateRange(minYear, maxYear, selectedDate);
		wheelLayout.setDateMode(0);
		wheelLayout.setDateFormatter(new DateFormatter());
	}
}
