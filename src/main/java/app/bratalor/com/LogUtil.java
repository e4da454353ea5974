/*
 * Logging helpers that join their arguments with single spaces and print the result through
 * android.util.Log, under either a fixed default tag or a caller-given tag. Throwables are
 * rendered as full stack traces, and null arguments as the word null.
 */
package app.bratalor.com;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtil {
    private static String tag = "xlog";
    /**
     * Minimum priority to print. At 0 all output is off; at 1 every Android priority passes, since
     * priorities start at VERBOSE = 2.
     */
    private static int level = 1;

    // Logs at DEBUG priority with the default tag.
    public static void info(Object... args) {
        StringBuffer buffer = new StringBuffer();
        for (Object arg : args) {
            if (arg instanceof String) {
                buffer.append((String) arg);
            } else if (null != arg) {
                buffer.append(arg.toString());
            }
        }
        log(Log.DEBUG, tag, args);

    }

    public static void infoWithTag(String tagPort, Object... msg) {
        log(Log.DEBUG, tagPort, msg);
    }

    public static void error(Object... args) {
        log(Log.ERROR, tag, args);
    }

    public static void errorWithTag(String tagPort, Object... msg) {
        log(Log.ERROR, tagPort, msg);
    }

    private static String toLogString(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof Throwable) {
            Throwable throwable = (Throwable) o;
            // The stack trace is printed into an in-memory writer so it can be returned as one
            // string.
            StringWriter sw = new StringWriter(128);
            PrintWriter writer = new PrintWriter(sw);
            throwable.printStackTrace(writer);
            return sw.toString();
        } else if (o instanceof String) {
            return (String) o;
        }
        return o.toString();
    }


    // Logs at INFO priority with the default tag.
    public static void warn(Object... args) {
        log(Log.INFO, tag, args);
    }

    public static void warnWithTag(String tagPort, Object... msg) {
        log(Log.INFO, tagPort, msg);
    }


    private static boolean isLoggable(int level) {
        return (LogUtil.level != 0 && level >= LogUtil.level);
    }

    /**
     * For example, log(Log.DEBUG, "t", "a", null, 3) prints "a null 3" under tag t; with no
     * message arguments it prints an empty line.
     */
    public static void log(int level, String tag, Object... message) {
        if (isLoggable(level) == false) {
            return;
        }
        String logMessage;
        if (message.length == 0) {
            logMessage = "";
        } else {
            // Capacity guesses eight characters per argument plus eight; the buffer grows past
            // that when needed.
            StringBuffer buffer = new StringBuffer(8 * message.length + 8);
            boolean first = true;
            for (Object o : message) {
                if (first) {
                    first = false;
                } else {
                    buffer.append(" ");
                }
                buffer.append(toLogString(o));
            }
            logMessage = buffer.toString();
        }
        Log.println(level, tag, logMessage);
    }


}
