package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/** This class Provider summary details */
public final class ProviderSummaryDetails extends Struct<ProviderSummaryDetails> {
  /** The provider Party name */
  public String providerPartyName = "";

 /** Unique ID of the the concernrole of the provider as inferred by the party Object */
  public long providerPartyID = 0L;
  /**serial version uid*/
  private static final long serialVersionUID = -276632772L;
}
