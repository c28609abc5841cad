// Stand-in for the platform, written for this project: builds the list shown in a pod.
package norvora.cefwidgets.docbuilder.impl;

import org.w3c.dom.Document;

/**
 * Builds the list shown in a pod.
 */
public class PodListBuilder extends ListBuilder {

  private PodListBuilder(final int columns, final Document document) {

    super(columns, document);
  }

  /**
   * Makes a list.
   *
   * @param columns the number of columns
   * @param document the document
   * @return the builder
   */
  public static PodListBuilder createList(final int columns, final Document document) {

    return new PodListBuilder(columns, document);
  }
}
