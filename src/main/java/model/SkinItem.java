package model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One skin of the list JSON: title from name_skin, skinUrl (the skin's file, itself a picture)
 * from skin_url and imageUrl (its preview) from view_skin.
 */
public class SkinItem {
    public String title;
    public String skinUrl;
    public String imageUrl;

    /**
     * Reads the "Skin" array with the keys the bundled asset uses; a bad entry throws.
     */
    public static ArrayList<SkinItem> listFrom(JSONObject json) throws JSONException {
        ArrayList<SkinItem> skins = new ArrayList<>();
        JSONArray array = json.getJSONArray("Skin");
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            SkinItem item = new SkinItem();
            entry.getInt("id");
            item.title = entry.getString("name_skin");
            item.skinUrl = entry.getString("skin_url");
            item.imageUrl = entry.getString("view_skin");
            skins.add(item);
        }
        return skins;
    }
}
