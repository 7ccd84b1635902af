// Stand-in for Android-PickerView's WheelAdapter: the item source of a WheelView.
package com.contrarywind.adapter;

/**
 * This stub declares no indexOf(T), which the library's WheelAdapter also requires, so adapters
 * written only against this interface may lack that method.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
