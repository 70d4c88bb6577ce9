package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeStructure extends BadgeStructureBase {

    public BadgeStructure() {
    }

    public BadgeStructure(Long id_) {
        super(id_);
    }

    public BadgeStructure(Long id_, String idStructure_, String type_, String displayCode_) {
        super(id_, idStructure_, type_, displayCode_);
    }

}
