/*
 * Carries a single string, orderPromptMessage, on top of BaseModel, with a getter, a setter and a
 * toString that prints the value in single quotes.
 */
package app.bratalor.com.model;

public class OrderPromtModel extends BaseModel {

    private String orderPromptMessage;

    public String getOrderPromptMessage() {
        return orderPromptMessage;
    }

    public void setOrderPromptMessage(String orderPromptMessage) {
        this.orderPromptMessage = orderPromptMessage;
    }

    @Override
    public String toString() {
        return "OrderPromtModel{" +
                "orderPromptMessage='" + orderPromptMessage + '\'' +
                '}';
    }
}
