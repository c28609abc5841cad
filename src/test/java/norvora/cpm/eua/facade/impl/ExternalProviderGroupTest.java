/*
 * Builds a group, providers and an association with the fixture, logs in as an external user tied
 * to one of them, and calls the group facades and the access check. The check helper passes when
 * checkProviderGroupSecurity returns, and the no-access helper requires it to throw a message
 * naming the refused party. Every call gets its own start(), and each test ends with logout and
 * rollback.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.associate;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.group;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalProviderGroupAssociateFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderGroupFactory;
import norvora.cpm.eua.facade.fact.ExternalUserSecurityFactory;
import norvora.cpm.eua.facade.intf.ExternalProviderGroup;
import norvora.cpm.eua.facade.intf.ExternalUserSecurity;
import norvora.cpm.eua.facade.struct.ExternalSecurityKey;
import norvora.cpm.eua.facade.struct.ProviderGroupDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

/**
 * Provider groups in the external portal: a provider's groups, a group with its providers, an
 * association and its payment configurations; and the access check that lets a user see its own
 * provider or group and those associated with it, and refuses the others.
 */
public class ExternalProviderGroupTest {

  private final ExternalProviderGroup facade = ExternalProviderGroupFactory.newInstance();

  private final ExternalUserSecurity security = ExternalUserSecurityFactory.newInstance();

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * The flag marks a request for group details; the access test allows the same group ID with it
   * set and refuses it without.
   */
  private void check(final long concernRoleID, final boolean groupDetails) throws Exception {
    final ExternalSecurityKey key = new ExternalSecurityKey();
    key.concernRoleKey.concernRoleID = concernRoleID;
    key.viewProviderGroupDetailsInd = groupDetails;
    start();
    security.checkProviderGroupSecurity(key);
  }

  /**
   * An exception counts only if its message names the party, so a failure for another reason still
   * fails the test. A call that returns normally reaches fail().
   */
  private void assertNoAccess(final long concernRoleID, final boolean groupDetails,
    final String name) throws Exception {
    try {
      check(concernRoleID, groupDetails);
      fail("access to " + name);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
        "You do not have access to the details of " + name));
    }
  }

  @Test
  public void providerGroupsAndAssociation() throws Exception {
    final long groupID = group("North Group");
    final long providerID = provider("Ash House");
    final long associateID = associate(groupID, providerID);
    login("ash", providerID);

    start();
    // The key is empty, so the provider is taken from the login, as the page description starting
    // with the provider's name shows.
    final ProviderGroupDetails groups = facade.listProviderGroupsForProvider(new ConcernRoleKey());
    assertTrue(groups.pageContextDescription.startsWith("Ash House"));
    assertEquals("North Group", groups.dtls.groupAssociateDetails.item(0).name);
    final ProviderGroupKey groupKey = new ProviderGroupKey();
    groupKey.providerGroupConcernRoleID = groupID;
    start();
    // One associate is expected: the provider linked above.
    assertEquals(1, facade.viewProviderGroup(groupKey).providerDetailsList
      .groupAssociateDetails.size());
    start();
    assertEquals("North Group", facade.viewProviderGroupDetails(groupKey).providerName);

    final ProviderGroupAssociateKey associateKey = new ProviderGroupAssociateKey();
    associateKey.providerGroupAssociateID = associateID;
    start();
    assertEquals(providerID, ExternalProviderGroupAssociateFactory.newInstance()
      .viewProviderGroupAssociate(associateKey).providerConcernRoleID);
    start();
    // No payment configuration was added for the association, so the list is empty.
    assertEquals(0, ExternalProviderGroupAssociateFactory.newInstance()
      .listProviderGroupPaymentConfiguration(associateKey).dtlsList.size());
  }

  @Test
  public void accessToOwnAndAssociatedOnly() throws Exception {
    final long groupID = group("North Group");
    final long providerID = provider("Ash House");
    final long otherID = provider("Birch Lodge");
    associate(groupID, providerID);
    login("ash", providerID);

    // The provider user may see its own provider and, when asking for group details, the group it
    // is associated with.
    check(providerID, false);
    check(groupID, true);
    // The same group is refused without the group details flag, as is a provider with no link to
    // the user.
    assertNoAccess(groupID, false, "North Group");
    assertNoAccess(otherID, false, "Birch Lodge");

    ExternalUserFixture.logout();
    // Logged in as the group, the user may see its associated provider but still not the unlinked
    // one.
    login("north", groupID);
    check(providerID, false);
    assertNoAccess(otherID, false, "Birch Lodge");
  }
}
