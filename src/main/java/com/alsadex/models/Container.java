/*
 * Container entity that reports "0" for a blank margin or border and renames the key of its
 * component array.
 */
package com.alsadex.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Container extends ContainerBase {

    public Container() {
    }

    public Container(Long id) {
        super(id);
    }

    public Container(Long id, String margin, String border, String border_color, String moduleId, Long idBackground) {
        super(id, margin, border, border_color, moduleId, idBackground);
    }

    @Override
    public String getMargin() {

        // TextUtils.isEmpty is true for both null and "", so either gives "0".
        // ContainerBase.toJSONObject reads the field rather than this getter, so the raw value
        // still goes into JSON.
        if(TextUtils.isEmpty(margin)) {

            return "0";

        } else {

            return super.getMargin();

        }

    }

    @Override
    public String getBorder() {

        if(TextUtils.isEmpty(border)) {

            return "0";

        } else {

            return super.getBorder();

        }

    }

    /**
     * Used as the key for the component array in toJSONObject output.
     */
    @Override
    public String getComponentListJSONArrayName() {
        return "components";
    }

}
