/*
 * Generic server reply: a status code, a message and typed data.
 */
package com.raccoon.comm.widget.global.app.bean;

public class BaseResp<T> {
    public int code;
    public String msg;
    public T data;
}
