/*
 * A Dagger scope annotation kept at runtime, for instances shared within one component.
 */
package com.pelmeto.issue.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
