// Stand-in for the platform, written for this project: finds the version of a template to use.
package norvora.util.xml.intf;

import norvora.util.administration.struct.XSLTemplateID;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * Finds the latest version of an XSL template.
 */
public interface XSLTemplateUtility {

  /**
   * The latest version of the template of an ID code and locale.
   *
   * @param key the ID code and locale
   * @return the template version
   * @throws AppException RecordNotFoundException when there is no such template
   * @throws InformationalException on errors
   */
  XSLTemplateInstanceKey getLatestTemplateKeyByIDCode(XSLTemplateIDCodeKey key)
    throws AppException, InformationalException;

  /**
   * The latest version of the template of an ID and locale.
   *
   * @param key the ID and locale
   * @return the template version
   * @throws AppException RecordNotFoundException when there is no such template
   * @throws InformationalException on errors
   */
  XSLTemplateInstanceKey getLatestTemplateKey(XSLTemplateID key)
    throws AppException, InformationalException;
}
