/*
 * Declares the entry point that injects a FragmentNews instance's members.
 */
package de.dalreria.babelli.news;

public interface FragmentNews_GeneratedInjector {
  void injectFragmentNews(FragmentNews fragmentNews);
}
