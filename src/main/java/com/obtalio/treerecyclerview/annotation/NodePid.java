/*
 * Marker annotation on a field, retained at runtime so reflection can find which field holds the
 * pid.
 */
package com.obtalio.treerecyclerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NodePid {
}
