package app.bratalor.com.router;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route classes that ARouter's annotation processor generated, as ARouter's Gradle
 * register plugin does by inserting LogisticsCenter.register(className) calls. ARouter.init looks
 * for these classes by scanning the dex files, which finds nothing where no plugin ran or there
 * are no dex files (under Robolectric). Call before ARouter.init; on a device the scan finds the
 * same classes and registering them again does no harm.
 */
public final class RouteRegistration {
    private static final String PREFIX = "com.alibaba.android.arouter.routes.ARouter$$";

    private RouteRegistration() {
    }

    /**
     * moduleNames are the AROUTER_MODULE_NAME values the processor ran with, e.g. "app".
     */
    public static void registerGenerated(String... moduleNames) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // arouter-api's own routes (interceptor and autowired services) come first
            register(register, PREFIX + "Root$$arouterapi", PREFIX + "Providers$$arouterapi");
            for (String module : moduleNames) {
                register(register, PREFIX + "Root$$" + module, PREFIX + "Providers$$" + module,
                        PREFIX + "Interceptors$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void register(Method register, String... classNames) throws ReflectiveOperationException {
        for (String className : classNames) {
            try {
                Class.forName(className);
            } catch (ClassNotFoundException absent) {
                // a module without interceptors generates no Interceptors class
                continue;
            }
            register.invoke(null, className);
        }
    }
}
