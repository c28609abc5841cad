/*
 * Carries a provider member offering ID and its informational messages together in one struct.
 */
package norvora.cpm.facade.struct;

public final class ProviderMemberOfferingCreationDetails extends norvora.util.type.struct.Struct<ProviderMemberOfferingCreationDetails>  {
  /**
   * Provider Member Offering ID.
   */
  public long providerMemberOfferingID = 0L;

  /**
   * InformationalMessageList.
   */
  public InformationalMessageList infoMsgList = new InformationalMessageList();

/**
 * Java serialization compares this value when reading instances back.
 */
private static final long serialVersionUID = 1474826407L;
}
