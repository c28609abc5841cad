// Stand-in for the platform, written for this project: loads a tree shown on a page.
package norvora.util.orgtree.impl;

import norvora.util.exception.AppException;

/**
 * Loads a tree, or the children of one node of it, for a page. {@link #load} sets what is asked
 * for and calls the project's {@link #construct}, which makes the root with
 * {@link #createRootItem} and adds its children.
 */
public abstract class OrgTreeLoader {

  private String treeId = "";

  private String parentId = "";

  private String initialParams = "";

  private OrgTreeItem root;

  /**
   * Builds the tree.
   *
   * @throws AppException on failure
   */
  protected abstract void construct() throws AppException;

  /**
   * Loads a tree.
   *
   * @param tree the tree ID
   * @param parent the ID of the node whose children are asked for, or empty
   * @param params the page's parameters, {@code name=value&...}
   * @return the root of what was built, or null
   * @throws AppException on failure
   */
  public OrgTreeItem load(final String tree, final String parent, final String params)
    throws AppException {

    treeId = tree == null ? "" : tree;
    parentId = parent == null ? "" : parent;
    initialParams = params == null ? "" : params;
    root = null;
    construct();
    return root;
  }

  /**
   * Makes the root node of what is being built.
   *
   * @param id the node ID
   * @param name the name shown
   * @param type the node type
   * @return the root
   */
  protected OrgTreeItem createRootItem(final String id, final String name, final String type) {

    root = new OrgTreeJsonItem(id, name, type);
    return root;
  }

  /**
   * The ID of the tree being loaded.
   *
   * @return the tree ID
   */
  protected String getTreeId() {

    return treeId;
  }

  /**
   * The ID of the node whose children are asked for.
   *
   * @return the node ID, or empty
   */
  protected String getParentId() {

    return parentId;
  }

  /**
   * The page's parameters.
   *
   * @return {@code name=value&...}, or empty
   */
  protected String getInitialParams() {

    return initialParams;
  }
}
