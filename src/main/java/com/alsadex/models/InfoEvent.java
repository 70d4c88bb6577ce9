/*
 * Jackson-mappable InfoEvent that adds no state of its own and leaves all behavior to
 * InfoEventBase; its constructors only forward their arguments.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InfoEvent extends InfoEventBase {

    public InfoEvent() {
    }

    public InfoEvent(Long id) {
        super(id);
    }

    public InfoEvent(Long id, String lang, String type, String icon, String splash, String plang, List<String> langs, String spimg, Integer sptime, String splink, Boolean spreload, String timezone, String name, java.util.Date start, java.util.Date end, String password, String distitle, String discontent, String venue, String address, String country, String city, Float lat, Float lgt, Integer flags, String splashSponsorOrder, Boolean splashSponsorReload, Boolean authRequired, String authLoginHint, String authPasswordHint, Boolean auth_v2, Long idAuthRoot, Long idTopBar, Long idBottomNav, Boolean isEventV6, Long idGDPR, String stringifiedInfoObject) {
        // All 37 arguments go to the base constructor in the order received, so the two parameter
        // lists must stay aligned. Swapping two parameters of the same type, such as two Strings
        // or two Longs, would still compile and silently fill the wrong fields.
        super(id, lang, type, icon, splash, plang, langs, spimg, sptime, splink, spreload, timezone, name, start, end, password, distitle, discontent, venue, address, country, city, lat, lgt, flags, splashSponsorOrder, splashSponsorReload, authRequired, authLoginHint, authPasswordHint, auth_v2, idAuthRoot, idTopBar, idBottomNav, isEventV6, idGDPR, stringifiedInfoObject);
    }

}
