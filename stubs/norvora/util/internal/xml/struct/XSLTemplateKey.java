// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.internal.xml.struct;

/**
 * The key of an XSL template.
 */
public final class XSLTemplateKey extends norvora.util.type.struct.Struct<XSLTemplateKey> {

  private static final long serialVersionUID = 1L;

  /** The template ID. */
  public long templateID;

  /** The locale. */
  public String localeIdentifier;

  /**
   * Makes the struct with empty values.
   */
  public XSLTemplateKey() {

    templateID = 0L;
    localeIdentifier = "";
  }
}
