package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.AddExistingOutcomeDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingOutcomeDetails;
import norvora.cpm.facade.struct.ServiceOfferingOutcomeDetailsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for the expected outcomes linked to a service offering. Unlike the other service offering
 * facades, the interface and every method are marked internal, so none of these operations has
 * external access. Outcomes enter a service offering by two routes: an existing outcome is linked
 * by addExistingOutcomeToServiceOffering, while createServiceOfferingExpectedOutcome creates the
 * outcome and links it in one call. listExpectedOutcomesForServiceOffering and
 * listUnassociatedOutcomesForServiceOffering take the same service offering key and are meant to
 * split the outcomes between them. Removal takes KeyVersionDetails, so the caller passes the
 * version number it last read as well as the key.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOfferingExpectedOutcomes {

  // ___________________________________________________________________________
  /**
   * This method lists all outcomes associated with a service offering.
   * 
   * 
   * @param assignedOutcomesKey
   * The service offering to be explored for existing outcomes.
   * 
   * @return A list of existing outcomes (details) for a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingOutcomeDetailsList listExpectedOutcomesForServiceOffering(
    ServiceOfferingKey assignedOutcomesKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method lists all outcomes NOT yet associated with a given service
   * offering.
   * 
   * @param unassignedOutcomesKey
   * The service offering to be explored for not existing outcomes.
   * 
   * @return A list of not existing outcomes for the given service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingOutcomeDetailsList listUnassociatedOutcomesForServiceOffering(
    ServiceOfferingKey unassignedOutcomesKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method adds a pre-existing outcome to a service offering.
   * 
   * @param addExistingOutcomeDetails
   * The outcome to be added to the service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addExistingOutcomeToServiceOffering(
    norvora.cpm.facade.struct.AddExistingOutcomeDetails addExistingOutcomeDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method creates a new outcome and adds it to a new service offering in
   * a single business operation within a static context.
   * 
   * @param NewOutcomeDetails
   * The details of the outcome to be created and added to a service
   * offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createServiceOfferingExpectedOutcome(
    norvora.cpm.facade.struct.ServiceOfferingOutcomeDetails NewOutcomeDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method removes an outcome from a service offering.
   * 
   * @param removeOutcomeFromServiceOfferingDetails
   * The details of the outcome to be removed from the service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeOutcomeFromServiceOffering(
    norvora.cpm.facade.struct.KeyVersionDetails removeOutcomeFromServiceOfferingDetails)
    throws AppException, InformationalException;

}
