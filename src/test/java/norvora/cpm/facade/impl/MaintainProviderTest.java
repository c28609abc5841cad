package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainProviderFactory;
import norvora.cpm.facade.intf.MaintainProvider;
import norvora.cpm.facade.struct.ProviderConcernRoleKey;
import norvora.cpm.facade.struct.ProviderEnrollmentInformation;
import norvora.cpm.facade.struct.ProviderTabDetails;
import norvora.cpm.facade.struct.SearchByReferenceNumber;
import norvora.cpm.facade.struct.SearchProviderOrganizationDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the maintain provider facade.
 */
public class MaintainProviderTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** Enrolls a provider, then views, changes and finds it, and lists its status history. */
  @Test
  public void enrollViewModifySearch() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final ProviderEnrollmentInformation enrollment = new ProviderEnrollmentInformation();
    enrollment.providerEnrollmentDetails.providerName = "Acme Care";
    enrollment.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    enrollment.acceptCWReferral = true;
    final long providerID = facade.enrollProviderDetails(enrollment)
      .providerEnrollmentReferenceKey.concernRoleID;

    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerKey.providerConcernRoleID = providerID;
    final ProviderEnrollmentInformation viewed = facade.viewProviderDetails(key);
    assertEquals("Acme Care", viewed.providerEnrollmentDetails.providerName);
    assertTrue(viewed.openStatusInd);
    assertTrue(viewed.acceptCWReferral);

    viewed.providerEnrollmentDetails.providerName = "Acme Care Two";
    facade.modifyProviderDetails(viewed);
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final ProviderTabDetails tab = facade.viewProviderTabDetails(providerKey);
    assertEquals("Acme Care Two", tab.providerName);

    final SearchByReferenceNumber reference = new SearchByReferenceNumber();
    reference.referenceNumber = tab.referenceNumber;
    final SearchProviderOrganizationDetails found =
      facade.searchProviderOrganizationReferenceNumber(reference);
    assertEquals(providerID, found.providerDtls.concernRoleID);

    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey historyKey =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();
    historyKey.providerConcernRoleID = providerID;
    assertEquals(1, facade.viewProviderStatusHistory(historyKey)
      .providerStatusHistoryDetailsList.size());
  }
}
