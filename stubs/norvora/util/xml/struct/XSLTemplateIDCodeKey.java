// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.xml.struct;

/**
 * Names an XSL template by its ID code and locale.
 */
public final class XSLTemplateIDCodeKey
  extends norvora.util.type.struct.Struct<XSLTemplateIDCodeKey> {

  private static final long serialVersionUID = 1L;

  /** The template ID code (a code of TEMPLATEIDCODE). */
  public String templateIDCode;

  /** The locale. */
  public String localeIdentifier;

  /**
   * Makes the struct with empty values.
   */
  public XSLTemplateIDCodeKey() {

    templateIDCode = "";
    localeIdentifier = "";
  }
}
