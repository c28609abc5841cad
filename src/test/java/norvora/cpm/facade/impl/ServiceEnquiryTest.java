/*
 * Exercises the service enquiry facade end to end: phone, web, mail and email enquiries, their
 * views and lists, responses, the provider overview, comments and deletion. The phoneEnquiry
 * helper builds the shared setup. It creates a service delivery and enrols a provider, then
 * records a phone enquiry, and leaves the delivery and provider IDs in two fields that later steps
 * read. Before each facade call the test starts a new online transaction. After every test, the
 * store is rolled back, so each test begins from the same data.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ServiceEnquiryFactory;
import norvora.cpm.facade.intf.ServiceEnquiry;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderServiceEnquiriesSummaryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryCancelKey;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the service enquiries made of providers for a service delivery.
 */
public class ServiceEnquiryTest {

  /**
   * Set by phoneEnquiry. Any test that reads this or providerID must call phoneEnquiry first.
   */
  private long serviceDeliveryID;

  /**
   * Concern role ID returned when phoneEnquiry enrols the provider. It is also the key for the
   * provider enquiry list and the provider overview.
   */
  private long providerID;

  private final ServiceEnquiry facade = ServiceEnquiryFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Each facade call in these tests is preceded by a call to this, so each call runs in a newly
   * started online transaction.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A service delivery and a provider; returns a phone enquiry of the provider for it. */
  private long phoneEnquiry() throws Exception {
    // The delivery is created first because the enquiry built below refers to its ID. The fixture
    // is given today's date.
    serviceDeliveryID = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    start();
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Elm House";
    provider.providerCategory = "CPMPCN1";
    provider.providerType = "CPMPTN2";
    // The overview test later expects this same phone number back.
    provider.phoneNumber = "5551234";
    providerID = ProviderFactory.newInstance().createProviderEnrollment(provider).concernRoleID;
    final ServiceEnquiryDetails details = new ServiceEnquiryDetails();
    details.dtls.serviceDeliveryID = serviceDeliveryID;
    details.dtls.providerConcernRoleID = providerID;
    // The enquiry starts tomorrow, one day after the current date.
    details.dtls.fromDate = Date.getCurrentDate().addDays(1);
    details.dtls.timeOfDay = "TOD1";
    details.comments = "Any place next week?";
    start();
    // Only the new enquiry's ID is returned; the delivery and provider IDs stay in the fields.
    return facade.createPhoneEnquiry(details).serviceEnquiryID;
  }

  /**
   * A phone enquiry is created, viewed, and listed for its provider and its delivery; web and
   * mail enquiries are created.
   */
  @Test
  public void createViewList() throws Exception {
    final ServiceEnquiryKey key = new ServiceEnquiryKey();
    key.serviceEnquiryID = phoneEnquiry();
    start();
    final ServiceEnquiryViewDetails view = facade.viewServiceEnquiry(key);
    // A phone enquiry is expected with method SDEM2 and the default response PER1.
    assertEquals("SDEM2", view.details.dtls.enquiryMethod);
    assertEquals("PER1", view.details.dtls.providerResponse);
    assertEquals("Any place next week?", view.details.comments);
    // The context joins the delivery's name ("Counselling", the same context the delivery list
    // reports) and the provider name with " - ".
    assertEquals("Counselling - Elm House", view.contextDescription);
    assertTrue(view.displayCloseInd);

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    final ServiceEnquiryListDetailsList byProvider = facade.listProviderEnquiries(providerKey);
    // The new provider has exactly one enquiry, the phone one, and it is flagged as deletable as a
    // phone enquiry.
    assertEquals(1, byProvider.listDetails.size());
    assertTrue(byProvider.listDetails.get(0).deletePhoneEnquiryInd);
    final ServiceDeliveryKey deliveryKey = new ServiceDeliveryKey();
    deliveryKey.serviceDeliveryID = serviceDeliveryID;
    start();
    final ServiceEnquiryListDetailsList byDelivery = facade.listEnquiriesForServiceDelivery(
      deliveryKey);
    assertEquals("Elm House", byDelivery.listDetails.get(0).providerName);
    assertEquals("Counselling", byDelivery.context);

    // Web and mail enquiries are recorded with their method; the phone page offers all responses.
    final ServiceEnquiryDetails details = new ServiceEnquiryDetails();
    // One details struct is reused for both the web and the mail create. It has no time of day and
    // no comments, unlike the phone enquiry.
    details.dtls.serviceDeliveryID = serviceDeliveryID;
    details.dtls.providerConcernRoleID = providerID;
    details.dtls.fromDate = Date.getCurrentDate().addDays(1);
    start();
    final ServiceEnquiryKey web = facade.createWebEnquiry(details);
    start();
    final ServiceEnquiryKey mail = facade.createMailEnquiry(details);
    start();
    assertEquals("SDEM1", facade.viewServiceEnquiry(web).details.dtls.enquiryMethod);
    start();
    assertEquals("SDEM4", facade.viewServiceEnquiry(mail).details.dtls.enquiryMethod);
    start();
    final norvora.cpm.facade.struct.ServiceEnquiryResponseList responses =
      facade.getResponseListForPhoneEnquiry();
    // The phone page offers PER1 as the current response and three responses to choose from.
    assertEquals("PER1", responses.serviceEnquiryResponse);
    assertEquals(3, responses.response.size());
  }

  /** A response is recorded and counted in the provider's overview; the enquiry is deleted. */
  @Test
  public void respondOverviewDelete() throws Exception {
    final ServiceEnquiryKey key = new ServiceEnquiryKey();
    key.serviceEnquiryID = phoneEnquiry();
    start();
    final ServiceEnquiryResponseDetails response = new ServiceEnquiryResponseDetails();
    response.serviceEnquiryID = key.serviceEnquiryID;
    // The version number read here goes with the response. The delete further down reads the
    // version again, because the update comes in between.
    response.versionNo = facade.viewServiceEnquiry(key).details.dtls.versionNo;
    response.providerResponse = "PER2";
    response.comment = "Yes, from Monday";
    start();
    facade.updateEnquiryResponse(response);
    start();
    assertEquals("PER2", facade.getResponseListForEnquiryUpdate(key).serviceEnquiryResponse);

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    final ProviderServiceEnquiriesSummaryDetails overview = facade
      .viewProviderServiceEnquiriesOverview(providerKey);
    // One enquiry with one recorded response gives 1 of 1, shown as "100%".
    assertEquals("100%", overview.percentageResponseDescription);
    assertEquals("5551234", overview.phoneNumber);
    assertEquals(1, overview.serviceEnquiries.listDetails.size());

    final ServiceEnquiryCancelKey cancel = new ServiceEnquiryCancelKey();
    cancel.serviceEnquiryID = key.serviceEnquiryID;
    start();
    // The version is read after the response update, so it matches the record as it now stands.
    cancel.versionNo = facade.viewServiceEnquiry(key).details.dtls.versionNo;
    start();
    facade.deletePhoneEnquiry(cancel);
    start();
    // After the delete, the provider's list is empty, so a deleted phone enquiry is no longer
    // listed.
    assertEquals(0, facade.listProviderEnquiries(providerKey).listDetails.size());
  }

  /** An enquiry without a provider, a delivery or a from date is refused. */
  @Test
  public void mandatoryFields() throws Exception {
    // No helper is called first, so the test starts its own transaction before the single create.
    start();
    try {
      // The details struct is entirely empty. The test only requires that the refusal message
      // names the missing provider.
      facade.createEmailEnquiry(new ServiceEnquiryDetails());
      fail("an empty enquiry was accepted");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Provider must be entered"));
    }
  }

  /** An email enquiry is made and viewed; a comment added to it replaces its note. */
  @Test
  public void emailEnquiryWithComment() throws Exception {
    // Called only to set serviceDeliveryID and providerID. The phone enquiry it returns is not
    // used.
    phoneEnquiry();
    final ServiceEnquiryDetails details = new ServiceEnquiryDetails();
    details.dtls.serviceDeliveryID = serviceDeliveryID;
    details.dtls.providerConcernRoleID = providerID;
    details.dtls.fromDate = Date.getCurrentDate().addDays(1);
    details.comments = "Sent by email";
    start();
    final ServiceEnquiryKey key = facade.createEmailEnquiry(details);
    start();
    final ServiceEnquiryViewDetails view = facade.viewServiceEnquiry(key);
    assertEquals("SDEM3", view.details.dtls.enquiryMethod);
    assertEquals("Sent by email", view.details.comments);

    final ServiceEnquiryCommentDetails comment = new ServiceEnquiryCommentDetails();
    comment.serviceEnquiryID = key.serviceEnquiryID;
    // The comment carries the version from the view, just as the response update does.
    comment.versionNo = view.details.dtls.versionNo;
    comment.comments = "Provider replied it will call back";
    start();
    facade.addComment(comment);
    start();
    // An exact match with the new text shows that the comment replaces the earlier one rather than
    // being appended to it.
    assertEquals("Provider replied it will call back",
      facade.viewServiceEnquiry(key).details.comments);
  }
}
