/*
 * Marker annotation, kept at runtime, that tags the module's provider methods.
 */
package com.quavalio.c.mvp.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActionScope {
}
