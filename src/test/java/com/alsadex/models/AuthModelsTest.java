/*
 * Fills event 1 with an auth design, single-login rows and multi-login rows for profiles p1 and
 * p2, plus one row of each kind shared by every mode. It then reloads an AuthGeneral and checks
 * which rows its toJSONObject picks for its mode and profile. The session is cleared before each
 * load, so the relations come from the database. A separate test checks that a registration's JSON
 * takes only the structures tied to its own id, and each structure only its own fields.
 */
package com.alsadex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AuthGeneral's JSON: which design, login, registration and menu rows it takes in each login mode. */
@RunWith(RobolectricTestRunner.class)
public class AuthModelsTest {

    /**
     * Shared by the helpers and the tests, so everything they insert lands in the same event
     * database.
     */
    private final DaoSession session = Application.getInstance().getDaoSession(1);

    private void login(Boolean multi, String profileId, String title) {
        AuthLogin login = new AuthLogin();
        login.setIsMultiLogin(multi);
        login.setProfileId(profileId);
        login.setTitle(title);
        // The "Reset " prefix makes the label easy to find once the JSON moves it into a nested
        // forgotPwd object.
        login.setForgotPwdLabel("Reset " + title);
        session.getAuthLoginDao().insert(login);
    }

    private void registration(Boolean multi, String profileId, String submitLabel) {
        AuthentRegistration registration = new AuthentRegistration();
        registration.setIsMultiLogin(multi);
        registration.setProfileId(profileId);
        registration.setSubmitLabel(submitLabel);
        session.getAuthentRegistrationDao().insert(registration);
    }

    /** The rows of event 1 for single login and for the profiles p1 and p2, then its AuthGeneral. */
    private JSONObject generalJson(boolean multiLogin, String profileId) {
        AuthDesignProfile design = new AuthDesignProfile(1L);
        design.setBackgroundContent("#111");
        session.getAuthDesignProfileDao().insert(design);
        // A null profile with multi-login false marks the single-login row; the others differ only
        // by profile.
        login(false, null, "Single");
        login(true, "p1", "P1");
        login(true, "p2", "P2");
        registration(false, null, "Join");
        registration(true, "p1", "Join p1");
        registration(true, "p2", "Join p2");
        session.getAuthProfileMenuDao().insert(new AuthProfileMenu(1L, "link", "Single menu", 1, false, null));
        session.getAuthProfileMenuDao().insert(new AuthProfileMenu(1L, "link", "P1 menu", 1, true, "p1"));
        session.getAuthProfileMenuDao().insert(new AuthProfileMenu(1L, "link", "P2 menu", 1, true, "p2"));
        session.getAuthLoginConnectorsDao().insert(new AuthLoginConnectors(null, "google"));
        session.getAuthMultiLoginDao().insert(new AuthMultiLogin(null, "Choose a profile"));
        session.getAuthNotLoggedDao().insert(new AuthNotLogged(1L, null, "yes", "Locked", null, null));
        session.getAuthMyVisitDao().insert(new AuthMyVisit(null, "My visit"));
        session.getAuthSocialCompleteDao().insert(new AuthSocialComplete("sc", true));

        AuthGeneral general = new AuthGeneral();
        general.setIdEvent(1L);
        general.setIsMultiLogin(multiLogin);
        general.setProfileId(profileId);
        general.setMenuItemName("Account");
        session.getAuthGeneralDao().insert(general);
        // Clearing the session makes the load build a fresh AuthGeneral whose relations are
        // queried from the rows above.
        session.clear();
        return session.getAuthGeneralDao().load(general.getId()).toJSONObject();
    }

    @Test
    public void singleLoginJsonTakesTheEventDesignAndTheNonMultiLoginRows() throws Exception {
        JSONObject json = generalJson(false, null);
        assertEquals("#111", json.getJSONObject("design").getString("backgroundContent"));
        JSONObject login = json.getJSONObject("login");
        assertEquals("Single", login.getString("title"));
        // The flat forgotPwdLabel column comes out as forgotPwd.label, and the flat key is left
        // out, as the next check shows.
        assertEquals("Reset Single", login.getJSONObject("forgotPwd").getString("label"));
        assertFalse(login.has("forgotPwdLabel"));
        assertEquals("google", login.getJSONArray("connectors").getJSONObject(0).getString("name"));
        assertEquals("Join", json.getJSONObject("registration").getString("submitLabel"));
        JSONArray menu = json.getJSONArray("menu");
        // Of the three menu rows, only the one without multi-login is taken in single-login mode.
        assertEquals(1, menu.length());
        assertEquals("Single menu", menu.getJSONObject(0).getString("text"));
        assertEquals("Choose a profile", json.getJSONObject("multilogin").getString("title"));
        assertEquals("Locked", json.getJSONObject("notLogged").getString("title"));
        assertEquals("My visit", json.getJSONObject("myVisit").getString("title"));
        assertEquals("Account", json.getString("menuItemName"));
        assertTrue(json.getJSONObject("socialComplete").getBoolean("isActivated"));
        // A single-login general writes no profileId key at all.
        assertFalse(json.has("profileId"));
    }

    @Test
    public void registrationKeepsItsIdsAndSerialisesOnlyItsOwnStructuresAndFields() throws Exception {
        // Registration 7 is single-login and registration 8 belongs to profile p1; both are in
        // event 1, so only the registration id can tell their structures apart.
        AuthentRegistration registration = new AuthentRegistration(7L, 1L, "Join", null, null, null, null, false, null, null, null);
        session.getAuthentRegistrationDao().insert(registration);
        session.getAuthentRegistrationDao().insert(new AuthentRegistration(8L, 1L, "Other", null, null, null, null, true, "p1", null, null));
        session.getAuthStructureDao().insert(new AuthStructure("s7", 7L, "Mine", null, null, null, null));
        session.getAuthStructureDao().insert(new AuthStructure("s8", 8L, "Theirs", null, null, null, null));
        AuthField field = new AuthField();
        field.setIdField("s7");
        session.getAuthFieldDao().insert(field);
        // This field has no idField, so it belongs to no structure and must not be counted.
        session.getAuthFieldDao().insert(new AuthField());
        session.clear();

        registration = session.getAuthentRegistrationDao().load(7L);
        assertEquals(Long.valueOf(1), registration.getEventId());
        JSONArray structures = registration.toJSONObject().getJSONArray("structures");
        assertEquals(1, structures.length());
        assertEquals("Mine", structures.getJSONObject(0).getString("title"));
        // Only structure s7 is linked to registration 7, and only the field with idField "s7" is
        // nested under it.
        assertEquals(1, structures.getJSONObject(0).getJSONArray("fields").length());
    }

    @Test
    public void multiLoginJsonTakesTheRowsOfItsProfileOnly() throws Exception {
        JSONObject json = generalJson(true, "p2");
        assertEquals("p2", json.getString("profileId"));
        assertEquals("P2", json.getJSONObject("login").getString("title"));
        assertEquals("Join p2", json.getJSONObject("registration").getString("submitLabel"));
        JSONArray menu = json.getJSONArray("menu");
        assertEquals(1, menu.length());
        assertEquals("P2 menu", menu.getJSONObject(0).getString("text"));
        // In multi-login mode the design, multilogin, notLogged and myVisit blocks are left out,
        // while socialComplete is kept as in single-login mode.
        assertFalse(json.has("design") || json.has("multilogin") || json.has("notLogged") || json.has("myVisit"));
        assertTrue(json.has("socialComplete"));
    }
}
