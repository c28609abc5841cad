// Stand-in for the platform, written for this project: makes the XSL template utility.
package norvora.util.xml.fact;

import norvora.util.xml.impl.XSLTemplateUtilityImpl;
import norvora.util.xml.intf.XSLTemplateUtility;

/**
 * Makes {@link XSLTemplateUtility} objects.
 */
public final class XSLTemplateUtilityFactory {

  private XSLTemplateUtilityFactory() {
  }

  /**
   * An XSL template utility.
   *
   * @return the utility
   */
  public static XSLTemplateUtility newInstance() {

    return new XSLTemplateUtilityImpl();
  }
}
