// Stand-in for Android-PickerView's selection callback (the index the wheel settled on).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
