/*
 * Builds platform NumberPicker columns in a dialog each time show() runs, where the library draws
 * its own wheel views. The lists given to setPicker are read only at that point, every column
 * opens on its first item, and the listener receives the column row as its view.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for the picker library's options picker, written for this project: one column, or
 * three linked ones where the second and third list what belongs to the item picked before them.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    @Override
    public void show() {
        LinearLayout row = newRow();
        NumberPicker p1 = addColumn(row);
        NumberPicker p2 = items2 != null ? addColumn(row) : null;
        NumberPicker p3 = items2 != null && items3 != null ? addColumn(row) : null;
        Runnable fill3 = () -> {
            if (p3 != null) {
                fill(p3, at(at(items3, p1.getValue()), p2.getValue()));
            }
        };
        Runnable fill2 = () -> {
            if (p2 != null) {
                fill(p2, at(items2, p1.getValue()));
                fill3.run();
            }
        };
        fill(p1, items1);
        fill2.run();
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> fill2.run());
        if (p2 != null) {
            p2.setOnValueChangedListener((picker, oldVal, newVal) -> fill3.run());
        }
        showDialog(row, () -> listener.onOptionsSelect(p1.getValue(),
                p2 != null ? p2.getValue() : 0, p3 != null ? p3.getValue() : 0, row));
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.emptyList();
    }

    /** Shows the items' texts (getPickerViewText() where there is one); an empty list shows one blank. */
    private static void fill(NumberPicker picker, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}
