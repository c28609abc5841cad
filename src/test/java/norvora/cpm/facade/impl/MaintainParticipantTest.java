/*
 * Checks the all-participant search of the participant facade on two providers made by
 * ContractFixture, and its refusal of a search without criteria.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.AllParticipantSearchKey;
import norvora.core.sl.struct.AllParticipantSearchDetails;
import norvora.cpm.facade.fact.MaintainParticipantFactory;
import norvora.cpm.facade.intf.MaintainParticipant;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import org.junit.After;
import org.junit.Test;

/** The search of all participants ({@link MaintainParticipant}). */
public class MaintainParticipantTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A participant found by part of its name; a search needs a criterion. */
  @Test
  public void searchByNameAndRefuseNoCriteria() throws Exception {
    final long providerID = ContractFixture.provider("Quince Lodge");
    ContractFixture.provider("Rowan Lodge");
    final MaintainParticipant facade = MaintainParticipantFactory.newInstance();
    final AllParticipantSearchKey search = new AllParticipantSearchKey();
    // Even with leading and trailing spaces and in lower case, the name part still finds "Quince
    // Lodge"; the first result is compared with the ID returned at creation.
    search.key.concernRoleName = " quince ";
    ContractFixture.start();
    final AllParticipantSearchDetails found = facade.searchAllParticipant(search).dtls.dtls
      .get(0);
    assertEquals(providerID, found.concernRoleID);
    assertEquals("Quince Lodge", found.concernRoleName);
    search.key.concernRoleName = "lodge";
    ContractFixture.start();
    // Both providers made above contain "lodge", so exactly two matches are expected.
    assertEquals(2, facade.searchAllParticipant(search).dtls.dtls.size());

    // An empty name leaves no criterion, and the facade is expected to refuse it with an
    // InformationalException.
    search.key.concernRoleName = "";
    ContractFixture.start();
    try {
      facade.searchAllParticipant(search);
      fail("a search without criteria was run");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Search criteria must be entered"));
    }
  }
}
