package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;

/**
 * Combines the raw service authorization record, its cluster wrapper, the line item status history
 * and a context description for one page. All four members start as empty instances, never null.
 */
public final class ViewServiceAuthorizationDetails extends norvora.util.type.struct.Struct<ViewServiceAuthorizationDetails> {

  /**
   * The status history of the service authorization line items.
   */
  public ServiceAuthorizationLineItemStatusHistoryList clientDtls = new ServiceAuthorizationLineItemStatusHistoryList();

  /**
   * This will be displayed on the Help Desk screen.
   */
  public ServiceAuthorizationContextDescription contextDescription = new ServiceAuthorizationContextDescription();

  /**
   * Service Authorization Details.
   */
  public ServiceAuthorizationDtls serviceAuthorization = new ServiceAuthorizationDtls();

  /**
   * The wrapper structure for the service authorization details used by the
   * cluster page.
   */
  public ServiceAuthorizationDetails serviceAuthorizationDetails = new ServiceAuthorizationDetails();

  /**
   * Default constructor
   */
  public ViewServiceAuthorizationDetails() {
  }

  /**
   * Fixed serial version identifier. Changing it breaks deserialization of instances written with
   * the current value.
   */
  private static final long serialVersionUID = 1015706204L;

}
