// Stand-in for the platform, written for this project: loads a pod of a home page.
package norvora.cefwidgets.pods.pod.impl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Loads a pod: the project's loaders build it in {@link #createPod}. The selections a user saved
 * in a pod's filters are kept here, by pod and filter ID, for the running program.
 */
public abstract class PodLoader {

  private static final Map<String, List<String>> savedSelections = new LinkedHashMap<>();

  /**
   * Builds the pod.
   *
   * @param document the document to build it in
   * @param contexts the page's context values by name
   * @return the pod's node
   */
  public abstract Node createPod(Document document, Map<String, Object> contexts);

  /**
   * The saved selections of a pod's filter.
   *
   * @param podId the pod ID
   * @param filterId the filter ID
   * @param document the document to make the node in
   * @return a {@code <selections>} node, or null when nothing is saved
   */
  public Node getPodFilterById(final String podId, final String filterId,
    final Document document) {

    final List<String> values;
    synchronized (savedSelections) {
      values = savedSelections.get(podId + "/" + filterId);
    }
    if (values == null) {
      return null;
    }
    final Element selections = document.createElement("selections");
    for (final String value : values) {
      final Element selection = document.createElement("selection");
      selection.setTextContent(value);
      selections.appendChild(selection);
    }
    return selections;
  }
}
