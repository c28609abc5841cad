package norvora.cpm.facade.struct;

/**
 * <p>The information displayed against a client participant for the service
 * authorization.</p>
 */
public final class ServiceAuthorizationClientDetails extends
    norvora.util.type.struct.Struct<ServiceAuthorizationClientDetails> {

  /** The client reference number of the client participant. */
  public String clientReferenceNumber = "";

  /** The concern role name of the client participant. */
  public String clientName = "";

  /** The concern role ID of the client participant. */
  public long concernRoleID = 0;

  /**
   * The client name and reference default to empty strings and concernRoleID to zero until a
   * client is filled in.
   */
  private static final long serialVersionUID = -1209429835L;

}
