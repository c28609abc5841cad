package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.util.type.struct.Struct;

/**
 * This struct holds the details of a Service Invoice Request.
 * This includes the Service Invoice Request details and the
 * Request details.
 */
public final class ServiceInvoiceRequestDetails extends  Struct<ServiceInvoiceRequestDetails>{
  /**
   * Two fully qualified names are needed because a ServiceInvoiceRequestDtls struct of the same
   * simple name exists in this package.
   */
  private static final long serialVersionUID = 1526861070L;
 
  /**
   * Concern Role Identifier for the Service Invoice Request page context
   */
  public long concernRoleID = 0;
 
  /**
   * Details of the service invoice Request
   */
  public norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls details = new
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls();
 
  /**
   * Details of the request.
   */
  public RequestDtls requestDtls = new RequestDtls();
 
 
}
