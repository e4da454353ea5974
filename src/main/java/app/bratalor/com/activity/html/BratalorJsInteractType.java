/*
 * Adds nothing to JsInteractType and declares no members of its own.
 */
package app.bratalor.com.activity.html;

import com.xiaoe.shop.webcore.core.bridge.JsInteractType;

public class BratalorJsInteractType extends JsInteractType {

}
