package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import norvora.core.fact.UsersFactory;
import norvora.core.sl.entity.fact.PositionFactory;
import norvora.core.sl.entity.fact.PositionHolderLinkFactory;
import norvora.core.sl.entity.struct.PositionDtls;
import norvora.core.sl.entity.struct.PositionHolderLinkDtls;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.fact.UserAdminFactory;
import norvora.cpm.facade.intf.UserAdmin;
import norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails;
import norvora.cpm.facade.struct.ConcernRoleOwnerAndSupervisorDetails;
import norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.util.dataaccess.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of the facade of the users who administer a provider.
 */
public class UserAdminTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A call refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows returns the thrown exception. Its message is also the failure text, and a null
    // message fails with NullPointerException.
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /**
   * Name a provider's owner and supervisor; naming the same supervisor again, or no owner, is
   * refused; the current user's names are read.
   */
  @Test
  public void ownerAndSupervisor() throws Exception {
    ContractFixture.user();
    // jsmith must exist before being named owner below.
    subordinate("jsmith");
    final long providerID = ContractFixture.provider("Administered Provider");
    final UserAdmin facade = UserAdminFactory.newInstance();

    final ConcernRoleOwnerAndSupervisorDetails both = new ConcernRoleOwnerAndSupervisorDetails();
    both.concernRoleID = providerID;
    both.ownerName = "jsmith";
    both.supervisorName = "SYSTEM";
    start();
    facade.createOwnerAndSupervisor(both);

    final ConcernRoleAndUserNameDetails again = new ConcernRoleAndUserNameDetails();
    again.concernRoleID = providerID;
    // SYSTEM is already this provider's supervisor, so naming it again is refused.
    again.userName = "SYSTEM";
    start();
    refused(RuntimeException.class, "User admin user name same: Supervisor",
      () -> facade.createSupervisor(again));
    // The same details are sent again with only the owner blanked.
    both.ownerName = "";
    start();
    refused(RuntimeException.class, "User admin no name: Owner",
      () -> facade.createOwnerAndSupervisor(both));

    start();
    // The current user is SYSTEM, whose full name is read here.
    assertEquals("System Administrator", facade.getCurrentUserDetails().fullName);
  }

  /** Records a user in a position that reports to the system administrator's lead position. */
  public static void subordinate(final String userName) throws Exception {
    final UsersDtls user = new UsersDtls();
    user.userName = userName;
    user.fullName = "Jo Smith";
    start();
    UsersFactory.newInstance().insert(user);
    final UserNameKey administrator = new UserNameKey();
    administrator.userName = "SYSTEM";
    final PositionKey leadKey = new PositionKey();
    // SYSTEM's first position link gives the lead position. If SYSTEM holds no position, get(0)
    // throws.
    leadKey.positionID = PositionHolderLinkFactory.newInstance().searchByUserName(administrator)
      .dtls.get(0).positionID;
    // The lead position is read only as a template for the new one.
    final PositionDtls position = PositionFactory.newInstance().read(leadKey);
    // The holder link reads positionID after the insert, so it relies on the insert putting the
    // new ID into this struct.
    position.positionID = 0;
    // The name includes the user name, so positions made for different users differ.
    position.name = "Caseworker " + userName;
    position.leadPositionInd = false;
    // Reporting to the lead position makes this user SYSTEM's subordinate, which the supervisor
    // and subordinate reads rely on.
    position.reportsToID = leadKey.positionID;
    position.recordStatus = "RST1";
    PositionFactory.newInstance().insert(position);
    final PositionHolderLinkDtls holder = new PositionHolderLinkDtls();
    holder.positionID = position.positionID;
    holder.userName = userName;
    holder.fromDate = norvora.util.type.Date.getCurrentDate();
    holder.recordStatus = "RST1";
    PositionHolderLinkFactory.newInstance().insert(holder);
  }

  /**
   * The supervisor's subordinate (in a position reporting to the shipped lead position) is named
   * owner and facility manager; the owner's supervisor, the subordinate's supervisor, the current
   * user's subordinates and the current user are read; two names are refused.
   */
  @Test
  public void ownerFacilityManagerAndSubordinates() throws Exception {
    ContractFixture.user();
    subordinate("jsmith");
    final long providerID = ContractFixture.provider("Owned Provider");
    final UserAdmin facade = UserAdminFactory.newInstance();
    MaintainProviderTest.ownedBySubordinate(providerID, "jsmith");
    final norvora.core.struct.ConcernRoleKey key = new norvora.core.struct.ConcernRoleKey();
    key.concernRoleID = providerID;
    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals("jsmith", norvora.cpm.facade.fact.ProviderFactory.newInstance()
      .populateSearchData(providerKey).owner);
    start();
    // The owner's supervisor is SYSTEM because jsmith's position reports to the lead position.
    assertEquals("SYSTEM", facade.listOwnerSupervisor(key).detailsList.get(0).userName);
    final UsersKey user = new UsersKey();
    user.userName = "jsmith";
    start();
    final UserNameDetails jsmithSupervisor =
      facade.listSupervisorUserForUser(user).detailsList.get(0);
    assertEquals("SYSTEM", jsmithSupervisor.userName);
    assertEquals("System Administrator", jsmithSupervisor.fullName);
    start();
    // SYSTEM's subordinate list starts with the user made above.
    assertEquals("jsmith", facade.listSubordinateUserForCurrentUser().detailsList.get(0).userName);
    final ConcernRoleAndUserNameDetails supervisor = new ConcernRoleAndUserNameDetails();
    supervisor.concernRoleID = providerID;
    supervisor.userName = "jsmith";
    start();
    assertTrue(facade.isSubordinateUserForConcernRoleSupervisor(supervisor).booleanInd);
    start();
    assertEquals("SYSTEM", facade.getCurrentUser().userName);

    final CreateParticipantOwnerRoleDetails owner = new CreateParticipantOwnerRoleDetails();
    owner.concernRoleID = providerID;
    owner.userName = "jsmith";
    // Giving a manager name as well as the owner is refused as more than one name.
    owner.managerName = "SYSTEM";
    start();
    refused(RuntimeException.class, "User admin more than one name: Owner",
      () -> facade.createOwner(owner));
  }
}
