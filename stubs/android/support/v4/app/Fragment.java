/*
 * Stands for the Android support library's android.support.v4.app.Fragment, which ARouter 1.5.2 still names: its
 * route compiler looks the type up for every @Route, and its Postcard sets arguments on one. The app uses androidx.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
