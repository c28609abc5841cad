package norvora.core.sl.impl;

import norvora.core.impl.AdminUser;
import norvora.core.sl.entity.fact.PositionFactory;
import norvora.core.sl.entity.fact.PositionHolderLinkFactory;
import norvora.core.sl.entity.struct.PositionDtls;
import norvora.core.sl.entity.struct.PositionHolderLinkDtls;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.core.sl.entity.struct.ViewPositionUserOrgStructureOrgUnitDetails;
import norvora.core.sl.struct.ListOrgUnitUserDetails;
import norvora.core.sl.struct.ListPositionsByUserKey;
import norvora.core.sl.struct.OrgStructureAndPositionKey;
import norvora.core.sl.struct.ViewPositionUserOrgStructureOrgUnitDetailsList;
import norvora.core.struct.UserForPositionDetails;
import norvora.core.struct.UserNameKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The positions of the organisation structures and the users who hold them.
 */
public abstract class Position implements norvora.core.sl.intf.Position {

  /**
   * Made by the factory only.
   */
  protected Position() {
  }

  /**
   * Lists the positions that a user holds today, with the organisation structure and unit of
   * each.
   *
   * @param key the user
   * @return the positions
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  public ViewPositionUserOrgStructureOrgUnitDetailsList listPositionsByUser(
    final ListPositionsByUserKey key) throws AppException, InformationalException {

    final ViewPositionUserOrgStructureOrgUnitDetailsList result =
      new ViewPositionUserOrgStructureOrgUnitDetailsList();
    final UserNameKey userNameKey = new UserNameKey();
    userNameKey.userName = key.userName;
    for (final PositionDtls position : AdminUser.heldPositions(userNameKey, 0L)) {
      final ViewPositionUserOrgStructureOrgUnitDetails details =
        new ViewPositionUserOrgStructureOrgUnitDetails();
      details.positionID = position.positionID;
      details.positionName = position.name;
      details.organisationStructureID = position.organisationStructureID;
      details.organisationUnitID = position.organisationUnitID;
      // The rows carry the user name from the key, since a position does not hold one.
      details.userName = key.userName;
      // A user with no positions today gives an empty list, not an error.
      result.viewPositionUserOrgStructureOrgUnitDetailsList.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Lists the users who hold today the positions of an organisation structure that report to a
   * position.
   *
   * @param key the organisation structure and the position
   * @return the users, with their positions
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  public ListOrgUnitUserDetails listSubordinateUsers(final OrgStructureAndPositionKey key)
    throws AppException, InformationalException {

    final ListOrgUnitUserDetails result = new ListOrgUnitUserDetails();
    for (final PositionDtls position : PositionFactory.newInstance()
      .searchSubordinatePositions(key.orgStructureAndPositionKey).dtls) {
      final PositionKey positionKey = new PositionKey();
      positionKey.positionID = position.positionID;
      for (final PositionHolderLinkDtls link : PositionHolderLinkFactory.newInstance()
        .searchByPositionID(positionKey).dtls) {
        // Only holders current by AdminUser.current are listed. A vacant position adds no row, and
        // a position with several holders adds one row per holder.
        if (AdminUser.current(link)) {
          final UserForPositionDetails user = new UserForPositionDetails();
          user.userName = link.userName;
          user.positionID = position.positionID;
          // A user who holds two subordinate positions appears twice, once for each position.
          result.userForPositionDetailsList.dtls.addRef(user);
        }
      }
    }
    return result;
  }
}
