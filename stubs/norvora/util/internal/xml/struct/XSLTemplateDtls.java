// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.internal.xml.struct;

/**
 * An XSL template: the layout of a document the program prints.
 */
public final class XSLTemplateDtls extends norvora.util.type.struct.Struct<XSLTemplateDtls> {

  private static final long serialVersionUID = 1L;

  /** The template ID. */
  public long templateID;

  /** The locale. */
  public String localeIdentifier;

  /** The template ID code (a code of TEMPLATEIDCODE). */
  public String templateIDCode;

  /** The template name. */
  public String templateName;

  /** The latest version. */
  public int latestVersion;

  /** The XSL of the latest version. */
  public String xslText;

  /** What the template relates to (a code of XSLTEMPLATETYPE). */
  public String relatesTo;

  /**
   * Makes the struct with empty values.
   */
  public XSLTemplateDtls() {

    templateID = 0L;
    localeIdentifier = "";
    templateIDCode = "";
    templateName = "";
    latestVersion = 1;
    xslText = "";
    relatesTo = "";
  }
}
