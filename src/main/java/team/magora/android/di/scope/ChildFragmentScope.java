/*
 * Declares a documented scope annotation, retained at runtime, for use with javax.inject.
 */
package team.magora.android.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ChildFragmentScope {
}
