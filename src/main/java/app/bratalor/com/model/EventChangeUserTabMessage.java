/*
 * Carries an int code, a string or an object for an event. Each constructor fills only its own
 * field, and the others stay at 0 or null.
 */
package app.bratalor.com.model;

public class EventChangeUserTabMessage {
    public int message;
    public String messageStr;
    public Object obj;

    public EventChangeUserTabMessage(int message){
        this.message = message;
    }

    public EventChangeUserTabMessage(Object object){
        this.obj = object;
    }

    public EventChangeUserTabMessage(String result){
        this.messageStr = result;
    }
}
