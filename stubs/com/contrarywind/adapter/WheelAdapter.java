// Stand-in for Android-PickerView's wheel adapter interface.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();
    T getItem(int index);
    int indexOf(Object o);
}
