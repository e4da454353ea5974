/*
 * Builds a non-cancelable two-button dialog whose body text carries tappable links to the
 * registration agreement and privacy pages. Callers either use createWithButtons or fill an
 * AgreementDialogBuilder and call create(). create() inflates the layout and calls
 * createAgreementText to turn the bracketed agreement titles into spans that open the pages in
 * XieYiHtmlManagerActivity. It then wires the two buttons to the builder's listeners and hands the
 * content view to DialogLayoutHelper for sizing.
 */
package app.bratalor.com.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.activity.html.XieYiHtmlManagerActivity;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class AgreementDialog extends BaseDialog {

    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a new AgreementDialog through a fresh builder that uses this dialog's context, so the
     * result is a different instance and may be null when create() bails out.
     */
    public AgreementDialog createWithButtons(String negativeText2, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AgreementDialogBuilder builder = new AgreementDialogBuilder(context);
        builder.setButtons(negativeText2, negativeListener, positiveText, positiveListener);
        return builder.create();
    }

    public static class AgreementDialogBuilder extends BaseDialogBuilder {
        public AgreementDialogBuilder(Context context) {
            super(context);
            // Normal and pressed link colors read the same resources, as do both backgrounds, so a
            // pressed link looks the same as an idle one.
            linkColor = context.getResources().getColor(R.color.agreement_link_text);
            linkPressedColor = context.getResources().getColor(R.color.agreement_link_text);
            linkBgColor = context.getResources().getColor(R.color.agreement_link_bg);
            linkPressedBgColor = context.getResources().getColor(R.color.agreement_link_bg);

        }

        @Override
        public AgreementDialog create() {
            // Returns null rather than throwing when there is no context or inflater, so callers
            // must check the result before calling show().
            if (context == null) return null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) return null;

            AgreementDialog dialog = new AgreementDialog(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.alert_dialog_privacy, null);

            TextView tv_cancel = layout.findViewById(R.id.privacy_cancel);
            TextView tv_sure = layout.findViewById(R.id.privacy_dialog_agree);
            QMUISpanTouchFixTextView tv_text = layout.findViewById(R.id.privacy_dialog_content);

            // The two bracketed titles in this text must match the strings createAgreementText
            // searches for, character for character; otherwise the text still shows but no link is
            // attached.
            SpannableString spannableContent = createAgreementText("欢迎使用爱宠之家！\n" +
                    "我们非常重视您的隐私保护和个人信息保护。在使用我们的产品和服务时，可能对您的部分个人信息进行收集、保存、使用、共享。为了让您更好的了解我们如何对您的信息进行使用和保护，请您在使用产品或服务前，仔细阅读《爱宠之家注册协议》和《隐私协议》" +
                    "，请您同意并接受以上协议后再开始使用我们的服务。\n");
            tv_text.setText(spannableContent);
            // The link spans only receive taps once a movement method is installed on the text
            // view.
            tv_text.setMovementMethodDefault();
            tv_text.setNeedForceEventToParent(true);
            tv_cancel.setText(negativeText2);
            // When a listener is given, the dialog stays open unless that listener dismisses it;
            // with no listener a tap simply dismisses.
            tv_cancel.setOnClickListener((v) -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            tv_sure.setText(positiveText);
            tv_sure.setOnClickListener((v) -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }

            });

            // The content view is set before sizing because DialogLayoutHelper measures this
            // layout in a pre-draw pass and changes the dialog's window.
            dialog.setContentView(layout);
            DialogLayoutHelper.adjustDialogSize(context, dialog, layout);
            // The back key cannot close the dialog, so the user has to pick one of the two
            // buttons.
            dialog.setCancelable(false);
            return dialog;
        }

        private int linkColor;
        private int linkPressedColor;
        private int linkBgColor;
        private int linkPressedBgColor;

        private SpannableString createAgreementText(String str) {
            SpannableString spannableString = new SpannableString(str);

            String url = "http://m.agreements.example/contract/register.html";
            String agreement = "《爱宠之家注册协议》";
            // Only the first occurrence of the agreement title is linked; indexOf returns -1 when
            // it is absent, and then no span is added.
            int first = str.indexOf(agreement, 0);
            if (first > -1) {
                ClickableSpan span = new QMUITouchableSpan(linkColor, linkPressedColor, linkBgColor, linkPressedBgColor) {
                    @Override
                    public void onSpanClick(View view) {
                        // The click casts the builder's context to BaseActivity to start the page,
                        // so the builder expects to be created from such an activity.
                        XieYiHtmlManagerActivity.startActivity(((BaseActivity) context), url, true);
                    }
                };
                spannableString.setSpan(span, first, first + agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            String privacy = "《隐私协议》";
            int second = 0;
            // Links every occurrence of the privacy title: each pass searches from the end of the
            // previous match, and the loop stops when indexOf returns -1. The text in create()
            // holds the title once, so one span is added.
            while (true) {
                second = str.indexOf(privacy, second);
                if (second > -1) {
                    ClickableSpan span = new QMUITouchableSpan(linkColor, linkPressedColor, linkBgColor, linkPressedBgColor) {
                        @Override
                        public void onSpanClick(View view) {
                            XieYiHtmlManagerActivity.startActivity(((BaseActivity) context), "http://m.agreements.example/contract/privacy.html", true);
                        }
                    };
                    spannableString.setSpan(span, second, second + privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Moving past the match stops indexOf from finding the same index again, which
                    // would otherwise loop forever.
                    second += privacy.length();
                } else {
                    break;
                }

            }

            return spannableString;
        }
    }

    /**
     * Themed constructor that create() uses with R.style.dialog.
     */
    public AgreementDialog(Context context, int themeResID) {
        super(context, themeResID);
        this.context = context;
    }

}
