package norvora.cpm.facade.struct;

/**
 * List of participant details
 * 
 */
public final class ByWhomParticipantDetailsList extends norvora.util.type.struct.Struct<ByWhomParticipantDetailsList>{

  /** The list of participant details */
  public final norvora.util.type.ValueList<ByWhomParticipantDetails> dtls = new norvora.util.type.ValueList<ByWhomParticipantDetails>(
    ByWhomParticipantDetails.class);

  /**
   * The dtls list is final, so callers add entries to it rather than replacing it; this
   * serialization version must stay stable.
   */
  private static final long serialVersionUID=-128860439L;

} // struct ByWhomParticipantDetailsList
