package norvora.cpm.sl.struct;

/**
 * A struct to hold SO Template details
 */
public final class SOTemplateDetails
  extends norvora.util.type.struct.Struct<SOTemplateDetails> {

  // ID of Template
  public long templateID = 0;

  // Name of Template
  public String templateName = "";

  // Serialization id for this struct
  private static final long serialVersionUID = 137040931L;
}
