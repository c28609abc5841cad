// Stand-in for the platform, written for this project: the state of a page's navigation.
package norvora.util.tab.impl;

/**
 * The visible and enabled state of the navigation tabs of a page.
 */
public class NavigationState extends TabItemState {
}
