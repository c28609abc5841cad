package norvora.core.impl;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.entity.fact.PositionFactory;
import norvora.core.sl.entity.fact.PositionHolderLinkFactory;
import norvora.core.sl.entity.struct.OrganisationStructureIDAndNameKey;
import norvora.core.sl.entity.struct.PositionDtls;
import norvora.core.sl.entity.struct.PositionHolderLinkDtls;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.core.struct.UserNameAndIDStruct;
import norvora.core.struct.UserNameAndIDStructList;
import norvora.core.struct.UserNameKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;

/**
 * Administrative lookups about users in the organisation structure: their supervisors. The
 * supervisor of a user is the holder of the position that the user's position reports to.
 */
public abstract class AdminUser implements norvora.core.intf.AdminUser {

  /**
   * Made by the factory only.
   */
  protected AdminUser() {
  }

  /**
   * The supervisor of a user in an organisation structure: the holder today of the position
   * that the user's first position (held today, in the structure) reports to.
   *
   * @param key the user (name) and the organisation structure
   * @return the supervisor, or null when the user has none
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  public UserNameAndIDStruct getSupervisor(final OrganisationStructureIDAndNameKey key)
    throws AppException, InformationalException {

    final List<UserNameAndIDStruct> supervisors = supervisors(key);
    // The first in the order of the user's links and then the holders' links. The result is null,
    // not an empty struct, when there are none.
    return supervisors.isEmpty() ? null : supervisors.get(0);
  }

  /**
   * The supervisors of a user in an organisation structure: the holders today of the positions
   * that the user's positions (held today, in the structure) report to.
   *
   * @param key the user (name) and the organisation structure
   * @return the supervisors, empty when the user has none
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  public UserNameAndIDStructList searchSupervisor(final OrganisationStructureIDAndNameKey key)
    throws AppException, InformationalException {

    final UserNameAndIDStructList result = new UserNameAndIDStructList();
    for (final UserNameAndIDStruct supervisor : supervisors(key)) {
      result.dtls.addRef(supervisor);
    }
    return result;
  }

  /**
   * There is no de-duplication. A holder reached through two of the user's positions, or holding
   * two links, appears more than once.
   */
  private static List<UserNameAndIDStruct> supervisors(
    final OrganisationStructureIDAndNameKey key) throws AppException, InformationalException {

    final List<UserNameAndIDStruct> result = new ArrayList<UserNameAndIDStruct>();
    final UserNameKey userNameKey = new UserNameKey();
    userNameKey.userName = key.name;
    for (final PositionDtls position : heldPositions(userNameKey, key.organisationStructureID)) {
      // A zero reportsToID means the position reports to none, so it gives no supervisor.
      if (position.reportsToID == 0L) {
        continue;
      }
      final PositionKey reportsTo = new PositionKey();
      reportsTo.positionID = position.reportsToID;
      for (final PositionHolderLinkDtls holder : PositionHolderLinkFactory.newInstance()
        .searchByPositionID(reportsTo).dtls) {
        // Only holdings in force today count, so a vacant or expired position adds no one.
        if (current(holder)) {
          final UserNameAndIDStruct supervisor = new UserNameAndIDStruct();
          supervisor.userName = holder.userName;
          supervisor.positionID = holder.positionID;
          result.add(supervisor);
        }
      }
    }
    return result;
  }

  /**
   * The positions of an organisation structure that a user holds today.
   *
   * @param userNameKey the user
   * @param organisationStructureID the structure, or zero for any
   * @return the positions
   * @throws AppException when the positions cannot be read
   * @throws InformationalException when the positions cannot be read, with messages
   */
  public static List<PositionDtls> heldPositions(final UserNameKey userNameKey,
    final long organisationStructureID) throws AppException, InformationalException {

    final List<PositionDtls> result = new ArrayList<PositionDtls>();
    for (final PositionHolderLinkDtls link : PositionHolderLinkFactory.newInstance()
      .searchByUserName(userNameKey).dtls) {
      if (!current(link)) {
        continue;
      }
      final PositionKey positionKey = new PositionKey();
      positionKey.positionID = link.positionID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final PositionDtls position = PositionFactory.newInstance().read(notFound, positionKey);
      // Links to positions that no longer exist are skipped rather than raising. A zero structure
      // ID accepts positions of every structure.
      if (!notFound.isNotFound() && (organisationStructureID == 0L
        || position.organisationStructureID == organisationStructureID)) {
        result.add(position);
      }
    }
    return result;
  }

  /** Whether a holding is in force today. */
  public static boolean current(final PositionHolderLinkDtls link) {

    // The system date is read on each call, so results follow the transaction's date.
    final Date today = TransactionInfo.getSystemDate();
    // Cancelled links never count. A zero date is open-ended, and both bounds are inclusive: a
    // link ending today is current, one ending yesterday is not.
    return !RECORDSTATUS.CANCELLED.equals(link.recordStatus)
      && (link.fromDate.isZero() || !link.fromDate.after(today))
      && (link.toDate.isZero() || !link.toDate.before(today));
  }
}
