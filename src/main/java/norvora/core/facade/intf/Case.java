package norvora.core.facade.intf;

import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of cases: their owners and supervisors.
 */
@BizInterface(BizInterfaceType.FACADE)
public interface Case {

  /**
   * Makes a user (or the organisation object of the link given) the owner of a case from
   * today.
   *
   * @param details the case, and the owner: a link, else a user name
   * @throws AppException when the case does not exist or no owner is given
   * @throws InformationalException when the roles cannot be stored
   */
  void createCaseOwner(CreateCaseOwnerDetails details) throws AppException, InformationalException;

  /**
   * Makes a user the supervisor of a case from today.
   *
   * @param details the case and the user
   * @throws AppException when the case does not exist or no user is given
   * @throws InformationalException when the roles cannot be stored
   */
  void createCaseSupervisor(CreateCaseSupervisorDetails details)
    throws AppException, InformationalException;
}
