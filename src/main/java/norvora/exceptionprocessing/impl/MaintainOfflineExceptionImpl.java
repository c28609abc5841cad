/*
 * Holds the exception messages found for one record, in the order they were added, and converts
 * them to and from an XML string. The String constructor parses that XML with the JDK DOM parser
 * and rebuilds one ExceptionMessages per exception element. getAsXML writes the same shape, with
 * escaped values, so its output can be read back by that constructor. setException skips null and
 * any message the list already contains by equals, while getAsString joins the message texts.
 */
package norvora.exceptionprocessing.impl;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Collects the exceptions found while a record is processed offline. The XML form is
 * <pre>
 * &lt;exceptions&gt;
 *   &lt;exception creator="norvora.message.impl.ROSTERExceptionCreator" entry="ERR_..."&gt;
 *     &lt;argument&gt;text&lt;/argument&gt; ...
 *   &lt;/exception&gt; ...
 * &lt;/exceptions&gt;
 * </pre>
 */
public class MaintainOfflineExceptionImpl implements MaintainOfflineException {

  private final List<ExceptionMessagesIntf> exceptions = new ArrayList<ExceptionMessagesIntf>();

  /**
   * An empty collection, made by the injector.
   */
  public MaintainOfflineExceptionImpl() {
  }

  /**
   * The exceptions of stored XML (as {@link #getAsXML()} gives it).
   *
   * @param exceptionXML the XML; null or empty gives no exceptions
   */
  public MaintainOfflineExceptionImpl(final String exceptionXML) {

    // Whitespace-only XML counts as empty and gives an empty collection.
    if (exceptionXML == null || exceptionXML.trim().isEmpty()) {
      return;
    }
    final Document document;
    try {
      final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      document = factory.newDocumentBuilder().parse(
        new InputSource(new StringReader(exceptionXML)));
    } catch (final ParserConfigurationException | SAXException | java.io.IOException e) {
      // Malformed XML becomes an unchecked exception that wraps the parser's cause.
      throw new IllegalArgumentException("The offline exception XML cannot be read", e);
    }
    // getElementsByTagName matches descendants at any depth, in document order.
    final NodeList nodes = document.getDocumentElement().getElementsByTagName("exception");
    for (int i = 0; i < nodes.getLength(); i++) {
      final Element element = (Element) nodes.item(i);
      // A missing attribute gives an empty string rather than null.
      final ExceptionMessages message = new ExceptionMessages(element.getAttribute("creator"),
        element.getAttribute("entry"));
      final NodeList arguments = element.getElementsByTagName("argument");
      for (int a = 0; a < arguments.getLength(); a++) {
        // getTextContent joins all text inside the argument element, and arguments keep their
        // document order.
        message.setArgument(arguments.item(a).getTextContent());
      }
      // Exceptions added here skip setException's duplicate check, so repeated elements are all
      // kept.
      exceptions.add(message);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setException(final ExceptionMessagesIntf exceptionMessage) {

    if (exceptionMessage != null && !exceptions.contains(exceptionMessage)) {
      exceptions.add(exceptionMessage);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ExceptionMessagesIntf> getExceptions() {

    // The view is read-only but live, so later calls to setException show through it.
    return Collections.unmodifiableList(exceptions);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAsXML() {

    final StringBuilder xml = new StringBuilder("<exceptions>");
    for (final ExceptionMessagesIntf exception : exceptions) {
      xml.append("<exception creator=\"").append(escape(exception.getExceptionCreatorClassName()))
        .append("\" entry=\"").append(escape(exception.getMessageEntry())).append("\">");
      for (final String argument : exception.getArguments()) {
        xml.append("<argument>").append(escape(argument)).append("</argument>");
      }
      xml.append("</exception>");
    }
    return xml.append("</exceptions>").toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAsString(final String separator) {

    final StringBuilder text = new StringBuilder();
    for (final ExceptionMessagesIntf exception : exceptions) {
      // The separator goes only between texts: "A" and "B" joined with "; " give "A; B", and no
      // exceptions give "". A first text that is empty also suppresses the next separator.
      if (text.length() > 0) {
        text.append(separator);
      }
      text.append(exception.getMessageText());
    }
    return text.toString();
  }

  /**
   * A text with the XML special characters escaped.
   *
   * @param text the text
   * @return the escaped text
   */
  protected static String escape(final String text) {

    if (text == null) {
      return "";
    }
    // The ampersand is replaced first, so "<" becomes "&lt;" and not "&amp;lt;". Null becomes "",
    // so a null value reads back as empty.
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
      .replace("\"", "&quot;");
  }
}
