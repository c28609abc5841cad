package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.util.type.struct.Struct;

/**
 * The details of ServiceInvoiceRequestDtls.
 */
public final class ServiceInvoiceRequestDtls extends  Struct<ServiceInvoiceRequestDtls>{
  /**
   * The nested dtls field is the entity struct of the same name, so it must stay fully qualified.
   */
  private static final long serialVersionUID = -1796224500L;
 
  /**
   * Concern role id of provider page context.
   */
  public long concernRoleID = 0;
 
  /**
   * External Reference Number of service invoice request
   */
  public String externalReferenceNo = "";
 
  /**
   * Details of service invoice request.
   */
  public norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls dtls = new
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls();
 
  /**
   * Details of the request.
   */
  public RequestDtls requestDtls = new RequestDtls();
 
 
}
