// Stand-in for the platform, written for this project: builds a link of a page widget.
package norvora.cefwidgets.docbuilder.impl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a link to a page: {@code <link page=".." modal=".."><text>..</text>
 * <param name=".." value=".."/>..</link>}.
 */
public class LinkBuilder extends WidgetBuilder {

  private LinkBuilder(final Document document, final String text, final String page) {

    super(document, "link");
    root().setAttribute("page", page);
    final Element textElement = getWidgetDocument().createElement("text");
    textElement.setTextContent(text);
    root().appendChild(textElement);
  }

  /**
   * A link in a new document.
   *
   * @param text the link text
   * @param page the page it opens
   * @return the builder
   */
  public static LinkBuilder createLink(final String text, final String page) {

    return new LinkBuilder(null, text, page);
  }

  /**
   * A link in a document.
   *
   * @param text the link text
   * @param page the page it opens
   * @param document the document
   * @return the builder
   */
  public static LinkBuilder createLink(final String text, final String page,
    final Document document) {

    return new LinkBuilder(document, text, page);
  }

  /**
   * Adds a page parameter.
   *
   * @param name the name
   * @param value the value
   */
  public void addParameter(final String name, final String value) {

    final Element param = getWidgetDocument().createElement("param");
    param.setAttribute("name", name);
    param.setAttribute("value", value);
    root().appendChild(param);
  }

  /**
   * Opens the page in a modal window.
   */
  public void openAsModal() {

    root().setAttribute("modal", "true");
  }
}
