/*
 * Stand-in for the support library's Fragment, which ARouter 1.5.2's route processor and API name as a
 * route type: the AndroidX Fragment under the old name.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
