// Stand-in for the platform, written for this project: the state of a page's menu.
package norvora.util.tab.impl;

/**
 * The visible and enabled state of the entries of a page's menu.
 */
public class MenuState extends TabItemState {
}
