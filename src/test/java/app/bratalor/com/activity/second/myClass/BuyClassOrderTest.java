/*
 * Opens the buy-class order page and checks that the buy button raises a payment-confirmation
 * dialog titled 支付确认 and that the page then finishes on the clicked view.
 */
package app.bratalor.com.activity.second.myClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bratalor.com.R;

/** The buy-class order page: the buy button asks to confirm the payment, back closes the page. */
@RunWith(RobolectricTestRunner.class)
public class BuyClassOrderTest {

    @Test
    public void buyAsksToConfirmThePaymentAndBackFinishes() {
        BuyClassActivity order = Robolectric.buildActivity(BuyClassActivity.class).setup().get();
        order.findViewById(R.id.mBuyclassbt).performClick();
        // The dialog is shown through the main looper, so it must be idled before ShadowDialog can
        // return the dialog in a showing state.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.confirm_dialog_title);
        assertEquals("支付确认", title.getText().toString());

        order.findViewById(2131296378).performClick();
        assertTrue(order.isFinishing());
    }
}
