/*
 * Builds one greenDAO session over a single SQLiteDatabase and gives the app one data access
 * object per stored model class. The constructor works in three passes. First it copies each DAO's
 * configuration out of the shared map and gives each copy an identity scope of the requested type.
 * Then it builds each DAO around its own copy and this session. Last, it registers each DAO with
 * the base class under the model class it stores. The config and DAO fields are the session's
 * shared state: each DAO reads its entity cache from its config, clear() empties those same caches
 * through the configs, and callers reach each DAO through a plain getter.
 */
package com.alsadex.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import com.alsadex.models.AMediaCate;
import com.alsadex.models.AdvertCampaign;
import com.alsadex.models.AdvertConfig;
import com.alsadex.models.AttendeeDirectoryModule;
import com.alsadex.models.AuthDesignProfile;
import com.alsadex.models.AuthField;
import com.alsadex.models.AuthGeneral;
import com.alsadex.models.AuthLogin;
import com.alsadex.models.AuthLoginConnectors;
import com.alsadex.models.AuthMultiLogin;
import com.alsadex.models.AuthMyVisit;
import com.alsadex.models.AuthNotLogged;
import com.alsadex.models.AuthProfileMenu;
import com.alsadex.models.AuthSocialComplete;
import com.alsadex.models.AuthStructure;
import com.alsadex.models.AuthentRegistration;
import com.alsadex.models.Background;
import com.alsadex.models.BackgroundItem;
import com.alsadex.models.BadgeStructure;
import com.alsadex.models.BeaconModule;
import com.alsadex.models.BeaconTrigger;
import com.alsadex.models.Booth;
import com.alsadex.models.BottomNavigation;
import com.alsadex.models.BottomNavigationItem;
import com.alsadex.models.CategoryMedia;
import com.alsadex.models.Component;
import com.alsadex.models.ComponentData;
import com.alsadex.models.ComponentFooter;
import com.alsadex.models.ComponentHeader;
import com.alsadex.models.ComponentPageModule;
import com.alsadex.models.Container;
import com.alsadex.models.Credits;
import com.alsadex.models.Design;
import com.alsadex.models.DesignListCat;
import com.alsadex.models.DesignListLns;
import com.alsadex.models.DesignSheetLns;
import com.alsadex.models.EventsLauncherModule;
import com.alsadex.models.GDPR;
import com.alsadex.models.HomeButton;
import com.alsadex.models.HomeTopButton;
import com.alsadex.models.InfoEvent;
import com.alsadex.models.LeadsExport;
import com.alsadex.models.LeadsExportFormat;
import com.alsadex.models.LeadsModule;
import com.alsadex.models.LeadsQRCode;
import com.alsadex.models.LeadsQRCodeEncrypt;
import com.alsadex.models.LeadsQRCodeEncryptArguments;
import com.alsadex.models.LeadsQRCodeFields;
import com.alsadex.models.ListItem;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsCategory;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.LnsField;
import com.alsadex.models.LnsFieldDescription;
import com.alsadex.models.LnsMarker;
import com.alsadex.models.LnsModule;
import com.alsadex.models.LnsSection;
import com.alsadex.models.LnsSettings;
import com.alsadex.models.LnsSort;
import com.alsadex.models.LnsStructure;
import com.alsadex.models.LnsStructureParams;
import com.alsadex.models.LocsObject;
import com.alsadex.models.MapHDMobilMapJsonMap;
import com.alsadex.models.MapHDMobilMapJsonRoot;
import com.alsadex.models.MapHDMobilMapJsonVersions;
import com.alsadex.models.MapLocation;
import com.alsadex.models.MapModule;
import com.alsadex.models.Media;
import com.alsadex.models.MediaModule;
import com.alsadex.models.MenuTemplate;
import com.alsadex.models.MvLns;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;
import com.alsadex.models.MyAgenda;
import com.alsadex.models.MyAgendaForm;
import com.alsadex.models.MyAgendaV4Module;
import com.alsadex.models.Photobooth;
import com.alsadex.models.PhotoboothPicture;
import com.alsadex.models.Plan;
import com.alsadex.models.Poi;
import com.alsadex.models.ProfileSettings;
import com.alsadex.models.Redirect;
import com.alsadex.models.Segments;
import com.alsadex.models.SocialCompleteItem;
import com.alsadex.models.Splash;
import com.alsadex.models.StructureParamsBinds;
import com.alsadex.models.Timeline;
import com.alsadex.models.TimelineDesignBonjourCard;
import com.alsadex.models.TimelineDesignBonjourHome;
import com.alsadex.models.TimelineDesignFeed;
import com.alsadex.models.TimelineSettingsOptions;
import com.alsadex.models.TopBar;
import com.alsadex.models.TopBarItem;
import com.alsadex.models.Visit;
import com.alsadex.models.Wall;
import com.alsadex.models.Waypoint;
import com.alsadex.models.WebLinkModule;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO. After construction it is kept only so that clear() can
     * reach each identity scope. Each DAO holds the same scope object its config holds, so
     * clearing through these fields empties the caches the DAOs actually use.
     */
    private final DaoConfig aMediaCateDaoConfig;
    /**
     * Every config field has the same type, DaoConfig, whatever entity it describes. Nothing in
     * the types stops a config from being handed to the wrong DAO or stored in the wrong field;
     * the matching names are the only link between a config, its DAO class and its model class.
     */
    private final DaoConfig advertCampaignDaoConfig;
    private final DaoConfig advertConfigDaoConfig;
    private final DaoConfig attendeeDirectoryModuleDaoConfig;
    private final DaoConfig authDesignProfileDaoConfig;
    private final DaoConfig authFieldDaoConfig;
    private final DaoConfig authGeneralDaoConfig;
    private final DaoConfig authLoginDaoConfig;
    private final DaoConfig authLoginConnectorsDaoConfig;
    private final DaoConfig authMultiLoginDaoConfig;
    private final DaoConfig authMyVisitDaoConfig;
    private final DaoConfig authNotLoggedDaoConfig;
    private final DaoConfig authProfileMenuDaoConfig;
    private final DaoConfig authSocialCompleteDaoConfig;
    private final DaoConfig authStructureDaoConfig;
    private final DaoConfig authentRegistrationDaoConfig;
    private final DaoConfig backgroundDaoConfig;
    private final DaoConfig backgroundItemDaoConfig;
    private final DaoConfig badgeStructureDaoConfig;
    private final DaoConfig beaconModuleDaoConfig;
    private final DaoConfig beaconTriggerDaoConfig;
    private final DaoConfig boothDaoConfig;
    private final DaoConfig bottomNavigationDaoConfig;
    private final DaoConfig bottomNavigationItemDaoConfig;
    private final DaoConfig categoryMediaDaoConfig;
    private final DaoConfig componentDaoConfig;
    private final DaoConfig componentDataDaoConfig;
    private final DaoConfig componentFooterDaoConfig;
    private final DaoConfig componentHeaderDaoConfig;
    private final DaoConfig componentPageModuleDaoConfig;
    private final DaoConfig containerDaoConfig;
    private final DaoConfig creditsDaoConfig;
    private final DaoConfig designDaoConfig;
    private final DaoConfig designListCatDaoConfig;
    private final DaoConfig designListLnsDaoConfig;
    private final DaoConfig designSheetLnsDaoConfig;
    private final DaoConfig eventsLauncherModuleDaoConfig;
    private final DaoConfig gDPRDaoConfig;
    private final DaoConfig homeButtonDaoConfig;
    private final DaoConfig homeTopButtonDaoConfig;
    private final DaoConfig infoEventDaoConfig;
    private final DaoConfig leadsExportDaoConfig;
    private final DaoConfig leadsExportFormatDaoConfig;
    private final DaoConfig leadsModuleDaoConfig;
    private final DaoConfig leadsQRCodeDaoConfig;
    private final DaoConfig leadsQRCodeEncryptDaoConfig;
    private final DaoConfig leadsQRCodeEncryptArgumentsDaoConfig;
    private final DaoConfig leadsQRCodeFieldsDaoConfig;
    private final DaoConfig listItemDaoConfig;
    private final DaoConfig lnsActionDaoConfig;
    private final DaoConfig lnsCategoryDaoConfig;
    private final DaoConfig lnsEntityDaoConfig;
    private final DaoConfig lnsFieldDaoConfig;
    private final DaoConfig lnsFieldDescriptionDaoConfig;
    private final DaoConfig lnsMarkerDaoConfig;
    private final DaoConfig lnsModuleDaoConfig;
    private final DaoConfig lnsSectionDaoConfig;
    private final DaoConfig lnsSettingsDaoConfig;
    private final DaoConfig lnsSortDaoConfig;
    private final DaoConfig lnsStructureDaoConfig;
    private final DaoConfig lnsStructureParamsDaoConfig;
    private final DaoConfig locsObjectDaoConfig;
    private final DaoConfig mapHDMobilMapJsonMapDaoConfig;
    private final DaoConfig mapHDMobilMapJsonRootDaoConfig;
    private final DaoConfig mapHDMobilMapJsonVersionsDaoConfig;
    private final DaoConfig mapLocationDaoConfig;
    private final DaoConfig mapModuleDaoConfig;
    private final DaoConfig mediaDaoConfig;
    private final DaoConfig mediaModuleDaoConfig;
    private final DaoConfig menuTemplateDaoConfig;
    private final DaoConfig mvLnsDaoConfig;
    private final DaoConfig mvLnsAnnotationNoteDaoConfig;
    private final DaoConfig mvLnsAudioNoteDaoConfig;
    private final DaoConfig mvLnsPhotoNoteDaoConfig;
    private final DaoConfig mvLnsVideoNoteDaoConfig;
    private final DaoConfig mvLnsWrittenNoteDaoConfig;
    private final DaoConfig myAgendaDaoConfig;
    private final DaoConfig myAgendaFormDaoConfig;
    private final DaoConfig myAgendaV4ModuleDaoConfig;
    private final DaoConfig photoboothDaoConfig;
    private final DaoConfig photoboothPictureDaoConfig;
    private final DaoConfig planDaoConfig;
    private final DaoConfig poiDaoConfig;
    private final DaoConfig profileSettingsDaoConfig;
    private final DaoConfig redirectDaoConfig;
    private final DaoConfig segmentsDaoConfig;
    private final DaoConfig socialCompleteItemDaoConfig;
    private final DaoConfig splashDaoConfig;
    private final DaoConfig structureParamsBindsDaoConfig;
    private final DaoConfig timelineDaoConfig;
    private final DaoConfig timelineDesignBonjourCardDaoConfig;
    private final DaoConfig timelineDesignBonjourHomeDaoConfig;
    private final DaoConfig timelineDesignFeedDaoConfig;
    private final DaoConfig timelineSettingsOptionsDaoConfig;
    private final DaoConfig topBarDaoConfig;
    private final DaoConfig topBarItemDaoConfig;
    private final DaoConfig visitDaoConfig;
    private final DaoConfig wallDaoConfig;
    private final DaoConfig waypointDaoConfig;
    /**
     * Every config field is final, so the compiler rejects a constructor that leaves one
     * unassigned. That check keeps this list and the clone pass in step. It cannot catch a config
     * that is assigned but left out of clear().
     */
    private final DaoConfig webLinkModuleDaoConfig;

    /**
     * One DAO per model class, built once in the constructor and handed out unchanged by the
     * getters. Every caller of a given getter therefore shares the same DAO instance and, through
     * it, the same identity scope.
     */
    private final AMediaCateDao aMediaCateDao;
    private final AdvertCampaignDao advertCampaignDao;
    private final AdvertConfigDao advertConfigDao;
    private final AttendeeDirectoryModuleDao attendeeDirectoryModuleDao;
    private final AuthDesignProfileDao authDesignProfileDao;
    private final AuthFieldDao authFieldDao;
    private final AuthGeneralDao authGeneralDao;
    private final AuthLoginDao authLoginDao;
    private final AuthLoginConnectorsDao authLoginConnectorsDao;
    private final AuthMultiLoginDao authMultiLoginDao;
    private final AuthMyVisitDao authMyVisitDao;
    private final AuthNotLoggedDao authNotLoggedDao;
    private final AuthProfileMenuDao authProfileMenuDao;
    private final AuthSocialCompleteDao authSocialCompleteDao;
    private final AuthStructureDao authStructureDao;
    private final AuthentRegistrationDao authentRegistrationDao;
    private final BackgroundDao backgroundDao;
    private final BackgroundItemDao backgroundItemDao;
    private final BadgeStructureDao badgeStructureDao;
    private final BeaconModuleDao beaconModuleDao;
    private final BeaconTriggerDao beaconTriggerDao;
    private final BoothDao boothDao;
    private final BottomNavigationDao bottomNavigationDao;
    private final BottomNavigationItemDao bottomNavigationItemDao;
    private final CategoryMediaDao categoryMediaDao;
    private final ComponentDao componentDao;
    private final ComponentDataDao componentDataDao;
    private final ComponentFooterDao componentFooterDao;
    private final ComponentHeaderDao componentHeaderDao;
    private final ComponentPageModuleDao componentPageModuleDao;
    private final ContainerDao containerDao;
    private final CreditsDao creditsDao;
    private final DesignDao designDao;
    private final DesignListCatDao designListCatDao;
    private final DesignListLnsDao designListLnsDao;
    private final DesignSheetLnsDao designSheetLnsDao;
    private final EventsLauncherModuleDao eventsLauncherModuleDao;
    private final GDPRDao gDPRDao;
    private final HomeButtonDao homeButtonDao;
    private final HomeTopButtonDao homeTopButtonDao;
    private final InfoEventDao infoEventDao;
    private final LeadsExportDao leadsExportDao;
    private final LeadsExportFormatDao leadsExportFormatDao;
    private final LeadsModuleDao leadsModuleDao;
    private final LeadsQRCodeDao leadsQRCodeDao;
    private final LeadsQRCodeEncryptDao leadsQRCodeEncryptDao;
    private final LeadsQRCodeEncryptArgumentsDao leadsQRCodeEncryptArgumentsDao;
    private final LeadsQRCodeFieldsDao leadsQRCodeFieldsDao;
    private final ListItemDao listItemDao;
    private final LnsActionDao lnsActionDao;
    private final LnsCategoryDao lnsCategoryDao;
    private final LnsEntityDao lnsEntityDao;
    private final LnsFieldDao lnsFieldDao;
    private final LnsFieldDescriptionDao lnsFieldDescriptionDao;
    private final LnsMarkerDao lnsMarkerDao;
    private final LnsModuleDao lnsModuleDao;
    private final LnsSectionDao lnsSectionDao;
    private final LnsSettingsDao lnsSettingsDao;
    private final LnsSortDao lnsSortDao;
    private final LnsStructureDao lnsStructureDao;
    private final LnsStructureParamsDao lnsStructureParamsDao;
    private final LocsObjectDao locsObjectDao;
    private final MapHDMobilMapJsonMapDao mapHDMobilMapJsonMapDao;
    private final MapHDMobilMapJsonRootDao mapHDMobilMapJsonRootDao;
    private final MapHDMobilMapJsonVersionsDao mapHDMobilMapJsonVersionsDao;
    private final MapLocationDao mapLocationDao;
    private final MapModuleDao mapModuleDao;
    private final MediaDao mediaDao;
    private final MediaModuleDao mediaModuleDao;
    private final MenuTemplateDao menuTemplateDao;
    private final MvLnsDao mvLnsDao;
    private final MvLnsAnnotationNoteDao mvLnsAnnotationNoteDao;
    private final MvLnsAudioNoteDao mvLnsAudioNoteDao;
    private final MvLnsPhotoNoteDao mvLnsPhotoNoteDao;
    private final MvLnsVideoNoteDao mvLnsVideoNoteDao;
    private final MvLnsWrittenNoteDao mvLnsWrittenNoteDao;
    private final MyAgendaDao myAgendaDao;
    private final MyAgendaFormDao myAgendaFormDao;
    private final MyAgendaV4ModuleDao myAgendaV4ModuleDao;
    private final PhotoboothDao photoboothDao;
    private final PhotoboothPictureDao photoboothPictureDao;
    private final PlanDao planDao;
    private final PoiDao poiDao;
    private final ProfileSettingsDao profileSettingsDao;
    private final RedirectDao redirectDao;
    private final SegmentsDao segmentsDao;
    private final SocialCompleteItemDao socialCompleteItemDao;
    private final SplashDao splashDao;
    private final StructureParamsBindsDao structureParamsBindsDao;
    private final TimelineDao timelineDao;
    private final TimelineDesignBonjourCardDao timelineDesignBonjourCardDao;
    private final TimelineDesignBonjourHomeDao timelineDesignBonjourHomeDao;
    private final TimelineDesignFeedDao timelineDesignFeedDao;
    private final TimelineSettingsOptionsDao timelineSettingsOptionsDao;
    private final TopBarDao topBarDao;
    private final TopBarItemDao topBarItemDao;
    private final VisitDao visitDao;
    private final WallDao wallDao;
    private final WaypointDao waypointDao;
    /**
     * Like the configs, these fields are final and set only once, so a session's set of DAOs never
     * changes after construction. Adding a model class means adding a field here and matching
     * steps in each constructor pass, in clear() and in the getters.
     */
    private final WebLinkModuleDao webLinkModuleDao;

    /**
     * Expects an open database and a map that already holds one template config per DAO class. The
     * same type value goes to every config, so all DAOs in one session share one caching mode. The
     * passes must stay in order: each DAO reads its identity scope from its config when it is
     * built, and registration needs the finished DAOs.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which keeps it for its own operations such as
        // transactions. Java requires this superclass call before the constructor assigns any
        // field. Nothing in this class closes the database, so its lifetime stays with whoever
        // opened it.
        super(db);

        // The template is looked up by the DAO class object. A map without that key returns null,
        // and the clone call then throws NullPointerException, so the map must hold an entry for
        // every DAO class listed here. Cloning gives this session its own config, so the scope
        // attached on the next line stays out of the shared template. Two sessions built from one
        // map therefore never share cached entities.
        aMediaCateDaoConfig = daoConfigMap.get(AMediaCateDao.class).clone();
        // For a session-scoped type this creates the entity cache, keyed by long when the primary
        // key is numeric and by object otherwise. Once it is set, loading the same key twice
        // through the DAO returns the same Java object until the scope is cleared. For example,
        // two loads of key 7 give one instance; after clear(), a third load builds a fresh
        // instance from the row.
        aMediaCateDaoConfig.initIdentityScope(type);

        // Every later pair repeats the same two steps for another DAO class. The pairs do not
        // depend on one another, so their order among themselves is free. Within a pair, the clone
        // must come before initIdentityScope, because the scope is set on the copy, not on the
        // template.
        advertCampaignDaoConfig = daoConfigMap.get(AdvertCampaignDao.class).clone();
        advertCampaignDaoConfig.initIdentityScope(type);

        advertConfigDaoConfig = daoConfigMap.get(AdvertConfigDao.class).clone();
        advertConfigDaoConfig.initIdentityScope(type);

        attendeeDirectoryModuleDaoConfig = daoConfigMap.get(AttendeeDirectoryModuleDao.class).clone();
        attendeeDirectoryModuleDaoConfig.initIdentityScope(type);

        // Between the clone and the scope call, the field briefly holds a config without a scope,
        // and nothing reads it in that gap. A DAO built from the config inside that gap would
        // capture a config whose scope was not yet set.
        authDesignProfileDaoConfig = daoConfigMap.get(AuthDesignProfileDao.class).clone();
        authDesignProfileDaoConfig.initIdentityScope(type);

        authFieldDaoConfig = daoConfigMap.get(AuthFieldDao.class).clone();
        authFieldDaoConfig.initIdentityScope(type);

        authGeneralDaoConfig = daoConfigMap.get(AuthGeneralDao.class).clone();
        authGeneralDaoConfig.initIdentityScope(type);

        authLoginDaoConfig = daoConfigMap.get(AuthLoginDao.class).clone();
        authLoginDaoConfig.initIdentityScope(type);

        authLoginConnectorsDaoConfig = daoConfigMap.get(AuthLoginConnectorsDao.class).clone();
        authLoginConnectorsDaoConfig.initIdentityScope(type);

        authMultiLoginDaoConfig = daoConfigMap.get(AuthMultiLoginDao.class).clone();
        authMultiLoginDaoConfig.initIdentityScope(type);

        authMyVisitDaoConfig = daoConfigMap.get(AuthMyVisitDao.class).clone();
        authMyVisitDaoConfig.initIdentityScope(type);

        authNotLoggedDaoConfig = daoConfigMap.get(AuthNotLoggedDao.class).clone();
        authNotLoggedDaoConfig.initIdentityScope(type);

        authProfileMenuDaoConfig = daoConfigMap.get(AuthProfileMenuDao.class).clone();
        authProfileMenuDaoConfig.initIdentityScope(type);

        authSocialCompleteDaoConfig = daoConfigMap.get(AuthSocialCompleteDao.class).clone();
        authSocialCompleteDaoConfig.initIdentityScope(type);

        authStructureDaoConfig = daoConfigMap.get(AuthStructureDao.class).clone();
        authStructureDaoConfig.initIdentityScope(type);

        authentRegistrationDaoConfig = daoConfigMap.get(AuthentRegistrationDao.class).clone();
        authentRegistrationDaoConfig.initIdentityScope(type);

        // Each config object goes to exactly one DAO below. If two DAOs shared one config they
        // would share one cache, and equal keys from two different tables would land on the same
        // cache entry.
        backgroundDaoConfig = daoConfigMap.get(BackgroundDao.class).clone();
        backgroundDaoConfig.initIdentityScope(type);

        backgroundItemDaoConfig = daoConfigMap.get(BackgroundItemDao.class).clone();
        backgroundItemDaoConfig.initIdentityScope(type);

        badgeStructureDaoConfig = daoConfigMap.get(BadgeStructureDao.class).clone();
        badgeStructureDaoConfig.initIdentityScope(type);

        beaconModuleDaoConfig = daoConfigMap.get(BeaconModuleDao.class).clone();
        beaconModuleDaoConfig.initIdentityScope(type);

        beaconTriggerDaoConfig = daoConfigMap.get(BeaconTriggerDao.class).clone();
        beaconTriggerDaoConfig.initIdentityScope(type);

        boothDaoConfig = daoConfigMap.get(BoothDao.class).clone();
        boothDaoConfig.initIdentityScope(type);

        bottomNavigationDaoConfig = daoConfigMap.get(BottomNavigationDao.class).clone();
        bottomNavigationDaoConfig.initIdentityScope(type);

        bottomNavigationItemDaoConfig = daoConfigMap.get(BottomNavigationItemDao.class).clone();
        bottomNavigationItemDaoConfig.initIdentityScope(type);

        categoryMediaDaoConfig = daoConfigMap.get(CategoryMediaDao.class).clone();
        categoryMediaDaoConfig.initIdentityScope(type);

        // The copy keeps the template's table name and columns; this pass adds only the scope. A
        // DAO's table mapping is therefore set by the map's entry, not by anything in this class.
        componentDaoConfig = daoConfigMap.get(ComponentDao.class).clone();
        componentDaoConfig.initIdentityScope(type);

        componentDataDaoConfig = daoConfigMap.get(ComponentDataDao.class).clone();
        componentDataDaoConfig.initIdentityScope(type);

        componentFooterDaoConfig = daoConfigMap.get(ComponentFooterDao.class).clone();
        componentFooterDaoConfig.initIdentityScope(type);

        componentHeaderDaoConfig = daoConfigMap.get(ComponentHeaderDao.class).clone();
        componentHeaderDaoConfig.initIdentityScope(type);

        componentPageModuleDaoConfig = daoConfigMap.get(ComponentPageModuleDao.class).clone();
        componentPageModuleDaoConfig.initIdentityScope(type);

        containerDaoConfig = daoConfigMap.get(ContainerDao.class).clone();
        containerDaoConfig.initIdentityScope(type);

        creditsDaoConfig = daoConfigMap.get(CreditsDao.class).clone();
        creditsDaoConfig.initIdentityScope(type);

        designDaoConfig = daoConfigMap.get(DesignDao.class).clone();
        designDaoConfig.initIdentityScope(type);

        designListCatDaoConfig = daoConfigMap.get(DesignListCatDao.class).clone();
        designListCatDaoConfig.initIdentityScope(type);

        designListLnsDaoConfig = daoConfigMap.get(DesignListLnsDao.class).clone();
        designListLnsDaoConfig.initIdentityScope(type);

        designSheetLnsDaoConfig = daoConfigMap.get(DesignSheetLnsDao.class).clone();
        designSheetLnsDaoConfig.initIdentityScope(type);

        eventsLauncherModuleDaoConfig = daoConfigMap.get(EventsLauncherModuleDao.class).clone();
        eventsLauncherModuleDaoConfig.initIdentityScope(type);

        // The lookup uses the class object GDPRDao.class, not a name string. An entry stored under
        // any other class, even one with the same simple name in another package, is not found and
        // leads to the NullPointerException described above.
        gDPRDaoConfig = daoConfigMap.get(GDPRDao.class).clone();
        gDPRDaoConfig.initIdentityScope(type);

        homeButtonDaoConfig = daoConfigMap.get(HomeButtonDao.class).clone();
        homeButtonDaoConfig.initIdentityScope(type);

        homeTopButtonDaoConfig = daoConfigMap.get(HomeTopButtonDao.class).clone();
        homeTopButtonDaoConfig.initIdentityScope(type);

        infoEventDaoConfig = daoConfigMap.get(InfoEventDao.class).clone();
        infoEventDaoConfig.initIdentityScope(type);

        leadsExportDaoConfig = daoConfigMap.get(LeadsExportDao.class).clone();
        leadsExportDaoConfig.initIdentityScope(type);

        leadsExportFormatDaoConfig = daoConfigMap.get(LeadsExportFormatDao.class).clone();
        leadsExportFormatDaoConfig.initIdentityScope(type);

        leadsModuleDaoConfig = daoConfigMap.get(LeadsModuleDao.class).clone();
        leadsModuleDaoConfig.initIdentityScope(type);

        leadsQRCodeDaoConfig = daoConfigMap.get(LeadsQRCodeDao.class).clone();
        leadsQRCodeDaoConfig.initIdentityScope(type);

        leadsQRCodeEncryptDaoConfig = daoConfigMap.get(LeadsQRCodeEncryptDao.class).clone();
        leadsQRCodeEncryptDaoConfig.initIdentityScope(type);

        leadsQRCodeEncryptArgumentsDaoConfig = daoConfigMap.get(LeadsQRCodeEncryptArgumentsDao.class).clone();
        leadsQRCodeEncryptArgumentsDaoConfig.initIdentityScope(type);

        leadsQRCodeFieldsDaoConfig = daoConfigMap.get(LeadsQRCodeFieldsDao.class).clone();
        leadsQRCodeFieldsDaoConfig.initIdentityScope(type);

        listItemDaoConfig = daoConfigMap.get(ListItemDao.class).clone();
        listItemDaoConfig.initIdentityScope(type);

        lnsActionDaoConfig = daoConfigMap.get(LnsActionDao.class).clone();
        lnsActionDaoConfig.initIdentityScope(type);

        lnsCategoryDaoConfig = daoConfigMap.get(LnsCategoryDao.class).clone();
        lnsCategoryDaoConfig.initIdentityScope(type);

        lnsEntityDaoConfig = daoConfigMap.get(LnsEntityDao.class).clone();
        lnsEntityDaoConfig.initIdentityScope(type);

        lnsFieldDaoConfig = daoConfigMap.get(LnsFieldDao.class).clone();
        lnsFieldDaoConfig.initIdentityScope(type);

        lnsFieldDescriptionDaoConfig = daoConfigMap.get(LnsFieldDescriptionDao.class).clone();
        lnsFieldDescriptionDaoConfig.initIdentityScope(type);

        lnsMarkerDaoConfig = daoConfigMap.get(LnsMarkerDao.class).clone();
        lnsMarkerDaoConfig.initIdentityScope(type);

        lnsModuleDaoConfig = daoConfigMap.get(LnsModuleDao.class).clone();
        lnsModuleDaoConfig.initIdentityScope(type);

        lnsSectionDaoConfig = daoConfigMap.get(LnsSectionDao.class).clone();
        lnsSectionDaoConfig.initIdentityScope(type);

        lnsSettingsDaoConfig = daoConfigMap.get(LnsSettingsDao.class).clone();
        lnsSettingsDaoConfig.initIdentityScope(type);

        lnsSortDaoConfig = daoConfigMap.get(LnsSortDao.class).clone();
        lnsSortDaoConfig.initIdentityScope(type);

        lnsStructureDaoConfig = daoConfigMap.get(LnsStructureDao.class).clone();
        lnsStructureDaoConfig.initIdentityScope(type);

        lnsStructureParamsDaoConfig = daoConfigMap.get(LnsStructureParamsDao.class).clone();
        lnsStructureParamsDaoConfig.initIdentityScope(type);

        locsObjectDaoConfig = daoConfigMap.get(LocsObjectDao.class).clone();
        locsObjectDaoConfig.initIdentityScope(type);

        mapHDMobilMapJsonMapDaoConfig = daoConfigMap.get(MapHDMobilMapJsonMapDao.class).clone();
        mapHDMobilMapJsonMapDaoConfig.initIdentityScope(type);

        mapHDMobilMapJsonRootDaoConfig = daoConfigMap.get(MapHDMobilMapJsonRootDao.class).clone();
        mapHDMobilMapJsonRootDaoConfig.initIdentityScope(type);

        mapHDMobilMapJsonVersionsDaoConfig = daoConfigMap.get(MapHDMobilMapJsonVersionsDao.class).clone();
        mapHDMobilMapJsonVersionsDaoConfig.initIdentityScope(type);

        mapLocationDaoConfig = daoConfigMap.get(MapLocationDao.class).clone();
        mapLocationDaoConfig.initIdentityScope(type);

        mapModuleDaoConfig = daoConfigMap.get(MapModuleDao.class).clone();
        mapModuleDaoConfig.initIdentityScope(type);

        mediaDaoConfig = daoConfigMap.get(MediaDao.class).clone();
        mediaDaoConfig.initIdentityScope(type);

        mediaModuleDaoConfig = daoConfigMap.get(MediaModuleDao.class).clone();
        mediaModuleDaoConfig.initIdentityScope(type);

        menuTemplateDaoConfig = daoConfigMap.get(MenuTemplateDao.class).clone();
        menuTemplateDaoConfig.initIdentityScope(type);

        // Configs with a shared prefix, such as this one and the five note configs after it, are
        // still separate objects with separate caches. Loading or clearing through one has no
        // effect on the others.
        mvLnsDaoConfig = daoConfigMap.get(MvLnsDao.class).clone();
        mvLnsDaoConfig.initIdentityScope(type);

        mvLnsAnnotationNoteDaoConfig = daoConfigMap.get(MvLnsAnnotationNoteDao.class).clone();
        mvLnsAnnotationNoteDaoConfig.initIdentityScope(type);

        mvLnsAudioNoteDaoConfig = daoConfigMap.get(MvLnsAudioNoteDao.class).clone();
        mvLnsAudioNoteDaoConfig.initIdentityScope(type);

        mvLnsPhotoNoteDaoConfig = daoConfigMap.get(MvLnsPhotoNoteDao.class).clone();
        mvLnsPhotoNoteDaoConfig.initIdentityScope(type);

        mvLnsVideoNoteDaoConfig = daoConfigMap.get(MvLnsVideoNoteDao.class).clone();
        mvLnsVideoNoteDaoConfig.initIdentityScope(type);

        mvLnsWrittenNoteDaoConfig = daoConfigMap.get(MvLnsWrittenNoteDao.class).clone();
        mvLnsWrittenNoteDaoConfig.initIdentityScope(type);

        myAgendaDaoConfig = daoConfigMap.get(MyAgendaDao.class).clone();
        myAgendaDaoConfig.initIdentityScope(type);

        myAgendaFormDaoConfig = daoConfigMap.get(MyAgendaFormDao.class).clone();
        myAgendaFormDaoConfig.initIdentityScope(type);

        myAgendaV4ModuleDaoConfig = daoConfigMap.get(MyAgendaV4ModuleDao.class).clone();
        myAgendaV4ModuleDaoConfig.initIdentityScope(type);

        photoboothDaoConfig = daoConfigMap.get(PhotoboothDao.class).clone();
        photoboothDaoConfig.initIdentityScope(type);

        photoboothPictureDaoConfig = daoConfigMap.get(PhotoboothPictureDao.class).clone();
        photoboothPictureDaoConfig.initIdentityScope(type);

        planDaoConfig = daoConfigMap.get(PlanDao.class).clone();
        planDaoConfig.initIdentityScope(type);

        poiDaoConfig = daoConfigMap.get(PoiDao.class).clone();
        poiDaoConfig.initIdentityScope(type);

        profileSettingsDaoConfig = daoConfigMap.get(ProfileSettingsDao.class).clone();
        profileSettingsDaoConfig.initIdentityScope(type);

        redirectDaoConfig = daoConfigMap.get(RedirectDao.class).clone();
        redirectDaoConfig.initIdentityScope(type);

        segmentsDaoConfig = daoConfigMap.get(SegmentsDao.class).clone();
        segmentsDaoConfig.initIdentityScope(type);

        socialCompleteItemDaoConfig = daoConfigMap.get(SocialCompleteItemDao.class).clone();
        socialCompleteItemDaoConfig.initIdentityScope(type);

        splashDaoConfig = daoConfigMap.get(SplashDao.class).clone();
        splashDaoConfig.initIdentityScope(type);

        structureParamsBindsDaoConfig = daoConfigMap.get(StructureParamsBindsDao.class).clone();
        structureParamsBindsDaoConfig.initIdentityScope(type);

        timelineDaoConfig = daoConfigMap.get(TimelineDao.class).clone();
        timelineDaoConfig.initIdentityScope(type);

        timelineDesignBonjourCardDaoConfig = daoConfigMap.get(TimelineDesignBonjourCardDao.class).clone();
        timelineDesignBonjourCardDaoConfig.initIdentityScope(type);

        timelineDesignBonjourHomeDaoConfig = daoConfigMap.get(TimelineDesignBonjourHomeDao.class).clone();
        timelineDesignBonjourHomeDaoConfig.initIdentityScope(type);

        timelineDesignFeedDaoConfig = daoConfigMap.get(TimelineDesignFeedDao.class).clone();
        timelineDesignFeedDaoConfig.initIdentityScope(type);

        timelineSettingsOptionsDaoConfig = daoConfigMap.get(TimelineSettingsOptionsDao.class).clone();
        timelineSettingsOptionsDaoConfig.initIdentityScope(type);

        topBarDaoConfig = daoConfigMap.get(TopBarDao.class).clone();
        topBarDaoConfig.initIdentityScope(type);

        topBarItemDaoConfig = daoConfigMap.get(TopBarItemDao.class).clone();
        topBarItemDaoConfig.initIdentityScope(type);

        visitDaoConfig = daoConfigMap.get(VisitDao.class).clone();
        visitDaoConfig.initIdentityScope(type);

        wallDaoConfig = daoConfigMap.get(WallDao.class).clone();
        wallDaoConfig.initIdentityScope(type);

        waypointDaoConfig = daoConfigMap.get(WaypointDao.class).clone();
        waypointDaoConfig.initIdentityScope(type);

        // This is the last config. After it, every field in the first block is assigned, which the
        // DAO pass relies on because each DAO constructor receives one of them.
        webLinkModuleDaoConfig = daoConfigMap.get(WebLinkModuleDao.class).clone();
        webLinkModuleDaoConfig.initIdentityScope(type);

        // Each DAO gets its own config and this session. It takes its table details and identity
        // scope from the config, and it keeps the session so that it can reach other DAOs through
        // the getters below. Because this reference escapes before the constructor finishes, a DAO
        // that called a getter while it was being built would get null for any DAO created later
        // in this pass.
        aMediaCateDao = new AMediaCateDao(aMediaCateDaoConfig, this);
        advertCampaignDao = new AdvertCampaignDao(advertCampaignDaoConfig, this);
        advertConfigDao = new AdvertConfigDao(advertConfigDaoConfig, this);
        attendeeDirectoryModuleDao = new AttendeeDirectoryModuleDao(attendeeDirectoryModuleDaoConfig, this);
        authDesignProfileDao = new AuthDesignProfileDao(authDesignProfileDaoConfig, this);
        authFieldDao = new AuthFieldDao(authFieldDaoConfig, this);
        authGeneralDao = new AuthGeneralDao(authGeneralDaoConfig, this);
        authLoginDao = new AuthLoginDao(authLoginDaoConfig, this);
        authLoginConnectorsDao = new AuthLoginConnectorsDao(authLoginConnectorsDaoConfig, this);
        authMultiLoginDao = new AuthMultiLoginDao(authMultiLoginDaoConfig, this);
        authMyVisitDao = new AuthMyVisitDao(authMyVisitDaoConfig, this);
        authNotLoggedDao = new AuthNotLoggedDao(authNotLoggedDaoConfig, this);
        authProfileMenuDao = new AuthProfileMenuDao(authProfileMenuDaoConfig, this);
        authSocialCompleteDao = new AuthSocialCompleteDao(authSocialCompleteDaoConfig, this);
        authStructureDao = new AuthStructureDao(authStructureDaoConfig, this);
        authentRegistrationDao = new AuthentRegistrationDao(authentRegistrationDaoConfig, this);
        backgroundDao = new BackgroundDao(backgroundDaoConfig, this);
        backgroundItemDao = new BackgroundItemDao(backgroundItemDaoConfig, this);
        badgeStructureDao = new BadgeStructureDao(badgeStructureDaoConfig, this);
        beaconModuleDao = new BeaconModuleDao(beaconModuleDaoConfig, this);
        beaconTriggerDao = new BeaconTriggerDao(beaconTriggerDaoConfig, this);
        boothDao = new BoothDao(boothDaoConfig, this);
        bottomNavigationDao = new BottomNavigationDao(bottomNavigationDaoConfig, this);
        bottomNavigationItemDao = new BottomNavigationItemDao(bottomNavigationItemDaoConfig, this);
        categoryMediaDao = new CategoryMediaDao(categoryMediaDaoConfig, this);
        componentDao = new ComponentDao(componentDaoConfig, this);
        componentDataDao = new ComponentDataDao(componentDataDaoConfig, this);
        componentFooterDao = new ComponentFooterDao(componentFooterDaoConfig, this);
        componentHeaderDao = new ComponentHeaderDao(componentHeaderDaoConfig, this);
        componentPageModuleDao = new ComponentPageModuleDao(componentPageModuleDaoConfig, this);
        containerDao = new ContainerDao(containerDaoConfig, this);
        creditsDao = new CreditsDao(creditsDaoConfig, this);
        designDao = new DesignDao(designDaoConfig, this);
        designListCatDao = new DesignListCatDao(designListCatDaoConfig, this);
        designListLnsDao = new DesignListLnsDao(designListLnsDaoConfig, this);
        designSheetLnsDao = new DesignSheetLnsDao(designSheetLnsDaoConfig, this);
        eventsLauncherModuleDao = new EventsLauncherModuleDao(eventsLauncherModuleDaoConfig, this);
        // Each call pairs a DAO with the config cloned for that same DAO class. Swapping two
        // configs here would still compile, since every config has the type DaoConfig. The DAO
        // would then be pointed at another table's columns and cache.
        gDPRDao = new GDPRDao(gDPRDaoConfig, this);
        homeButtonDao = new HomeButtonDao(homeButtonDaoConfig, this);
        homeTopButtonDao = new HomeTopButtonDao(homeTopButtonDaoConfig, this);
        infoEventDao = new InfoEventDao(infoEventDaoConfig, this);
        leadsExportDao = new LeadsExportDao(leadsExportDaoConfig, this);
        leadsExportFormatDao = new LeadsExportFormatDao(leadsExportFormatDaoConfig, this);
        leadsModuleDao = new LeadsModuleDao(leadsModuleDaoConfig, this);
        leadsQRCodeDao = new LeadsQRCodeDao(leadsQRCodeDaoConfig, this);
        leadsQRCodeEncryptDao = new LeadsQRCodeEncryptDao(leadsQRCodeEncryptDaoConfig, this);
        leadsQRCodeEncryptArgumentsDao = new LeadsQRCodeEncryptArgumentsDao(leadsQRCodeEncryptArgumentsDaoConfig, this);
        leadsQRCodeFieldsDao = new LeadsQRCodeFieldsDao(leadsQRCodeFieldsDaoConfig, this);
        listItemDao = new ListItemDao(listItemDaoConfig, this);
        lnsActionDao = new LnsActionDao(lnsActionDaoConfig, this);
        lnsCategoryDao = new LnsCategoryDao(lnsCategoryDaoConfig, this);
        lnsEntityDao = new LnsEntityDao(lnsEntityDaoConfig, this);
        lnsFieldDao = new LnsFieldDao(lnsFieldDaoConfig, this);
        lnsFieldDescriptionDao = new LnsFieldDescriptionDao(lnsFieldDescriptionDaoConfig, this);
        lnsMarkerDao = new LnsMarkerDao(lnsMarkerDaoConfig, this);
        lnsModuleDao = new LnsModuleDao(lnsModuleDaoConfig, this);
        lnsSectionDao = new LnsSectionDao(lnsSectionDaoConfig, this);
        lnsSettingsDao = new LnsSettingsDao(lnsSettingsDaoConfig, this);
        lnsSortDao = new LnsSortDao(lnsSortDaoConfig, this);
        lnsStructureDao = new LnsStructureDao(lnsStructureDaoConfig, this);
        lnsStructureParamsDao = new LnsStructureParamsDao(lnsStructureParamsDaoConfig, this);
        locsObjectDao = new LocsObjectDao(locsObjectDaoConfig, this);
        mapHDMobilMapJsonMapDao = new MapHDMobilMapJsonMapDao(mapHDMobilMapJsonMapDaoConfig, this);
        mapHDMobilMapJsonRootDao = new MapHDMobilMapJsonRootDao(mapHDMobilMapJsonRootDaoConfig, this);
        mapHDMobilMapJsonVersionsDao = new MapHDMobilMapJsonVersionsDao(mapHDMobilMapJsonVersionsDaoConfig, this);
        mapLocationDao = new MapLocationDao(mapLocationDaoConfig, this);
        mapModuleDao = new MapModuleDao(mapModuleDaoConfig, this);
        mediaDao = new MediaDao(mediaDaoConfig, this);
        mediaModuleDao = new MediaModuleDao(mediaModuleDaoConfig, this);
        menuTemplateDao = new MenuTemplateDao(menuTemplateDaoConfig, this);
        mvLnsDao = new MvLnsDao(mvLnsDaoConfig, this);
        mvLnsAnnotationNoteDao = new MvLnsAnnotationNoteDao(mvLnsAnnotationNoteDaoConfig, this);
        mvLnsAudioNoteDao = new MvLnsAudioNoteDao(mvLnsAudioNoteDaoConfig, this);
        mvLnsPhotoNoteDao = new MvLnsPhotoNoteDao(mvLnsPhotoNoteDaoConfig, this);
        mvLnsVideoNoteDao = new MvLnsVideoNoteDao(mvLnsVideoNoteDaoConfig, this);
        mvLnsWrittenNoteDao = new MvLnsWrittenNoteDao(mvLnsWrittenNoteDaoConfig, this);
        // No DAO constructor takes another DAO; any link between DAOs runs through the session
        // passed in. That is why the order of this pass among its own lines does not matter, apart
        // from the early-getter case noted above.
        myAgendaDao = new MyAgendaDao(myAgendaDaoConfig, this);
        myAgendaFormDao = new MyAgendaFormDao(myAgendaFormDaoConfig, this);
        myAgendaV4ModuleDao = new MyAgendaV4ModuleDao(myAgendaV4ModuleDaoConfig, this);
        photoboothDao = new PhotoboothDao(photoboothDaoConfig, this);
        photoboothPictureDao = new PhotoboothPictureDao(photoboothPictureDaoConfig, this);
        planDao = new PlanDao(planDaoConfig, this);
        poiDao = new PoiDao(poiDaoConfig, this);
        profileSettingsDao = new ProfileSettingsDao(profileSettingsDaoConfig, this);
        redirectDao = new RedirectDao(redirectDaoConfig, this);
        segmentsDao = new SegmentsDao(segmentsDaoConfig, this);
        socialCompleteItemDao = new SocialCompleteItemDao(socialCompleteItemDaoConfig, this);
        splashDao = new SplashDao(splashDaoConfig, this);
        structureParamsBindsDao = new StructureParamsBindsDao(structureParamsBindsDaoConfig, this);
        timelineDao = new TimelineDao(timelineDaoConfig, this);
        timelineDesignBonjourCardDao = new TimelineDesignBonjourCardDao(timelineDesignBonjourCardDaoConfig, this);
        timelineDesignBonjourHomeDao = new TimelineDesignBonjourHomeDao(timelineDesignBonjourHomeDaoConfig, this);
        timelineDesignFeedDao = new TimelineDesignFeedDao(timelineDesignFeedDaoConfig, this);
        timelineSettingsOptionsDao = new TimelineSettingsOptionsDao(timelineSettingsOptionsDaoConfig, this);
        topBarDao = new TopBarDao(topBarDaoConfig, this);
        topBarItemDao = new TopBarItemDao(topBarItemDaoConfig, this);
        visitDao = new VisitDao(visitDaoConfig, this);
        wallDao = new WallDao(wallDaoConfig, this);
        waypointDao = new WaypointDao(waypointDaoConfig, this);
        // After this line every DAO field is set, so once the constructor has returned normally,
        // no getter returns null.
        webLinkModuleDao = new WebLinkModuleDao(webLinkModuleDaoConfig, this);

        // Registration fills the base session's map from model class to DAO. The base session's
        // generic operations, such as insert, update, delete or load by class, use this map to
        // pick a DAO from an entity's runtime class. A class missing here still works through its
        // own getter but fails those generic calls with a DAO exception. Registering the same
        // class twice keeps only the later DAO.
        registerDao(AMediaCate.class, aMediaCateDao);
        registerDao(AdvertCampaign.class, advertCampaignDao);
        registerDao(AdvertConfig.class, advertConfigDao);
        registerDao(AttendeeDirectoryModule.class, attendeeDirectoryModuleDao);
        registerDao(AuthDesignProfile.class, authDesignProfileDao);
        registerDao(AuthField.class, authFieldDao);
        registerDao(AuthGeneral.class, authGeneralDao);
        registerDao(AuthLogin.class, authLoginDao);
        registerDao(AuthLoginConnectors.class, authLoginConnectorsDao);
        registerDao(AuthMultiLogin.class, authMultiLoginDao);
        registerDao(AuthMyVisit.class, authMyVisitDao);
        registerDao(AuthNotLogged.class, authNotLoggedDao);
        registerDao(AuthProfileMenu.class, authProfileMenuDao);
        registerDao(AuthSocialComplete.class, authSocialCompleteDao);
        registerDao(AuthStructure.class, authStructureDao);
        registerDao(AuthentRegistration.class, authentRegistrationDao);
        registerDao(Background.class, backgroundDao);
        registerDao(BackgroundItem.class, backgroundItemDao);
        registerDao(BadgeStructure.class, badgeStructureDao);
        registerDao(BeaconModule.class, beaconModuleDao);
        registerDao(BeaconTrigger.class, beaconTriggerDao);
        registerDao(Booth.class, boothDao);
        registerDao(BottomNavigation.class, bottomNavigationDao);
        registerDao(BottomNavigationItem.class, bottomNavigationItemDao);
        registerDao(CategoryMedia.class, categoryMediaDao);
        registerDao(Component.class, componentDao);
        registerDao(ComponentData.class, componentDataDao);
        registerDao(ComponentFooter.class, componentFooterDao);
        registerDao(ComponentHeader.class, componentHeaderDao);
        registerDao(ComponentPageModule.class, componentPageModuleDao);
        registerDao(Container.class, containerDao);
        registerDao(Credits.class, creditsDao);
        registerDao(Design.class, designDao);
        registerDao(DesignListCat.class, designListCatDao);
        registerDao(DesignListLns.class, designListLnsDao);
        registerDao(DesignSheetLns.class, designSheetLnsDao);
        registerDao(EventsLauncherModule.class, eventsLauncherModuleDao);
        // The map is keyed by the exact class an entity reports at run time. An instance of a
        // subclass of a model class would not match its parent's entry, so the generic calls would
        // not find a DAO for it.
        registerDao(GDPR.class, gDPRDao);
        registerDao(HomeButton.class, homeButtonDao);
        registerDao(HomeTopButton.class, homeTopButtonDao);
        registerDao(InfoEvent.class, infoEventDao);
        registerDao(LeadsExport.class, leadsExportDao);
        registerDao(LeadsExportFormat.class, leadsExportFormatDao);
        registerDao(LeadsModule.class, leadsModuleDao);
        registerDao(LeadsQRCode.class, leadsQRCodeDao);
        registerDao(LeadsQRCodeEncrypt.class, leadsQRCodeEncryptDao);
        registerDao(LeadsQRCodeEncryptArguments.class, leadsQRCodeEncryptArgumentsDao);
        registerDao(LeadsQRCodeFields.class, leadsQRCodeFieldsDao);
        registerDao(ListItem.class, listItemDao);
        registerDao(LnsAction.class, lnsActionDao);
        registerDao(LnsCategory.class, lnsCategoryDao);
        registerDao(LnsEntity.class, lnsEntityDao);
        registerDao(LnsField.class, lnsFieldDao);
        registerDao(LnsFieldDescription.class, lnsFieldDescriptionDao);
        registerDao(LnsMarker.class, lnsMarkerDao);
        registerDao(LnsModule.class, lnsModuleDao);
        registerDao(LnsSection.class, lnsSectionDao);
        registerDao(LnsSettings.class, lnsSettingsDao);
        registerDao(LnsSort.class, lnsSortDao);
        registerDao(LnsStructure.class, lnsStructureDao);
        registerDao(LnsStructureParams.class, lnsStructureParamsDao);
        registerDao(LocsObject.class, locsObjectDao);
        registerDao(MapHDMobilMapJsonMap.class, mapHDMobilMapJsonMapDao);
        registerDao(MapHDMobilMapJsonRoot.class, mapHDMobilMapJsonRootDao);
        registerDao(MapHDMobilMapJsonVersions.class, mapHDMobilMapJsonVersionsDao);
        registerDao(MapLocation.class, mapLocationDao);
        registerDao(MapModule.class, mapModuleDao);
        registerDao(Media.class, mediaDao);
        registerDao(MediaModule.class, mediaModuleDao);
        registerDao(MenuTemplate.class, menuTemplateDao);
        registerDao(MvLns.class, mvLnsDao);
        registerDao(MvLnsAnnotationNote.class, mvLnsAnnotationNoteDao);
        registerDao(MvLnsAudioNote.class, mvLnsAudioNoteDao);
        registerDao(MvLnsPhotoNote.class, mvLnsPhotoNoteDao);
        registerDao(MvLnsVideoNote.class, mvLnsVideoNoteDao);
        registerDao(MvLnsWrittenNote.class, mvLnsWrittenNoteDao);
        registerDao(MyAgenda.class, myAgendaDao);
        registerDao(MyAgendaForm.class, myAgendaFormDao);
        registerDao(MyAgendaV4Module.class, myAgendaV4ModuleDao);
        registerDao(Photobooth.class, photoboothDao);
        registerDao(PhotoboothPicture.class, photoboothPictureDao);
        registerDao(Plan.class, planDao);
        registerDao(Poi.class, poiDao);
        registerDao(ProfileSettings.class, profileSettingsDao);
        registerDao(Redirect.class, redirectDao);
        registerDao(Segments.class, segmentsDao);
        registerDao(SocialCompleteItem.class, socialCompleteItemDao);
        registerDao(Splash.class, splashDao);
        registerDao(StructureParamsBinds.class, structureParamsBindsDao);
        registerDao(Timeline.class, timelineDao);
        registerDao(TimelineDesignBonjourCard.class, timelineDesignBonjourCardDao);
        registerDao(TimelineDesignBonjourHome.class, timelineDesignBonjourHomeDao);
        registerDao(TimelineDesignFeed.class, timelineDesignFeedDao);
        registerDao(TimelineSettingsOptions.class, timelineSettingsOptionsDao);
        registerDao(TopBar.class, topBarDao);
        registerDao(TopBarItem.class, topBarItemDao);
        registerDao(Visit.class, visitDao);
        registerDao(Wall.class, wallDao);
        registerDao(Waypoint.class, waypointDao);
        // Registration must come after the DAO pass. Java rejects reading a final field before it
        // is assigned, so moving these calls above the construction lines would not compile.
        registerDao(WebLinkModule.class, webLinkModuleDao);
    }
    
    /**
     * Empties every DAO's identity scope, so later loads build fresh objects from the database
     * instead of returning cached ones; the rows in the tables are untouched. Objects that callers
     * already hold keep their values but are no longer tied to the cache. For example, loading key
     * 3 before and after clear() gives two different instances. A DAO left out of this list would
     * keep its cache across calls.
     */
    public void clear() {
        // The scopes are emptied one after another, with no lock held across all of them. A load
        // running on another thread during clear() can refill a scope that has already been
        // emptied.
        aMediaCateDaoConfig.getIdentityScope().clear();
        advertCampaignDaoConfig.getIdentityScope().clear();
        advertConfigDaoConfig.getIdentityScope().clear();
        attendeeDirectoryModuleDaoConfig.getIdentityScope().clear();
        authDesignProfileDaoConfig.getIdentityScope().clear();
        authFieldDaoConfig.getIdentityScope().clear();
        authGeneralDaoConfig.getIdentityScope().clear();
        authLoginDaoConfig.getIdentityScope().clear();
        authLoginConnectorsDaoConfig.getIdentityScope().clear();
        authMultiLoginDaoConfig.getIdentityScope().clear();
        authMyVisitDaoConfig.getIdentityScope().clear();
        authNotLoggedDaoConfig.getIdentityScope().clear();
        authProfileMenuDaoConfig.getIdentityScope().clear();
        authSocialCompleteDaoConfig.getIdentityScope().clear();
        authStructureDaoConfig.getIdentityScope().clear();
        authentRegistrationDaoConfig.getIdentityScope().clear();
        backgroundDaoConfig.getIdentityScope().clear();
        backgroundItemDaoConfig.getIdentityScope().clear();
        badgeStructureDaoConfig.getIdentityScope().clear();
        beaconModuleDaoConfig.getIdentityScope().clear();
        beaconTriggerDaoConfig.getIdentityScope().clear();
        boothDaoConfig.getIdentityScope().clear();
        bottomNavigationDaoConfig.getIdentityScope().clear();
        bottomNavigationItemDaoConfig.getIdentityScope().clear();
        categoryMediaDaoConfig.getIdentityScope().clear();
        componentDaoConfig.getIdentityScope().clear();
        componentDataDaoConfig.getIdentityScope().clear();
        componentFooterDaoConfig.getIdentityScope().clear();
        componentHeaderDaoConfig.getIdentityScope().clear();
        componentPageModuleDaoConfig.getIdentityScope().clear();
        containerDaoConfig.getIdentityScope().clear();
        creditsDaoConfig.getIdentityScope().clear();
        designDaoConfig.getIdentityScope().clear();
        designListCatDaoConfig.getIdentityScope().clear();
        designListLnsDaoConfig.getIdentityScope().clear();
        designSheetLnsDaoConfig.getIdentityScope().clear();
        eventsLauncherModuleDaoConfig.getIdentityScope().clear();
        gDPRDaoConfig.getIdentityScope().clear();
        homeButtonDaoConfig.getIdentityScope().clear();
        homeTopButtonDaoConfig.getIdentityScope().clear();
        infoEventDaoConfig.getIdentityScope().clear();
        leadsExportDaoConfig.getIdentityScope().clear();
        leadsExportFormatDaoConfig.getIdentityScope().clear();
        leadsModuleDaoConfig.getIdentityScope().clear();
        leadsQRCodeDaoConfig.getIdentityScope().clear();
        leadsQRCodeEncryptDaoConfig.getIdentityScope().clear();
        leadsQRCodeEncryptArgumentsDaoConfig.getIdentityScope().clear();
        leadsQRCodeFieldsDaoConfig.getIdentityScope().clear();
        listItemDaoConfig.getIdentityScope().clear();
        lnsActionDaoConfig.getIdentityScope().clear();
        lnsCategoryDaoConfig.getIdentityScope().clear();
        lnsEntityDaoConfig.getIdentityScope().clear();
        lnsFieldDaoConfig.getIdentityScope().clear();
        lnsFieldDescriptionDaoConfig.getIdentityScope().clear();
        lnsMarkerDaoConfig.getIdentityScope().clear();
        lnsModuleDaoConfig.getIdentityScope().clear();
        lnsSectionDaoConfig.getIdentityScope().clear();
        lnsSettingsDaoConfig.getIdentityScope().clear();
        lnsSortDaoConfig.getIdentityScope().clear();
        lnsStructureDaoConfig.getIdentityScope().clear();
        lnsStructureParamsDaoConfig.getIdentityScope().clear();
        locsObjectDaoConfig.getIdentityScope().clear();
        mapHDMobilMapJsonMapDaoConfig.getIdentityScope().clear();
        mapHDMobilMapJsonRootDaoConfig.getIdentityScope().clear();
        mapHDMobilMapJsonVersionsDaoConfig.getIdentityScope().clear();
        mapLocationDaoConfig.getIdentityScope().clear();
        mapModuleDaoConfig.getIdentityScope().clear();
        mediaDaoConfig.getIdentityScope().clear();
        mediaModuleDaoConfig.getIdentityScope().clear();
        menuTemplateDaoConfig.getIdentityScope().clear();
        mvLnsDaoConfig.getIdentityScope().clear();
        mvLnsAnnotationNoteDaoConfig.getIdentityScope().clear();
        mvLnsAudioNoteDaoConfig.getIdentityScope().clear();
        mvLnsPhotoNoteDaoConfig.getIdentityScope().clear();
        mvLnsVideoNoteDaoConfig.getIdentityScope().clear();
        mvLnsWrittenNoteDaoConfig.getIdentityScope().clear();
        myAgendaDaoConfig.getIdentityScope().clear();
        myAgendaFormDaoConfig.getIdentityScope().clear();
        myAgendaV4ModuleDaoConfig.getIdentityScope().clear();
        photoboothDaoConfig.getIdentityScope().clear();
        photoboothPictureDaoConfig.getIdentityScope().clear();
        planDaoConfig.getIdentityScope().clear();
        poiDaoConfig.getIdentityScope().clear();
        profileSettingsDaoConfig.getIdentityScope().clear();
        redirectDaoConfig.getIdentityScope().clear();
        segmentsDaoConfig.getIdentityScope().clear();
        socialCompleteItemDaoConfig.getIdentityScope().clear();
        splashDaoConfig.getIdentityScope().clear();
        structureParamsBindsDaoConfig.getIdentityScope().clear();
        timelineDaoConfig.getIdentityScope().clear();
        timelineDesignBonjourCardDaoConfig.getIdentityScope().clear();
        timelineDesignBonjourHomeDaoConfig.getIdentityScope().clear();
        timelineDesignFeedDaoConfig.getIdentityScope().clear();
        timelineSettingsOptionsDaoConfig.getIdentityScope().clear();
        topBarDaoConfig.getIdentityScope().clear();
        topBarItemDaoConfig.getIdentityScope().clear();
        visitDaoConfig.getIdentityScope().clear();
        wallDaoConfig.getIdentityScope().clear();
        waypointDaoConfig.getIdentityScope().clear();
        // This is the final entry. Each config assigned in the constructor appears once in this
        // list, and that one-to-one match is what lets clear() reach every cache.
        webLinkModuleDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the DAO built in the constructor, never a new one, so callers can keep
     * the reference for the life of this session and still share its cache.
     */
    public AMediaCateDao getAMediaCateDao() {
        return aMediaCateDao;
    }

    public AdvertCampaignDao getAdvertCampaignDao() {
        return advertCampaignDao;
    }

    public AdvertConfigDao getAdvertConfigDao() {
        return advertConfigDao;
    }

    public AttendeeDirectoryModuleDao getAttendeeDirectoryModuleDao() {
        return attendeeDirectoryModuleDao;
    }

    public AuthDesignProfileDao getAuthDesignProfileDao() {
        return authDesignProfileDao;
    }

    public AuthFieldDao getAuthFieldDao() {
        return authFieldDao;
    }

    public AuthGeneralDao getAuthGeneralDao() {
        return authGeneralDao;
    }

    public AuthLoginDao getAuthLoginDao() {
        return authLoginDao;
    }

    public AuthLoginConnectorsDao getAuthLoginConnectorsDao() {
        return authLoginConnectorsDao;
    }

    public AuthMultiLoginDao getAuthMultiLoginDao() {
        return authMultiLoginDao;
    }

    public AuthMyVisitDao getAuthMyVisitDao() {
        return authMyVisitDao;
    }

    public AuthNotLoggedDao getAuthNotLoggedDao() {
        return authNotLoggedDao;
    }

    public AuthProfileMenuDao getAuthProfileMenuDao() {
        return authProfileMenuDao;
    }

    public AuthSocialCompleteDao getAuthSocialCompleteDao() {
        return authSocialCompleteDao;
    }

    public AuthStructureDao getAuthStructureDao() {
        return authStructureDao;
    }

    public AuthentRegistrationDao getAuthentRegistrationDao() {
        return authentRegistrationDao;
    }

    public BackgroundDao getBackgroundDao() {
        return backgroundDao;
    }

    /**
     * All returned DAOs write through the same SQLiteDatabase. Work spread over several of them
     * can be grouped in one transaction using the base session's transaction helpers.
     */
    public BackgroundItemDao getBackgroundItemDao() {
        return backgroundItemDao;
    }

    public BadgeStructureDao getBadgeStructureDao() {
        return badgeStructureDao;
    }

    public BeaconModuleDao getBeaconModuleDao() {
        return beaconModuleDao;
    }

    public BeaconTriggerDao getBeaconTriggerDao() {
        return beaconTriggerDao;
    }

    public BoothDao getBoothDao() {
        return boothDao;
    }

    public BottomNavigationDao getBottomNavigationDao() {
        return bottomNavigationDao;
    }

    public BottomNavigationItemDao getBottomNavigationItemDao() {
        return bottomNavigationItemDao;
    }

    public CategoryMediaDao getCategoryMediaDao() {
        return categoryMediaDao;
    }

    public ComponentDao getComponentDao() {
        return componentDao;
    }

    public ComponentDataDao getComponentDataDao() {
        return componentDataDao;
    }

    public ComponentFooterDao getComponentFooterDao() {
        return componentFooterDao;
    }

    public ComponentHeaderDao getComponentHeaderDao() {
        return componentHeaderDao;
    }

    public ComponentPageModuleDao getComponentPageModuleDao() {
        return componentPageModuleDao;
    }

    public ContainerDao getContainerDao() {
        return containerDao;
    }

    public CreditsDao getCreditsDao() {
        return creditsDao;
    }

    public DesignDao getDesignDao() {
        return designDao;
    }

    public DesignListCatDao getDesignListCatDao() {
        return designListCatDao;
    }

    public DesignListLnsDao getDesignListLnsDao() {
        return designListLnsDao;
    }

    public DesignSheetLnsDao getDesignSheetLnsDao() {
        return designSheetLnsDao;
    }

    public EventsLauncherModuleDao getEventsLauncherModuleDao() {
        return eventsLauncherModuleDao;
    }

    /**
     * Like every getter here, it has no side effects and does no database work; calling it costs
     * only a field read.
     */
    public GDPRDao getGDPRDao() {
        return gDPRDao;
    }

    public HomeButtonDao getHomeButtonDao() {
        return homeButtonDao;
    }

    public HomeTopButtonDao getHomeTopButtonDao() {
        return homeTopButtonDao;
    }

    public InfoEventDao getInfoEventDao() {
        return infoEventDao;
    }

    public LeadsExportDao getLeadsExportDao() {
        return leadsExportDao;
    }

    public LeadsExportFormatDao getLeadsExportFormatDao() {
        return leadsExportFormatDao;
    }

    public LeadsModuleDao getLeadsModuleDao() {
        return leadsModuleDao;
    }

    public LeadsQRCodeDao getLeadsQRCodeDao() {
        return leadsQRCodeDao;
    }

    public LeadsQRCodeEncryptDao getLeadsQRCodeEncryptDao() {
        return leadsQRCodeEncryptDao;
    }

    public LeadsQRCodeEncryptArgumentsDao getLeadsQRCodeEncryptArgumentsDao() {
        return leadsQRCodeEncryptArgumentsDao;
    }

    public LeadsQRCodeFieldsDao getLeadsQRCodeFieldsDao() {
        return leadsQRCodeFieldsDao;
    }

    /**
     * No getter checks whether clear() has run. The DAO stays usable after clear(); only its cache
     * starts out empty.
     */
    public ListItemDao getListItemDao() {
        return listItemDao;
    }

    public LnsActionDao getLnsActionDao() {
        return lnsActionDao;
    }

    public LnsCategoryDao getLnsCategoryDao() {
        return lnsCategoryDao;
    }

    public LnsEntityDao getLnsEntityDao() {
        return lnsEntityDao;
    }

    public LnsFieldDao getLnsFieldDao() {
        return lnsFieldDao;
    }

    public LnsFieldDescriptionDao getLnsFieldDescriptionDao() {
        return lnsFieldDescriptionDao;
    }

    public LnsMarkerDao getLnsMarkerDao() {
        return lnsMarkerDao;
    }

    public LnsModuleDao getLnsModuleDao() {
        return lnsModuleDao;
    }

    public LnsSectionDao getLnsSectionDao() {
        return lnsSectionDao;
    }

    public LnsSettingsDao getLnsSettingsDao() {
        return lnsSettingsDao;
    }

    public LnsSortDao getLnsSortDao() {
        return lnsSortDao;
    }

    public LnsStructureDao getLnsStructureDao() {
        return lnsStructureDao;
    }

    public LnsStructureParamsDao getLnsStructureParamsDao() {
        return lnsStructureParamsDao;
    }

    /**
     * Holding this DAO after the session is no longer in use keeps the session and its database
     * reference reachable, because the DAO stores the session it was built with.
     */
    public LocsObjectDao getLocsObjectDao() {
        return locsObjectDao;
    }

    public MapHDMobilMapJsonMapDao getMapHDMobilMapJsonMapDao() {
        return mapHDMobilMapJsonMapDao;
    }

    public MapHDMobilMapJsonRootDao getMapHDMobilMapJsonRootDao() {
        return mapHDMobilMapJsonRootDao;
    }

    public MapHDMobilMapJsonVersionsDao getMapHDMobilMapJsonVersionsDao() {
        return mapHDMobilMapJsonVersionsDao;
    }

    public MapLocationDao getMapLocationDao() {
        return mapLocationDao;
    }

    public MapModuleDao getMapModuleDao() {
        return mapModuleDao;
    }

    public MediaDao getMediaDao() {
        return mediaDao;
    }

    public MediaModuleDao getMediaModuleDao() {
        return mediaModuleDao;
    }

    public MenuTemplateDao getMenuTemplateDao() {
        return menuTemplateDao;
    }

    /**
     * The DAO returned is bound to this session's caches. A DAO from another session over the same
     * database has a separate cache, so an entity loaded there is a different object from one
     * loaded here.
     */
    public MvLnsDao getMvLnsDao() {
        return mvLnsDao;
    }

    public MvLnsAnnotationNoteDao getMvLnsAnnotationNoteDao() {
        return mvLnsAnnotationNoteDao;
    }

    public MvLnsAudioNoteDao getMvLnsAudioNoteDao() {
        return mvLnsAudioNoteDao;
    }

    public MvLnsPhotoNoteDao getMvLnsPhotoNoteDao() {
        return mvLnsPhotoNoteDao;
    }

    public MvLnsVideoNoteDao getMvLnsVideoNoteDao() {
        return mvLnsVideoNoteDao;
    }

    public MvLnsWrittenNoteDao getMvLnsWrittenNoteDao() {
        return mvLnsWrittenNoteDao;
    }

    public MyAgendaDao getMyAgendaDao() {
        return myAgendaDao;
    }

    public MyAgendaFormDao getMyAgendaFormDao() {
        return myAgendaFormDao;
    }

    public MyAgendaV4ModuleDao getMyAgendaV4ModuleDao() {
        return myAgendaV4ModuleDao;
    }

    public PhotoboothDao getPhotoboothDao() {
        return photoboothDao;
    }

    public PhotoboothPictureDao getPhotoboothPictureDao() {
        return photoboothPictureDao;
    }

    public PlanDao getPlanDao() {
        return planDao;
    }

    public PoiDao getPoiDao() {
        return poiDao;
    }

    public ProfileSettingsDao getProfileSettingsDao() {
        return profileSettingsDao;
    }

    public RedirectDao getRedirectDao() {
        return redirectDao;
    }

    public SegmentsDao getSegmentsDao() {
        return segmentsDao;
    }

    public SocialCompleteItemDao getSocialCompleteItemDao() {
        return socialCompleteItemDao;
    }

    public SplashDao getSplashDao() {
        return splashDao;
    }

    public StructureParamsBindsDao getStructureParamsBindsDao() {
        return structureParamsBindsDao;
    }

    public TimelineDao getTimelineDao() {
        return timelineDao;
    }

    public TimelineDesignBonjourCardDao getTimelineDesignBonjourCardDao() {
        return timelineDesignBonjourCardDao;
    }

    public TimelineDesignBonjourHomeDao getTimelineDesignBonjourHomeDao() {
        return timelineDesignBonjourHomeDao;
    }

    public TimelineDesignFeedDao getTimelineDesignFeedDao() {
        return timelineDesignFeedDao;
    }

    public TimelineSettingsOptionsDao getTimelineSettingsOptionsDao() {
        return timelineSettingsOptionsDao;
    }

    public TopBarDao getTopBarDao() {
        return topBarDao;
    }

    public TopBarItemDao getTopBarItemDao() {
        return topBarItemDao;
    }

    public VisitDao getVisitDao() {
        return visitDao;
    }

    public WallDao getWallDao() {
        return wallDao;
    }

    public WaypointDao getWaypointDao() {
        return waypointDao;
    }

    /**
     * This getter matches the last field, constructor steps, registration and clear() entry. A new
     * model class needs an entry in each of these places to be fully usable from this session.
     */
    public WebLinkModuleDao getWebLinkModuleDao() {
        return webLinkModuleDao;
    }

}
