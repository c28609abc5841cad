/*
 * Pairs a service offering ID with a template type string, defaulting to 0 and empty.
 */
package norvora.cpm.sl.entity.struct;

public final class SOTemplateTypeIn extends
  norvora.util.type.struct.Struct<SOTemplateTypeIn> {

  public long serviceOfferingID = 0L;

  public String templateType = "";

  private static final long serialVersionUID = 137040931L;
}
