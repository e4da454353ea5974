/* Stand-in for JPush's NotificationMessage: a notification that arrived (see JPushInterface). */
package cn.jpush.android.api;

public class NotificationMessage {
}
