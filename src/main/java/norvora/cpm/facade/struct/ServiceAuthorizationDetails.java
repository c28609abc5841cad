package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * <p>This struct holds the information required to show the service authorization on the listing pages.</p>
 */
public final class ServiceAuthorizationDetails extends
    norvora.util.type.struct.Struct<ServiceAuthorizationDetails> {

  /** The Service Authorization Reference. */
  public String referenceNumber = "";

  /** The Client Reference Number. */
  public String clientReferenceNumber = "";

  /** Case reference of the case this Service Authorization is in context with. */
  public String caseReferenceNumber = "";

  /** The derived status of the Service Authorization.
   * This can be empty also.
   */
  public String derivedStatus = "";

  /** The Client Name. */
  public String clientName = "";

  /** Date of creation of ServiceAuthorization. */
  public Date creationDate = Date.kZeroDate;

  /** The ID of Service Authorization. */
  public long serviceAuthorizationID = 0;

  /**
   * derivedStatus may stay empty, so readers must accept an empty status; creationDate defaults to
   * Date.kZeroDate and serviceAuthorizationID to zero until populated.
   */
  private static final long serialVersionUID = -1839182732L;

}
