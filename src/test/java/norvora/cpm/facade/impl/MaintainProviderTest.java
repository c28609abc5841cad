/*
 * Exercises the maintain provider facade: enrolling, viewing, modifying and finding providers,
 * their status history, the supervisor's, facility manager's and resource manager's lists, the
 * wizard menus, text translations and a letter preview. Most tests start an online transaction
 * with TransactionInfo before each facade call. Providers come from enrollProviderDetails or the
 * ContractFixture and InvoiceFixture helpers, and the concernRoleID they return is the key for
 * every later call. The static ownedBySubordinate helper names a supervisor, owner and facility
 * manager for a provider, and frenchOf reads a stored French translation back. Store.rollback runs
 * after each test, which the list-size assertions rely on, since several tests create providers
 * named "Hazel Court".
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import norvora.core.sl.struct.PreviewProFormaKey;
import norvora.cpm.facade.fact.MaintainProviderFactory;
import norvora.cpm.facade.intf.MaintainProvider;
import norvora.cpm.facade.struct.ProviderConcernRoleKey;
import norvora.cpm.facade.struct.ProviderEnrollmentInformation;
import norvora.cpm.facade.struct.ProviderNotificationReturnDocDetails;
import norvora.cpm.facade.struct.ProviderSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderTabDetails;
import norvora.cpm.facade.struct.SearchByReferenceNumber;
import norvora.cpm.facade.struct.SearchProviderOrganizationDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchCriteriaKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.localization.translation.facade.fact.MaintainSearchableTextTranslationFactory;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.provider.ProviderNotificationEvent;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the maintain provider facade.
 */
public class MaintainProviderTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** Enrolls a provider, then views, changes and finds it, and lists its status history. */
  @Test
  public void enrollViewModifySearch() throws Exception {
    // An online transaction is started before the facade is used.
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final ProviderEnrollmentInformation enrollment = new ProviderEnrollmentInformation();
    enrollment.providerEnrollmentDetails.providerName = "Acme Care";
    enrollment.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    enrollment.acceptCWReferral = true;
    // The concernRoleID of the enrollment reference is the provider's ID, used by each key below.
    final long providerID = facade.enrollProviderDetails(enrollment)
      .providerEnrollmentReferenceKey.concernRoleID;

    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerKey.providerConcernRoleID = providerID;
    final ProviderEnrollmentInformation viewed = facade.viewProviderDetails(key);
    assertEquals("Acme Care", viewed.providerEnrollmentDetails.providerName);
    // A newly enrolled provider is viewed as open and keeps the CW referral flag given on
    // enrollment.
    assertTrue(viewed.openStatusInd);
    assertTrue(viewed.acceptCWReferral);

    viewed.providerEnrollmentDetails.providerName = "Acme Care Two";
    // The whole viewed structure is passed back, so every field other than the name is submitted
    // as it was viewed.
    facade.modifyProviderDetails(viewed);
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final ProviderTabDetails tab = facade.viewProviderTabDetails(providerKey);
    assertEquals("Acme Care Two", tab.providerName);

    final SearchByReferenceNumber reference = new SearchByReferenceNumber();
    // The reference number is taken from the tab details, so the search is given the number the
    // facade assigned.
    reference.referenceNumber = tab.referenceNumber;
    final SearchProviderOrganizationDetails found =
      facade.searchProviderOrganizationReferenceNumber(reference);
    assertEquals(providerID, found.providerDtls.concernRoleID);

    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey historyKey =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();
    historyKey.providerConcernRoleID = providerID;
    // The name change adds no status history entry, so one entry is expected after enrolling and
    // modifying.
    assertEquals(1, facade.viewProviderStatusHistory(historyKey)
      .providerStatusHistoryDetailsList.size());
  }

  /**
   * Names the system administrator supervisor of a provider and a subordinate of theirs its owner
   * and facility manager, as the user administration pages do.
   */
  static void ownedBySubordinate(final long providerID, final String userName) throws Exception {
    // Each admin call below is made in a transaction started just before it.
    final norvora.cpm.facade.intf.UserAdmin admin =
      norvora.cpm.facade.fact.UserAdminFactory.newInstance();
    final norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails supervisor =
      new norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails();
    supervisor.concernRoleID = providerID;
    // The supervisor is the user named "SYSTEM"; the subordinate passed in becomes both the owner
    // and the facility manager.
    supervisor.userName = "SYSTEM";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    admin.createSupervisor(supervisor);
    final norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails owner =
      new norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails();
    owner.concernRoleID = providerID;
    owner.userName = userName;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    admin.createOwner(owner);
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The owner details are reused as the facility manager details, so the same user is named to
    // both roles.
    admin.createFacilityManager(owner);
  }

  /**
   * The supervisor's list and the facility manager's tab show the provider; the wizards' menus
   * name their steps.
   */
  @Test
  public void supervisorListFacilityManagerTabAndWizardMenus() throws Exception {
    ContractFixture.user();
    // "jsmith" is set up here so that ownedBySubordinate can name them owner and facility manager
    // of the provider.
    UserAdminTest.subordinate("jsmith");
    final long providerID = ContractFixture.provider("Hazel Court");
    ownedBySubordinate(providerID, "jsmith");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final norvora.cpm.facade.struct.ProviderSummaryVersionDetails listed = facade
      .listProviderForResourceManagerSupervisor().providerSummaryVersionDetails.get(0);
    assertEquals(providerID, listed.concernRoleID);
    assertEquals("Hazel Court", listed.name);
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    assertEquals("Hazel Court",
      facade.viewProviderTabDetailsForFacilityManager(providerKey).providerName);
    // The two wizards show "Enroll Provider" as different steps: step 2 of the provider wizard and
    // step 3 of the register-as-person wizard.
    assertTrue(facade.getProviderWizardMenuDetails().wizardMenu.contains(
      "<STEP NUMBER=\"2\" LABEL=\"Enroll Provider\"/>"));
    assertTrue(facade.getRegisterAsPersonWizardMenuDetails().wizardMenu.contains(
      "<STEP NUMBER=\"3\" LABEL=\"Enroll Provider\"/>"));
  }
  /** The status history names the user who moved the provider by their full name. */
  @Test
  public void statusHistoryGivesTheUsersFullName() throws Exception {
    final long providerID = ContractFixture.provider("Hazel Court");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey key =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();
    key.providerConcernRoleID = providerID;
    final norvora.core.struct.UsersKey user = new norvora.core.struct.UsersKey();
    user.userName = TransactionInfo.getProgramUser();
    // The expected name is read from the Users record of the current program user and compared
    // with the first status history entry.
    assertEquals(norvora.core.fact.UsersFactory.newInstance().read(user).fullName,
      MaintainProviderFactory.newInstance().viewProviderStatusHistory(key)
        .providerStatusHistoryDetailsList.get(0).userFullName);
  }

  /** The supervisor's list gives the full name of each provider's owner. */
  @Test
  public void supervisorListGivesTheOwnersFullName() throws Exception {
    ContractFixture.user();
    UserAdminTest.subordinate("jsmith");
    final long providerID = ContractFixture.provider("Hazel Court");
    ownedBySubordinate(providerID, "jsmith");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final norvora.cpm.facade.struct.ProviderSummaryVersionDetails listed =
      MaintainProviderFactory.newInstance().listProviderForResourceManagerSupervisor()
        .providerSummaryVersionDetails.get(0);
    assertEquals("jsmith", listed.owner);
    // The list gives both the owner's user name and the full name "Jo Smith" expected for that
    // user.
    assertEquals("Jo Smith", listed.ownerFullName);
  }
  /**
   * The areas served, client information and preferred service enquiry method entered on
   * enrollment are those viewed.
   */
  @Test
  public void enrollmentKeepsAreasServedClientInformationAndPreferredEnquiryMethod()
    throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final ProviderEnrollmentInformation enrollment = new ProviderEnrollmentInformation();
    enrollment.providerEnrollmentDetails.providerName = "Acme Care";
    enrollment.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    enrollment.areasServedInformation = "North county";
    enrollment.clientInformation = "Children under ten";
    // The code "SEM1" is stored on enrollment and viewed back unchanged.
    enrollment.preferredServiceEnquiryMethod = "SEM1";
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerKey.providerConcernRoleID = facade.enrollProviderDetails(enrollment)
      .providerEnrollmentReferenceKey.concernRoleID;
    final ProviderEnrollmentInformation viewed = facade.viewProviderDetails(key);
    assertEquals("North county", viewed.areasServedInformation);
    assertEquals("Children under ten", viewed.clientInformation);
    assertEquals("SEM1", viewed.preferredServiceEnquiryMethod);
  }

  /**
   * The areas served and client information of a provider get French translations; a provider
   * without client information is refused one.
   */
  @Test
  public void areasServedAndClientInfoTranslations() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final ProviderEnrollmentInformation enrollment = new ProviderEnrollmentInformation();
    enrollment.providerEnrollmentDetails.providerName = "Acme Care";
    enrollment.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    enrollment.areasServedInformation = "North county";
    enrollment.clientInformation = "Children under ten";
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerKey.providerConcernRoleID = facade.enrollProviderDetails(enrollment)
      .providerEnrollmentReferenceKey.concernRoleID;
    final LocalizableTextTranslationDetails french = new LocalizableTextTranslationDetails();
    // The translation's parent is the provider's concernRoleID, so the facade attaches the text to
    // that provider.
    french.localizableTextParentID = key.providerKey.providerConcernRoleID;
    french.localeCode = "fr";
    french.text = "Nord du comte";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The returned localizableTextID identifies the areas served text, which the provider's view
    // must also report.
    final long areasTextID = facade.addAreasServedInfoTextTranslation(french).localizableTextID;
    final LocalizableTextTranslationDetails clientFr = new LocalizableTextTranslationDetails();
    clientFr.localizableTextParentID = key.providerKey.providerConcernRoleID;
    clientFr.localeCode = "fr";
    clientFr.text = "Enfants de moins de dix ans";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final long clientTextID = facade.addClientInfoTextTranslation(clientFr).localizableTextID;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderEnrollmentInformation viewed = facade.viewProviderDetails(key);
    // The view exposes the same text IDs the add calls returned, linking the translations to the
    // provider.
    assertEquals(viewed.areasServedInfoTextID, areasTextID);
    assertEquals(viewed.clientInfoTextID, clientTextID);
    assertEquals("Nord du comte", frenchOf(areasTextID));
    assertEquals("Enfants de moins de dix ans", frenchOf(clientTextID));

    final ProviderEnrollmentInformation bare = new ProviderEnrollmentInformation();
    bare.providerEnrollmentDetails.providerName = "Bare Care";
    bare.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The client translation details are reused with a new parent: a provider enrolled with no
    // client information.
    clientFr.localizableTextParentID = facade.enrollProviderDetails(bare)
      .providerEnrollmentReferenceKey.concernRoleID;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final Exception refused = assertThrows(Exception.class,
      () -> facade.addClientInfoTextTranslation(clientFr));
    // The message is lowercased and only checked for the word "text", so its exact wording may
    // vary.
    assertTrue(refused.getMessage(), refused.getMessage().toLowerCase().contains("text"));
  }

  /** The French translation of a localizable text, as the translations page lists it. */
  private static String frenchOf(final long localizableTextID) throws Exception {
    final LocalizableTextTranslationDetails text = new LocalizableTextTranslationDetails();
    text.localizableTextID = localizableTextID;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    // The translations list holds plain Objects, so each entry is cast to TextTranslationDetails
    // before its locale is read.
    for (final Object each : MaintainSearchableTextTranslationFactory.newInstance()
      .viewLocalizableText(text).translations.dtls) {
      final TextTranslationDetails translation = (TextTranslationDetails) each;
      if ("fr".equals(translation.dtls.localeCode)) {
        return translation.dtls.text;
      }
    }
    // Returns null when no French translation is stored, which makes the callers' assertEquals
    // fail.
    return null;
  }

  /**
   * The resource manager lists the providers they own (those they enrolled, and those named
   * theirs); the searches by name and owner find them.
   */
  @Test
  public void resourceManagerListAndSearches() throws Exception {
    ContractFixture.user();
    UserAdminTest.subordinate("jsmith");
    final MaintainProvider facade = MaintainProviderFactory.newInstance();
    final ProviderEnrollmentInformation enrollment = new ProviderEnrollmentInformation();
    enrollment.providerEnrollmentDetails.providerName = "Hazel Court";
    enrollment.providerEnrollmentDetails.providerCategory = "CPMPCN1";
    // The provider type is given here as well as the category.
    enrollment.providerEnrollmentDetails.providerType = "PTN1";
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final long providerID = facade.enrollProviderDetails(enrollment)
      .providerEnrollmentReferenceKey.concernRoleID;
    ownedBySubordinate(providerID, "jsmith");
    // The fixture's provider is created under the current program user, who is not made its owner
    // through ownedBySubordinate.
    final long ownProviderID = ContractFixture.provider("Oak Lodge");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderSummaryVersionDetailsList enrolled = facade.listProvidersForResourceManager();
    // Only the fixture's provider is listed for the current user; Hazel Court, now owned by
    // "jsmith", is not, though it was enrolled in this test.
    assertEquals(1, enrolled.providerSummaryVersionDetails.size());
    assertEquals(ownProviderID, enrolled.providerSummaryVersionDetails.get(0).concernRoleID);
    // Switching the program user lists the providers as "jsmith" sees them.
    TransactionInfo.setProgramUser("jsmith");
    try {
      TransactionInfo.startTransaction(TransactionType.kOnline);
      final ProviderSummaryVersionDetailsList owned = facade.listProvidersForResourceManager();
      assertEquals(1, owned.providerSummaryVersionDetails.size());
      assertEquals(providerID, owned.providerSummaryVersionDetails.get(0).concernRoleID);
      assertEquals("Jo Smith", owned.providerSummaryVersionDetails.get(0).ownerFullName);
    } finally {
      // The program user is reset in finally so that a failing assertion does not leave "jsmith"
      // as the program user.
      TransactionInfo.setProgramUser(null);
    }

    final ProviderSearchCriteriaKey criteria = new ProviderSearchCriteriaKey();
    // The lowercase "court" finds "Hazel Court", so the name search ignores case here.
    criteria.name = "court";
    criteria.searchByName = true;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderSummaryVersionDetailsList byName = facade.searchProviders1(criteria);
    assertEquals(1, byName.providerSummaryVersionDetails.size());
    assertEquals("Hazel Court", byName.providerSummaryVersionDetails.get(0).name);
    // The provider found by name is marked editable for the searching user.
    assertTrue(byName.providerSummaryVersionDetails.get(0).editIndicator);

    // The name is cleared and its flag turned off, so the owner criterion is the only one applied
    // in the next search.
    criteria.name = "";
    criteria.searchByName = false;
    criteria.ownerName = "jsmith";
    criteria.searchByOwner = true;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderSummaryVersionDetailsList byOwner = facade.searchProviders1(criteria);
    assertEquals(1, byOwner.providerSummaryVersionDetails.size());
    assertEquals(providerID, byOwner.providerSummaryVersionDetails.get(0).concernRoleID);
  }

  /** The provider's letter of an event is previewed before it is sent. */
  @Test
  public void previewProFormaLetter() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final PreviewProFormaKey preview = new PreviewProFormaKey();
    preview.concernRoleID = data.providerID;
    // The letter previewed is the one for a service rate update event of the fixture's provider.
    preview.event = ProviderNotificationEvent.SERVICE_RATE_UPDATE;
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderNotificationReturnDocDetails letter =
      MaintainProviderFactory.newInstance().previewProForma(preview);
    assertEquals("ProviderNotification.pdf", letter.fileName);
    // The document's bytes are decoded as UTF-8 only so that a plain text search can be run over
    // them.
    final String text = new String(letter.fileData.copyBytes(), "UTF-8");
    // "Pine House" is text the test expects the fixture's data to put in the letter; the whole
    // text is the failure message.
    assertTrue(text, text.contains("Pine House"));
  }
}
