package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

/**
 * The provider group facade: a group enrolled with its address and phone number, changed,
 * viewed, closed and reopened, listed for its owner and searched, with its member providers,
 * context description, home tab, wizard menu and warnings.
 */
public class ProviderGroupTest {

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

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Enrolls "North Group" at 1 Oak Road, Springfield; returns its key. */
  private ProviderGroupKey enrol() throws Exception {
    final ProviderGroupEnrollmentDetails details = new ProviderGroupEnrollmentDetails();
    details.name = "North Group";
    details.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    details.phoneNumber = "5551234";
    details.phoneAreaCode = "01";
    details.paymentFrequency = "PF1";
    final ProviderGroupKey key = new ProviderGroupKey();
    key.providerGroupConcernRoleID = groups.enrollProviderGroup(details).concernRoleID;
    start();
    return key;
  }

  /** An active organisation structure, where the owner stands in as supervisor. */
  private void organisation() throws Exception {
    final norvora.core.sl.entity.struct.OrganisationStructureDtls structure =
      new norvora.core.sl.entity.struct.OrganisationStructureDtls();
    structure.name = "Main";
    structure.statusCode = norvora.codetable.ORGSTRUCTURESTATUS.ACTIVE;
    norvora.core.sl.entity.fact.OrganisationStructureFactory.newInstance().insert(structure);
  }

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
    dtls.startDate = Date.getCurrentDate().addDays(-10);
    ProviderGroupAssociateFactory.newInstance().createProviderGroupAssociate(dtls);
    start();
    return providerKey;
  }

  @Test
  public void enrollProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    final ViewProviderGroupVersionDetails view = groups.viewProviderGroupDetails(key);
    assertEquals("North Group", view.providerName);
    assertEquals("5551234", view.phoneNumber);
    assertEquals("1 Oak Road, Springfield", view.formattedAddressData);
    assertTrue(view.referenceNumber.length() > 0);
    try {
      groups.enrollProviderGroup(new ProviderGroupEnrollmentDetails());
      fail("a group without a name");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("name must be entered"));
    }
  }

  @Test
  public void listProviderGroupsForResourceManager() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals(key.providerGroupConcernRoleID,
      groups.listProviderGroupsForResourceManager().details.get(0).concernRoleID);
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

  @Test
  public void viewProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    member(key);
    final ViewProviderGroupDetails view = groups.viewProviderGroup(key);
    assertEquals("North Group", view.providerName);
    assertEquals("Maple Care", view.providerDetailsList.groupAssociateDetails.get(0).name);
  }

  @Test
  public void closeProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    groups.closeProviderGroup(version(key));
    start();
    assertTrue(groups.viewProviderGroupDetails(key).closedStatusInd);
    try {
      groups.closeProviderGroup(version(key));
      fail("closing a closed group");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("already closed"));
    }
  }

  @Test
  public void reopenProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    try {
      groups.reopenProviderGroup(version(key));
      fail("reopening an active group");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("not closed"));
    }
    start();
    groups.closeProviderGroup(version(key));
    start();
    groups.reopenProviderGroup(version(key));
    start();
    assertEquals(ProviderGroupStatusEntry.ACTIVE.getCode(),
      groups.viewProviderGroupDetails(key).recordStatus);
  }

  @Test
  public void listProviderGroupsForProvider() throws Exception {
    final ProviderGroupKey key = enrol();
    final ProviderKey provider = member(key);
    assertEquals("North Group",
      groups.listProviderGroupsForProvider(provider).groupAssociateDetails.get(0).name);
  }

  @Test
  public void searchAllProviderGroup() throws Exception {
    final ProviderGroupKey key = enrol();
    final SearchProviderGroupKey search = new SearchProviderGroupKey();
    // The name is a pattern, matched upper case.
    search.name = "north%";
    search.referenceNumber = "";
    search.street1 = "";
    search.city = "";
    assertEquals("1 Oak Road",
      groups.searchAllProviderGroup(search).details.get(0).street1);
    assertEquals("Springfield", groups.searchAllProviderGroup(search).details.get(0).city);
    assertEquals(key.providerGroupConcernRoleID,
      groups.searchAllProviderGroup(search).details.get(0).concernRoleID);
  }

  @Test
  public void readProviderGroupSummaryDetails() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals("North Group",
      groups.readProviderGroupSummaryDetails(key).details.providerGroupName);
  }

  @Test
  public void listProviderGroupsForResourceManagerSupervisor() throws Exception {
    organisation();
    final ProviderGroupKey key = enrol();
    // The owner has no supervisor, so the owner stands in as supervisor.
    assertEquals(key.providerGroupConcernRoleID,
      groups.listProviderGroupsForResourceManagerSupervisor().details.get(0).concernRoleID);
  }

  @Test
  public void viewProviderGroupMenuContextDescription() throws Exception {
    final ProviderGroupKey key = enrol();
    assertTrue(groups.viewProviderGroupMenuContextDescription(key).menuData
      .startsWith("North Group - "));
    groups.closeProviderGroup(version(key));
    start();
    assertTrue(groups.viewProviderGroupMenuContextDescription(key).menuData.endsWith(
      " - Closed"));
  }

  @Test
  public void viewProviderGroupTabDetails() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals("1 Oak Road, Springfield", groups.viewProviderGroupTabDetails(key).addressData);
    assertEquals(0, groups.viewProviderGroupTabDetails(key).noOfContracts);
  }

  @Test
  public void viewProviderGroupDetails() throws Exception {
    final ProviderGroupKey key = enrol();
    member(key);
    final ViewProviderGroupVersionDetails view = groups.viewProviderGroupDetails(key);
    assertTrue(view.openStatusInd);
    assertFalse(view.closedStatusInd);
    assertEquals("Maple Care", view.providerGroupAssociationSummaryDetailsList
      .providerGroupAssociateSummaryDetails.get(0).providerName);
  }

  @Test
  public void listProviderGroupDetailsForResourceManager() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals("System Administrator", groups.listProviderGroupDetailsForResourceManager()
      .providerGroupSummaryVersionDetails.get(0).ownerFullName);
    assertTrue(groups.listProviderGroupDetailsForResourceManager()
      .providerGroupSummaryVersionDetails.get(0).editIndicator);
    assertEquals(key.providerGroupConcernRoleID, groups.listProviderGroupDetailsForResourceManager()
      .providerGroupSummaryVersionDetails.get(0).concernRoleID);
  }

  @Test
  public void listProviderGroupAssociateDetailsForProvider() throws Exception {
    final ProviderGroupKey key = enrol();
    final ProviderKey provider = member(key);
    assertEquals(key.providerGroupConcernRoleID, groups
      .listProviderGroupAssociateDetailsForProvider(provider)
      .providerGroupAssociateSummaryDetails.get(0).providerGroupConcernRoleID);
  }

  @Test
  public void getProviderGroupWizardMenuDetails() throws Exception {
    assertTrue(groups.getProviderGroupWizardMenuDetails().wizardMenu.length() > 0);
  }

  @Test
  public void getProviderGroupInformationals() throws Exception {
    final ProviderGroupKey key = enrol();
    assertEquals(2, groups.getProviderGroupInformationals(key).dtls.size());
    start();
    member(key);
    assertEquals(1, groups.getProviderGroupInformationals(key).dtls.size());
  }

  @Test
  public void listProviderGroupDetailsForResourceManagerSupervisor() throws Exception {
    organisation();
    final ProviderGroupKey key = enrol();
    assertEquals(key.providerGroupConcernRoleID, groups
      .listProviderGroupDetailsForResourceManagerSupervisor().providerGroupSummaryVersionDetails
      .get(0).concernRoleID);
  }
}
