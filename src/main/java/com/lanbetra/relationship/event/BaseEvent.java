/*
 * Event object that carries an int code, an untyped payload and a success flag. The no-argument
 * constructor leaves the code at 0, the payload null and the flag false.
 */
package com.lanbetra.relationship.event;

public class BaseEvent {

    private int mEventCode;
    private Object mData;
    private boolean isSuccess;

    public BaseEvent() {

    }

    public int getEventCode() {
        return mEventCode;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the result, not here.
     */
    public <T> T getResult() {
        if ( mData != null)
        {
            return (T) mData;
        }
        return null;
    }

    public boolean isSuccess()
    {
        return isSuccess;
    }

    public void setResult(Object data) {
        mData = data;
    }

    public void setSuccess()
    {
        isSuccess = true;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public BaseEvent(int code) {
        mEventCode = code;
    }

    public BaseEvent(int code, Object data) {
        mEventCode = code;
        mData = data;
    }
}
