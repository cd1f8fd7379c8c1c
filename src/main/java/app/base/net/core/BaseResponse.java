/*
 * Holds one answer as Gson fills it; ResponseObserver branches on isSuccess.
 */
package app.base.net.core;

/**
 * The server's envelope: code 200 is success, msg tells why otherwise, data is the answer.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    /**
     * Any other code fails, including a missing one, which Gson leaves at 0.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
