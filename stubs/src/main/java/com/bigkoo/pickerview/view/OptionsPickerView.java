// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not on any reachable
// registry): each level is a list dialog; a linked second and third level follow the item chosen before them.
// The listener gets the chosen indexes once the last level that has items is chosen; "取消" drops the choice.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int dividerColor,
                             int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * Unlike the library, which shows every level at once as linked wheels with confirm and cancel
     * buttons, this opens one list dialog per level. It calls the listener as soon as the last
     * non-empty level is tapped.
     */
    public void show() {
        showLevel(options1Items, (i1, v1) -> {
            List<T> level2 = options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null;
            if (level2 == null || level2.isEmpty()) {
                listener.onOptionsSelect(i1, 0, 0, v1);
                return;
            }
            showLevel(level2, (i2, v2) -> {
                List<T> level3 = options3Items != null && i1 < options3Items.size()
                        && i2 < options3Items.get(i1).size() ? options3Items.get(i1).get(i2) : null;
                if (level3 == null || level3.isEmpty()) {
                    listener.onOptionsSelect(i1, i2, 0, v2);
                    return;
                }
                showLevel(level3, (i3, v3) -> listener.onOptionsSelect(i1, i2, i3, v3));
            });
        });
    }

    private interface OnPicked {
        void picked(int index, View v);
    }

    private void showLevel(List<T> items, OnPicked onPicked) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(textOf(item));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(textColorCenter);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                return tv;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setAdapter(adapter, (d, which) -> onPicked.picked(which, ((AlertDialog) d).getListView()))
                .setNegativeButton("取消", null)
                .create();
        // The library's picker can start at a selection given by setSelectOptions. These dialogs
        // have no preselected item, and no such method exists here.
        dialog.show();
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(1);
    }

    /** The item's getPickerViewText() where it has one (as the library's IPickerViewData items do), else toString(). */
    private static String textOf(Object item) {
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
