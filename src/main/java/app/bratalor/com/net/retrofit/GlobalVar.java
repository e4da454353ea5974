package app.bratalor.com.net.retrofit;

/**
 * All three timeouts are in seconds; both managers apply them with TimeUnit.SECONDS.
 */
public class GlobalVar {

    /**
     * The constant CONNECT_TIMEOUT.
     */
    public static final int CONNECT_TIMEOUT = 60;
    /**
     * The constant READ_TIMEOUT.
     */
    public static final int READ_TIMEOUT = 60;
    /**
     * The constant WRITE_TIMEOUT.
     */
    public static final int WRITE_TIMEOUT = 60;

    /**
     * Local code passed to onFailure for any stream error, never a server return code.
     */
    public final static int RESULT_NET_ERROR = -10000;
}
