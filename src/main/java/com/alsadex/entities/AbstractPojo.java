/*
 * An empty base class with only a public no-argument constructor, so subclasses and reflection can
 * create it freely.
 */
package com.alsadex.entities;

/**
 * Common parent of some JSON-fed entities. It declares nothing: the subclasses' keys are Long or
 * String, so no shared member fits them all.
 */
public class AbstractPojo {

    public AbstractPojo() {
    }
}
