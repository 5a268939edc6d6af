/*
 * Holds the base URLs and the page size, both as int 10 and as the String "10" that the pageSize
 * query parameters take.
 */
package com.veldelor.meet.base.net;

public class ApiService {

    public static final String BASE_API="https://www.meet-platform.example/";
    public static final String BASE_LOGIN_API="https://www.meet-platform.example/";

    public static final int PAGE_MAX_NUMBER_=10;

    public static final String PAGE_MAX_NUMBER="10";



}
