/*
 * Concrete trigger entity that forwards all constructors to BeaconTriggerBase; its key is a String
 * id, and unknown JSON keys are ignored.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BeaconTrigger extends BeaconTriggerBase {

    public BeaconTrigger() {
    }

    public BeaconTrigger(String id) {
        super(id);
    }

    /**
     * idModule holds the String id of the owning BeaconModule.
     */
    public BeaconTrigger(String id, String idModule, String name, String triggerAction, String triggerCount, List<String> actions, Long lastTriggerTimestamp, Integer currentCount) {
        super(id, idModule, name, triggerAction, triggerCount, actions, lastTriggerTimestamp, currentCount);
    }

}
