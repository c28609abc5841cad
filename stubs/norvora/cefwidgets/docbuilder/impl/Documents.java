// Stand-in for the platform, written for this project: DOM documents of page widgets.
package norvora.cefwidgets.docbuilder.impl;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Makes DOM documents and writes nodes as text.
 */
public final class Documents {

  private Documents() {
  }

  /**
   * A new empty document.
   *
   * @return the document
   */
  public static Document newDocument() {

    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (final ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * A node as XML text, without the XML declaration.
   *
   * @param node the node
   * @return the text
   */
  public static String toText(final Node node) {

    try {
      final StringWriter out = new StringWriter();
      final javax.xml.transform.Transformer transformer =
        TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
    } catch (final TransformerException e) {
      throw new IllegalStateException(e);
    }
  }
}
