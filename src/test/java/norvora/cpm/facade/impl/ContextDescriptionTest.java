/*
 * Checks that the context description facade titles three subjects: a provider, the same provider
 * reached through its concern role key, and a home study of that provider. Each lookup runs in its
 * own freshly started transaction, and the test's writes are rolled back afterwards.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.ContextDescriptionFactory;
import norvora.cpm.facade.fact.HomeStudyFactory;
import norvora.cpm.facade.intf.ContextDescription;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facade that describes a page's subject in its title.
 */
public class ContextDescriptionTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A provider, a concern role and a home study are described by name, reference and type. */
  @Test
  public void describes() throws Exception {
    final long providerID = ContractFixture.provider("Described Provider");
    final ContextDescription facade = ContextDescriptionFactory.newInstance();
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerID = providerID;
    start();
    final String provider = facade.getContextDescription(providerKey).description;
    // Only the provider's name and the separator are fixed here; the rest of the title is checked
    // by exact comparison below.
    assertTrue(provider, provider.startsWith("Described Provider - "));

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    // The provider's concern role ID doubles as the concern role key, so the concern description
    // must equal the provider's exactly.
    concernRoleKey.concernRoleID = providerID;
    start();
    assertEquals(provider, facade.getContextDescriptionForConcern(concernRoleKey).description);

    final HomeStudyDetails details = new HomeStudyDetails();
    details.homeStudyDtls.providerConcernRoleID = providerID;
    details.homeStudyDtls.homeStudyType = "HST2";
    details.homeStudyDtls.dateInitiated = Date.getCurrentDate();
    start();
    final HomeStudyKey key = HomeStudyFactory.newInstance().createHomeStudy(details);
    start();
    // Expected title: the provider's description, then study type HST2 shown as Annual Review,
    // then today's date, which was set as the initiation date above.
    assertEquals(provider + " - Annual Review - " + Date.getCurrentDate(),
      facade.getContextDescriptionFromHomeStudyKey(key).description);
  }
}
