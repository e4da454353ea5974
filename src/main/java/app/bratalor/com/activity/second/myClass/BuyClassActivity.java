/*
 * Shows a purchase screen for a class: onCreate inflates the layout and binds its views through
 * initViews. onClick sends the back control to finish and the buy button to buyDialog. buyDialog
 * builds a MessageDialog confirmation whose two buttons both only dismiss it, so confirming
 * payment leaves the screen and its data as they were. loadView fills the icon, title, current
 * price and count views, and depends on initViews having run first.
 */
package app.bratalor.com.activity.second.myClass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.dialog.MessageDialog;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.view.FitTextView;
import app.bratalor.com.view.banner.NetworkImgView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/bratalor//BuyClassActivity")
public class BuyClassActivity extends BaseActivity implements View.OnClickListener {


    private ImageView mBack;
    private NetworkImgView mBuyclassiconimg;
    private TextView mBuyclasstitletv;

    private FitTextView mBuyclasscurrentpricetv;
    private FitTextView mBuyclasscounttv;
    private TextView mTitletv;
    private Button mBuyclassbt;
    private FitTextView mPricetv;
    private FitTextView mTotaltv;

    /**
     * Builds and shows a payment confirmation dialog with desc as its body. The cancel handler and
     * the completed handler are identical, and neither reports a result back to the activity.
     */
    private void buyDialog(String desc){
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle("支付确认").setMessage(desc).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("以支付完成",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Must run after setContentView, since every lookup here searches the inflated layout. Back
     * and the buy button are the only views that get this activity as their click listener.
     */
    private void initViews(){
        mBuyclassiconimg = findViewById(R.id.mBuyclassiconimg);
        mBuyclasstitletv = findViewById(R.id.mBuyclasstitletv);
        mBuyclasscurrentpricetv = findViewById(R.id.mBuyclasscurrentpricetv);
        mBuyclasscounttv = findViewById(R.id.mBuyclasscounttv);

        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(this);
        mTitletv = findViewById(R.id.mTitletv);

        mBuyclassbt = findViewById(R.id.mBuyclassbt);
        mBuyclassbt.setOnClickListener(this);

        mPricetv = findViewById(R.id.mPricetv);
        mTotaltv = findViewById(R.id.mTotaltv);
    }

    /**
     * Fills the header card. The image goes through ImageLoaderFacade with R.mipmap.ic_default as
     * the fallback resource, and the 10.0F and boolean arguments are passed as they stand.
     */
    private void loadView(String iconUrl,String title,String currentPrice,String count){
        ImageLoaderFacade.INSTANCE.loadRoundedImage(
                BuyClassActivity.this, mBuyclassiconimg, iconUrl,
                R.mipmap.ic_default, 10.0F, true, true, true, true);

        mBuyclasstitletv.setText(title);
        mBuyclasscurrentpricetv.setText(currentPrice);
        mBuyclasscounttv.setText(count);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_class_layout);
        initViews();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id, so only the ids registered in initViews reach these cases.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.mBuyclassbt:
                buyDialog("如果您已完成支付， 请点击“已完成支付”");
                break;


            default:
                break;
        }
    }


}
