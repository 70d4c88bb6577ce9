/*
 * Fills in the two item-list hooks that BottomNavigation overrides from its base: the items as a
 * JSON array, under the name "tabs".
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;

import org.json.JSONArray;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BottomNavigation extends BottomNavigationBase {

    public BottomNavigation() {
    }

    public BottomNavigation(Long id) {
        super(id);
    }

    public BottomNavigation(Long id, Long idModule, String color, String selectedColor, 
            String backgroundColor, String underlineColor, String disabledColor) {
        super(id, idModule, color, selectedColor, backgroundColor, underlineColor, disabledColor);
    }

    @Override
    public JSONArray getBottomNavigationItemListJSONArray() {
        // Stays null when the item list is null or empty, so no empty array is produced. Otherwise
        // each item's own JSON is added in list order.
        JSONArray jsonArray = null;
        if(!CollectionUtils.isEmpty(getBottomNavigationItemList())){
            jsonArray = new JSONArray();
            for(BottomNavigationItem bottomNavigationItem : getBottomNavigationItemList()){
                jsonArray.put(bottomNavigationItem.toJSONObject());
            }
        }
        return jsonArray;
    }

    @Override
    public String getBottomNavigationItemListJSONArrayName() {
        // The name that goes with the array built above.
        return "tabs";
    }

}
