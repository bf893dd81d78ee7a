/*
 * Shared constants: the base address for API calls and the key strings under which the token,
 * login, verification, first-use and order values are stored or passed.
 */
package com.zenretix.scout;

public class Constants {

    public static final String BASE_URL = "https://api.service.example/api/";
    public static final String TOKEN = "TOKEN";
    public static final String FIRST_USE = "FIRST_USE";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String IS_VERIFY = "IS_VERIFY";
    public static final String ORDER_NUM = "ORDER_NUM";
    public static final String ORDER_AMOUNT = "ORDER_AMOUNT";
}
