package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment (com.android.support:support-v4), which ARouter 1.5.2
 * still names: its annotation processor looks the type up, and its navigation hands a fragment
 * route's arguments to it. The app's fragments are androidx ones, so no route ever yields this type.
 */
public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
