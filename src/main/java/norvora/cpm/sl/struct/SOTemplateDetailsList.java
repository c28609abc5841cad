package norvora.cpm.sl.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * List to contain SOTemplateDetails
 */
public final class SOTemplateDetailsList
  extends norvora.util.type.struct.Struct<SOTemplateDetailsList> {

  // For List of SOTemplateDetails
  public final norvora.util.type.ValueList<SOTemplateDetails> dtls =
    new norvora.util.type.ValueList<SOTemplateDetails>(SOTemplateDetails.class);

  // For storing informational messages
  public InformationalMsgDtlsList informationalMsgDtlsOpt =
    new InformationalMsgDtlsList();

  // Serialization id for this struct
  private static final long serialVersionUID = -1880320754L;

}
