package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.DeletePGAssociatePaymentConfigDetailsKey;
import norvora.cpm.facade.struct.ModifyPGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetailsList;
import norvora.cpm.facade.struct.ViewPGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 *Defines methods related to Provider Group Associate Payment Configuration.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderGroupAssociatePaymentConfiguration {
  
  /**
   * Create an Associate Payment Configuration for Provider Group
   *
   * @param createPGAssociatePaymentConfigDetails
   * The payment type in Create PGAssociate Payment Configuration Details
   * @return
   * Instance of PGAssociatePaymentConfigKey
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PGAssociatePaymentConfigKey createPGAPaymentConfiguration(
      CreatePGAssociatePaymentConfigDetails createPGAssociatePaymentConfigDetails)
      throws AppException, InformationalException;
  
  /**
   * List all associate payment configuration for provider group
   *
   * @param viewPGAssociatePaymentConfigKey
   * Instance of ViewPGAssociatePaymentConfigKey to extract pGroupServiceID value
   * @return
   * List of associate payment configuration for the provider Group
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PGAssociatePaymentConfigDetailsList listPGAPaymentConfiguration(
      ViewPGAssociatePaymentConfigKey viewPGAssociatePaymentConfigKey)
      throws AppException, InformationalException;
  
  /**
   * View associate payment configuration for the provider group
   *
   * @param pgAssociatePaymentConfigKey
   * Instance of PGAssociatePaymentConfigKey to extract pGroupServiceID value
   * @return
   * Instance of PGAssociatePaymentConfigDetails
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PGAssociatePaymentConfigDetails viewPGAPaymentConfiguration(
      PGAssociatePaymentConfigKey pgAssociatePaymentConfigKey)
      throws AppException, InformationalException;
  
  /**
   * Modify an Associate Payment Configuration record
   *
   * @param modifyPGAssociatePaymentConfigDetails
   * Instance of Modify PGAssociatePayment Configuration Details
   * @return
   * Instance of PGAssociatePaymentConfigKey
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PGAssociatePaymentConfigKey modifyPGAPaymentConfiguration(
      ModifyPGAssociatePaymentConfigDetails modifyPGAssociatePaymentConfigDetails)
      throws AppException, InformationalException;
  
  /**
   * Delete a particular Associate Payment Configuration Record
   *
   * @param deletePGAssociatePaymentConfigDetailsKey
   * Instance of DeletePGAssociatePaymentConfigDetailsKey to extract the ID
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deletePGAPaymentConfiguration(
      DeletePGAssociatePaymentConfigDetailsKey deletePGAssociatePaymentConfigDetailsKey)
      throws AppException, InformationalException;
}
