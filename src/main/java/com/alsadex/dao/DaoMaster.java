/*
 * Holds the schema of the whole local database: the version number, the list of every entity DAO,
 * and the code that creates or drops all their tables in one pass. An OpenHelper subclass opens
 * the database file and builds every table through createAllTables when the file is new.
 * DevOpenHelper answers a version change by dropping everything and rebuilding. Given an open
 * database, the DaoMaster constructor registers each DAO class, and newSession hands that registry
 * to a DaoSession. The three DAO lists must name the same classes, or a DAO ends up with no table
 * or no registration.
 */
package com.alsadex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version. Raising it makes Android call onUpgrade
     * on files stored with a lower number, and for DevOpenHelper that erases all stored data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE. This method opens no transaction of its own. When
        // reached from onCreate, SQLiteOpenHelper's transaction covers the whole run, so a failure
        // there leaves no partial schema.
        AMediaCateDao.createTable(db, ifNotExists);
        AdvertCampaignDao.createTable(db, ifNotExists);
        AdvertConfigDao.createTable(db, ifNotExists);
        AttendeeDirectoryModuleDao.createTable(db, ifNotExists);
        AuthDesignProfileDao.createTable(db, ifNotExists);
        AuthFieldDao.createTable(db, ifNotExists);
        AuthGeneralDao.createTable(db, ifNotExists);
        AuthLoginDao.createTable(db, ifNotExists);
        AuthLoginConnectorsDao.createTable(db, ifNotExists);
        AuthMultiLoginDao.createTable(db, ifNotExists);
        AuthMyVisitDao.createTable(db, ifNotExists);
        AuthNotLoggedDao.createTable(db, ifNotExists);
        AuthProfileMenuDao.createTable(db, ifNotExists);
        AuthSocialCompleteDao.createTable(db, ifNotExists);
        AuthStructureDao.createTable(db, ifNotExists);
        AuthentRegistrationDao.createTable(db, ifNotExists);
        BackgroundDao.createTable(db, ifNotExists);
        BackgroundItemDao.createTable(db, ifNotExists);
        BadgeStructureDao.createTable(db, ifNotExists);
        BeaconModuleDao.createTable(db, ifNotExists);
        BeaconTriggerDao.createTable(db, ifNotExists);
        BoothDao.createTable(db, ifNotExists);
        BottomNavigationDao.createTable(db, ifNotExists);
        BottomNavigationItemDao.createTable(db, ifNotExists);
        CategoryMediaDao.createTable(db, ifNotExists);
        ComponentDao.createTable(db, ifNotExists);
        ComponentDataDao.createTable(db, ifNotExists);
        ComponentFooterDao.createTable(db, ifNotExists);
        ComponentHeaderDao.createTable(db, ifNotExists);
        // ifNotExists is passed straight through. With false, any table that already exists makes
        // execSQL throw and stops the calls after it.
        ComponentPageModuleDao.createTable(db, ifNotExists);
        ContainerDao.createTable(db, ifNotExists);
        CreditsDao.createTable(db, ifNotExists);
        DesignDao.createTable(db, ifNotExists);
        DesignListCatDao.createTable(db, ifNotExists);
        DesignListLnsDao.createTable(db, ifNotExists);
        DesignSheetLnsDao.createTable(db, ifNotExists);
        EventsLauncherModuleDao.createTable(db, ifNotExists);
        GDPRDao.createTable(db, ifNotExists);
        HomeButtonDao.createTable(db, ifNotExists);
        HomeTopButtonDao.createTable(db, ifNotExists);
        InfoEventDao.createTable(db, ifNotExists);
        LeadsExportDao.createTable(db, ifNotExists);
        LeadsExportFormatDao.createTable(db, ifNotExists);
        LeadsModuleDao.createTable(db, ifNotExists);
        LeadsQRCodeDao.createTable(db, ifNotExists);
        LeadsQRCodeEncryptDao.createTable(db, ifNotExists);
        LeadsQRCodeEncryptArgumentsDao.createTable(db, ifNotExists);
        LeadsQRCodeFieldsDao.createTable(db, ifNotExists);
        ListItemDao.createTable(db, ifNotExists);
        LnsActionDao.createTable(db, ifNotExists);
        LnsCategoryDao.createTable(db, ifNotExists);
        LnsEntityDao.createTable(db, ifNotExists);
        LnsFieldDao.createTable(db, ifNotExists);
        LnsFieldDescriptionDao.createTable(db, ifNotExists);
        LnsMarkerDao.createTable(db, ifNotExists);
        LnsModuleDao.createTable(db, ifNotExists);
        LnsSectionDao.createTable(db, ifNotExists);
        LnsSettingsDao.createTable(db, ifNotExists);
        LnsSortDao.createTable(db, ifNotExists);
        LnsStructureDao.createTable(db, ifNotExists);
        LnsStructureParamsDao.createTable(db, ifNotExists);
        LocsObjectDao.createTable(db, ifNotExists);
        MapHDMobilMapJsonMapDao.createTable(db, ifNotExists);
        MapHDMobilMapJsonRootDao.createTable(db, ifNotExists);
        MapHDMobilMapJsonVersionsDao.createTable(db, ifNotExists);
        MapLocationDao.createTable(db, ifNotExists);
        MapModuleDao.createTable(db, ifNotExists);
        MediaDao.createTable(db, ifNotExists);
        MediaModuleDao.createTable(db, ifNotExists);
        MenuTemplateDao.createTable(db, ifNotExists);
        MvLnsDao.createTable(db, ifNotExists);
        MvLnsAnnotationNoteDao.createTable(db, ifNotExists);
        MvLnsAudioNoteDao.createTable(db, ifNotExists);
        MvLnsPhotoNoteDao.createTable(db, ifNotExists);
        MvLnsVideoNoteDao.createTable(db, ifNotExists);
        MvLnsWrittenNoteDao.createTable(db, ifNotExists);
        MyAgendaDao.createTable(db, ifNotExists);
        MyAgendaFormDao.createTable(db, ifNotExists);
        MyAgendaV4ModuleDao.createTable(db, ifNotExists);
        PhotoboothDao.createTable(db, ifNotExists);
        PhotoboothPictureDao.createTable(db, ifNotExists);
        PlanDao.createTable(db, ifNotExists);
        PoiDao.createTable(db, ifNotExists);
        ProfileSettingsDao.createTable(db, ifNotExists);
        RedirectDao.createTable(db, ifNotExists);
        SegmentsDao.createTable(db, ifNotExists);
        SocialCompleteItemDao.createTable(db, ifNotExists);
        SplashDao.createTable(db, ifNotExists);
        StructureParamsBindsDao.createTable(db, ifNotExists);
        TimelineDao.createTable(db, ifNotExists);
        TimelineDesignBonjourCardDao.createTable(db, ifNotExists);
        TimelineDesignBonjourHomeDao.createTable(db, ifNotExists);
        TimelineDesignFeedDao.createTable(db, ifNotExists);
        TimelineSettingsOptionsDao.createTable(db, ifNotExists);
        TopBarDao.createTable(db, ifNotExists);
        TopBarItemDao.createTable(db, ifNotExists);
        VisitDao.createTable(db, ifNotExists);
        WallDao.createTable(db, ifNotExists);
        WaypointDao.createTable(db, ifNotExists);
        // This is the end of the list. A new DAO must be added here, in dropAllTables and in the
        // constructor, or its table or its registration will be missing.
        WebLinkModuleDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Mirrors createAllTables DAO by DAO. With ifExists true, a table missing from the file is
        // skipped instead of raising an error.
        AMediaCateDao.dropTable(db, ifExists);
        AdvertCampaignDao.dropTable(db, ifExists);
        AdvertConfigDao.dropTable(db, ifExists);
        AttendeeDirectoryModuleDao.dropTable(db, ifExists);
        AuthDesignProfileDao.dropTable(db, ifExists);
        AuthFieldDao.dropTable(db, ifExists);
        AuthGeneralDao.dropTable(db, ifExists);
        AuthLoginDao.dropTable(db, ifExists);
        AuthLoginConnectorsDao.dropTable(db, ifExists);
        AuthMultiLoginDao.dropTable(db, ifExists);
        AuthMyVisitDao.dropTable(db, ifExists);
        AuthNotLoggedDao.dropTable(db, ifExists);
        AuthProfileMenuDao.dropTable(db, ifExists);
        AuthSocialCompleteDao.dropTable(db, ifExists);
        AuthStructureDao.dropTable(db, ifExists);
        AuthentRegistrationDao.dropTable(db, ifExists);
        BackgroundDao.dropTable(db, ifExists);
        BackgroundItemDao.dropTable(db, ifExists);
        BadgeStructureDao.dropTable(db, ifExists);
        BeaconModuleDao.dropTable(db, ifExists);
        BeaconTriggerDao.dropTable(db, ifExists);
        BoothDao.dropTable(db, ifExists);
        BottomNavigationDao.dropTable(db, ifExists);
        BottomNavigationItemDao.dropTable(db, ifExists);
        CategoryMediaDao.dropTable(db, ifExists);
        ComponentDao.dropTable(db, ifExists);
        ComponentDataDao.dropTable(db, ifExists);
        ComponentFooterDao.dropTable(db, ifExists);
        ComponentHeaderDao.dropTable(db, ifExists);
        ComponentPageModuleDao.dropTable(db, ifExists);
        ContainerDao.dropTable(db, ifExists);
        CreditsDao.dropTable(db, ifExists);
        DesignDao.dropTable(db, ifExists);
        DesignListCatDao.dropTable(db, ifExists);
        DesignListLnsDao.dropTable(db, ifExists);
        DesignSheetLnsDao.dropTable(db, ifExists);
        EventsLauncherModuleDao.dropTable(db, ifExists);
        GDPRDao.dropTable(db, ifExists);
        HomeButtonDao.dropTable(db, ifExists);
        HomeTopButtonDao.dropTable(db, ifExists);
        InfoEventDao.dropTable(db, ifExists);
        LeadsExportDao.dropTable(db, ifExists);
        LeadsExportFormatDao.dropTable(db, ifExists);
        LeadsModuleDao.dropTable(db, ifExists);
        LeadsQRCodeDao.dropTable(db, ifExists);
        LeadsQRCodeEncryptDao.dropTable(db, ifExists);
        LeadsQRCodeEncryptArgumentsDao.dropTable(db, ifExists);
        LeadsQRCodeFieldsDao.dropTable(db, ifExists);
        ListItemDao.dropTable(db, ifExists);
        LnsActionDao.dropTable(db, ifExists);
        LnsCategoryDao.dropTable(db, ifExists);
        LnsEntityDao.dropTable(db, ifExists);
        LnsFieldDao.dropTable(db, ifExists);
        LnsFieldDescriptionDao.dropTable(db, ifExists);
        LnsMarkerDao.dropTable(db, ifExists);
        LnsModuleDao.dropTable(db, ifExists);
        LnsSectionDao.dropTable(db, ifExists);
        LnsSettingsDao.dropTable(db, ifExists);
        LnsSortDao.dropTable(db, ifExists);
        LnsStructureDao.dropTable(db, ifExists);
        LnsStructureParamsDao.dropTable(db, ifExists);
        LocsObjectDao.dropTable(db, ifExists);
        MapHDMobilMapJsonMapDao.dropTable(db, ifExists);
        MapHDMobilMapJsonRootDao.dropTable(db, ifExists);
        MapHDMobilMapJsonVersionsDao.dropTable(db, ifExists);
        MapLocationDao.dropTable(db, ifExists);
        MapModuleDao.dropTable(db, ifExists);
        MediaDao.dropTable(db, ifExists);
        MediaModuleDao.dropTable(db, ifExists);
        MenuTemplateDao.dropTable(db, ifExists);
        MvLnsDao.dropTable(db, ifExists);
        MvLnsAnnotationNoteDao.dropTable(db, ifExists);
        MvLnsAudioNoteDao.dropTable(db, ifExists);
        MvLnsPhotoNoteDao.dropTable(db, ifExists);
        MvLnsVideoNoteDao.dropTable(db, ifExists);
        MvLnsWrittenNoteDao.dropTable(db, ifExists);
        MyAgendaDao.dropTable(db, ifExists);
        MyAgendaFormDao.dropTable(db, ifExists);
        MyAgendaV4ModuleDao.dropTable(db, ifExists);
        PhotoboothDao.dropTable(db, ifExists);
        PhotoboothPictureDao.dropTable(db, ifExists);
        PlanDao.dropTable(db, ifExists);
        PoiDao.dropTable(db, ifExists);
        ProfileSettingsDao.dropTable(db, ifExists);
        RedirectDao.dropTable(db, ifExists);
        SegmentsDao.dropTable(db, ifExists);
        SocialCompleteItemDao.dropTable(db, ifExists);
        SplashDao.dropTable(db, ifExists);
        StructureParamsBindsDao.dropTable(db, ifExists);
        TimelineDao.dropTable(db, ifExists);
        TimelineDesignBonjourCardDao.dropTable(db, ifExists);
        TimelineDesignBonjourHomeDao.dropTable(db, ifExists);
        TimelineDesignFeedDao.dropTable(db, ifExists);
        TimelineSettingsOptionsDao.dropTable(db, ifExists);
        TopBarDao.dropTable(db, ifExists);
        TopBarItemDao.dropTable(db, ifExists);
        VisitDao.dropTable(db, ifExists);
        WallDao.dropTable(db, ifExists);
        WaypointDao.dropTable(db, ifExists);
        // After the last drop the database holds none of these tables, and only createAllTables
        // brings them back.
        WebLinkModuleDao.dropTable(db, ifExists);
    }
    
    /**
     * Supplies onCreate but leaves onUpgrade, which SQLiteOpenHelper requires, to subclasses. A
     * subclass therefore decides what a version change does to the stored data.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Fixes the version to SCHEMA_VERSION, so every helper opens the file at the same
            // version. name is the database file name given to SQLiteOpenHelper, and a null name
            // gives an in-memory database.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper calls this only when the file has no schema yet, so plain CREATE
            // TABLE without IF NOT EXISTS is enough. A table already present would make it throw.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Adds no setup of its own and passes the file name and cursor factory straight to
         * OpenHelper.
         */
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops every table together with all its rows. IF EXISTS keeps the call from failing
            // when the older file lacks a table this list names. Example: a file stored at version
            // 1, opened after SCHEMA_VERSION is raised to 2, lands here and comes out empty.
            dropAllTables(db, true);
            // Rebuilds the schema through the same path as a new file. Without this call the
            // upgraded database would have no tables and every DAO query would fail.
            onCreate(db);
        }
    }

    /**
     * Expects a database that is already open and already holds the schema, such as one returned
     * by an OpenHelper. The constructor itself creates no tables.
     */
    public DaoMaster(SQLiteDatabase db) {
        // Stores db and the version in the base class. The registerDaoClass calls below fill
        // daoConfigMap, which newSession later reads.
        super(db, SCHEMA_VERSION);
        // Each registration records one DAO class in daoConfigMap. A class left out here has no
        // entry in the map that newSession passes on.
        registerDaoClass(AMediaCateDao.class);
        registerDaoClass(AdvertCampaignDao.class);
        registerDaoClass(AdvertConfigDao.class);
        registerDaoClass(AttendeeDirectoryModuleDao.class);
        registerDaoClass(AuthDesignProfileDao.class);
        registerDaoClass(AuthFieldDao.class);
        registerDaoClass(AuthGeneralDao.class);
        registerDaoClass(AuthLoginDao.class);
        registerDaoClass(AuthLoginConnectorsDao.class);
        registerDaoClass(AuthMultiLoginDao.class);
        registerDaoClass(AuthMyVisitDao.class);
        registerDaoClass(AuthNotLoggedDao.class);
        registerDaoClass(AuthProfileMenuDao.class);
        registerDaoClass(AuthSocialCompleteDao.class);
        registerDaoClass(AuthStructureDao.class);
        registerDaoClass(AuthentRegistrationDao.class);
        registerDaoClass(BackgroundDao.class);
        registerDaoClass(BackgroundItemDao.class);
        registerDaoClass(BadgeStructureDao.class);
        registerDaoClass(BeaconModuleDao.class);
        registerDaoClass(BeaconTriggerDao.class);
        registerDaoClass(BoothDao.class);
        registerDaoClass(BottomNavigationDao.class);
        registerDaoClass(BottomNavigationItemDao.class);
        registerDaoClass(CategoryMediaDao.class);
        registerDaoClass(ComponentDao.class);
        registerDaoClass(ComponentDataDao.class);
        registerDaoClass(ComponentFooterDao.class);
        registerDaoClass(ComponentHeaderDao.class);
        registerDaoClass(ComponentPageModuleDao.class);
        registerDaoClass(ContainerDao.class);
        registerDaoClass(CreditsDao.class);
        registerDaoClass(DesignDao.class);
        registerDaoClass(DesignListCatDao.class);
        registerDaoClass(DesignListLnsDao.class);
        registerDaoClass(DesignSheetLnsDao.class);
        registerDaoClass(EventsLauncherModuleDao.class);
        registerDaoClass(GDPRDao.class);
        registerDaoClass(HomeButtonDao.class);
        registerDaoClass(HomeTopButtonDao.class);
        registerDaoClass(InfoEventDao.class);
        registerDaoClass(LeadsExportDao.class);
        registerDaoClass(LeadsExportFormatDao.class);
        registerDaoClass(LeadsModuleDao.class);
        registerDaoClass(LeadsQRCodeDao.class);
        registerDaoClass(LeadsQRCodeEncryptDao.class);
        registerDaoClass(LeadsQRCodeEncryptArgumentsDao.class);
        registerDaoClass(LeadsQRCodeFieldsDao.class);
        registerDaoClass(ListItemDao.class);
        registerDaoClass(LnsActionDao.class);
        registerDaoClass(LnsCategoryDao.class);
        registerDaoClass(LnsEntityDao.class);
        registerDaoClass(LnsFieldDao.class);
        registerDaoClass(LnsFieldDescriptionDao.class);
        registerDaoClass(LnsMarkerDao.class);
        registerDaoClass(LnsModuleDao.class);
        registerDaoClass(LnsSectionDao.class);
        registerDaoClass(LnsSettingsDao.class);
        registerDaoClass(LnsSortDao.class);
        registerDaoClass(LnsStructureDao.class);
        registerDaoClass(LnsStructureParamsDao.class);
        registerDaoClass(LocsObjectDao.class);
        registerDaoClass(MapHDMobilMapJsonMapDao.class);
        registerDaoClass(MapHDMobilMapJsonRootDao.class);
        registerDaoClass(MapHDMobilMapJsonVersionsDao.class);
        registerDaoClass(MapLocationDao.class);
        registerDaoClass(MapModuleDao.class);
        registerDaoClass(MediaDao.class);
        registerDaoClass(MediaModuleDao.class);
        registerDaoClass(MenuTemplateDao.class);
        registerDaoClass(MvLnsDao.class);
        registerDaoClass(MvLnsAnnotationNoteDao.class);
        registerDaoClass(MvLnsAudioNoteDao.class);
        registerDaoClass(MvLnsPhotoNoteDao.class);
        registerDaoClass(MvLnsVideoNoteDao.class);
        registerDaoClass(MvLnsWrittenNoteDao.class);
        registerDaoClass(MyAgendaDao.class);
        registerDaoClass(MyAgendaFormDao.class);
        registerDaoClass(MyAgendaV4ModuleDao.class);
        registerDaoClass(PhotoboothDao.class);
        registerDaoClass(PhotoboothPictureDao.class);
        registerDaoClass(PlanDao.class);
        registerDaoClass(PoiDao.class);
        registerDaoClass(ProfileSettingsDao.class);
        registerDaoClass(RedirectDao.class);
        registerDaoClass(SegmentsDao.class);
        registerDaoClass(SocialCompleteItemDao.class);
        registerDaoClass(SplashDao.class);
        registerDaoClass(StructureParamsBindsDao.class);
        registerDaoClass(TimelineDao.class);
        registerDaoClass(TimelineDesignBonjourCardDao.class);
        registerDaoClass(TimelineDesignBonjourHomeDao.class);
        registerDaoClass(TimelineDesignFeedDao.class);
        registerDaoClass(TimelineSettingsOptionsDao.class);
        registerDaoClass(TopBarDao.class);
        registerDaoClass(TopBarItemDao.class);
        registerDaoClass(VisitDao.class);
        registerDaoClass(WallDao.class);
        registerDaoClass(WaypointDao.class);
        registerDaoClass(WebLinkModuleDao.class);
    }
    
    /**
     * Uses IdentityScopeType.Session, so within one session loading the same key twice returns the
     * same cached object. The session is built over this master's db and its registered configs.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the identity scope. IdentityScopeType.None gives a session that
     * builds a new object on every load instead of reusing cached ones.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
