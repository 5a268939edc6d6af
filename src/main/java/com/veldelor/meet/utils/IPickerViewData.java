/*
 * Declares one method that returns an item's display text.
 */
package com.veldelor.meet.utils;

public interface IPickerViewData {
    String getPickerViewText();
}
