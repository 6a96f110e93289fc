package com.galdador.ehealth.response;

/**
 * The backend's answer: code "0" with data, or another code with a message.
 */
public class BaseResponse<T> {

    public static final String SUCCESS = "0";

    public String code;
    public String message;
    public T data;
}
