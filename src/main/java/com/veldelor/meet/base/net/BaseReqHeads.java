/*
 * Declares an empty generic class with no fields or methods.
 */
package com.veldelor.meet.base.net;

public class BaseReqHeads<T> {
}
