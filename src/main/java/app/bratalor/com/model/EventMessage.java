/*
 * Each constructor sets one public field only. A String argument, even a null literal, selects the
 * String constructor because it is the most specific.
 */
package app.bratalor.com.model;

public class EventMessage {
    public int message;
    public String messageStr;
    public Object obj;

    public EventMessage(int message){
        this.message = message;
    }

    public EventMessage(Object object){
        this.obj = object;
    }

    public EventMessage(String result){
        this.messageStr = result;
    }
}
