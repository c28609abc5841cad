package norvora.cpm.eua.facade.impl;

import norvora.codetable.TARGETITEMTYPE;
import norvora.core.fact.AdministrationConcernRoleFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.intf.AdministrationConcernRole;
import norvora.core.intf.ConcernRole;
import norvora.core.sl.struct.AllocationTargetDetails;
import norvora.core.sl.struct.AllocationTargetList;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.GetCurrentOwnerKey;
import norvora.core.struct.MaintainAdminConcernRoleRMDtls;
import norvora.core.struct.MaintainAdminConcernRoleRMDtlsList;
import norvora.cpm.eua.facade.struct.AllocationStrategyReturnDtls;
import norvora.cpm.eua.facade.struct.AllocationStrategySearchDetails;
import norvora.cpm.eua.facade.struct.ExternalUserCreatedDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * Concern role allocation strategies class.
 */
public abstract class AllocationStrategy extends
  norvora.cpm.eua.facade.base.AllocationStrategy {

  /**
   * Resource Manager allocation to the current owner of the concern role id
   * provided, or to the external user if the concern role has no current
   * owner.
   *
   * @param dtls The external user created details
   * @return The allocation target details containing the user name.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public AllocationTargetList resourceManagerAllocationStrategy(
    ExternalUserCreatedDetails dtls) throws AppException,
      InformationalException {
    AllocationTargetList allocationTargetList = new AllocationTargetList();

    AllocationTargetDetails allocationTargetDetails
      = new AllocationTargetDetails();

    AdministrationConcernRole administrationConcernRoleObj
      = AdministrationConcernRoleFactory.newInstance();

    GetCurrentOwnerKey getCurrentOwnerKey = new GetCurrentOwnerKey();
    // The owner lookup is keyed on the concern role from the created details and today's date, so
    // only an owner current today counts.
    getCurrentOwnerKey.concernRoleID = dtls.concernRoleID;
    getCurrentOwnerKey.currentDate = Date.getCurrentDate();

    MaintainAdminConcernRoleRMDtlsList maintainAdminConcernRoleRMDtlsList
      = administrationConcernRoleObj.searchCurrentOwner(getCurrentOwnerKey);

    // No current owner falls back to the external user's own name, so the list always holds
    // exactly one target.
    if (maintainAdminConcernRoleRMDtlsList.dtls.isEmpty()) {
      allocationTargetDetails.name = dtls.username;
    } else {
      // When several owners are current, only the first row returned is used; the rest are
      // ignored.
      allocationTargetDetails.name
        = ((MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(0)).userName;
    }
    // The target is always a user, whether it is the owner or the external user.
    allocationTargetDetails.type = TARGETITEMTYPE.USER;
    allocationTargetList.dtls.addRef(allocationTargetDetails);
    return allocationTargetList;

  }

  /**
   * Reads the concern role type for the concernRoleID provided.
   *
   * @param key The allocation strategy search details.
   * @return The return values for the concernRoleType.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public AllocationStrategyReturnDtls readConcernRoleType(
    AllocationStrategySearchDetails key) throws AppException,
      InformationalException {

    ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    // Only the concern role ID is copied into the key; other search fields are not used.
    concernRoleKey.concernRoleID = key.concernRoleID;

    ConcernRoleTypeDetails concernRoleTypeDetails
      = concernRoleObj.readConcernRoleType(concernRoleKey);

    AllocationStrategyReturnDtls allocationStrategyReturnDtls
      = new AllocationStrategyReturnDtls();

    // Only the type is copied across, so callers get no other concern role data from this read.
    allocationStrategyReturnDtls.concernRoleType
      = concernRoleTypeDetails.concernRoleType;

    return allocationStrategyReturnDtls;
  }

}
