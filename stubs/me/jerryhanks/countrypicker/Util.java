// Stand-in for countrypicker's Util: reads assets/countries.json ([{"name","code","dialCode"}]) and groups by initial.
package me.jerryhanks.countrypicker;

import android.content.Context;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    public static final String ASSET = "countries.json";
    private static final Comparator<Country> BY_NAME = Comparator.comparing(c -> c.getName().toLowerCase(Locale.ROOT));

    /** All countries sorted by name; empty (and logged) if the asset is missing or malformed. */
    public static List<Country> loadDataFromJson(Context context) {
        List<Country> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(ASSET)) {
            JSONArray arr = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                list.add(new Country(o.getString("name"), o.optString("code"), o.getString("dialCode")));
            }
        } catch (IOException | JSONException e) {
            Log.e("countrypicker", "cannot read assets/" + ASSET, e);
            list.clear();
        }
        list.sort(BY_NAME);
        return list;
    }

    /** Groups by the upper-cased first letter of the name; keys and each group sorted. */
    public static Map<String, List<Country>> mapList(List<Country> countries) {
        Map<String, List<Country>> groups = new TreeMap<>();
        for (Country c : countries) {
            String key = c.getName().isEmpty() ? "#" : c.getName().substring(0, 1).toUpperCase(Locale.ROOT);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(c);
        }
        for (List<Country> g : groups.values()) g.sort(BY_NAME);
        return groups;
    }
}
