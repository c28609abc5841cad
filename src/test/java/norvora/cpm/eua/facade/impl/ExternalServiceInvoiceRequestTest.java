/*
 * Tests the external service invoice request facade directly, with no external login. The
 * provider's concern role ID goes into the create details, and this class has its own start() and
 * provider() helpers. Since no program user is set, @After only rolls back the store. Each facade
 * call runs in a fresh online transaction. Stale versions and over-long external references must
 * be refused with their messages.
 */
package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * A provider's service invoice requests as the external pages make them: create, read and
 * modify, and the refusals of a stale version and an over-long external reference.
 */
public class ExternalServiceInvoiceRequestTest {

  private final ExternalServiceInvoiceRequest facade =
    ExternalServiceInvoiceRequestFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Enrolls a provider like ExternalUserFixture.provider but without address data, always named
   * "Ash House".
   */
  private static long provider() throws Exception {
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Ash House";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    return ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
  }

  @Test
  public void createReadModify() throws Exception {
    final long providerID = provider();
    final ServiceInvoiceRequestDtls create = new ServiceInvoiceRequestDtls();
    create.concernRoleID = providerID;
    create.externalReferenceNo = "INV-7";
    create.requestDtls.comments = "March visits";
    start();
    // This is the create that takes ServiceInvoiceRequestDtls; the later test uses the create that
    // takes ServiceInvoiceRequestDetails.
    final ServiceInvoiceRequestKey key = facade.createExternalServiceInvoiceRequest(create);

    start();
    ServiceInvoiceRequestDetails read = facade.readServiceInvoiceRequest(key);
    assertEquals(providerID, read.concernRoleID);
    assertEquals("INV-7", read.details.externalRefNum);
    assertEquals("March visits", read.requestDtls.comments);
    // A new request is read back with status RQS1 and a generated reference number that is not
    // empty.
    assertEquals("RQS1", read.requestDtls.requestStatus);
    assertTrue(read.details.referenceNumber.length() > 0);

    final ServiceInvoiceRequestDtls modify = new ServiceInvoiceRequestDtls();
    modify.dtls.requestID = key.requestID;
    modify.externalReferenceNo = "INV-8";
    modify.requestDtls.comments = "March and April visits";
    // The version comes from the read just made, so the modify matches the stored record and is
    // accepted.
    modify.requestDtls.versionNo = read.requestDtls.versionNo;
    start();
    facade.modifyExternalServiceInvoiceRequest(modify);
    start();
    read = facade.readServiceInvoiceRequest(key);
    assertEquals("INV-8", read.details.externalRefNum);
    assertEquals("March and April visits", read.requestDtls.comments);
  }

  @Test
  public void refusesStaleVersionAndLongExternalReference() throws Exception {
    final ServiceInvoiceRequestDetails create = new ServiceInvoiceRequestDetails();
    create.concernRoleID = provider();
    create.details.externalRefNum = "INV-9";
    start();
    final ServiceInvoiceRequestKey key = facade.createServiceInvoiceRequest(create);

    start();
    final ServiceInvoiceRequestDetails read = facade.readServiceInvoiceRequest(key);
    read.details.externalRefNum = "INV-10";
    // One above the stored version, so the modify is refused as a change by another user.
    read.requestDtls.versionNo++;
    try {
      start();
      facade.modifyServiceInvoiceRequest(read);
      fail("a stale version");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
    // Restores the stored version, so the second refusal comes only from the length. "INV-" plus
    // 18 digits is 22 characters, 2 over the limit of 20.
    read.requestDtls.versionNo--;
    read.details.externalRefNum = "INV-123456789012345678";
    try {
      start();
      facade.modifyServiceInvoiceRequest(read);
      fail("an external reference of 22 characters");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
        "external reference must be 20 characters or fewer; it has 22"));
    }
  }
}
