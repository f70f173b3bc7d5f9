// Stand-in for JPush's JPushMessage: the result of a tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private int sequence;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }
}
