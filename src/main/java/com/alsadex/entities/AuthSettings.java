/*
 * Getter and setter pairs for three sign-in values; authRequired is a Boolean wrapper, so
 * implementations may hold null.
 */
package com.alsadex.entities;

/**
 * The sign-in settings of an event.
 */
public interface AuthSettings {

    Boolean getAuthRequired();

    void setAuthRequired(Boolean authRequired);

    String getAuthLoginHint();

    void setAuthLoginHint(String authLoginHint);

    String getAuthPasswordHint();

    void setAuthPasswordHint(String authPasswordHint);
}
