/*
 * An annotation placed on a dispatcher class that lists the delegate classes to build. RUNTIME
 * retention is what lets the dispatcher's constructor read it through reflection.
 */
package com.alsadex.libs.delegateadapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares, on a {@link DelegateAdapterDispatcher} subclass, the delegate adapters that draw its cells.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DelegateAdaptersClasses {
    /**
     * The order of this array sets each delegate's view type number.
     */
    Class<? extends DelegateAdapter>[] delegateAdapters();
}
