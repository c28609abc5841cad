// Stand-in for the platform, written for this project: a filter of a pod.
package norvora.cefwidgets.pods.pod.filter.impl;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import norvora.cefwidgets.docbuilder.impl.WidgetBuilder;

/**
 * A filter of a pod: {@code <filter id=".." type="..">..</filter>}. A user's saved selections
 * are a {@code <selections>} element of {@code <selection>} elements.
 */
public abstract class PodFilter extends WidgetBuilder {

  /**
   * Makes a filter.
   *
   * @param document the document
   * @param id the filter ID
   * @param type the filter type
   */
  protected PodFilter(final Document document, final String id, final String type) {

    super(document, "filter");
    setId(id);
    root().setAttribute("type", type);
  }

  /**
   * The selections held in a selections node.
   *
   * @param selections the node, or null
   * @return the selected values, in order; empty for null
   */
  public static ArrayList<String> convertSelectionsNodeToArrayList(final Node selections) {

    final ArrayList<String> values = new ArrayList<>();
    if (selections == null) {
      return values;
    }
    for (Node n = selections.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && "selection".equals(n.getNodeName())) {
        values.add(n.getTextContent());
      }
    }
    return values;
  }
}
