/*
 * Checks that a linked person's home page is read only by the external user the link belongs to.
 * The test creates a person with an address and a phone number and links a first user to it. It
 * then logs in as a second user and expects refusal. Finally it switches the program user back and
 * reads the page. Each facade call runs in a transaction opened by the start helper imported from
 * the access test.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.linkedUser;
import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.impl.ExternalUserFixture;
import norvora.cpm.facade.fact.CPMExternalLinkedPersonFactory;
import norvora.cpm.facade.fact.CPMExternalUserParticipantAccessFactory;
import norvora.cpm.facade.fact.MaintainPersonFactory;
import norvora.cpm.facade.struct.CreatePersonDetails;
import norvora.cpm.facade.struct.ExternalPersonHomePageResults;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/** The home page of a person an external user is linked to ({@link CPMExternalLinkedPerson}). */
public class CPMExternalLinkedPersonTest {

  /** Undoes what a test wrote and logs out. */
  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /** The linked person's details for its user; another user is refused the link. */
  @Test
  public void homePageOfTheLinkedPerson() throws Exception {
    final CreatePersonDetails person = new CreatePersonDetails();
    person.name = "Ann Linked";
    person.addressData = "AET2=1 Mill Lane\nAET1=Springfield";
    person.phoneNumber = "5551234";
    start();
    final long personID = MaintainPersonFactory.newInstance().createPerson(person).concernRoleID;
    final ExternalUserParticipantLinkKey link = new ExternalUserParticipantLinkKey();
    start();
    link.key.externalUserParticipantLinkID = CPMExternalUserParticipantAccessFactory
      .newInstance().searchParticipantLinksByUsername(linkedUser("pat", personID)).dtls.dtls
      .get(0).externalUserParticipantLinkID;

    // The second user gets a provider of its own through the fixture, so the call below is made by
    // a user other than the link's.
    ExternalUserFixture.login("sam", ExternalUserFixture.provider("Other Care"));
    try {
      start();
      CPMExternalLinkedPersonFactory.newInstance().readHomePageDetails(link);
      fail("not the user's link");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("not one of your own"));
    }

    // Switching the program user back to the link's user lets the same call succeed.
    TransactionInfo.setProgramUser("pat");
    start();
    final ExternalPersonHomePageResults home = CPMExternalLinkedPersonFactory.newInstance()
      .readHomePageDetails(link);
    assertEquals(personID, home.participantRoleIDDtls.participantRoleID);
    assertEquals(personID, home.personHomePageDetails.personDtls.concernRoleID);
    // Only the start of the context description is checked: the person's name followed by the
    // separator.
    assertTrue(home.contextDescriptionDtls.description.startsWith("Ann Linked - "));
    assertEquals("5551234", home.personHomePageDetails.participantDtls.phoneNumberDtls
      .phoneNumber);
    // The address is checked by its street appearing in the formatted text, rather than by
    // comparing it with the raw address data passed in.
    assertTrue(home.personHomePageDetails.participantDtls.formattedAddressData,
      home.personHomePageDetails.participantDtls.formattedAddressData.contains("1 Mill Lane"));
  }
}
