/*
 * Pairs a provider party ID with an informational message list, so a creation result carries the
 * new party ID and any messages together.
 */
package norvora.cpm.facade.struct;

/**
 * Provider Membership Creation Details.
 */
public final class ProviderMemberCreationDetails extends norvora.util.type.struct.Struct<ProviderMemberCreationDetails>  {
  /**
   * Provider Party ID.
   */
  public long providerPartyID = 0L;

  /**
   * InformationalMessageList.
   */
  public InformationalMessageList infoMsgList = new InformationalMessageList();

private static final long serialVersionUID = 1474826407L;
}
