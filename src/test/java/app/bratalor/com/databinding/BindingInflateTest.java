/*
 * Reflectively finds each compiled top-level binding class, calls its static
 * inflate(LayoutInflater) and collects every problem into one list, so a single run reports all
 * broken bindings together. A binding fails when inflate throws, when its root is not of getRoot's
 * declared type or already has a parent, or when any public View field is null, of the wrong type
 * or outside the root's tree.
 */
package app.bratalor.com.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bratalor.com.R;

/**
 * Every binding class in the build inflates its layout through its own inflate(LayoutInflater):
 * a missing id or a view of another type makes bind() throw, and the root must be the view the
 * class casts to, holding every bound view.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesToItsRoot() throws Exception {
        // The app theme is applied so that layouts reading theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] names = new File("target/classes/app/bratalor/com/databinding")
                .list((d, n) -> n.endsWith("Binding.class") && !n.contains("$"));
        String[] sources = new File("src/main/java/app/bratalor/com/databinding").list();
        // Compares the number of compiled bindings with the number of entries in the source
        // folder, so a source with no matching class, or the reverse, fails here.
        assertEquals(sources.length, names.length);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName("app.bratalor.com.databinding." + name.replace(".class", ""));
            try {
                Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = ((ViewBinding) binding).getRoot();
                Class<?> rootType = cls.getMethod("getRoot").getReturnType();
                if (!rootType.isInstance(root) || root.getParent() != null) {
                    failures.add(cls.getSimpleName() + ": root " + root);
                }
                for (Field f : cls.getFields()) {
                    // Skips static fields and fields whose type is not a View.
                    if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
                    View v = (View) f.get(binding);
                    if (v == null || !f.getType().isInstance(v) || !isWithin(v, root)) {
                        failures.add(cls.getSimpleName() + "." + f.getName() + ": " + v);
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Walks up from v through View parents and returns true on reaching root. A parent that is
     * null or not a View ends the walk with false. When v is already root, the result is true at
     * once.
     */
    private static boolean isWithin(View v, View root) {
        for (ViewParent p = v.getParent(); v != root; p = v.getParent()) {
            if (!(p instanceof View)) return false;
            v = (View) p;
        }
        return true;
    }
}
