// Stand-in for the platform, written for this project: a tree node written as JSON.
package norvora.util.orgtree.impl;

import java.util.Map;

/**
 * A tree node that writes itself, with its children, as JSON.
 */
public class OrgTreeJsonItem extends OrgTreeItem {

  /**
   * Makes a node.
   *
   * @param id the node ID
   * @param name the name shown
   * @param type the node type
   */
  public OrgTreeJsonItem(final String id, final String name, final String type) {

    super(id, name, type);
  }

  /**
   * The node and its children as JSON.
   *
   * @return the JSON text
   */
  public String toJson() {

    final StringBuilder json = new StringBuilder("{");
    json.append("\"id\":").append(quote(getId())).append(",\"name\":").append(quote(getName()))
      .append(",\"type\":").append(quote(getType()));
    if (getLazyLoad() != null) {
      json.append(",\"lazyLoad\":").append(quote(getLazyLoad()));
    }
    if (getSelected() != null) {
      json.append(",\"selected\":").append(quote(getSelected()));
    }
    json.append(",\"params\":{");
    String separator = "";
    for (final Map.Entry<String, String> param : getParams().entrySet()) {
      json.append(separator).append(quote(param.getKey())).append(':')
        .append(quote(param.getValue()));
      separator = ",";
    }
    json.append("},\"children\":[");
    separator = "";
    for (final OrgTreeItem child : getChildren()) {
      json.append(separator).append(child instanceof OrgTreeJsonItem
        ? ((OrgTreeJsonItem) child).toJson() : quote(child.getId()));
      separator = ",";
    }
    return json.append("]}").toString();
  }

  @Override
  public String toString() {

    return toJson();
  }

  private static String quote(final String text) {

    if (text == null) {
      return "null";
    }
    final StringBuilder quoted = new StringBuilder("\"");
    for (final char c : text.toCharArray()) {
      if (c == '"' || c == '\\') {
        quoted.append('\\').append(c);
      } else if (c < ' ') {
        quoted.append(String.format("\\u%04x", (int) c));
      } else {
        quoted.append(c);
      }
    }
    return quoted.append('"').toString();
  }
}
