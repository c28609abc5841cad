// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * XML helpers.
 */
public final class XMLUtil {

  private XMLUtil() {
  }

  /**
   * A JDOM document as XML text.
   *
   * @param document the document
   * @return the XML, without line breaks added
   */
  public static String getAsString(final Document document) {

    return new XMLOutputter(Format.getCompactFormat()).outputString(document);
  }
}
