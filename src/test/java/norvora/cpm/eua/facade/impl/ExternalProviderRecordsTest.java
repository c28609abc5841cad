/*
 * Creates a provider and its records with the fixture and the agency facades, logs in as the
 * provider's external user, and reads each record through the external facades. Most calls pass an
 * empty ConcernRoleKey or ProviderKey and still get the logged-in provider's data, so the provider
 * comes from the login. Each call gets its own start(), and each test ends with logout and
 * rollback. One test sets a program user with no provider to show the refusal.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.member;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.party;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.ReadParticipantAddressKey;
import norvora.core.facade.struct.ReadParticipantAddressList;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalAddressFactory;
import norvora.cpm.eua.facade.fact.ExternalParticipantFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderAccreditationFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderFinancialFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderMemberFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderOfferingFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderParticipantFactory;
import norvora.cpm.eua.facade.intf.ExternalProviderOffering;
import norvora.cpm.eua.facade.struct.ExternalParticipantIDAppCode;
import norvora.cpm.eua.facade.struct.ProviderAccreditationDetails;
import norvora.cpm.eua.facade.struct.ProviderMemberDetailsList;
import norvora.cpm.eua.facade.struct.ProviderOfferingDetailsList;
import norvora.cpm.eua.facade.struct.ProviderParticipantDetailsList;
import norvora.cpm.facade.fact.ProviderAccreditationFactory;
import norvora.cpm.facade.struct.ProviderAccreditationPeriodDetails;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The records of the logged-in provider that the external portal shows: the participant and
 * home application of the user, addresses, service offerings, accreditations, members and other
 * participants, and payments.
 */
public class ExternalProviderRecordsTest {

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  @Test
  public void participantAndAddresses() throws Exception {
    final long providerID = provider("Ash House");
    login("ash", providerID);

    start();
    // The user's participant is read with no key at all, so it is found only from the login.
    final ExternalParticipantIDAppCode participant = ExternalParticipantFactory.newInstance()
      .readParticipantIDAppCodeByExternalUser();
    assertEquals(providerID, participant.participantRoleID);
    assertEquals("CRT8", participant.concernRoleType);
    assertEquals("AC3", participant.applicationCode);
    start();
    // For a provider user, this gives back the provider's own concern role ID.
    assertEquals(providerID, ExternalParticipantFactory.newInstance()
      .readProviderProviderGroupID().participantRoleID);

    start();
    final ReadParticipantAddressList addresses = ExternalAddressFactory.newInstance()
      .listAddresses(new ConcernRoleKey());
    // Exactly one address is expected, and it must be marked primary.
    assertEquals(1, addresses.dtls.size());
    assertTrue(addresses.dtls.item(0).primaryInd);
    assertTrue(addresses.dtls.item(0).formattedAddressData.contains("1 Mill Lane"));
    final ReadParticipantAddressKey addressKey = new ReadParticipantAddressKey();
    // The view is keyed on the ID taken from the list, so the two reads must return the same
    // address data.
    addressKey.readConcernRoleAddressKey.concernRoleAddressID = addresses.dtls.item(0)
      .concernRoleAddressID;
    start();
    assertEquals(addresses.dtls.item(0).addressData, ExternalAddressFactory.newInstance()
      .viewAddress(addressKey).addressData);
  }

  @Test
  public void userWithoutProviderIsRefused() throws Exception {
    // Sets the program user directly instead of logging in, so the name is tied to no provider.
    TransactionInfo.setProgramUser("nobody");
    try {
      start();
      ExternalParticipantFactory.newInstance().readProviderProviderGroupID();
      fail("a user linked to no provider");
    } catch (final Exception e) {
      // The error must name the user, which shows the lookup ran against that user.
      assertTrue(e.getMessage(), e.getMessage().contains("nobody"));
    }
  }

  @Test
  public void serviceOfferings() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Birch Lodge");
    login("birch", provider.providerID);
    final ExternalProviderOffering facade = ExternalProviderOfferingFactory.newInstance();

    start();
    // The first offering in the list must be the one the roster fixture created for the provider.
    final ProviderOfferingDetailsList active = facade.listServiceOfferingsForProvider(
      new ConcernRoleKey());
    assertTrue(active.contextDescription.pageContextDescription.startsWith("Birch Lodge"));
    assertEquals(provider.providerOfferingID, active.providerOfferingDetailsList
      .providerOfferingSummaryDetails.item(0).providerOfferingID);
    final ProviderOfferingKey key = new ProviderOfferingKey();
    key.providerOfferingID = provider.providerOfferingID;
    start();
    // Viewing by the provider offering ID returns the service offering it was made from.
    assertEquals(provider.serviceOfferingID, facade.viewServiceOfferingForProvider(key)
      .providerOfferingDtls.serviceOfferingID);
    start();
    // The approved list, read with an empty ProviderKey, is expected to hold just the fixture's
    // offering.
    assertEquals(1, facade.listApprovedServiceOfferingsByProvider(new ProviderKey())
      .providerOfferingSummaryDetails.size());
    start();
    assertEquals(1, facade.listProviderOfferings(new ConcernRoleKey()).detailsList.size());
    start();
    // No payments were made, so the payment history is empty.
    assertEquals(0, ExternalProviderFinancialFactory.newInstance().listPaymentsForProvider(
      new ConcernRoleKey()).paymentHistoryDetails.size());
  }

  @Test
  public void accreditationsMembersAndParticipants() throws Exception {
    final long providerID = provider("Cedar Hall");
    final ProviderAccreditationPeriodDetails accreditation =
      new ProviderAccreditationPeriodDetails();
    accreditation.providerConcernRoleID = providerID;
    accreditation.type = "PAT1";
    accreditation.description = "National";
    accreditation.startDate = Date.getCurrentDate();
    accreditation.expiryDate = Date.getCurrentDate().addDays(365);
    start();
    // The accreditation is created through the agency facade before login, and its key is kept for
    // the external view below.
    final ProviderAccreditationKey accreditationKey = ProviderAccreditationFactory.newInstance()
      .createProviderAccreditation(accreditation);
    // One member and one other party are added, so each external list below should hold exactly
    // one entry and neither should show the other.
    member(providerID, "Mia Member", "PMR2");
    party(providerID, "Olly Outsider", "PPT1");
    // The login comes after the records are made, with the same provider ID they were made for.
    login("cedar", providerID);
    final ConcernRoleKey own = new ConcernRoleKey();

    start();
    final ProviderAccreditationDetails accreditations = ExternalProviderAccreditationFactory
      .newInstance().listProviderAccreditations(own);
    assertEquals("National", accreditations.dtls.providerAccreditationDtls.item(0).description);
    start();
    // The view of the accreditation made above is expected to hold one period.
    assertEquals(1, ExternalProviderAccreditationFactory.newInstance().viewProviderAccreditation(
      accreditationKey).accreditationPeriod.size());

    start();
    final ProviderMemberDetailsList members = ExternalProviderMemberFactory.newInstance()
      .listMembersByConcernRole(own);
    assertEquals(1, members.providerMemberList.providerMemberSummaryDetailsList.size());
    assertEquals("Mia Member", members.providerMemberList.providerMemberSummaryDetailsList
      .item(0).memberName);
    final ProviderPartyKey memberKey = new ProviderPartyKey();
    // The member's ID from the list serves as the provider party key for the view, which must
    // return the role the member was given.
    memberKey.providerPartyID = members.providerMemberList.providerMemberSummaryDetailsList
      .item(0).providerMemberID;
    start();
    assertEquals("PMR2", ExternalProviderMemberFactory.newInstance().viewMember(memberKey).role);

    start();
    final ProviderParticipantDetailsList participants = ExternalProviderParticipantFactory
      .newInstance().listProviderParticipants(own);
    assertEquals(1, participants.participantList.participantDetailsList.size());
    final ProviderPartyKey participantKey = new ProviderPartyKey();
    // Likewise, the participant's ID from its list keys the view, which must return the name it
    // was added under.
    participantKey.providerPartyID = participants.participantList.participantDetailsList
      .item(0).providerParticipantID;
    start();
    assertEquals("Olly Outsider", ExternalProviderParticipantFactory.newInstance()
      .viewProviderParticipant(participantKey).name);
  }
}
