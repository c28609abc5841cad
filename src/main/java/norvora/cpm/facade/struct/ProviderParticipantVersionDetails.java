package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/** This structure hold information for a single provider participant 
 complete version and the details of the provider participants in that version. */
public final class ProviderParticipantVersionDetails extends Struct<ProviderParticipantVersionDetails> {
  /**
   * Version number of the provider participant version these details belong to; defaults to 0.
   */
  public int versionNo = 0;

  /**
   * Participants in this version, starting as an empty list rather than null.
   */
  public ListProviderParticipantDetails versionDetails = new ListProviderParticipantDetails();
  /**serial version uid*/
  private static final long serialVersionUID = -891517704L;
}
