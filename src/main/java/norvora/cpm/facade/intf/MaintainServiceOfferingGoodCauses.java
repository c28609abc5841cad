package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.AddExistingGoodCauseDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetails;
import norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetailsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for the good causes linked to a service offering, built the same way as the expected
 * outcomes facade. The interface and each method are marked internal, so nothing here has external
 * access. A good cause is linked either by adding an existing one with
 * addExistingGoodCauseToServiceOffering, or by creating and linking it in one call with
 * createServiceOfferingGoodCause. The two list methods take the same service offering key, one for
 * good causes already linked and one for those not yet linked, and a picker can be filled from the
 * second. removeGoodCauseFromServiceOffering needs both the key and the version number the caller
 * last read, not the key alone.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOfferingGoodCauses {

  // ___________________________________________________________________________
  /**
   * This method lists all good causes associated with a service offering.
   * 
   * 
   * @param assignedGoodCausesKey
   * The key of service offering to be explored for existing good
   * causes-associated with that service offering.
   * 
   * @return A list of existing good causes (details) for a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingGoodCauseDetailsList listGoodCausesForServiceOffering(
    ServiceOfferingKey assignedGoodCausesKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method lists all good causes NOT yet associated with a given service
   * offering.
   * 
   * @param unassignedGoodCausesKey
   * The key of the service offering to be explored for not exiting
   * good causes-not yet associated with that service offering.
   * 
   * @return A list of not existing good causes for the given service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingGoodCauseDetailsList listUnassociatedGoodCausesForServiceOffering(
    ServiceOfferingKey unassignedGoodCausesKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method adds a pre-existing good cause to a service offering.
   * 
   * @param addExistingGoodCauseDetails
   * The good cause details to be added to the service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addExistingGoodCauseToServiceOffering(
    norvora.cpm.facade.struct.AddExistingGoodCauseDetails addExistingGoodCauseDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method creates a new good cause and adds it to a new service offering in
   * a single business operation within a static context.
   * 
   * @param NewGoodCauseDetails
   * The details of the good cause to be created and added to a service
   * offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createServiceOfferingGoodCause(
    norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetails NewGoodCauseDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method removes a good cause from a service offering.
   * 
   * @param removeGoodCauseFromServiceOfferingDetails
   * The key and version number for the good cause to be removed from
   * the service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeGoodCauseFromServiceOffering(
    norvora.cpm.facade.struct.KeyVersionDetails removeGoodCauseFromServiceOfferingDetails)
    throws AppException, InformationalException;

}
