/*
 * Builds a referral of a registered provider person to a provider's service, then checks the
 * messages a citizen account would show for that person. The helper gathers messages by handing
 * one ParticipantMessages holder for the person's concern role to every listener in the injector's
 * bound set, and each listener adds what it has. The test then moves the current date forward to
 * see the referral message appear and then drop out. Each test's store changes are rolled back
 * after it.
 */
package norvora.cpm.citizenmessages.internal.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import java.util.List;
import java.util.Set;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.sl.fact.ReferralFactory;
import norvora.cpm.sl.fact.ReferralRoleFactory;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participantmessages.events.impl.CitizenMessagesEvent;
import norvora.participantmessages.impl.ParticipantMessage;
import norvora.participantmessages.impl.ParticipantMessages;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The citizen's messages, gathered as the citizen account gathers them: from every message
 * listener the modules bind.
 */
public class CitizenMessagesTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Inserts one role record that ties the referral to a related object, named by its type code and
   * ID. The test calls it once for each party of the referral.
   */
  private static void role(final long referralID, final String type, final long relatedID)
    throws Exception {
    final ReferralRoleDtls role = new ReferralRoleDtls();
    role.referralID = referralID;
    role.relatedObjectType = type;
    role.relatedObjectID = relatedID;
    role.recordStatus = "RST1";
    ReferralRoleFactory.newInstance().insert(role);
  }

  /** The messages of a participant, gathered from every message listener the modules bind. */
  private static List<ParticipantMessage> messages(final long concernRoleID) throws Exception {
    // The same holder goes to each listener, so the returned list is everything every listener
    // added, in whatever order the set yields them.
    final ParticipantMessages messages = new ParticipantMessages(GuiceWrapper.getInjector()
      .getInstance(ConcernRoleDAO.class).get(concernRoleID));
    // The anonymous TypeLiteral subclass keeps the Set element type at run time, which a plain
    // Set.class key would lose, so Guice finds the multibound set of listeners.
    for (final CitizenMessagesEvent listener : GuiceWrapper.getInjector().getInstance(
      Key.get(new TypeLiteral<Set<CitizenMessagesEvent>>() { }))) {
      listener.userRequestsMessages(messages);
    }
    return messages.getMessages();
  }

  @Test
  public void aCitizenIsToldOfARecentReferralToAProvidersService() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Juniper House");
    RosterFixture.start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = fixture.providerID;
    person.details.firstForename = "Ann";
    person.details.surname = "Lee";
    // The person's concern role ID is the one messages are later gathered for.
    final long personID = ProviderFactory.newInstance().registerProviderPerson(person)
      .registrationIDDetails.concernRoleID;
    final CaseParticipantRoleDtls client = new CaseParticipantRoleDtls();
    client.participantRoleID = personID;
    client.fromDate = Date.getDate("2026-01-01");
    client.recordStatus = "RST1";
    CaseParticipantRoleFactory.newInstance().insert(client);
    final ReferralDtls referral = new ReferralDtls();
    referral.referralDate = Date.getDate("2026-01-05");
    referral.recordStatus = "RST1";
    ReferralFactory.newInstance().insert(referral);
    // The roles name the client, the service offering and the provider by the IDs the earlier
    // inserts left in their structs, so those inserts must run first.
    role(referral.referralID, "RRRT2", client.caseParticipantRoleID);
    role(referral.referralID, "RRRT5", fixture.serviceOfferingID);
    role(referral.referralID, "RRRT3", fixture.providerID);

    // Referrals are shown for the configured number of days after the referral date.
    System.setProperty(Date.kCurrentDateProperty, "2026-01-20");
    // With a 30-day window and the current date 15 days after the referral date, the referral is
    // inside the window, so exactly one message is expected.
    System.setProperty(ReferralCitizenMessagesEventListener.kEffectiveDaysSetting, "30");
    try {
      final List<ParticipantMessage> shown = messages(personID);
      assertEquals(1, shown.size());
      assertEquals("You have been referred to Juniper House Care",
        shown.get(0).getMessageTitle());
      assertTrue(shown.get(0).getMessageBody(), shown.get(0).getMessageBody().startsWith(
        "On 2026-01-05 you were referred to Juniper House Care with Juniper House."));

      // The current date is now 31 days after the referral date, past the 30-day window, so no
      // message remains.
      System.setProperty(Date.kCurrentDateProperty, "2026-02-05");
      assertEquals(0, messages(personID).size());
    } finally {
      // Cleared in finally, so a failed assertion does not leave the moved date or the window in
      // place for other tests.
      System.clearProperty(Date.kCurrentDateProperty);
      System.clearProperty(ReferralCitizenMessagesEventListener.kEffectiveDaysSetting);
    }
  }
}
