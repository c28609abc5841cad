// Stand-in for the platform, written for this project: base of the page widget builders.
package norvora.cefwidgets.docbuilder.impl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the builders of page widgets: a widget is a plain XML element in a DOM document.
 */
public abstract class WidgetBuilder {

  private final Document document;

  private final Element root;

  /**
   * Makes a builder of a widget element.
   *
   * @param document the document, or null to make a new one
   * @param rootName the name of the widget element
   */
  protected WidgetBuilder(final Document document, final String rootName) {

    this.document = document == null ? Documents.newDocument() : document;
    this.root = this.document.createElement(rootName);
  }

  /**
   * The document the widget is built in.
   *
   * @return the document
   */
  public Document getWidgetDocument() {

    return document;
  }

  /**
   * The widget element.
   *
   * @return the element
   */
  public Node getWidgetRootNode() {

    return root;
  }

  /**
   * The widget element, as an element.
   *
   * @return the element
   */
  protected Element root() {

    return root;
  }

  /**
   * Sets the widget's ID.
   *
   * @param id the ID
   */
  public void setId(final String id) {

    root.setAttribute("id", id);
  }

  /**
   * The widget's ID.
   *
   * @return the ID, empty when not set
   */
  public String getId() {

    return root.getAttribute("id");
  }

  /**
   * Names the properties file of the widget's texts.
   *
   * @param resource the resource name
   */
  public void setTextResource(final String resource) {

    root.setAttribute("text-resource", resource);
  }

  /**
   * Makes a data element rendered in a style, to be filled and added by the caller.
   *
   * @param style the style
   * @return the element
   */
  public Node createDataElementAsStyle(final String style) {

    final Element data = document.createElement("data");
    data.setAttribute("style", style);
    return data;
  }

  /**
   * Makes a data element rendered as a domain, to be filled and added by the caller.
   *
   * @param domain the domain
   * @return the element
   */
  public Node createDataElementAsDomain(final String domain) {

    final Element data = document.createElement("data");
    data.setAttribute("domain", domain);
    return data;
  }

  /**
   * A node ready to add to this widget's document (imported when it is from another).
   *
   * @param node the node
   * @return the node, or its copy in this document
   */
  protected Node own(final Node node) {

    return node.getOwnerDocument() == document ? node : document.importNode(node, true);
  }

  /**
   * The widget as XML text.
   */
  @Override
  public String toString() {

    return Documents.toText(root);
  }
}
