/*
 * Empty Serializable base class; its fixed serialVersionUID stays the same even when subclasses
 * change.
 */
package app.bratalor.com.net.retrofit;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 407724677531788876L;
}
