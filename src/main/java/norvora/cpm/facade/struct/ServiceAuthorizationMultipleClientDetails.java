package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;

/**
 * <p>This struct holds the information about the participants of the service
 * authorization.</p>
 */
public final class ServiceAuthorizationMultipleClientDetails extends
    norvora.util.type.struct.Struct<ServiceAuthorizationMultipleClientDetails> {

  /** This indicator checks whether the participants are multiple clients. */
  public boolean multipleClientsInd = false;

  /** This collection holds the participants details. */
  public ServiceAuthorizationClientDetailsList clientList = new ServiceAuthorizationClientDetailsList();

  /** The description of this service authorization. */
  public ServiceAuthorizationContextDescription contextDescription = new ServiceAuthorizationContextDescription();

  /** The Service Authorization being shown. */
  public ServiceAuthorizationDtls serviceAuthorization = new ServiceAuthorizationDtls();

  /** ServiceAuthorization Details. */
  public ServiceAuthorizationDetails serviceAuthorizationDetails = new ServiceAuthorizationDetails();

  /**
   * The authorization is carried twice, as the entity record and as listing details, and nothing
   * here keeps them in step; multipleClientsInd is set separately from the client list.
   */
  private static final long serialVersionUID = 1273942506L;

}
