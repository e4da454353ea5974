/*
 * Text view that runs a send-code countdown. startCountdown disables the view and starts a
 * java.util.Timer whose task posts a message to a Handler every second. The Handler updates the
 * text, notifies the TimerListener and re-enables the view when time runs out. reset and
 * cancelTimer stop the Timer and restore the default look. Clicks go to a separately stored
 * listener, so the countdown starts only when a caller invokes startCountdown.
 */
package app.bratalor.com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import app.bratalor.com.R;

public class AuthCodeView extends AppCompatTextView implements View.OnClickListener{
    private long totalMillis = 60 * 1000;
    private long countdownMillis;
    private Timer timer;
    private TimerTask timerTask;
    private TimerListener timerListener;
    private String resendText = "重新发送";
    private String defaultText = "重新发送";
    private View.OnClickListener clickListener;
    private Map<String, Long> lastSendTimes = new HashMap<>();

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(timerListener !=null){
                timerListener.onTick(countdownMillis/1000);
            }
            setText(resendText + "/" + countdownMillis/1000 + "s");
            setTextColor(getResources().getColor(R.color.code_countdown_text));
            // With the default 60000 ms the ticks show 60s down to 0s, 61 ticks in all, because
            // the first tick repeats the 60s set by startCountdown; after 0s the value drops to
            // -1000 and the view is restored.
            countdownMillis -= 1000;
            if(countdownMillis < 0){

                setEnabled(true);
                setTextColor(getResources().getColor(R.color.code_send_text));
                setText(defaultText);
                cancelTimer();
            }
        }
    };
    public AuthCodeView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        setOnClickListener(this);
    }

    private void initTimer(){
        this.countdownMillis = totalMillis;
        // A TimerTask can be scheduled only once, so every countdown builds a new Timer and a new
        // task.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    public void cancelTimer(){
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        if(timer != null){
            timer.cancel();
        }
        timer = null;
    }
    @Override
    public void onClick(View v) {
        if(clickListener!=null){
            clickListener.onClick(v);
        }
    }

    public void reset(){
        setEnabled(true);
        setTextColor(getResources().getColor(R.color.code_send_text));
        setText(defaultText);
        cancelTimer();
    }
    public AuthCodeView setDefaultText(String defaultText){
        this.defaultText = defaultText;
        setText(this.defaultText);
        setTextColor(getResources().getColor(R.color.code_send_text));
        return this;
    }

    public AuthCodeView setResendText(String resendText) {
        this.resendText = resendText;
        return this;
    }

    public void startCountdown(){

        initTimer();
        setText(resendText + "/" + countdownMillis/1000 + "s");
        this.setEnabled(false);
        setTextColor(getResources().getColor(R.color.code_countdown_text));
        timer.schedule(timerTask, 0, 1000);
    }

    public void setTimerChangeListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public interface TimerListener{
        void onTick(long seconds);
    }
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The constructor registers the view itself, which reaches the real listener slot; any
        // other listener is kept aside and called from onClick.
        if(l instanceof AuthCodeView){
            super.setOnClickListener(l);
        }else{
            this.clickListener = l;
        }
    }
}
