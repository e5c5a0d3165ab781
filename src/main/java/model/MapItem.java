package model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One map of the list JSON: title from name_map, mapUrl from map_url, viewMap (its picture) from
 * view_map and description from des_map.
 */
public class MapItem {
    public String title;
    public String mapUrl;
    public String viewMap;
    public String description;

    /**
     * Reads the "Maps" array with the keys the bundled asset uses; a bad entry throws.
     */
    public static ArrayList<MapItem> listFrom(JSONObject json) throws JSONException {
        ArrayList<MapItem> maps = new ArrayList<>();
        JSONArray array = json.getJSONArray("Maps");
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            MapItem item = new MapItem();
            entry.getInt("id");
            item.title = entry.getString("name_map");
            item.mapUrl = entry.getString("map_url");
            item.viewMap = entry.getString("view_map");
            item.description = entry.getString("des_map");
            maps.add(item);
        }
        return maps;
    }
}
