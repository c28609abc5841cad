package norvora.cpm.util.impl;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Helpers for the DOM documents that the helpers of this package build for the page renderers.
 */
public final class DomUtils {

  /** Not instantiated. */
  private DomUtils() {
  }

  /**
   * A DOM document (or any node of one) as XML text: UTF-8, without an XML declaration and
   * without added indentation, so that the text can be handed to a renderer or embedded in
   * other XML as it is.
   *
   * @param node the document or node
   * @return the XML text, empty for a null node
   * @throws IllegalStateException when the node cannot be written, which an in-memory DOM
   *   tree does not cause
   */
  public static String convertDocumentToText(final Node node) {

    // An empty string rather than null, so callers can embed the result directly.
    if (node == null) {
      return "";
    }
    try {
      // A new transformer on each call, since a Transformer may not be shared between threads.
      // This lets the static method run concurrently.
      final Transformer transformer = TransformerFactory.newInstance().newTransformer();
      // An XML declaration may only start a document, so it is left out for the text to be
      // embeddable in other XML.
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.setOutputProperty(OutputKeys.INDENT, "no");
      final StringWriter writer = new StringWriter();
      transformer.transform(new DOMSource(node), new StreamResult(writer));
      return writer.toString();
    } catch (final TransformerException e) {
      // Rethrown unchecked so callers need not handle an error an in-memory tree does not raise.
      throw new IllegalStateException("Cannot write the XML document", e);
    }
  }
}
