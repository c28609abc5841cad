// Stand-in for the platform, written for this project: makes the XSL template entity.
package norvora.util.internal.xml.fact;

import norvora.util.internal.xml.impl.XSLTemplateImpl;
import norvora.util.internal.xml.intf.XSLTemplate;

/**
 * Makes {@link XSLTemplate} objects.
 */
public final class XSLTemplateFactory {

  private XSLTemplateFactory() {
  }

  /**
   * An XSL template entity object.
   *
   * @return the object
   */
  public static XSLTemplate newInstance() {

    return new XSLTemplateImpl();
  }
}
