// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (RxPermissions for RxJava 3), which Maven
// Central does not serve. It asks for runtime permissions through an invisible fragment added to
// the activity and emits one Permission per name, in the order asked.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission per name; names already granted are emitted at once without asking. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    private Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RequestFragment fragment = null;
        for (String name : permissions) {
            // Unlike the library, this stub does not check whether device policy revoked the
            // permission, so such a permission is requested rather than emitted at once as denied.
            if (isGranted(name)) {
                results.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            PublishSubject<Permission> subject = fragment.subjects.get(name);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.subjects.put(name, subject);
                toAsk.add(name);
            }
            results.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(results));
    }

    private boolean isGranted(String name) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) {
            return (RequestFragment) found;
        }
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * This fragment is not retained across configuration changes, while the library's is. A
         * recreated activity therefore gets a fresh, empty map, and subscribers still waiting on
         * the old subjects receive nothing.
         */
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @SuppressWarnings("deprecation")
        void ask(String[] names) {
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < names.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(names[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(names[i], granted, !granted && shouldShowRequestPermissionRationale(names[i])));
                subject.onComplete();
            }
        }
    }
}
