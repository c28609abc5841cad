/*
 * Exercises the approval check facade against the store: each test enrols and approves a provider
 * through approvedProvider, then creates checks through the facade, reads them back and asserts on
 * the fields returned. The @After hook rolls back what each test wrote. Each modify and cancel is
 * given the version number read by a view of the same check just before it, so a change always
 * follows a fresh view. A refusal is checked by catching InformationalException; a call that
 * should have been refused but succeeds reaches fail() instead.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainProviderApprovalCheckFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.MaintainProviderApprovalCheck;
import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider approval check pages ({@link MaintainProviderApprovalCheck}).
 */
public class MaintainProviderApprovalCheckTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** Enrols and approves the provider "Checked Provider"; returns its ID. */
  private static long approvedProvider() throws Exception {
    final long providerID = ContractFixture.provider("Checked Provider");
    final ProviderStatusUpdateDetails approve = new ProviderStatusUpdateDetails();
    approve.providerConcernRoleID = providerID;
    approve.versionNo = 1;
    start();
    ProviderFactory.newInstance().approveProvider(approve);
    return providerID;
  }

  /** An approved provider's check: create, refuse a second, view, modify, list and cancel. */
  @Test
  public void providerApprovalCheck() throws Exception {
    final long providerID = approvedProvider();
    final MaintainProviderApprovalCheck facade = MaintainProviderApprovalCheckFactory.newInstance();

    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerID = providerID;
    create.percentage = 40;
    start();
    // The key returned by this first create is used by every later view, modify, list and cancel
    // in this test.
    final ApprovalCheckKey key = facade.createProviderApprovalCheck(create);
    // A second create with the same details for the same provider must be refused while the first
    // check is still active; if it succeeds, fail() ends the test.
    try {
      start();
      facade.createProviderApprovalCheck(create);
      fail("a second active check was created");
    } catch (final InformationalException e) {
      // expected
    }

    start();
    final ApprovalCheckDetails view = facade.viewProviderApprovalCheck(key);
    assertEquals("Checked Provider", view.providerName);
    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = key.approvalCheckID;
    // The modify carries the version from the view just made, so the test holds whatever version
    // the create left.
    modify.versionNo = view.approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 60;
    facade.modifyProviderApprovalCheck(modify);

    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    // The provider has a single check, so entry 0 of the list is the one just modified, now at 60
    // percent.
    assertEquals(60, facade.listProviderApprovalChecks(providerKey).approvalCheckDtls.get(0)
      .approvalCheckDtls.percentage);

    final ViewApprovalCheckKey delete = new ViewApprovalCheckKey();
    delete.approvalCheckID = key.approvalCheckID;
    // The version is read again after the modify rather than reusing the one taken before it.
    delete.versionNo = facade.viewProviderApprovalCheck(key).approvalCheckDtls.versionNo;
    facade.deleteProviderApprovalCheck(delete);
    // The cancel keeps the row: the list still returns it, now with record status RST2.
    assertEquals("RST2", facade.listProviderApprovalChecks(providerKey).approvalCheckDtls.get(0)
      .approvalCheckDtls.recordStatus);
  }

  /**
   * A user's and an organisation unit's checks of a provider: create, list, modify; a check
   * naming neither a provider nor all providers is refused.
   */
  @Test
  public void userAndOrganisationUnitChecks() throws Exception {
    // The fixture user is set up before the provider is made and before
    // TransactionInfo.getProgramUser() is read as the check's user name.
    ContractFixture.user();
    final long providerID = approvedProvider();
    final MaintainProviderApprovalCheck facade = MaintainProviderApprovalCheckFactory.newInstance();
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerID = providerID;
    create.percentage = 40;
    create.userName = TransactionInfo.getProgramUser();
    start();
    final ApprovalCheckKey userCheck = facade.createProviderApprovalCheckForUser(create);
    // The same details object is reused for the unit check, so it still names the provider and the
    // user and now also names unit 1.
    create.organisationUnitID = 1;
    start();
    final ApprovalCheckKey unitCheck = facade.createProviderApprovalCheckForOrganisationUnit(
      create);

    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = userCheck.approvalCheckID;
    start();
    // Each modify is preceded by a view of the same check, which supplies its current version.
    modify.versionNo = facade.viewProviderApprovalCheck(userCheck).approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 60;
    start();
    facade.modifyProviderApprovalCheckForUser(modify);
    // The modify object is reused for the unit check; its ID, version and percentage are all
    // replaced before the second modify.
    modify.approvalCheckID = unitCheck.approvalCheckID;
    start();
    modify.versionNo = facade.viewProviderApprovalCheck(unitCheck).approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 80;
    start();
    facade.modifyProviderApprovalCheckForOrganisationUnit(modify);

    // One key carries both the user name and unit 1, and it is passed to both list calls.
    final ViewApprovalCheckKey list = new ViewApprovalCheckKey();
    list.userName = TransactionInfo.getProgramUser();
    list.organisationUnitID = 1;
    start();
    final ApprovalCheckDetails byUser = facade.listProviderApprovalChecksForUser(list)
      .approvalCheckDtls.get(0);
    // The percentages tell the two checks apart: the user list gives 60 and the unit list 80, each
    // from its own modify.
    assertEquals(60, byUser.approvalCheckDtls.percentage);
    assertEquals("Checked Provider", byUser.providerName);
    start();
    assertEquals(80, facade.listProviderApprovalChecksForOrganisationUnit(list).approvalCheckDtls
      .get(0).approvalCheckDtls.percentage);

    // Provider ID 0, with appliesToAllInd not set on this object, names neither a provider nor all
    // providers, so the create must be refused with the rule's message.
    create.providerID = 0;
    try {
      start();
      facade.createProviderApprovalCheckForOrganisationUnit(create);
      fail("neither a provider nor all");
    } catch (final InformationalException e) {
      org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().contains(
        "Either Applies to All or a provider must be selected"));
    }
  }

  /**
   * A user's check of a provider and an organisation unit's check of all providers are viewed
   * on their pages: the provider's name (none for all), the user and the unit.
   */
  @Test
  public void viewUserAndOrganisationUnitChecks() throws Exception {
    ContractFixture.user();
    final long providerID = approvedProvider();
    final MaintainProviderApprovalCheck facade = MaintainProviderApprovalCheckFactory.newInstance();
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerID = providerID;
    create.percentage = 40;
    create.comments = "Spot check";
    create.userName = TransactionInfo.getProgramUser();
    start();
    final ApprovalCheckKey userCheck = facade.createProviderApprovalCheckForUser(create);
    // A fresh details object, so this check names no provider and no user: only all providers, 10
    // percent and unit 1.
    final CreateApprovalCheckDetails all = new CreateApprovalCheckDetails();
    all.appliesToAllInd = true;
    all.percentage = 10;
    all.organisationUnitID = 1;
    start();
    final ApprovalCheckKey unitCheck = facade.createProviderApprovalCheckForOrganisationUnit(all);

    start();
    final ApprovalCheckDetails user = facade.viewProviderApprovalCheckForUser(userCheck);
    assertEquals("Checked Provider", user.providerName);
    assertEquals(TransactionInfo.getProgramUser(), user.approvalCheckDtls.username);
    assertEquals(40, user.approvalCheckDtls.percentage);
    assertEquals("Spot check", user.approvalCheckDtls.comments);
    start();
    final ApprovalCheckDetails unit = facade.viewProviderApprovalCheckForOrganisationUnit(
      unitCheck);
    // A check for all providers has no provider, and its view gives an empty provider name.
    assertEquals("", unit.providerName);
    assertEquals(1, unit.approvalCheckDtls.organisationUnitID);
    assertEquals(10, unit.approvalCheckDtls.percentage);
    // The new unit check shows RST1, the status that the cancel in the first test changed to RST2.
    assertEquals("RST1", unit.approvalCheckDtls.recordStatus);
  }
}
