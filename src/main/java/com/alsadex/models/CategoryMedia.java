/*
 * Jackson-mappable CategoryMedia with no members of its own; every constructor passes its
 * arguments unchanged to the matching CategoryMediaBase constructor.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryMedia extends CategoryMediaBase {

    public CategoryMedia() {
    }

    public CategoryMedia(String id) {
        super(id);
    }

    public CategoryMedia(String id, String name, Integer count, Integer prio, String parentId, String moduleId) {
        super(id, name, count, prio, parentId, moduleId);
    }

}
