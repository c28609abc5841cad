package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ServiceCenterProviderOfferingDtls;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingKey;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingVersionedKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The provider can offer no facilities, 1 or many. This facade allows
 * providers to be associated with facilities (service centers) that they
 * provide.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceCenterProviderOffering {

  /**
   * Allows the service center provider offering to be created.
   *
   * @param serviceCenterProviderOfferingDtls
   * The ServiceCenterProviderOfferingDtls details.
   *
   * @return The key to the service center provider offering entity.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceCenterProviderOfferingKey
    createServiceCenterProviderOffering(
      ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
      throws AppException, InformationalException;

  /**
   * Allows the view service center provider offering detail to be retrieved.
   *
   * @param serviceCenterProviderOfferingKey
   * The Service Center Provider Offering Key
   *
   * @return The view Service Center Provider Offering details.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceCenterProviderOfferingDtls viewServiceCenterProviderOffering(
    ServiceCenterProviderOfferingKey serviceCenterProviderOfferingKey)
    throws AppException, InformationalException;


  /**
   * Allows the service center provider offering details to be updated.
   *
   * @param serviceCenterProviderOfferingDtls
   * The Service Center Provider Offering details
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateServiceCenterProviderOffering(
    ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
    throws AppException, InformationalException;

  /**
   * Allows the service center provider offering to be canceled.
   *
   * @param modifySCPOKey
   * The Service Center Provider Offering Versioned key
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceCenterProviderOffering(
    ServiceCenterProviderOfferingVersionedKey modifySCPOKey)
    throws AppException, InformationalException;
}
