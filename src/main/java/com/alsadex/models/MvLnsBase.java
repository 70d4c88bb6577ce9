package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsEntityDao;
import com.alsadex.dao.MvLnsAnnotationNoteDao;
import com.alsadex.dao.MvLnsAudioNoteDao;
import com.alsadex.dao.MvLnsDao;
import com.alsadex.dao.MvLnsPhotoNoteDao;
import com.alsadex.dao.MvLnsVideoNoteDao;
import com.alsadex.dao.MvLnsWrittenNoteDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MvLnsBase {

    protected Long id;
    protected String entId;
    protected Boolean favorite;
    protected Boolean checked;
    protected Integer note5;
    protected Long timestampFavorite;
    protected Long timestampChecked;
    protected Long timestampNote5;
    @JsonIgnore
    /** Used to resolve relations */
    protected transient DaoSession daoSession;
    @JsonIgnore
    /** Used for active entity operations. */
    protected transient MvLnsDao myDao;
    /**
     * lnsEntity is the cache for getLnsEntity, and lnsEntity__resolvedKey is the entId it was
     * loaded for.
     */
    @JsonIgnore
    protected LnsEntity lnsEntity;
    @JsonIgnore
    protected String lnsEntity__resolvedKey;
    /**
     * Each to-many list stays null until its getter queries it, and becomes null again after its
     * reset method. A non-null list is returned as it is, with no query.
     */
    @JsonIgnore
    protected List<MvLnsAudioNote> audioNotes;
    @JsonIgnore
    protected List<MvLnsWrittenNote> writtenNotes;
    @JsonIgnore
    protected List<MvLnsAnnotationNote> annotations;
    @JsonIgnore
    protected List<MvLnsVideoNote> videos;
    @JsonIgnore
    protected List<MvLnsPhotoNote> photos;

    public MvLnsBase() {
    }

    public MvLnsBase(Long id) {
        this.id = id;
    }

    public MvLnsBase(Long id, String entId, Boolean favorite, Boolean checked, Integer note5, Long timestampFavorite, Long timestampChecked, Long timestampNote5) {
        this.id = id;
        this.entId = entId;
        this.favorite = favorite;
        this.checked = checked;
        this.note5 = note5;
        this.timestampFavorite = timestampFavorite;
        this.timestampChecked = timestampChecked;
        this.timestampNote5 = timestampNote5;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. myDao becomes null, so delete, update and refresh
        // throw, while any relation getter that still needs a query returns null.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMvLnsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Integer getNote5() {
        return note5;
    }

    public void setNote5(Integer note5) {
        this.note5 = note5;
    }

    public Long getTimestampFavorite() {
        return timestampFavorite;
    }

    public void setTimestampFavorite(Long timestampFavorite) {
        this.timestampFavorite = timestampFavorite;
    }

    public Long getTimestampChecked() {
        return timestampChecked;
    }

    public void setTimestampChecked(Long timestampChecked) {
        this.timestampChecked = timestampChecked;
    }

    public Long getTimestampNote5() {
        return timestampNote5;
    }

    public void setTimestampNote5(Long timestampNote5) {
        this.timestampNote5 = timestampNote5;
    }

    /** To-one relationship, resolved on first access. */
    public LnsEntity getLnsEntity() {
        // A load through the session happens only when nothing is cached or the cached key is not
        // the current entId. When entId is null the key stays null, so every call goes back to the
        // DAO, or returns null without a session.
        if (lnsEntity__resolvedKey == null || !lnsEntity__resolvedKey.equals(entId)) {
        	if (daoSession == null) {
        		return null;
        	}
            LnsEntityDao targetDao = daoSession.getLnsEntityDao();
            lnsEntity = targetDao.load(entId);
            lnsEntity__resolvedKey = entId;
        }
        return lnsEntity;
    }

    public void setLnsEntity(LnsEntity lnsEntity) {
        this.lnsEntity = lnsEntity;
        // Keeps entId and the cached key in step, so the next getLnsEntity returns this object
        // without a query, even when detached. Passing null clears the foreign key as well.
        entId = lnsEntity == null ? null : lnsEntity.getId();
        lnsEntity__resolvedKey = entId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MvLnsAudioNote> getAudioNotes() {
        // The query is keyed on id as it is at first access. Changing id later leaves the cached
        // list in place until resetAudioNotes.
        if (audioNotes == null) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsAudioNoteDao targetDao = daoSession.getMvLnsAudioNoteDao();
            audioNotes = targetDao._queryMvLns_AudioNotes(id);
        }
        return audioNotes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAudioNotes() {
        audioNotes = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MvLnsWrittenNote> getWrittenNotes() {
        // Same caching rule as getAudioNotes, keyed on id.
        if (writtenNotes == null) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsWrittenNoteDao targetDao = daoSession.getMvLnsWrittenNoteDao();
            writtenNotes = targetDao._queryMvLns_WrittenNotes(id);
        }
        return writtenNotes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWrittenNotes() {
        writtenNotes = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MvLnsAnnotationNote> getAnnotations() {
        // Same caching rule as getAudioNotes, keyed on id.
        if (annotations == null) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsAnnotationNoteDao targetDao = daoSession.getMvLnsAnnotationNoteDao();
            annotations = targetDao._queryMvLns_Annotations(id);
        }
        return annotations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAnnotations() {
        annotations = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MvLnsVideoNote> getVideos() {
        // Same caching rule as getAudioNotes, keyed on id.
        if (videos == null) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsVideoNoteDao targetDao = daoSession.getMvLnsVideoNoteDao();
            videos = targetDao._queryMvLns_Videos(id);
        }
        return videos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetVideos() {
        videos = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MvLnsPhotoNote> getPhotos() {
        // Same caching rule as getAudioNotes, keyed on id.
        if (photos == null) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsPhotoNoteDao targetDao = daoSession.getMvLnsPhotoNoteDao();
            photos = targetDao._queryMvLns_Photos(id);
        }
        return photos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPhotos() {
        photos = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Because of the cast, only MvLns instances can use delete, update and refresh. Any other
        // subclass fails with ClassCastException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((MvLns)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MvLns)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MvLns)this);
    }

    public void onBeforeSave() {
    }

    /**
     * update not null fields
     */
    public void updateNotNull(MvLns lns) {
        // Merging into itself is skipped outright, and lns must not be null. The source's
        // relations are read through its getters, so unloaded lists get queried first, and a
        // detached source's unresolved relations read as null and are skipped. Lists are assigned
        // by reference, so both entities share them afterwards.
        if(this != lns) {
            if(lns.id != null) { this.id = lns.id; }
            if(lns.entId != null) { this.entId = lns.entId; }
            if(lns.favorite != null) { this.favorite = lns.favorite; }
            if(lns.checked != null) { this.checked = lns.checked; }
            if(lns.note5 != null) { this.note5 = lns.note5; }
            if(lns.timestampFavorite != null) { this.timestampFavorite = lns.timestampFavorite; }
            if(lns.timestampChecked != null) { this.timestampChecked = lns.timestampChecked; }
            if(lns.timestampNote5 != null) { this.timestampNote5 = lns.timestampNote5; }
            // setLnsEntity also overwrites entId, so the source's resolved relation wins over the
            // entId copied above.
            if(lns.getLnsEntity() != null) { this.setLnsEntity(lns.getLnsEntity()); }
            if(lns.getAudioNotes() != null) { this.audioNotes = lns.getAudioNotes(); }
            if(lns.getWrittenNotes() != null) { this.writtenNotes = lns.getWrittenNotes(); }
            if(lns.getAnnotations() != null) { this.annotations = lns.getAnnotations(); }
            if(lns.getVideos() != null) { this.videos = lns.getVideos(); }
            if(lns.getPhotos() != null) { this.photos = lns.getPhotos(); }
        }
    }

    /**
     * Any exception while building yields an empty object instead of a partial one. With org.json,
     * putting a null value removes the key, so unset fields, empty relations and relations a
     * detached entity cannot resolve are simply absent. An attached entity whose
     * only non-null field is id 7, and whose relations resolve to nothing, gives {"id":7}.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("entId", entId);
            jsonObject.put("favorite", favorite);
            jsonObject.put("checked", checked);
            jsonObject.put("note5", note5);
            jsonObject.put("timestampFavorite", timestampFavorite);
            jsonObject.put("timestampChecked", timestampChecked);
            jsonObject.put("timestampNote5", timestampNote5);
            jsonObject.put("lnsEntity", getLnsEntityJSONObject());
            // The key names come from overridable methods, so a subclass can rename an array
            // without touching this method.
            jsonObject.put(getAudioNotesJSONArrayName(), getAudioNotesJSONArray());
            jsonObject.put(getWrittenNotesJSONArrayName(), getWrittenNotesJSONArray());
            jsonObject.put(getAnnotationsJSONArrayName(), getAnnotationsJSONArray());
            jsonObject.put(getVideosJSONArrayName(), getVideosJSONArray());
            jsonObject.put(getPhotosJSONArrayName(), getPhotosJSONArray());
        } catch (Exception exception) {
            jsonObject = new JSONObject();
        }

        return jsonObject;
    }

    public JSONObject getLnsEntityJSONObject() {
        return getLnsEntity() != null ? getLnsEntity().toJSONObject() : null;
    }
    public JSONArray getAudioNotesJSONArray() {
        JSONArray audioNotesJSONArray = null;
        // A missing or empty list gives null, not an empty array, so toJSONObject leaves the key
        // out. The second getAudioNotes call reuses the cached list.
        if (!CollectionUtils.isEmpty(getAudioNotes())) {
            audioNotesJSONArray = new JSONArray();
            for (MvLnsAudioNote audioNote : getAudioNotes()) {
                audioNotesJSONArray.put(audioNote.toJSONObject());
            }
        }

        return audioNotesJSONArray;
    }

    public JSONArray getWrittenNotesJSONArray() {
        JSONArray writtenNotesJSONArray = null;
        if (!CollectionUtils.isEmpty(getWrittenNotes())) {
            writtenNotesJSONArray = new JSONArray();
            for (MvLnsWrittenNote writtenNote : getWrittenNotes()) {
                writtenNotesJSONArray.put(writtenNote.toJSONObject());
            }
        }

        return writtenNotesJSONArray;
    }

    public JSONArray getAnnotationsJSONArray() {
        JSONArray annotationsJSONArray = null;
        if (!CollectionUtils.isEmpty(getAnnotations())) {
            annotationsJSONArray = new JSONArray();
            for (MvLnsAnnotationNote annotation : getAnnotations()) {
                annotationsJSONArray.put(annotation.toJSONObject());
            }
        }

        return annotationsJSONArray;
    }

    public JSONArray getVideosJSONArray() {
        JSONArray videosJSONArray = null;
        if (!CollectionUtils.isEmpty(getVideos())) {
            videosJSONArray = new JSONArray();
            for (MvLnsVideoNote video : getVideos()) {
                videosJSONArray.put(video.toJSONObject());
            }
        }

        return videosJSONArray;
    }

    public JSONArray getPhotosJSONArray() {
        JSONArray photosJSONArray = null;
        if (!CollectionUtils.isEmpty(getPhotos())) {
            photosJSONArray = new JSONArray();
            for (MvLnsPhotoNote photo : getPhotos()) {
                photosJSONArray.put(photo.toJSONObject());
            }
        }

        return photosJSONArray;
    }

    /**
     * Key of the audio notes array in toJSONObject. Overriding it changes the output name.
     */
    public String getAudioNotesJSONArrayName() {
        return "audioNotes";
    }

    public String getWrittenNotesJSONArrayName() {
        return "writtenNotes";
    }

    public String getAnnotationsJSONArrayName() {
        return "annotations";
    }

    public String getVideosJSONArrayName() {
        return "videos";
    }

    public String getPhotosJSONArrayName() {
        return "photos";
    }
}
