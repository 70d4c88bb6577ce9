/*
 * Extends the component entity with display defaults: a null or empty margin or border reads as
 * "0", the first related data row is available on its own, and the JSON array of data rows is
 * written under the key "data".
 */
package com.alsadex.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Component extends ComponentBase {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT_PLAIN = 2;
    public static final int TYPE_CATEGORY_LIST = 3;
    public static final int TYPE_LNS_LIST = 4;
    public static final int TYPE_MODERN_MENU = 5;
    public static final int TYPE_CLASSIC_MENU = 6;
    public static final int TYPE_NOTIFICATION = 7;
    public static final int TYPE_AGENDA_V4 = 8;

    public Component() {
    }

    public Component(Long id) {
        super(id);
    }

    public Component(Long id, String margin, String width, String border, String border_color, Integer type, Integer rotation, Integer data_display, Long idContainer, Long idRedirect, Long idComponentHeader, Long idComponentFooter) {
        super(id, margin, width, border, border_color, type, rotation, data_display, idContainer, idRedirect, idComponentHeader, idComponentFooter);
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so either returns "0"; toJSONObject in
     * ComponentBase reads the margin field directly, so this default never reaches the JSON
     * output.
     */
    @Override
    public String getMargin() {
        if (TextUtils.isEmpty(margin)) {
            return "0";
        } else {
            return super.getMargin();
        }
    }

    /**
     * Same "0" default as getMargin, applied to border.
     */
    @Override
    public String getBorder() {
        if (TextUtils.isEmpty(border)) {
            return "0";
        } else {
            return super.getBorder();
        }
    }

    /**
     * Only the first data entry is used. Returns null when the list is empty, and also when
     * detached and not yet loaded.
     */
    public ComponentData getComponentData() {
        if (!CollectionUtils.isEmpty(getComponentDataList())) {
            return getComponentDataList().get(0);
        }
        return null;
    }

    /**
     * toJSONObject in ComponentBase asks this method for the array key, so a component's data rows
     * are written under "data" rather than "componentDataList".
     */
    @Override
    public String getComponentDataListJSONArrayName() {
        return "data";
    }

}
