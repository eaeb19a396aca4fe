// Stand-in for Android-PickerView's NumericWheelAdapter: the integers minValue..maxValue.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue, maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) { this.minValue = minValue; this.maxValue = maxValue; }

    @Override
    public int getItemsCount() { return Math.max(0, maxValue - minValue + 1); }

    @Override
    public Integer getItem(int index) { return index >= 0 && index < getItemsCount() ? minValue + index : 0; }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Number)) return -1;
        int v = ((Number) o).intValue();
        return v >= minValue && v <= maxValue ? v - minValue : -1;
    }
}
