/*
 * Builds styled text for TextViews. highlightDigits splits a string into runs of ASCII digits and
 * non-digits and colours each run. bindProtocolText fills a TextView from a ProtocolInfo: the
 * first occurrence of each protocol name in the text is made bold and clickable, and a click logs
 * a page visit and then opens that protocol's URL through the router. The TextView gets
 * LinkMovementMethod so the clickable spans receive taps.
 */
package app.bratalor.com.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bratalor.com.LogUtil;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.fragment.BaseFragment;
import app.bratalor.com.model.Protocol;
import app.bratalor.com.model.ProtocolInfo;
import app.bratalor.com.router.ARouterHelper;

import java.util.Arrays;

public class ProtocolTextHelper {

    /**
     * Binary search needs ary to be sorted in ascending order, as DIGITS is; an empty array counts
     * as a match for any char.
     */
    private static boolean containsChar(char[] ary, char ch) {
        return ary.length == 0 || Arrays.binarySearch(ary, ch) >= 0;
    }

    private static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    /**
     * Returns 1 for an ASCII digit '0' to '9' and 0 for any other char.
     */
    private static int classifyChar(char ch) {
        int clazz = 0;
        if (containsChar(DIGITS, ch)) {
            clazz = 1;
        }
        return clazz;
    }

    /**
     * Returns null or empty input unchanged; otherwise returns a copy with colour spans laid over
     * runs of same-class chars.
     */
    public static CharSequence highlightDigits(CharSequence input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        final int inputLen = input.length();
        SpannableStringBuilder s = new SpannableStringBuilder(input);
        // Class of the run being tracked; -1 means no run has started yet.
        int categorize = -1;
        int pointerStart = 0;
        int pointerEnd = 0;
        for (int i = 0; i < inputLen; ++i) {
            char currentChar = input.charAt(i);
            int category = classifyChar(currentChar);

            ForegroundColorSpan colorSpan = null;
            // When the class changes, the run that just ended is closed with a span: the highlight
            // colour if it was digits, black if not. For "ab12c", reaching '1' at index 2 closes
            // [0,2) in black, and reaching 'c' at index 4 closes [2,4) in the highlight colour.
            if (category != categorize) {
                if (category == 0) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#498627"));
                    LogUtil.info("highColor   position = " + i + ", pointerStart = " + pointerStart + ", pointerEnd = " + pointerEnd);
                    s.setSpan(colorSpan, pointerStart, ++pointerEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    LogUtil.info("normalColor position = " + i + ", pointerStart = " + pointerStart + ", pointerEnd = " + pointerEnd);
                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                    s.setSpan(colorSpan, pointerStart, ++pointerEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // A new run starts at the current index.
                pointerEnd = i;
                pointerStart = pointerEnd;
                categorize = category;
            } else {
                ++pointerEnd;
            }
            // The last run has no later class change to close it, so it is coloured here, running
            // to the end of the input.
            if (i == inputLen - 1) {
                if (category == 1) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#498627"));
                    s.setSpan(colorSpan, pointerStart, pointerEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    colorSpan = new ForegroundColorSpan(Color.BLACK);
                    s.setSpan(colorSpan, pointerStart, pointerEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return s;
    }

    /**
     * 设置协议文字
     */
    public static void bindProtocolText(final Context context, TextView tvProtocol, ProtocolInfo protocolInfo, Fragment fragment) {
        // A null ProtocolInfo leaves the TextView unchanged.
        if (protocolInfo == null) {
            return;
        }
        tvProtocol.setHighlightColor(context.getResources().getColor(android.R.color.transparent)); // 设置点击后的颜色为透明
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast requires context to be an Activity.
        tvProtocol.setText(buildProtocolSpannable((Activity) context, protocolInfo, fragment));
    }

    /**
     * Each protocol name must occur in the protocol text, and only its first occurrence gets
     * styled.
     */
    private static SpannableStringBuilder buildProtocolSpannable(final Activity activity, ProtocolInfo protocolInfo, final Fragment fragment) {
        SpannableStringBuilder tSpannable = new SpannableStringBuilder();
        tSpannable.append(protocolInfo.getProtocolText());
        for (final Protocol protocol : protocolInfo.getProtocolList()) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The fragment must be a BaseFragment, because its statisticsActionTime is
                    // sent with the page visit before navigation.
                    StatisticsFacade.trackPageVisit(activity, fragment.getClass().getSimpleName(), ((BaseFragment)fragment).statisticsActionTime);
                    ARouterHelper.getInstance()
                            .setPath(protocol.getProtocolUrl())
                            .go(activity);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in plain black with no underline instead of the default link
                    // style.
                    ds.setColor(Color.BLACK);
                    ds.setUnderlineText(false); // 去掉下划线
                }
            };
            int index = protocolInfo.getProtocolText().indexOf(protocol.getProtocolName());
            tSpannable.setSpan(clickableSpan, index, index + protocol.getProtocolName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tSpannable.setSpan(boldSpan, index, index + protocol.getProtocolName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return tSpannable;
    }
}
