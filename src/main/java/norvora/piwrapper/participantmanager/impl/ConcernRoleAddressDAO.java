package norvora.piwrapper.participantmanager.impl;

import java.util.Set;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.impl.Address;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the links between participants and their addresses.
 */
@ImplementedBy(ConcernRoleAddressDAOImpl.class)
public interface ConcernRoleAddressDAO extends StandardDAO<ConcernRoleAddress> {

  /**
   * The link between a participant and an address.
   *
   * @param concernRole the participant
   * @param address the address
   * @return the link (the latest, when there are several), or null when the participant does
   * not have the address
   */
  public ConcernRoleAddress readConcernRoleAddressForConcernRoleAndAddress(
    ConcernRoleAccessor concernRole, Address address);

  /**
   * The address links of a participant, in the order they were made.
   *
   * @param concernRole the participant.
   * @return its address links.
   */
  public Set<ConcernRoleAddress> searchByConcernRole(ConcernRoleAccessor concernRole);
}
