/*
 * Empty abstract base for the model classes.
 */
package com.veldelor.meet.base.basemvp;

public abstract class BaseModel {
}
