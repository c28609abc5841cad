package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

/**
 * Tests of the facade of the users who administer a provider.
 */
public class UserAdminTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Name a provider's owner and supervisor; naming the same supervisor again, or no owner, is
   * refused; the current user's names are read.
   */
  @Test
  public void ownerAndSupervisor() throws Exception {
    ContractFixture.user();
    final UsersDtls owner = new UsersDtls();
    owner.userName = "jsmith";
    owner.fullName = "Jo Smith";
    start();
    UsersFactory.newInstance().insert(owner);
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
    again.userName = "SYSTEM";
    try {
      start();
      facade.createSupervisor(again);
      fail("the same supervisor was named twice");
    } catch (final RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("User admin user name same: Supervisor"));
    }
    both.ownerName = "";
    try {
      start();
      facade.createOwnerAndSupervisor(both);
      fail("no owner was named");
    } catch (final RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("User admin no name: Owner"));
    }

    start();
    assertEquals("System Administrator", facade.getCurrentUserDetails().fullName);
  }

  /**
   * A user in a position that reports to the shipped organisation structure's lead position, held
   * by the system administrator, has that administrator as supervisor.
   */
  @Test
  public void supervisorInTheShippedOrganisationStructure() throws Exception {
    ContractFixture.user();
    final UsersDtls caseworker = new UsersDtls();
    caseworker.userName = "jsmith";
    caseworker.fullName = "Jo Smith";
    start();
    UsersFactory.newInstance().insert(caseworker);
    final UserNameKey administrator = new UserNameKey();
    administrator.userName = "SYSTEM";
    final PositionHolderLinkDtls lead = PositionHolderLinkFactory.newInstance()
      .searchByUserName(administrator).dtls.get(0);
    final PositionKey leadKey = new PositionKey();
    leadKey.positionID = lead.positionID;
    final PositionDtls position = PositionFactory.newInstance().read(leadKey);
    position.positionID = 0;
    position.name = "Caseworker";
    position.leadPositionInd = false;
    position.reportsToID = lead.positionID;
    position.recordStatus = "RST1";
    PositionFactory.newInstance().insert(position);
    final PositionHolderLinkDtls holder = new PositionHolderLinkDtls();
    holder.positionID = position.positionID;
    holder.userName = "jsmith";
    holder.fromDate = norvora.util.type.Date.getCurrentDate();
    holder.recordStatus = "RST1";
    PositionHolderLinkFactory.newInstance().insert(holder);
    final UserAdmin facade = UserAdminFactory.newInstance();

    final UsersKey user = new UsersKey();
    user.userName = "jsmith";
    start();
    final UserNameDetails supervisor = facade.listSupervisorUserForUser(user).detailsList.get(0);
    assertEquals("SYSTEM", supervisor.userName);
    assertEquals("System Administrator", supervisor.fullName);
  }

  /** Records a user in a position that reports to the system administrator's lead position. */
  static void subordinate(final String userName) throws Exception {
    final UsersDtls user = new UsersDtls();
    user.userName = userName;
    user.fullName = "Jo Smith";
    start();
    UsersFactory.newInstance().insert(user);
    final UserNameKey administrator = new UserNameKey();
    administrator.userName = "SYSTEM";
    final PositionKey leadKey = new PositionKey();
    leadKey.positionID = PositionHolderLinkFactory.newInstance().searchByUserName(administrator)
      .dtls.get(0).positionID;
    final PositionDtls position = PositionFactory.newInstance().read(leadKey);
    position.positionID = 0;
    position.name = "Caseworker " + userName;
    position.leadPositionInd = false;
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
   * The supervisor's subordinate is named owner and facility manager; the owner's supervisor,
   * the current user's subordinates and the current user are read; two names are refused.
   */
  @Test
  public void ownerFacilityManagerAndSubordinates() throws Exception {
    ContractFixture.user();
    subordinate("jsmith");
    final long providerID = ContractFixture.provider("Owned Provider");
    final UserAdmin facade = UserAdminFactory.newInstance();
    final ConcernRoleAndUserNameDetails supervisor = new ConcernRoleAndUserNameDetails();
    supervisor.concernRoleID = providerID;
    supervisor.userName = "SYSTEM";
    start();
    facade.createSupervisor(supervisor);

    final CreateParticipantOwnerRoleDetails owner = new CreateParticipantOwnerRoleDetails();
    owner.concernRoleID = providerID;
    owner.userName = "jsmith";
    start();
    facade.createOwner(owner);
    start();
    facade.createFacilityManager(owner);
    final norvora.core.struct.ConcernRoleKey key = new norvora.core.struct.ConcernRoleKey();
    key.concernRoleID = providerID;
    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals("jsmith", norvora.cpm.facade.fact.ProviderFactory.newInstance()
      .populateSearchData(providerKey).owner);
    start();
    assertEquals("SYSTEM", facade.listOwnerSupervisor(key).detailsList.get(0).userName);
    start();
    assertEquals("jsmith", facade.listSubordinateUserForCurrentUser().detailsList.get(0).userName);
    supervisor.userName = "jsmith";
    start();
    assertTrue(facade.isSubordinateUserForConcernRoleSupervisor(supervisor).booleanInd);
    start();
    assertEquals("SYSTEM", facade.getCurrentUser().userName);

    owner.managerName = "SYSTEM";
    try {
      start();
      facade.createOwner(owner);
      fail("two names");
    } catch (final RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("User admin more than one name: Owner"));
    }
  }
}
