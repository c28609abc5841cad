package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Interface class with security method signatures on Service Offering Security
 */
@ImplementedBy(ServiceOfferingSecurityImpl.class)
public interface ServiceOfferingSecurity {

  /**
   * Checks if the current user is authorized to approve the specified service
   * offering. Generally an approval deals with activating a particular edition
   * of a service offering.
   *
   * @param serviceOffering
   * The service offering in question
   * @throws AppException
   * Only in an exceptional situation
   * @throws InformationalException
   * Thrown if the user doesn't have approval rights
   */
  public void checkApproveRights(ServiceOffering serviceOffering)
    throws AppException, InformationalException;

  /**
   * Checks if the current user is authorized to create the specified service
   * offering.
   *
   * @param serviceOffering
   * The service offering in question
   * @throws AppException
   * Only in an exceptional situation
   * @throws InformationalException
   * Thrown if the user doesn't have creation rights
   */
  public void checkCreateRights(ServiceOffering serviceOffering)
    throws AppException, InformationalException;

  /**
   * Checks if the current user is authorized to maintain (modify) the specified
   * service offering.
   *
   * @param serviceOffering
   * The service offering in question
   * @throws AppException
   * Only in an exceptional situation
   * @throws InformationalException
   * Thrown if the user doesn't have maintenance rights
   */
  public void checkMaintainRights(ServiceOffering serviceOffering)
    throws AppException, InformationalException;

  /**
   * Checks if the current user is authorized to view the specified service
   * offering.
   *
   * @param serviceOffering
   * The service offering in question
   * @throws AppException
   * Only in an exceptional situation
   * @throws InformationalException
   * Thrown if the user doesn't have viewing rights
   */
  public void checkViewRights(ServiceOffering serviceOffering)
    throws AppException, InformationalException;

}
