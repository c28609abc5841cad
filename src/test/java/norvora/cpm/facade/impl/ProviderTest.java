package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderReasonStatusUpdateDetails;
import norvora.cpm.facade.struct.ProviderRejectReasonUpdateDetails;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The provider facade as the pages use it: enrolment, view, change, search, the status moves
 * with their history, and the categories.
 */
public class ProviderTest {

  private norvora.cpm.facade.intf.Provider provider;

  @Before
  public void setUp() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    provider = ProviderFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  private long enrol(final String name) throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    dtls.providerCategory = "CPMPCN1";
    dtls.providerType = "CPMPTN2";
    dtls.phoneNumber = "5551234";
    dtls.physicalCapacity = 4;
    return provider.createProviderEnrollment(dtls).concernRoleID;
  }

  private ProviderKey key(final long id) {
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = id;
    return key;
  }

  private ProviderConcernRoleKey roleKey(final long id) {
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerConcernRoleID = id;
    return key;
  }

  private ProviderStatusUpdateDetails status(final long id) throws Exception {
    final ProviderStatusUpdateDetails dtls = new ProviderStatusUpdateDetails();
    dtls.providerConcernRoleID = id;
    dtls.versionNo = provider.viewProvider(key(id)).versionNo;
    return dtls;
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @Test
  public void enrolViewModifyAndSearch() throws Exception {
    final long id = enrol("Oak House");

    ProviderEnrollmentDetails view = provider.viewProvider(key(id));
    assertEquals("Oak House", view.providerName);
    assertEquals("CPMPCN1", view.providerCategory);
    assertEquals("CPMPTN2", view.providerType);
    assertEquals("5551234", view.phoneNumber);
    assertEquals("PS1", view.recordStatus);
    assertTrue(view.referenceNumber.length() > 0);

    view.providerName = "Oak House East";
    view.physicalCapacity = 6;
    provider.modifyProvider(view);
    view = provider.viewProvider(key(id));
    assertEquals("Oak House East", view.providerName);
    assertEquals(6, view.physicalCapacity);

    final ProviderSearchKey search = new ProviderSearchKey();
    search.name = "oak house";
    search.searchByName = true;
    assertEquals(1, provider.searchProviders(search).details.size());
    assertEquals(id, provider.searchProviders(search).details.get(0).concernRoleID);
  }

  @Test
  public void statusMovesAreRecordedInTheHistory() throws Exception {
    final long id = enrol("Birch Lodge");
    provider.approveProvider(status(id));

    final ProviderReasonStatusUpdateDetails suspend = new ProviderReasonStatusUpdateDetails();
    suspend.providerConcernRoleID = id;
    suspend.versionNo = provider.viewProvider(key(id)).versionNo;
    suspend.reasonCode = "PSR1";
    provider.suspendProvider(suspend);
    provider.approveProvider(status(id));
    provider.closeProvider(status(id));
    assertEquals("PS5", provider.viewProvider(key(id)).recordStatus);
    provider.reopenProvider(status(id));
    assertEquals("PS1", provider.viewProvider(key(id)).recordStatus);

    final java.util.List<ProviderStatusHistoryDtls> history = provider.viewProviderStatusHistory(
      roleKey(id)).detailsList.dtls;
    assertEquals(6, history.size());
    assertEquals("PS1", history.get(0).recordStatus);
    assertEquals("PS5", history.get(1).recordStatus);
    assertEquals("PSR1", history.get(3).reason);
  }

  @Test
  public void refusals() throws Exception {
    try {
      provider.createProviderEnrollment(new ProviderEnrollmentDetails());
      fail("no name");
    } catch (final Exception e) {
      assertRefused(e, "provider name must be entered");
    }

    final long id = enrol("Cedar Care");
    final ProviderReasonStatusUpdateDetails suspend = new ProviderReasonStatusUpdateDetails();
    suspend.providerConcernRoleID = id;
    suspend.versionNo = provider.viewProvider(key(id)).versionNo;
    try {
      provider.suspendProvider(suspend);
      fail("an open provider is not suspended");
    } catch (final Exception e) {
      assertRefused(e, "from 'Open' to 'Suspended'");
    }

    final ProviderEnrollmentDetails stale = provider.viewProvider(key(id));
    final ProviderEnrollmentDetails fresh = provider.viewProvider(key(id));
    fresh.providerName = "Cedar Care Two";
    provider.modifyProvider(fresh);
    try {
      provider.modifyProvider(stale);
      fail("stale version");
    } catch (final Exception e) {
      TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
      assertEquals("Cedar Care Two", provider.viewProvider(key(id)).providerName);
    }

    final ProviderRejectReasonUpdateDetails reject = new ProviderRejectReasonUpdateDetails();
    reject.providerConcernRoleID = id;
    reject.versionNo = provider.viewProvider(key(id)).versionNo;
    provider.rejectProvider(reject);
    assertEquals("PS5", provider.viewProvider(key(id)).recordStatus);
    try {
      provider.closeProvider(status(id));
      fail("closed twice");
    } catch (final Exception e) {
      assertRefused(e, "cannot close closed provider");
    }
    final ProviderEnrollmentDetails closed = provider.viewProvider(key(id));
    closed.providerName = "Renamed";
    try {
      provider.modifyProvider(closed);
      fail("closed provider changed");
    } catch (final Exception e) {
      assertRefused(e, "closed cannot update details");
    }
  }

  @Test
  public void categoriesAddChangeListAndDelete() throws Exception {
    final long id = enrol("Elm Centre");
    final ProviderCategoryDetails dtls = new ProviderCategoryDetails();
    dtls.providerConcernRoleID = id;
    dtls.category = "CPMPCN2";
    dtls.primaryInd = true;
    dtls.targetProviderTypes = "CPMPTN3\tCPMPTN4";
    final ProviderCategoryPeriodKey categoryKey = provider.createProviderCategory(dtls);

    ViewProviderCategoryDetails view = provider.viewProviderCategory(categoryKey);
    assertEquals("CPMPCN2", view.category);
    assertEquals(2, view.providerTypes.size());
    assertEquals("CPMPCN2", provider.viewProvider(key(id)).providerCategory);

    final ProviderCategoryDetails change = provider.listProviderCategories(
      roleKey(id)).details.get(0);
    change.targetProviderTypes = "CPMPTN4";
    provider.modifyProviderCategory(change);
    view = provider.viewProviderCategory(categoryKey);
    assertEquals("CPMPTN4", view.selectedProviderTypes);

    assertEquals(2, provider.listProviderCategories(roleKey(id)).details.size());

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = categoryKey.providerCategoryID;
    delete.version = view.providerCategory.versionNo;
    provider.deleteProviderCategory(delete);
    assertEquals("RST2",
      provider.viewProviderCategory(categoryKey).providerCategory.recordStatus);
  }
}
