package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingContractTextKey;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This Class exposes the methods to manage the service offering contract text details.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOfferingContractText {

  /**
   * This method create contract text for this service offering.
   * 
   * @param details
   * Contract Text details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createContractTextForServiceOffering(
    norvora.cpm.facade.struct.ServiceOfferingContractTextDetails details)
    throws AppException, InformationalException;

  /**
   * This methods remove the contract text attached to the service offering.
   * 
   * @param versionDetails
   * Service offering primary key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeContractTextFromServiceOffering(
    norvora.cpm.facade.struct.KeyVersionDetails versionDetails)
    throws AppException, InformationalException;

  /**
   * This method list the contract text for this service offering.
   * 
   * @param serviceOfferingKey
   * The service offering key.
   * 
   * @return Contract Text details for a service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingContractTextDetailsList listServiceOfferingContractText(
    norvora.cpm.facade.struct.ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException;

  /**
   * This method retrieves the details of service offering contract text.
   * 
   * @param serviceOfferingContractTextKey
   * The key to get service offering contract text details.
   * 
   * @return Detail details of a service offering contract text.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ServiceOfferingContractTextDetails readContractTextForServiceOffering(
    norvora.cpm.facade.struct.ServiceOfferingContractTextKey serviceOfferingContractTextKey)
    throws AppException, InformationalException;

  /**
   * This method modifies the contract text for the service offering.
   * 
   * @param details
   * Contract Text details to be modified.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyContractTextForServiceOffering(
    norvora.cpm.facade.struct.ServiceOfferingContractTextDetails details)
    throws AppException, InformationalException;

}
