/*
 * Checks the read-only provider access facade, which gathers provider, member, rate, address and
 * check data for display. Each test builds its data through other facades or entity factories. It
 * starts a fresh online transaction before each call, then asserts on the structs or XML strings
 * the facade returns. The tests cover a provider's overview, staff, map, rates and evaluations for
 * one service; a member's background checks and failure reasons; the address XML for a case
 * participant; the web address on the overview; and the trimming of search criteria.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.ProviderAccessFactory;
import norvora.cpm.facade.fact.ProviderBackgroundCheckFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.ProviderAccess;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider access facade.
 */
public class ProviderAccessTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Views the overview, staff (none: a participant is not staff), map, rates (an amount not
   * entered blank) and evaluations of a provider offering a service.
   */
  @Test
  public void viewProviderDetails() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    ContractFixture.participant(providerID, "Acme Supplies", "PPT1");
    final long providerOfferingID = ContractFixture.providerOffering(providerID, "Counselling");
    // Only a fixed amount is given for the rate, so the minimum and maximum stay unset. That leads
    // to the blank strings asserted below.
    final norvora.cpm.facade.struct.ProviderOfferingRateDetails rate =
      new norvora.cpm.facade.struct.ProviderOfferingRateDetails();
    rate.providerOfferingID = providerOfferingID;
    rate.startDate = Date.getCurrentDate();
    rate.fixedAmountString = "20.00";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance()
      .createProviderServiceOfferingRate(rate);
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderAccess facade = ProviderAccessFactory.newInstance();
    final ServiceOfferingKey service = new ServiceOfferingKey();
    // The service offering ID is read through the provider offering DAO, because the fixture
    // returns only the provider offering ID.
    service.key.key.serviceOfferingID = GuiceWrapper.getInjector()
      .getInstance(ProviderOfferingDAO.class).get(providerOfferingID).getServiceOffering().getID();

    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    concernRoleKey.providerConcernRoleID = providerID;
    // The overview's services list holds the one offering's name, since the provider offers
    // nothing else.
    assertEquals("Counselling",
      facade.viewProviderOverview(concernRoleKey, service).servicesListString);

    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerID;
    assertEquals(0, facade.listProviderStaff(key).memberDetails.size());
    assertTrue(facade.viewProviderMap(key).providerMapXML.contains("Acme Care"));
    // No evaluations were recorded, so both the evaluation list and the evaluation overview for
    // the service are empty.
    assertEquals(0, facade.listProviderEvaluationsForService(key, service).listDetails.size());
    assertEquals(0, facade.viewServiceEvaluationOverviewForProvider(key, service)
      .summaryDtls.size());
    final norvora.cpm.facade.struct.ProviderOfferingRateDetails shown =
      facade.viewProviderServiceRates(key, service).ratesList.get(0).rateDetails;
    // An amount that was not entered is shown as an empty string, not as zero.
    assertEquals("", shown.minAmountString);
    assertEquals("", shown.maxAmountString);
    assertEquals("20.00", shown.fixedAmountString);

    final ListProviderDetailsKey criteria = new ListProviderDetailsKey();
    // The search name is given with leading and trailing spaces. setProviderSearchCriteria returns
    // it trimmed to "Acme".
    criteria.providerName = " Acme ";
    assertEquals("Acme", facade.setProviderSearchCriteria(criteria).providerName);
  }

  /**
   * A member's background checks, with the member's name, and the address XML of a provider
   * taking part in a case.
   */
  @Test
  public void memberChecksAndParticipantAddresses() throws Exception {
    final norvora.cpm.facade.struct.ProviderEnrollmentDetails enrol =
      new norvora.cpm.facade.struct.ProviderEnrollmentDetails();
    // The ampersand in the name is there to check escaping in the address XML later.
    enrol.providerName = "Acme & Co";
    // The address is passed as key=value lines separated by newlines. The street value is checked
    // in the XML at the end of the test.
    enrol.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final long providerID = norvora.cpm.facade.fact.ProviderFactory.newInstance()
      .createProviderEnrollment(enrol).concernRoleID;
    final norvora.cpm.facade.struct.CreateProviderMemberDetails member =
      new norvora.cpm.facade.struct.CreateProviderMemberDetails();
    member.providerID = providerID;
    member.name = "Jane Carer";
    member.role = "PMR3";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final norvora.cpm.sl.entity.struct.ProviderPartyKey memberKey =
      new norvora.cpm.sl.entity.struct.ProviderPartyKey();
    // The member's provider party ID is kept in a key, because the background check and the view
    // call both need it.
    memberKey.providerPartyID = norvora.cpm.facade.fact.ProviderMemberFactory.newInstance()
      .createProviderMemberDetails(member).providerPartyID;
    final norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls check =
      new norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls();
    check.providerPartyID = memberKey.providerPartyID;
    check.type = "BCT1";
    check.requestDate = norvora.util.type.Date.getCurrentDate();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The check is linked to the member only through providerPartyID. The view must join back to
    // the member to fill in its name.
    norvora.cpm.facade.fact.ProviderBackgroundCheckFactory.newInstance().createBackgroundCheck(
      check);
    final ProviderAccess facade = ProviderAccessFactory.newInstance();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final norvora.cpm.facade.struct.ProviderBackgroundCheckDetails found = facade
      .viewBackgroundChecksForProviderMember(memberKey).providerBackgroundCheckDetails.get(0);
    // The view returns the member's name alongside the check's own details.
    assertEquals("Jane Carer", found.providerMemberName);
    assertEquals("BCT1", found.providerBackgroundCheckDtls.type);

    final norvora.core.sl.entity.struct.CaseParticipantRoleDtls role =
      new norvora.core.sl.entity.struct.CaseParticipantRoleDtls();
    // The case participant role points at the provider's concern role ID. The address lookup finds
    // the provider through this link.
    role.participantRoleID = providerID;
    role.fromDate = norvora.util.type.Date.getCurrentDate();
    role.recordStatus = "RST1";
    // The role is inserted directly through the entity factory. Its generated
    // caseParticipantRoleID is then read back from the same struct.
    norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance().insert(role);
    final norvora.core.facade.struct.CaseParticipantRoleKey roleKey =
      new norvora.core.facade.struct.CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = role.caseParticipantRoleID;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final String xml = facade.listAddressesXMLForServiceParticipant(roleKey).addressesXML;
    // The XML starts with the provider's name as an attribute, with & escaped as &amp;.
    assertTrue(xml, xml.startsWith("<ADDRESSES><ADDRESS NAME=\"Acme &amp; Co\""));
    assertTrue(xml, xml.contains("1 Oak Road"));
  }

  /** The overview shows the provider's primary web address, as its email address. */
  @Test
  public void overviewShowsTheWebAddress() throws Exception {
    final long providerID = ContractFixture.provider("Web Care");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // A web address record is inserted, and its generated ID is then set as the provider concern
    // role's primary web address.
    final norvora.core.struct.WebAddressDtls web = new norvora.core.struct.WebAddressDtls();
    web.webAddress = "www.webcare.example";
    norvora.core.fact.WebAddressFactory.newInstance().insert(web);
    final norvora.core.struct.ConcernRoleKey roleKey = new norvora.core.struct.ConcernRoleKey();
    roleKey.concernRoleID = providerID;
    // The concern role is read before it is modified, so the update carries all its current fields
    // with only primaryWebAddressID changed.
    final norvora.core.struct.ConcernRoleDtls role =
      norvora.core.fact.ConcernRoleFactory.newInstance().read(roleKey);
    role.primaryWebAddressID = web.webAddressID;
    norvora.core.fact.ConcernRoleFactory.newInstance().modify(roleKey, role);

    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerConcernRoleID = providerID;
    // An empty service offering key is passed, since only the website field of the overview is
    // checked here.
    assertEquals("www.webcare.example", ProviderAccessFactory.newInstance()
      .viewProviderOverview(key, new ServiceOfferingKey()).websiteAddress);
  }

  /** A member's check viewed from the provider's pages: the check, the member and its reasons. */
  @Test
  public void viewBackgroundCheckWithFailureReason() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final CreateProviderMemberDetails member = new CreateProviderMemberDetails();
    member.providerID = providerID;
    member.name = "Jane Carer";
    member.role = "PMR3";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final long memberID = ProviderMemberFactory.newInstance()
      .createProviderMemberDetails(member).providerPartyID;
    final ProviderBackgroundCheckDtls check = new ProviderBackgroundCheckDtls();
    check.providerPartyID = memberID;
    check.type = "BCT1";
    check.requestDate = Date.getCurrentDate();
    final norvora.cpm.facade.intf.ProviderBackgroundCheck checks =
      ProviderBackgroundCheckFactory.newInstance();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The key of the new check links the failure reason to it and is also used to view the check.
    final ProviderBackgroundCheckKey key = checks.createBackgroundCheck(check);
    final BackgroundCheckFailureReasonDtls reason = new BackgroundCheckFailureReasonDtls();
    reason.providerBackgroundCheckID = key.providerBackgroundCheckID;
    reason.failureReason = "Record found";
    reason.occurrenceDate = Date.getCurrentDate();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    checks.createBackgroundCheckFailureReason(reason);

    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderBackgroundCheckSummaryDetails view =
      ProviderAccessFactory.newInstance().viewBackgroundCheck(key);
    assertEquals("Jane Carer", view.providerBackgroundCheckDetails.providerMemberName);
    // The view carries the member's party ID, which must match the member created above.
    assertEquals(memberID,
      view.providerBackgroundCheckDetails.providerBackgroundCheckDtls.providerPartyID);
    assertEquals("BCT1", view.providerBackgroundCheckDetails.providerBackgroundCheckDtls.type);
    // Exactly one failure reason was recorded, so the list has one entry with its text.
    assertEquals(1, view.backgroundCheckFailureReasonsList.backgroundCheckFailureReason.size());
    assertEquals("Record found", view.backgroundCheckFailureReasonsList
      .backgroundCheckFailureReason.get(0).failureReason);
  }
}
