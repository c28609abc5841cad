package norvora.core.intf;

import norvora.core.sl.entity.struct.OrganisationStructureIDAndNameKey;
import norvora.core.struct.UserNameAndIDStruct;
import norvora.core.struct.UserNameAndIDStructList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Administrative lookups about users in the organisation structure: their supervisors. The
 * supervisor of a user is the holder of the position that the user's position reports to.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface AdminUser {

  /**
   * The supervisor of a user in an organisation structure: the holder today of the position
   * that the user's first position (held today, in the structure) reports to.
   *
   * @param key the user (name) and the organisation structure
   * @return the supervisor, or null when the user has none
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  UserNameAndIDStruct getSupervisor(OrganisationStructureIDAndNameKey key)
    throws AppException, InformationalException;

  /**
   * The supervisors of a user in an organisation structure: the holders today of the positions
   * that the user's positions (held today, in the structure) report to.
   *
   * @param key the user (name) and the organisation structure
   * @return the supervisors, empty when the user has none
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  UserNameAndIDStructList searchSupervisor(OrganisationStructureIDAndNameKey key)
    throws AppException, InformationalException;
}
