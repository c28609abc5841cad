// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.administration.struct;

/**
 * Names an XSL template by its ID and locale.
 */
public final class XSLTemplateID extends norvora.util.type.struct.Struct<XSLTemplateID> {

  private static final long serialVersionUID = 1L;

  /** The template ID. */
  public long templateID;

  /** The locale. */
  public String locale;

  /**
   * Makes the struct with empty values.
   */
  public XSLTemplateID() {

    templateID = 0L;
    locale = "";
  }
}
