// Stand-in for the platform, written for this project: the XSL template entity.
package norvora.util.internal.xml.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.type.NotFoundIndicator;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * The XSL templates: the layouts of the documents the program prints, one row a template and
 * locale.
 */
public interface XSLTemplate {

  /**
   * Adds a template.
   *
   * @param details the template
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void insert(XSLTemplateDtls details) throws AppException, InformationalException;

  /**
   * Reads a template by ID and locale.
   *
   * @param key the key
   * @return the template
   * @throws AppException when there is none (RecordNotFoundException)
   * @throws InformationalException on errors
   */
  XSLTemplateDtls read(XSLTemplateKey key) throws AppException, InformationalException;

  /**
   * Reads a template by ID and locale, setting the indicator when there is none.
   *
   * @param notFound set when there is none
   * @param key the key
   * @return the template, or null
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  XSLTemplateDtls read(NotFoundIndicator notFound, XSLTemplateKey key)
    throws AppException, InformationalException;

  /**
   * Reads a template by ID code and locale.
   *
   * @param key the ID code and locale
   * @return the template
   * @throws AppException when there is none (RecordNotFoundException)
   * @throws InformationalException on errors
   */
  XSLTemplateDtls readByIDCode(XSLTemplateIDCodeKey key)
    throws AppException, InformationalException;
}
