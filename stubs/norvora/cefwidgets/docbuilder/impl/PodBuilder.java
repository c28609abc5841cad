// Stand-in for the platform, written for this project: builds a pod of a home page.
package norvora.cefwidgets.docbuilder.impl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import norvora.cefwidgets.pods.pod.filter.impl.PodFilter;
import norvora.cefwidgets.utilities.impl.RendererConfig;

/**
 * Builds a pod (a box of a home page): {@code <pod id=".." title=".."><home-link ../>
 * <filter ../><content ..>..</content></pod>}.
 */
public class PodBuilder extends WidgetBuilder {

  private PodBuilder(final Document document, final String podType) {

    super(document, "pod");
    setId(podType);
  }

  /**
   * Makes a pod.
   *
   * @param document the document
   * @param podType the pod type code, which is its ID
   * @return the builder
   */
  public static PodBuilder newPod(final Document document, final String podType) {

    return new PodBuilder(document, podType);
  }

  /**
   * Sets the title, a property of the text resource.
   *
   * @param title the title property
   */
  public void setTitle(final String title) {

    root().setAttribute("title", title);
  }

  /**
   * Adds the link to the page that lists all the pod's items.
   *
   * @param textProperty the link text property
   * @param page the page
   */
  public void addHomePageLink(final String textProperty, final String page) {

    final Element link = getWidgetDocument().createElement("home-link");
    link.setAttribute("text", textProperty);
    link.setAttribute("page", page);
    root().appendChild(link);
  }

  /**
   * Adds a filter.
   *
   * @param filter the filter
   */
  public void addFilter(final PodFilter filter) {

    root().appendChild(own(filter.getWidgetRootNode()));
  }

  /**
   * Adds content rendered as the configuration says.
   *
   * @param content the content
   * @param config how it is rendered
   */
  public void addContent(final Node content, final RendererConfig config) {

    final Element element = getWidgetDocument().createElement("content");
    element.setAttribute(config.getType().name().toLowerCase(), config.getValue());
    element.appendChild(own(content));
    root().appendChild(element);
  }

  /**
   * Adds content.
   *
   * @param content the content
   */
  public void addContent(final Node content) {

    final Element element = getWidgetDocument().createElement("content");
    element.appendChild(own(content));
    root().appendChild(element);
  }
}
