package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackgroundItem extends BackgroundItemBase {

    public BackgroundItem() {
    }

    public BackgroundItem(Long id_) {
        super(id_);
    }

    public BackgroundItem(Long id_, Integer time_, String resource_, Integer type_, Integer transition_, Long idBackground_) {
        super(id_, time_, resource_, type_, transition_, idBackground_);
    }

}
