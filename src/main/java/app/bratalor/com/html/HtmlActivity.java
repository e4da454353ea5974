/*
 * Activity with no members of its own; all of its behaviour comes from BaseActivity.
 */
package app.bratalor.com.html;

import app.bratalor.com.activity.BaseActivity;

public class HtmlActivity extends BaseActivity {
}
