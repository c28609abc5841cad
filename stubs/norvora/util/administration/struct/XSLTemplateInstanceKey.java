// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.administration.struct;

/**
 * Names one version of an XSL template.
 */
public final class XSLTemplateInstanceKey
  extends norvora.util.type.struct.Struct<XSLTemplateInstanceKey> {

  private static final long serialVersionUID = 1L;

  /** The template ID. */
  public long templateID;

  /** The template version. */
  public int templateVersion;

  /** The locale. */
  public String locale;

  /**
   * Makes the struct with empty values.
   */
  public XSLTemplateInstanceKey() {

    templateID = 0L;
    templateVersion = 0;
    locale = "";
  }
}
