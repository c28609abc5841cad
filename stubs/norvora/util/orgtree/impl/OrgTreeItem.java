// Stand-in for the platform, written for this project: a node of a page's tree.
package norvora.util.orgtree.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a tree shown on a page: its ID, name and type, its parameters, its children, the
 * loader that loads its children when it is opened (lazy load), and whether it is selected.
 */
public abstract class OrgTreeItem {

  private final String id;

  private final String name;

  private final String type;

  private final Map<String, String> params = new LinkedHashMap<>();

  private final List<OrgTreeItem> children = new ArrayList<>();

  private String lazyLoader;

  private String selected;

  /**
   * Makes a node.
   *
   * @param id the node ID
   * @param name the name shown
   * @param type the node type
   */
  protected OrgTreeItem(final String id, final String name, final String type) {

    this.id = id;
    this.name = name;
    this.type = type;
  }

  /**
   * Adds a parameter.
   *
   * @param paramName the name
   * @param value the value
   */
  public void addParam(final String paramName, final String value) {

    params.put(paramName, value);
  }

  /**
   * Takes the parameters of another node that this one does not have.
   *
   * @param other the node
   */
  public void inheritParams(final OrgTreeItem other) {

    for (final Map.Entry<String, String> entry : other.params.entrySet()) {
      params.putIfAbsent(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Names the loader class that loads this node's children when it is opened.
   *
   * @param loaderClassName the loader class name
   */
  public void setLazyLoad(final String loaderClassName) {

    lazyLoader = loaderClassName;
  }

  /**
   * Marks the node selected.
   *
   * @param value the selection value
   */
  public void setSelected(final String value) {

    selected = value;
  }

  /**
   * Adds a child node.
   *
   * @param child the child
   */
  public void addChild(final OrgTreeItem child) {

    children.add(child);
  }

  /**
   * The node ID.
   *
   * @return the ID
   */
  public String getId() {

    return id;
  }

  /**
   * The name shown.
   *
   * @return the name
   */
  public String getName() {

    return name;
  }

  /**
   * The node type.
   *
   * @return the type
   */
  public String getType() {

    return type;
  }

  /**
   * The parameters.
   *
   * @return the parameters by name
   */
  public Map<String, String> getParams() {

    return params;
  }

  /**
   * The children.
   *
   * @return the children
   */
  public List<OrgTreeItem> getChildren() {

    return children;
  }

  /**
   * The lazy-load loader class.
   *
   * @return the class name, or null
   */
  public String getLazyLoad() {

    return lazyLoader;
  }

  /**
   * The selection value.
   *
   * @return the value, or null when not selected
   */
  public String getSelected() {

    return selected;
  }
}
