/*
 * Tests the provider facade as the pages call it: enrolment, viewing and changing, searches,
 * status moves with their history, categories, home page reads and user-specific lists. Each test
 * begins in one online transaction, opened in setUp, and uses the provider enrolled by enrol().
 * Most calls then run in that same transaction. A new one is opened after a refused call, through
 * assertRefused, and after some fixture calls. Status and change calls read the current versionNo
 * just before use, because the facade refuses any other version.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetails;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderReasonStatusUpdateDetails;
import norvora.cpm.facade.struct.ProviderRegistrationOptionDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.SearchProviderAndEnquiryConfirmationDetails;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.facade.struct.ProviderRejectReasonUpdateDetails;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The provider facade as the pages use it: enrolment, view, change, search, the status moves
 * with their history, and the categories.
 */
public class ProviderTest {

  /**
   * A new facade instance for each test, created in setUp after the transaction has opened.
   */
  private norvora.cpm.facade.intf.Provider provider;

  @Before
  public void setUp() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    provider = ProviderFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Enrols a provider with category CPMPCN1, type PTN1, one phone number and a capacity of 4, and
   * returns its concernRoleID. The address text holds one line per element. The search test below
   * shows the AET2 value coming back as street1 and the AET1 value as city.
   */
  private long enrol(final String name) throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    dtls.providerCategory = "CPMPCN1";
    dtls.providerType = "PTN1";
    dtls.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    dtls.phoneNumber = "5551234";
    dtls.physicalCapacity = 4;
    return provider.createProviderEnrollment(dtls).concernRoleID;
  }

  private ProviderKey key(final long id) {
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = id;
    return key;
  }

  private ProviderConcernRoleKey roleKey(final long id) {
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerConcernRoleID = id;
    return key;
  }

  /**
   * Reads the provider's versionNo at the moment of the call. Each status move can therefore be
   * chained after the last one, even though every move raises the version.
   */
  private ProviderStatusUpdateDetails status(final long id) throws Exception {
    final ProviderStatusUpdateDetails dtls = new ProviderStatusUpdateDetails();
    dtls.providerConcernRoleID = id;
    dtls.versionNo = provider.viewProvider(key(id)).versionNo;
    return dtls;
  }

  /** Registers the person Ann Lee with a provider; returns the person's ID. */
  private long registerAnnLee(final long id) throws Exception {
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = id;
    person.details.firstForename = "Ann";
    person.details.surname = "Lee";
    return provider.registerProviderPerson(person).registrationIDDetails.concernRoleID;
  }

  /**
   * Checks the refusal message, then opens a new transaction so the calls after a refusal do not
   * run in the one the refused call used.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A call refused with a message holding the words; the next call starts afresh. */
  private static void refused(final String words, final ThrowingRunnable call) {
    assertRefused(assertThrows(Exception.class, call), words);
  }

  @Test
  public void enrolViewModifyAndSearch() throws Exception {
    final long id = enrol("Oak House");

    // A new enrolment reads back with status PS1 and a generated, non-empty reference number. Its
    // formatted address is street first, then city, joined by a comma.
    ProviderEnrollmentDetails view = provider.viewProvider(key(id));
    assertEquals("Oak House", view.providerName);
    assertEquals("CPMPCN1", view.providerCategory);
    assertEquals("PTN1", view.providerType);
    assertEquals("1 Oak Road, Springfield", view.formattedAddressData);
    assertEquals("5551234", view.phoneNumber);
    assertEquals("PS1", view.recordStatus);
    assertTrue(view.referenceNumber.length() > 0);

    view.providerName = "Oak House East";
    view.physicalCapacity = 6;
    // The view struct carries the current versionNo, so it can be passed straight back as the
    // change.
    provider.modifyProvider(view);
    view = provider.viewProvider(key(id));
    assertEquals("Oak House East", view.providerName);
    assertEquals(6, view.physicalCapacity);

    final ProviderSearchKey search = new ProviderSearchKey();
    // The lower-case search for part of the name finds the renamed provider, so name matching
    // ignores case and accepts part of a name.
    search.name = "oak house";
    search.searchByName = true;
    assertEquals(1, provider.searchProviders(search).details.size());
    assertEquals(id, provider.searchProviders(search).details.get(0).concernRoleID);

    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    enquiry.name = "Oak Lodge";
    enquiry.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    ProviderEnquiryFactory.newInstance().createProviderEnquiry(enquiry);
    final SearchProviderEnrollmentKey duplicate = new SearchProviderEnrollmentKey();
    duplicate.name = "oak";
    duplicate.searchByName = true;
    duplicate.city = "spring";
    duplicate.searchByCity = true;
    // A single call searches both providers and enquiries. The provider matches on part of its
    // name and part of its city. The enquiry list's first entry is the enquiry made just above,
    // even though its city differs from the city text searched for.
    final SearchProviderAndEnquiryConfirmationDetails both =
      provider.searchProvidersAndEnquiries(duplicate);
    final SearchProviderDetails found = both.providerList.details.get(0);
    assertEquals("Oak House East", found.name);
    assertEquals("Springfield", found.city);
    assertEquals("1 Oak Road", found.street1);
    assertEquals("4 Mill Lane", both.enquiryList.enquriySummaryDetails.get(0).street1);
    assertEquals("Riverton", both.enquiryList.enquriySummaryDetails.get(0).city);
  }

  @Test
  public void ownerListsAndPersonRegistration() throws Exception {
    final long id = enrol("Pine Homes");
    // The new provider is first in the resource manager's list, and the current program user is
    // recorded as its owner.
    assertEquals(id, provider.listProvidersForResourceManager().details.get(0).concernRoleID);
    assertEquals(TransactionInfo.getProgramUser(), provider.populateSearchData(roleKey(id)).owner);

    final long personID = registerAnnLee(id);
    // Answering yes, with a key that pairs the provider with the person just registered, makes
    // that person a provider member.
    final ProviderRegistrationOptionDetails option = new ProviderRegistrationOptionDetails();
    option.selectedYesOption = true;
    option.key.providerConcernRoleID = id;
    option.key.concernRoleID = personID;
    provider.addRegPersonAsProvider(option);
    ContractFixture.participant(id, "Birch Transport", "PPT1");
    final norvora.cpm.facade.struct.InformationalMessageList warnings =
      provider.getCloseProviderInformational(key(id));
    // Exactly one warning comes back before closing, naming the registered person as still an
    // active member.
    assertEquals(1, warnings.dtls.size());
    assertTrue(warnings.dtls.get(0).messageTest.contains("Ann Lee is still an active member"));
  }

  @Test
  public void statusMovesAreRecordedInTheHistory() throws Exception {
    final long id = enrol("Birch Lodge");
    // Approval comes first. A provider straight from enrolment cannot be suspended, as the
    // refusals test shows.
    provider.approveProvider(status(id));

    final ProviderReasonStatusUpdateDetails suspend = new ProviderReasonStatusUpdateDetails();
    suspend.providerConcernRoleID = id;
    // The suspension needs a reason code, so it uses its own struct and reads the version by hand
    // instead of calling status().
    suspend.versionNo = provider.viewProvider(key(id)).versionNo;
    suspend.reasonCode = "PSR1";
    provider.suspendProvider(suspend);
    provider.approveProvider(status(id));
    provider.closeProvider(status(id));
    // Closing sets status PS5, and reopening returns it to PS1, the status it had at enrolment.
    assertEquals("PS5", provider.viewProvider(key(id)).recordStatus);
    provider.reopenProvider(status(id));
    assertEquals("PS1", provider.viewProvider(key(id)).recordStatus);

    final java.util.List<ProviderStatusHistoryDtls> history = provider.viewProviderStatusHistory(
      roleKey(id)).detailsList.dtls;
    // Six entries: the enrolment plus the five moves. The newest comes first: 0 reopen, 1 close, 2
    // approve, 3 suspend with reason PSR1, 4 approve, 5 enrolment.
    assertEquals(6, history.size());
    assertEquals("PS1", history.get(0).recordStatus);
    assertEquals("PS5", history.get(1).recordStatus);
    assertEquals("PSR1", history.get(3).reason);
  }

  @Test
  public void refusals() throws Exception {
    // An enrolment with every field empty is refused for its missing name.
    refused("provider name must be entered",
      () -> provider.createProviderEnrollment(new ProviderEnrollmentDetails()));

    final long id = enrol("Cedar Care");
    final ProviderReasonStatusUpdateDetails suspend = new ProviderReasonStatusUpdateDetails();
    suspend.providerConcernRoleID = id;
    suspend.versionNo = provider.viewProvider(key(id)).versionNo;
    // A freshly enrolled provider is in 'Open' status, from which suspension is refused.
    refused("from 'Open' to 'Suspended'", () -> provider.suspendProvider(suspend));

    // Both reads carry the same version. Saving the fresh one raises the stored version, so the
    // stale one is then refused.
    final ProviderEnrollmentDetails stale = provider.viewProvider(key(id));
    final ProviderEnrollmentDetails fresh = provider.viewProvider(key(id));
    fresh.providerName = "Cedar Care Two";
    provider.modifyProvider(fresh);
    // A plain try/catch is used here, not refused(), so the stored name can be checked after the
    // refusal: the fresh change is kept.
    try {
      provider.modifyProvider(stale);
      fail("stale version");
    } catch (final Exception e) {
      assertRefused(e, "changed by another user");
      assertEquals("Cedar Care Two", provider.viewProvider(key(id)).providerName);
    }

    final ProviderEnrollmentDetails unnamed = provider.viewProvider(key(id));
    // A name of only a space counts as no name.
    unnamed.providerName = " ";
    refused("provider name must be entered", () -> provider.modifyProvider(unnamed));

    final ProviderRejectReasonUpdateDetails reject = new ProviderRejectReasonUpdateDetails();
    reject.providerConcernRoleID = id;
    reject.versionNo = provider.viewProvider(key(id)).versionNo;
    // Rejection leaves the provider with status PS5, the same status that closing gives.
    provider.rejectProvider(reject);
    assertEquals("PS5", provider.viewProvider(key(id)).recordStatus);
    // Once at PS5, both closing again and changing details are refused.
    refused("cannot close closed provider", () -> provider.closeProvider(status(id)));
    final ProviderEnrollmentDetails closed = provider.viewProvider(key(id));
    closed.providerName = "Renamed";
    refused("closed cannot update details", () -> provider.modifyProvider(closed));
  }

  @Test
  public void categoriesAddChangeListAndDelete() throws Exception {
    final long id = enrol("Elm Centre");
    final ProviderCategoryDetails dtls = new ProviderCategoryDetails();
    dtls.providerConcernRoleID = id;
    dtls.category = "CPMPCN2";
    dtls.primaryInd = true;
    // Target provider types are separated by tabs, so this string gives the two types the view
    // counts.
    dtls.targetProviderTypes = "PTN2\tPTN3";
    final ProviderCategoryPeriodKey categoryKey = provider.createProviderCategory(dtls);

    ViewProviderCategoryDetails view = provider.viewProviderCategory(categoryKey);
    assertEquals("CPMPCN2", view.category);
    assertEquals(2, view.providerTypes.size());
    // Because the new category is primary, the provider's own category becomes CPMPCN2.
    assertEquals("CPMPCN2", provider.viewProvider(key(id)).providerCategory);

    // The first listed category is the one just created, as the view by categoryKey shows after
    // the change.
    final ProviderCategoryDetails change = provider.listProviderCategories(
      roleKey(id)).details.get(0);
    change.targetProviderTypes = "PTN3";
    provider.modifyProviderCategory(change);
    view = provider.viewProviderCategory(categoryKey);
    // After the change, only PTN3 remains selected.
    assertEquals("PTN3", view.selectedProviderTypes);

    // The list holds two categories: the one from enrolment and the one created here.
    assertEquals(2, provider.listProviderCategories(roleKey(id)).details.size());

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = categoryKey.providerCategoryID;
    // The version comes from the view taken after the change, which raised it.
    delete.version = view.providerCategory.versionNo;
    provider.deleteProviderCategory(delete);
    // A deleted category stays readable, with its record status set to RST2.
    assertEquals("RST2",
      provider.viewProviderCategory(categoryKey).providerCategory.recordStatus);

    dtls.startDate = norvora.util.type.Date.getDate("2026-03-01");
    dtls.endDate = norvora.util.type.Date.getDate("2026-02-01");
    // The same struct is reused with an end date a month before its start date, which is refused.
    refused("must not be before the start date", () -> provider.createProviderCategory(dtls));
  }

  /**
   * The provider home page's reads: informationals, contracts, menu, primary category types, the
   * type and service offering searches, delivery methods, the person search, and its close.
   */
  @Test
  public void homePageReadsSearchesAndClose() throws Exception {
    final long id = enrol("Ash Grove");
    final java.util.List<norvora.cpm.facade.struct.InformationalMessage> infos =
      provider.getProviderInformationals(key(id)).dtls;
    // A freshly enrolled provider has exactly one informational, saying it is not approved.
    assertEquals(1, infos.size());
    assertTrue(infos.get(0).messageTest, infos.get(0).messageTest.contains(
      "Ash Grove is not approved"));
    final norvora.cpm.facade.struct.ProviderKey providerID =
      new norvora.cpm.facade.struct.ProviderKey();
    providerID.providerID = id;
    assertEquals(false, provider.getFlatRateContractsForProvider(providerID).liveContracts);
    // The menu text starts with the provider name and ends with a fixed type description, joined
    // by " - ".
    assertTrue(provider.viewProviderMenuContextDescription(key(id)).menuData,
      provider.viewProviderMenuContextDescription(key(id)).menuData.startsWith("Ash Grove - ")
      && provider.viewProviderMenuContextDescription(key(id)).menuData.endsWith(" - Foster Home"));
    final norvora.cpm.facade.struct.ProviderConcernRoleKey categoryKey =
      new norvora.cpm.facade.struct.ProviderConcernRoleKey();
    categoryKey.providerKey.providerConcernRoleID = id;
    // The enrolment's category is the provider's primary one, with its type first in the list.
    final ViewProviderCategoryDetails primary = provider.viewTypesForPrimaryCategory(categoryKey);
    assertEquals("CPMPCN1", primary.category);
    assertEquals("PTN1", primary.providerTypes.get(0).type);

    final norvora.cpm.sl.entity.struct.providerTypeSearchKey type =
      new norvora.cpm.sl.entity.struct.providerTypeSearchKey();
    type.providerCategoryType = "PTN1";
    assertEquals("CPMPCN1", provider.searchProviderTypes(type).detailsList.get(0).category);

    ContractFixture.providerOffering(id, "Respite Care");
    // A new transaction is opened after the fixture before the search runs.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey offering =
      new norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey();
    offering.providerName = "ash";
    offering.searchByName = true;
    final norvora.cpm.facade.struct.SearchProviderServiceOfferingResults found =
      provider.searchProviderServiceOffering(offering).detailsList.get(0);
    assertEquals("Respite Care", found.serviceOfferingName);
    assertEquals("PTN1", found.providerType);
    // A name that matches no provider gives an empty result, so the name filter applies.
    offering.providerName = "birch";
    assertEquals(0, provider.searchProviderServiceOffering(offering).detailsList.size());

    final norvora.core.struct.AdminDeliveryMethodDtls method =
      new norvora.core.struct.AdminDeliveryMethodDtls();
    method.name = "Post";
    method.recordStatus = "RST1";
    norvora.core.fact.AdminDeliveryMethodFactory.newInstance().insert(method);
    // The ID is reset before the struct is reused for the second insert.
    method.deliveryMethodID = 0;
    method.name = "Fax";
    method.recordStatus = "RST2";
    norvora.core.fact.AdminDeliveryMethodFactory.newInstance().insert(method);
    // Of the two methods inserted, only the one with status RST1 is listed.
    assertEquals(1, provider.listDeliveryMethod().dtls.size());
    assertEquals("Post", provider.listDeliveryMethod().dtls.get(0).name);

    registerAnnLee(id);
    final norvora.cpm.facade.struct.ProviderPersonSearchKey personKey =
      new norvora.cpm.facade.struct.ProviderPersonSearchKey();
    personKey.providerPersonKey.surname = "Lee";
    assertEquals(1, provider.searchProviderPerson(personKey).dtlsList.dtls.size());
    personKey.providerPersonKey.surname = "Zed";
    assertEquals(0, provider.searchProviderPerson(personKey).dtlsList.dtls.size());

    final norvora.cpm.sl.entity.struct.ProviderStatusDetails close =
      new norvora.cpm.sl.entity.struct.ProviderStatusDetails();
    close.providerConcernRoleID = id;
    close.versionNo = provider.viewProvider(key(id)).versionNo;
    // Close succeeds from the Open status of a new enrolment and sets PS5.
    provider.performCloseProvider(close);
    assertEquals("PS5", provider.viewProvider(key(id)).recordStatus);
  }

  /** The integrated case page reads its provider through the case participant role. */
  @Test
  public void integratedCaseProvider() throws Exception {
    final long id = enrol("Rowan Place");
    final norvora.core.sl.entity.struct.CaseParticipantRoleDtls role =
      new norvora.core.sl.entity.struct.CaseParticipantRoleDtls();
    // The case participant role points at the provider's concern role ID, which is how the case
    // page's read finds the provider.
    role.participantRoleID = id;
    role.fromDate = norvora.util.type.Date.getCurrentDate();
    role.recordStatus = "RST1";
    norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance().insert(role);
    final norvora.core.facade.struct.CaseParticipantRoleKey roleKey =
      new norvora.core.facade.struct.CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = role.caseParticipantRoleID;
    final norvora.cpm.facade.struct.ReadICProviderDetails details =
      provider.readICProviderdetails(roleKey);
    assertEquals("Rowan Place", details.providerName);
    assertEquals("1 Oak Road, Springfield", details.formattedAddressData);
    assertTrue(details.providerMenuData.menuData.endsWith(" - Foster Home"));
  }

  /** The registration question must be answered with one of its answers. */
  @Test
  public void registrationAsPersonOption() throws Exception {
    final norvora.cpm.facade.struct.ProviderRegistrationAsPersonOptionDetails option =
      new norvora.cpm.facade.struct.ProviderRegistrationAsPersonOptionDetails();
    option.providerOptionAnswerType = "PRO1";
    // PRO1 is accepted; an empty answer is refused.
    provider.providerRegistrationAsPersonOption(option);
    option.providerOptionAnswerType = "";
    refused("An answer must be selected",
      () -> provider.providerRegistrationAsPersonOption(option));
  }

  /** The supervisor of a provider's owner and its facility manager list it. */
  @Test
  public void listsForTheSupervisorAndTheFacilityManager() throws Exception {
    ContractFixture.user();
    UserAdminTest.subordinate("jsmith");
    final long id = enrol("Hazel Court");
    // The provider is made owned by the subordinate user. A new transaction follows the fixtures
    // before the supervisor's list is read.
    MaintainProviderTest.ownedBySubordinate(id, "jsmith");
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    assertEquals(id, provider.listProviderForResourceManagerSupervisor().details.get(0)
      .concernRoleID);
    // The following call runs as the subordinate. The finally block restores the default user even
    // if the assertion fails, so the next call, made as that default user, lists no providers.
    TransactionInfo.setProgramUser("jsmith");
    try {
      assertEquals(id, provider.listProvidersForFacilityManager().details.get(0).concernRoleID);
    } finally {
      TransactionInfo.setProgramUser(null);
    }
    assertEquals(0, provider.listProvidersForFacilityManager().details.size());
  }

  /** The preferred service enquiry method given at enrolment or change is kept. */
  @Test
  public void preferredServiceEnquiryMethodIsStored() throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = "Birch Lodge";
    dtls.preferredServiceEnquiryMethodOpt = "SDEM3";
    // Only the name and the preferred method are given, and the enrolment still succeeds.
    final long id = provider.createProviderEnrollment(dtls).concernRoleID;
    ProviderEnrollmentDetails view = provider.viewProvider(key(id));
    assertEquals("SDEM3", view.preferredServiceEnquiryMethodOpt);

    view.preferredServiceEnquiryMethodOpt = "SDEM2";
    provider.modifyProvider(view);
    assertEquals("SDEM2", provider.viewProvider(key(id)).preferredServiceEnquiryMethodOpt);
  }
}
