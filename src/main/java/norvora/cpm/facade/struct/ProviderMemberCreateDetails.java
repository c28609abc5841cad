package norvora.cpm.facade.struct;

/**
 * The IDs default to 0, and the message list starts empty rather than null.
 */
public final class ProviderMemberCreateDetails extends norvora.util.type.struct.Struct<ProviderMemberCreateDetails>  {
  /**
   * Provider Party ID.
   */
  public long providerPartyID = 0L;

  /**
   * Member Concern role ID.
   */
  public long memberConcernRoleID = 0L;

  /**
   * Informational Message List.
   */
  public InformationalMessageList infoMsgList = new InformationalMessageList();

/**
 * Java serialization checks this value, so changing it breaks reading older serialized instances.
 */
private static final long serialVersionUID = -859480482L;
}
