/*
 * Declares the injection method that supplies an ActivityCourses instance's dependencies.
 */
package de.dalreria.babelli.courses;

public interface ActivityCourses_GeneratedInjector {
  void injectActivityCourses(ActivityCourses activityCourses);
}
