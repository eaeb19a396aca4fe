// Stand-in for countrypicker's adapter: letter headers over the grouped countries; typing in the search box shows the
// countries whose name or dial code contains the text, and the no-result view when none does.
package me.jerryhanks.countrypicker;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps one flat row list: with an empty query, each group key as a header followed by its
 * countries; otherwise only countries whose lower-cased name or dial code contains the query,
 * without headers. Each search edit reruns the filter and refreshes the whole list.
 */
public class CountryPickerAdapter extends RecyclerView.Adapter<CountryPickerAdapter.Holder> {
    public interface OnItemClickCallback {
        void onItemClicked(Country country);
    }

    private final Context context;
    private final OnItemClickCallback callback;
    private final List<Country> countries;
    private final Map<String, List<Country>> groups;
    private final TextView noResultView;
    private final boolean showDialCode;
    private final List<Object> rows = new ArrayList<>();

    public CountryPickerAdapter(Context context, OnItemClickCallback callback, List<Country> countries,
            Map<String, List<Country>> groups, EditText searchView, TextView noResultView, boolean showDialCode) {
        this.context = context;
        this.callback = callback;
        this.countries = countries;
        this.groups = groups;
        this.noResultView = noResultView;
        this.showDialCode = showDialCode;
        filter(searchView == null ? "" : searchView.getText().toString());
        if (searchView != null) searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { filter(s.toString()); notifyDataSetChanged(); }
        });
    }

    private void filter(String query) {
        rows.clear();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            for (Map.Entry<String, List<Country>> e : groups.entrySet()) {
                rows.add(e.getKey());
                rows.addAll(e.getValue());
            }
        } else {
            for (Country c : countries) {
                if (c.getName().toLowerCase(Locale.ROOT).contains(q) || c.getDialCode().contains(q)) rows.add(c);
            }
        }
        if (noResultView != null) noResultView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) { return rows.get(position) instanceof Country ? 1 : 0; }

    @Override
    public int getItemCount() { return rows.size(); }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        // Header rows get half the vertical padding of country rows, 8dp against 16dp.
        tv.setPadding(pad, pad / (viewType == 1 ? 1 : 2), pad, pad / (viewType == 1 ? 1 : 2));
        if (viewType == 0) tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object row = rows.get(position);
        TextView tv = (TextView) holder.itemView;
        if (row instanceof Country) {
            Country c = (Country) row;
            tv.setText(showDialCode ? c.getName() + "  " + c.getDialCode() : c.getName());
            tv.setOnClickListener(v -> callback.onItemClicked(c));
        } else {
            tv.setText((String) row);
            tv.setOnClickListener(null);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) { super(itemView); }
    }
}
