package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for external user service invoice request maintenance.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
public interface ExternalServiceInvoiceRequest {
	
  /**
   * Creates a service invoice request for the external user.
   * 
   * @param serviceInvoiceRequestDetails The invoice request details.
   * 
   * @return The invoice request key.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey createServiceInvoiceRequest(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails serviceInvoiceRequestDetails)
    throws AppException, InformationalException;

  /**
   * Reads an invoice request for the external user.
   * 
   * @param serviceInvoiceRequestKey The invoice request key.
   * 
   * @return The invoice request details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails readServiceInvoiceRequest(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey serviceInvoiceRequestKey)
    throws AppException, InformationalException;

  /**
   * Modifies an invoice request for the external user.
   * 
   * @param serviceInvoiceRequestDetails The invoice request details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyServiceInvoiceRequest(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails serviceInvoiceRequestDetails)
    throws AppException, InformationalException;
	
  /**
   * Creates a service invoice request for the external user.
   * 
   * @param serviceInvoiceRequestDtls The invoice request details.
   * 
   * @return The invoice request key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey createExternalServiceInvoiceRequest(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
    throws AppException, InformationalException;
  
  /**
   * Modifies an invoice request for the external user.
   * 
   * @param serviceInvoiceRequestDtls The invoice request details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyExternalServiceInvoiceRequest(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
    throws AppException, InformationalException;
  
}
