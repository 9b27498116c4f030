/*
 * Small replacement of JPush's cn.jpush.android.data.JPushLocalNotification (JPush itself is not
 * served), written for this project: only the members the app calls, plus the getters that
 * JPushInterface reads when it schedules the notification.
 */
package cn.jpush.android.data;

import java.io.Serializable;

public class JPushLocalNotification implements Serializable {
    private long notificationId;
    private String title;
    private String content;
    private String extras;
    private long broadcastTime;

    /**
     * JPush picks a custom notification style by this id; this replacement has one style, so the
     * id selects nothing.
     */
    public void setBuilderId(long builderId) {
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Extra data travelling with the notification, as JSON text.
     */
    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    /**
     * The time (epoch ms) at which the notification is shown.
     */
    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }
}
