package norvora.core.sl.intf;

import norvora.core.sl.struct.ListOrgUnitUserDetails;
import norvora.core.sl.struct.ListPositionsByUserKey;
import norvora.core.sl.struct.OrgStructureAndPositionKey;
import norvora.core.sl.struct.ViewPositionUserOrgStructureOrgUnitDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The positions of the organisation structures and the users who hold them.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface Position {

  /**
   * Lists the positions that a user holds today, with the organisation structure and unit of
   * each.
   *
   * @param key the user
   * @return the positions
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  ViewPositionUserOrgStructureOrgUnitDetailsList listPositionsByUser(ListPositionsByUserKey key)
    throws AppException, InformationalException;

  /**
   * Lists the users who hold today the positions of an organisation structure that report to a
   * position.
   *
   * @param key the organisation structure and the position
   * @return the users, with their positions
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  ListOrgUnitUserDetails listSubordinateUsers(OrgStructureAndPositionKey key)
    throws AppException, InformationalException;
}
