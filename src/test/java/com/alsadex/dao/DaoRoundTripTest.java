/*
 * Finds every no-argument DAO getter on the DaoSession of event 7 by reflection and sets every
 * property of a new entity from a deterministic sample. It inserts the entity, clears the session
 * and reads it back, so each column is compared against a value that comes from the database. The
 * other tests use event 1 to check an entity's own update, refresh and delete, and two flag-based
 * queries.
 */
package com.alsadex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alsadex.Application;
import com.alsadex.models.AuthLogin;
import com.alsadex.models.Redirect;
import com.alsadex.models.TopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

/** Every entity is stored in its event's database and read back through its DAO. */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    /**
     * The value depends only on the property's ordinal and type, so calling it again at compare
     * time yields an equal value. For example, ordinal 0 as a String gives "v3", as a Long 103,
     * and as a Boolean at ordinal 1 n is 4, giving true.
     */
    private static Object sample(Property property) {
        int n = property.ordinal + 3;
        Class<?> type = property.type;
        if (type == String.class) return "v" + n;
        if (type == Long.class) return 100L + n;
        if (type == Integer.class) return n;
        if (type == Boolean.class) return n % 2 == 0;
        if (type == Float.class) return n + 0.5f;
        if (type == Double.class) return n + 0.25;
        if (type == Date.class) return new Date(1500000000000L + n);
        if (type == List.class) return new ArrayList<String>(Arrays.asList("a" + n, "b"));
        throw new AssertionError("no sample for " + type);
    }

    /**
     * Builds the bean name from the property name, so "bg" gives setBg or getBg. A setter must
     * take one parameter and a getter none, which keeps overloads from matching.
     */
    private static Method accessor(Class<?> entityClass, String prefix, Property property) throws Exception {
        String name = prefix + Character.toUpperCase(property.name.charAt(0)) + property.name.substring(1);
        for (Method method : entityClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == (prefix.equals("set") ? 1 : 0)) {
                return method;
            }
        }
        throw new AssertionError(entityClass.getSimpleName() + " has no " + name);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyDaoStoresAndLoadsEveryColumn() throws Exception {
        DaoSession session = Application.getInstance().getDaoSession(7);
        int daos = 0;
        for (Method getter : DaoSession.class.getMethods()) {
            // Only parameterless methods ending in "Dao" count as DAO getters.
            if (!getter.getName().endsWith("Dao") || getter.getParameterTypes().length > 0) {
                continue;
            }
            AbstractDao dao = (AbstractDao) getter.invoke(session);
            // The entity class is the first type argument of the DAO's generic superclass, so this
            // relies on each DAO extending AbstractDao directly.
            Class<?> entityClass = (Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Object entity = entityClass.newInstance();
            for (Property property : dao.getProperties()) {
                accessor(entityClass, "set", property).invoke(entity, sample(property));
            }
            dao.insert(entity);
            // Clearing drops the cached instance, so the rows below are rebuilt from the database
            // instead of returning the inserted object.
            session.clear();
            List<?> rows = dao.loadAll();
            assertEquals(entityClass.getSimpleName(), 1, rows.size());
            // The key is sampled again, giving the same value that was inserted. Without a key
            // property the single loaded row is used.
            Object key = dao.getPkProperty() == null ? null : sample(dao.getPkProperty());
            Object loaded = key == null ? rows.get(0) : dao.load(key);
            assertNotNull(entityClass.getSimpleName(), loaded);
            for (Property property : dao.getProperties()) {
                assertEquals(entityClass.getSimpleName() + "." + property.name, sample(property),
                        accessor(entityClass, "get", property).invoke(loaded));
            }
            daos++;
        }
        // Every entity must have been round-tripped; the empty Redirect table in event 8 shows
        // that rows inserted under event 7 do not appear there.
        assertEquals(100, daos);
        assertTrue(Application.getInstance().getDaoSession(8).getRedirectDao().loadAll().isEmpty());
    }

    @Test
    public void entityUpdatesRefreshesAndDeletesItself() {
        TopBarDao dao = Application.getInstance().getDaoSession(1).getTopBarDao();
        TopBar topBar = new TopBar(null, 1L, "#fff");
        dao.insert(topBar);
        topBar.setBg("#000");
        // update writes "#000"; refresh then reloads the row, overwriting the in-memory change.
        topBar.update();
        topBar.setBg("changed in memory");
        topBar.refresh();
        assertEquals("#000", topBar.getBg());
        topBar.delete();
        assertNull(dao.load(topBar.getId()));
    }

    @Test
    public void startupRedirectsAreQueriedByFlag() {
        RedirectDao dao = Application.getInstance().getDaoSession(1).getRedirectDao();
        dao.insert(new Redirect(null, "m1", 3, null, null, false));
        // Only the second redirect carries the startup flag, so the query must return it alone.
        dao.insert(new Redirect(null, "m2", 3, null, null, true));
        List<Redirect> startup = dao.queryBuilder().where(RedirectDao.Properties.IsStartup.eq(true)).build().list();
        assertEquals(1, startup.size());
        assertEquals("m2", startup.get(0).getModuleId());
    }

    @Test
    public void authLoginIsFoundByMultiLoginProfile() {
        AuthLoginDao dao = Application.getInstance().getDaoSession(1).getAuthLoginDao();
        AuthLogin login = new AuthLogin();
        login.setIsMultiLogin(true);
        login.setProfileId("p2");
        dao.insert(login);
        assertEquals(login, dao.queryBuilder().where(AuthLoginDao.Properties.IsMultiLogin.eq(true), AuthLoginDao.Properties.ProfileId.eq("p2")).unique());
        // No multi-login row exists for "p1" here, so unique returns null instead of throwing.
        assertNull(dao.queryBuilder().where(AuthLoginDao.Properties.IsMultiLogin.eq(true), AuthLoginDao.Properties.ProfileId.eq("p1")).unique());
    }
}
