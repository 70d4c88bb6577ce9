/*
 * A plain two-string holder that Jackson fills from the keys module and moduleId, skipping any
 * other keys. It has no id or DAO session.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The module an event starts on (plain model, not stored).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Startup {

    @JsonProperty("module")
    protected String module;
    @JsonProperty("moduleId")
    protected String moduleId;

    public Startup() {
    }

    /**
     * For building one directly; Jackson uses the no-argument constructor and then the setters or
     * fields.
     */
    public Startup(String module, String moduleId) {
        this.module = module;
        this.moduleId = moduleId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

}
