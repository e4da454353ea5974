package app.bratalor.com.view.wheelview;

import android.app.Activity;

import java.util.Calendar;

import app.bratalor.com.view.wheelview.formatter.DateFormatter;

public class ShortRangeDatePicker extends BaseDatePicker {

	/**
	 * Tells setSelectedDate whether the wheels exist yet, so it knows to store the date or apply
	 * it at once.
	 */
	private boolean initialized = false;

	private DateEntity selectedDate;

	public ShortRangeDatePicker(Activity activity) {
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
		// Set before the range is applied; from then on setSelectedDate updates the wheels
		// directly.
		initialized = true;
		// init year and month
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// The range runs from 1 January of last year to today's month and day two years ahead.
		DateEntity minYear = DateEntity.target(currentYear - 1, 1, 1);
		DateEntity maxYear = DateEntity.target(currentYear + 2, currentMonth, currentDay);
		wheelLayout.setDateRange(minYear, maxYear, selectedDate);
		wheelLayout.setDateMode(0);
		wheelLayout.setDateFormatter(new DateFormatter());
	}
}
