package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupAssociateFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyProviderGroupDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
import norvora.provider.impl.ProviderGroupStatusEntry;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The provider group facade: a group enrolled with its address and phone number, changed,
 * viewed, closed and reopened, listed for its owner and searched, with its member providers,
 * context description, home tab, wizard menu and warnings.
 */
public class ProviderGroupTest {

  /**
   * A new facade is created for each test by setUp.
   */
  private norvora.cpm.facade.intf.ProviderGroup groups;

  @Before
  public void setUp() {
    start();
    groups = ProviderGroupFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Starts a new online transaction. The helpers call it after their writes, and the tests call it
   * after writes and refusals, so the next call runs fresh.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Enrolls "North Group" at 1 Oak Road, Springfield; returns its key. */
  private ProviderGroupKey enrol() throws Exception {
    final ProviderGroupEnrollmentDetails details = new ProviderGroupEnrollmentDetails();
    details.name = "North Group";
    // The view formats this as "1 Oak Road, Springfield": the AET2 line first, then the AET1 line,
    // joined by a comma.
    details.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    details.phoneNumber = "5551234";
    details.phoneAreaCode = "01";
    details.paymentFrequency = "PF1";
    final ProviderGroupKey key = new ProviderGroupKey();
    key.providerGroupConcernRoleID = groups.enrollProviderGroup(details).concernRoleID;
    // A fresh transaction for the test's first call after the enrolment.
    start();
    return key;
  }

  /** An active organisation structure, where the owner stands in as supervisor. */
  private void organisation() throws Exception {
    final norvora.core.sl.entity.struct.OrganisationStructureDtls structure =
      new norvora.core.sl.entity.struct.OrganisationStructureDtls();
    structure.name = "Main";
    // The supervisor lists are tested with this active structure in place.
    structure.statusCode = norvora.codetable.ORGSTRUCTURESTATUS.ACTIVE;
    norvora.core.sl.entity.fact.OrganisationStructureFactory.newInstance().insert(structure);
  }

  /**
   * The group's ID with its current version number, as close and reopen take it. A new transaction
   * is started after the read.
   */
  private KeyVersionDetails version(final ProviderGroupKey key) throws Exception {
    final KeyVersionDetails details = new KeyVersionDetails();
    details.id = key.providerGroupConcernRoleID;
    details.version = groups.viewProviderGroupDetails(key).versionNo;
    start();
    return details;
  }

  /** Adds the provider "Maple Care" to the group from 10 days ago; returns the provider. */
  private ProviderKey member(final ProviderGroupKey key) throws Exception {
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Maple Care";
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = ProviderFactory.newInstance().createProviderEnrollment(
      provider).concernRoleID;
    final ProviderGroupAssociateDtls dtls = new ProviderGroupAssociateDtls();
    dtls.providerGroupConcernRoleID = key.providerGroupConcernRoleID;
    dtls.providerConcernRoleID = providerKey.providerConcernRoleID;
    // The start is 10 days back, so the membership is already in force today.
    dtls.startDate = Date.getCurrentDate().addDays(-10);
    ProviderGroupAssociateFactory.newInstance().createProviderGroupAssociate(dtls);
    start();
    return providerKey;
  }

  /** A call refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows fails the test if nothing is thrown or the exception is of another type;
    // otherwise it returns the exception for the message check.
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void enrollProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    final ViewProviderGroupVersionDetails view = groups.viewProviderGroupDetails(key);
    assertEquals("North Group", view.providerName);
    assertEquals("5551234", view.phoneNumber);
    assertEquals("1 Oak Road, Springfield", view.formattedAddressData);
    // A reference number is given to the group at enrolment.
    assertTrue(view.referenceNumber.length() > 0);
    // Details with nothing set are refused for the missing name.
    refused(Exception.class, "name must be entered",
      () -> groups.enrollProviderGroup(new ProviderGroupEnrollmentDetails()));
  }

  /** The owner's two lists of groups. */
  @Test
  public void listsForResourceManager() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals(key.providerGroupConcernRoleID,
      groups.listProviderGroupsForResourceManager().details.get(0).concernRoleID);
    final norvora.cpm.facade.struct.ProviderGroupSummaryVersionDetails listed = groups
      .listProviderGroupDetailsForResourceManager().providerGroupSummaryVersionDetails.get(0);
    // The group's owner is expected to be the user named "System Administrator", who may edit it.
    assertEquals("System Administrator", listed.ownerFullName);
    assertTrue(listed.editIndicator);
    assertEquals(key.providerGroupConcernRoleID, listed.concernRoleID);
  }

  @Test
  public void modifyProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    final ModifyProviderGroupDetails change = new ModifyProviderGroupDetails();
    change.concernRoleID = key.providerGroupConcernRoleID;
    change.name = "North Care Group";
    change.versionNo = version(key).version;
    groups.modifyProviderGroup(change);
    start();
    assertEquals("North Care Group", groups.viewProviderGroupDetails(key).providerName);
  }

  /**
   * The reads of a group with a member provider: its view, details and warnings, and the
   * member's lists of groups.
   */
  @Test
  public void groupWithAMember() throws Exception {
    final ProviderGroupKey key = enrol();
    // A new group gets two warnings; once it has a member, one is expected.
    assertEquals(2, groups.getProviderGroupInformationals(key).dtls.size());
    start();
    final ProviderKey provider = member(key);
    assertEquals(1, groups.getProviderGroupInformationals(key).dtls.size());
    final ViewProviderGroupDetails view = groups.viewProviderGroup(key);
    assertEquals("North Group", view.providerName);
    assertEquals("Maple Care", view.providerDetailsList.groupAssociateDetails.get(0).name);
    final ViewProviderGroupVersionDetails details = groups.viewProviderGroupDetails(key);
    assertTrue(details.openStatusInd);
    assertFalse(details.closedStatusInd);
    assertEquals("Maple Care", details.providerGroupAssociationSummaryDetailsList
      .providerGroupAssociateSummaryDetails.get(0).providerName);
    assertEquals("North Group",
      groups.listProviderGroupsForProvider(provider).groupAssociateDetails.get(0).name);
    assertEquals(key.providerGroupConcernRoleID, groups
      .listProviderGroupAssociateDetailsForProvider(provider)
      .providerGroupAssociateSummaryDetails.get(0).providerGroupConcernRoleID);
  }

  /**
   * A group closed (its menu says so; closing it again is refused) and reopened (reopening an
   * active group is refused).
   */
  @Test
  public void closeAndReopenProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    assertTrue(groups.viewProviderGroupMenuContextDescription(key).menuData
      .startsWith("North Group - "));
    // version(key) runs inside the call, so its read is part of what assertThrows runs.
    refused(Exception.class, "not closed", () -> groups.reopenProviderGroup(version(key)));
    // A fresh transaction after the refusal, before the close.
    start();
    groups.closeProviderGroup(version(key));
    start();
    assertTrue(groups.viewProviderGroupDetails(key).closedStatusInd);
    assertTrue(groups.viewProviderGroupMenuContextDescription(key).menuData.endsWith(
      " - Closed"));
    // Closing a group that is already closed is refused.
    refused(Exception.class, "already closed", () -> groups.closeProviderGroup(version(key)));
    start();
    groups.reopenProviderGroup(version(key));
    start();
    // Reopening returns the group to the ACTIVE status code.
    assertEquals(ProviderGroupStatusEntry.ACTIVE.getCode(),
      groups.viewProviderGroupDetails(key).recordStatus);
  }

  /**
   * The search (by the start of the name, in any case, * a wildcard; no criterion finds all), the
   * summary, the home tab and the wizard menu of a group.
   */
  @Test
  public void searchAndReads() throws Exception {
    final ProviderGroupKey key = enrol();
    final SearchProviderGroupKey search = new SearchProviderGroupKey();
    // With every criterion empty, the search is expected to return just this group.
    search.name = "";
    search.referenceNumber = "";
    search.street1 = "";
    search.city = "";
    assertEquals(1, groups.searchAllProviderGroup(search).details.size());
    search.name = "North";
    assertEquals(1, groups.searchAllProviderGroup(search).details.size());
    // "n*group" matches "North Group": the case is ignored, the name starts with "n", and * covers
    // "orth ".
    search.name = "n*group";
    final norvora.cpm.facade.struct.ProviderGroupSummaryDetails found =
      groups.searchAllProviderGroup(search).details.get(0);
    assertEquals("1 Oak Road", found.street1);
    assertEquals("Springfield", found.city);
    assertEquals(key.providerGroupConcernRoleID, found.concernRoleID);
    assertEquals("North Group",
      groups.readProviderGroupSummaryDetails(key).details.providerGroupName);
    assertEquals("1 Oak Road, Springfield", groups.viewProviderGroupTabDetails(key).addressData);
    // A new group has no contracts.
    assertEquals(0, groups.viewProviderGroupTabDetails(key).noOfContracts);
    assertTrue(groups.getProviderGroupWizardMenuDetails().wizardMenu.length() > 0);
  }

  /** The supervisor's two lists of groups; the owner has none, so stands in as supervisor. */
  @Test
  public void listsForResourceManagerSupervisor() throws Exception {
    // The structure is inserted before the group is enrolled.
    organisation();
    final ProviderGroupKey key = enrol();
    assertEquals(key.providerGroupConcernRoleID,
      groups.listProviderGroupsForResourceManagerSupervisor().details.get(0).concernRoleID);
    assertEquals(key.providerGroupConcernRoleID, groups
      .listProviderGroupDetailsForResourceManagerSupervisor().providerGroupSummaryVersionDetails
      .get(0).concernRoleID);
  }
}
