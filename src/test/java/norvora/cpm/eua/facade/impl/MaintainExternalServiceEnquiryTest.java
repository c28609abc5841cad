/*
 * Exercises the external service enquiry facade as a logged-in provider. webEnquiry reaches the
 * agency tests' service delivery fixture by reflection and creates a web enquiry and a phone
 * enquiry for a new provider through the agency facade. It then logs in as that provider. The
 * tests call the external facade, with start() before each call, and the @After method logs out
 * before rolling the Store back.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.MaintainExternalServiceEnquiryFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry;
import norvora.cpm.facade.fact.ServiceEnquiryFactory;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponse;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's service enquiry pages: its web enquiries (only those) listed, a question added
 * and a response submitted, and a stale response refused.
 */
public class MaintainExternalServiceEnquiryTest {

  private final MaintainExternalServiceEnquiry facade =
    MaintainExternalServiceEnquiryFactory.newInstance();

  @After
  public void rollBack() {
    // The logout comes before the rollback, so the next test starts without this provider logged
    // in.
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * A web and a phone enquiry of the agency to a new provider, who is then logged in; returns the
   * web one's key.
   */
  private static ServiceEnquiryKey webEnquiry() throws Exception {
    // The service delivery fixture is package private in the agency's facade tests.
    final java.lang.reflect.Method delivery = Class.forName(
      "norvora.cpm.facade.impl.ServiceDeliveryFixture").getDeclaredMethod("serviceDelivery",
        Date.class);
    // getDeclaredMethod finds the method whatever its access, and setAccessible lets this package
    // call it. invoke gets null because the method is static, and its result is cast back to the
    // delivery ID.
    delivery.setAccessible(true);
    final long providerID = ExternalUserFixture.provider("Oak Grove");
    final ServiceEnquiryDetails details = new ServiceEnquiryDetails();
    details.dtls.serviceDeliveryID = (Long) delivery.invoke(null, Date.getCurrentDate());
    details.dtls.providerConcernRoleID = providerID;
    // The enquiry asks for service from tomorrow.
    details.dtls.fromDate = Date.getCurrentDate().addDays(1);
    details.dtls.timeOfDay = "TOD1";
    start();
    final ServiceEnquiryKey key = ServiceEnquiryFactory.newInstance().createWebEnquiry(details);
    start();
    // The phone enquiry reuses the same details; only the web one's key is returned.
    ServiceEnquiryFactory.newInstance().createPhoneEnquiry(details);
    // Logging in last makes the calls that follow run as the provider created above.
    login("oak", providerID);
    return key;
  }

  @Test
  public void listedQuestionedAndAnswered() throws Exception {
    final ServiceEnquiryKey key = webEnquiry();
    start();
    // An empty provider key is passed, and the list is still that provider's: its context holds
    // the logged-in provider's name.
    final ServiceEnquiryListDetailsList list = facade.listWebServiceEnquiries(
      new ProviderConcernRoleKey());
    assertEquals("Oak Grove", list.context);
    // Exactly one enquiry is listed because the phone enquiry is left out of the web list.
    assertEquals(1, list.listDetails.size());
    assertEquals(key.serviceEnquiryID, list.listDetails.get(0).dtls.serviceEnquiryID);
    assertEquals("Counselling", list.listDetails.get(0).serviceName);

    final ServiceEnquiryCommentDetails question = new ServiceEnquiryCommentDetails();
    question.serviceEnquiryID = key.serviceEnquiryID;
    question.versionNo = list.listDetails.get(0).dtls.versionNo;
    question.comments = "Which days?";
    start();
    facade.addCommentQuestion(question);
    start();
    assertEquals("Which days?", facade.viewServiceEnquiry(key).details.comments);

    final ServiceEnquiryResponseDetails response = new ServiceEnquiryResponseDetails();
    response.serviceEnquiryID = key.serviceEnquiryID;
    // The response reuses the version read before the comment was added, and the facade is
    // expected to refuse it as changed by another user.
    response.versionNo = question.versionNo;
    response.providerResponse = "PER3";
    response.comment = "Full until May";
    try {
      start();
      facade.submitEnquiryResponse(response);
      fail("a response over a stale version");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
    start();
    // The version is re-read after the refusal, so this response is accepted.
    response.versionNo = facade.viewServiceEnquiry(key).details.dtls.versionNo;
    facade.submitEnquiryResponse(response);
    start();
    final ServiceEnquiryViewDetails view = facade.viewServiceEnquiry(key);
    assertEquals("PER3", view.details.dtls.providerResponse);
    assertEquals("Full until May", view.details.comments);
    // The close option is not shown once the response has been submitted.
    assertTrue(!view.displayCloseInd);
  }

  /** The response page: the enquiry's current response, and the responses a provider can give. */
  @Test
  public void responsesToChooseFrom() throws Exception {
    final ServiceEnquiryKey key = webEnquiry();
    start();
    final ServiceEnquiryResponseList responses = facade.getResponseListForEnquiryUpdate(key);
    // The enquiry's current response is PER1. The two choices offered are the other responses,
    // none of them PER1, and each has a description.
    assertEquals("PER1", responses.serviceEnquiryResponse);
    assertEquals(2, responses.response.size());
    for (final ServiceEnquiryResponse response : responses.response) {
      assertTrue(response.responseCode, !"PER1".equals(response.responseCode));
      assertTrue(!response.responseDescription.isEmpty());
    }
  }
}
