// Stand-in for the platform, written for this project: a pod filter choosing a code.
package norvora.cefwidgets.pods.pod.filter.impl;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A pod filter that chooses codes of a code table from a drop-down list:
 * {@code <filter type="ct-dropdown" table=".." selection=".." label=".."><option>..</option>
 * ..</filter>}.
 */
public class CTDropdownFilter extends PodFilter {

  /**
   * Makes the filter.
   *
   * @param document the document
   * @param id the filter ID
   * @param domain the domain of the codes
   * @param tableName the code table
   * @param options the codes offered
   * @param selection the code selected
   * @param size how many codes may be selected
   * @param label the label shown
   */
  public CTDropdownFilter(final Document document, final String id, final String domain,
    final String tableName, final List<String> options, final String selection, final int size,
    final String label) {

    super(document, id, "ct-dropdown");
    root().setAttribute("domain", domain);
    root().setAttribute("table", tableName);
    root().setAttribute("selection", selection);
    root().setAttribute("size", String.valueOf(size));
    root().setAttribute("label", label);
    for (final String option : options) {
      final Element element = getWidgetDocument().createElement("option");
      element.setTextContent(option);
      root().appendChild(element);
    }
  }
}
