/*
 * Checks that the home page read with an external user's key shows that user's name and the open
 * invoice requests of the provider the user is linked to. The test makes a provider, links a new
 * user to it and creates one request for it. It then reads the home page and expects exactly that
 * request. Each facade call runs in its own online transaction opened by the shared start helper,
 * and the store is rolled back after the test.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.linkedUser;
import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.start;
import static org.junit.Assert.assertEquals;

import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.facade.fact.CPMExternalHomeFactory;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ReadExternalHomeDetails;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

/** The home page of an external user ({@link CPMExternalHome}). */
public class CPMExternalHomeTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** The home page shows the user and the open requests of the provider the user acts for. */
  @Test
  public void homeShowsTheOpenRequestsOfTheLinkedProvider() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Home Care");
    final ExternalUserKey user = linkedUser("pat", providerID);
    final ServiceInvoiceRequestDtls request = new ServiceInvoiceRequestDtls();
    request.concernRoleID = providerID;
    request.externalReferenceNo = "INV-9";
    start();
    final long requestID = ExternalServiceInvoiceRequestFactory.newInstance()
      .createExternalServiceInvoiceRequest(request).requestID;

    start();
    final ReadExternalHomeDetails home = CPMExternalHomeFactory.newInstance()
      .readApplicationHome(user);
    assertEquals("pat", home.context.userName);
    // One open request is expected: the one created above for a provider made in this test.
    assertEquals(1, home.workAllocationTaskAndActivityForUserDetails.openRequests.size());
    assertEquals(requestID, home.workAllocationTaskAndActivityForUserDetails.openRequests.get(0)
      .requestID);
  }
}
