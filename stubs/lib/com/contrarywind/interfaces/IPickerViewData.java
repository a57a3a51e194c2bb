package com.contrarywind.interfaces;

/** Replacement for the picker library's item interface, written for this project: an item's text. */
public interface IPickerViewData {
    String getPickerViewText();
}
