/*
 * Callback pair: onResult receives a string result, onError an Exception.
 */
package com.calnodor;

public interface ResultListener
{
    void onResult(String result);

    void onError(Exception e);
}
