/*
 * Drives the referral wizard's pages in order, each set call in its own online transaction and
 * every write rolled back after the test. withService starts a wizard and fills the service page.
 * Its returned wizard data is then copied into each later page's capture, so every page refers to
 * the same wizard instance. A set call whose finish flag is set creates the referral. The first
 * test reads it back through the referral DAO, and the second checks that the provider page keeps
 * the last search.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ReferralWizardFactory;
import norvora.cpm.facade.intf.ReferralWizard;
import norvora.cpm.facade.struct.AddReferralDetailsCapture;
import norvora.cpm.facade.struct.AddReferralNotificationCapture;
import norvora.cpm.facade.struct.AddReferralProviderCapture;
import norvora.cpm.facade.struct.AddReferralServiceCapture;
import norvora.cpm.facade.struct.AddReferralWizardData;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the wizard that creates a referral.
 */
public class ReferralWizardTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Undoes what each test wrote, so the next starts from the fixtures alone.
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The wizard's pages filled through to the service; returns the wizard data. */
  private static AddReferralWizardData withService(final ReferralWizard wizard) throws Exception {
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    final long offeringID = ServiceDeliveryFixture.referralOffering("Family Therapy");
    start();
    final AddReferralServiceCapture service = new AddReferralServiceCapture();
    // The root entity ID returned on start ties the service page, and every page after it, to this
    // wizard instance.
    service.dtls.wizardData.rootEntityID = wizard.startCreateReferralWizard().entityID;
    service.dtls.serviceOfferingID = offeringID;
    // The related type code is paired with the case ID as the referral's related object.
    service.dtls.relatedType = "RRLT1";
    service.dtls.wizardData.relatedID = ServiceDeliveryFixture.caseID;
    start();
    // The returned wizard data is what later pages' captures are copied from.
    return wizard.setService(service);
  }

  /**
   * Finishing without a reason or a client is refused by the referral's validations; service,
   * details, no provider and notifications, then finish: the referral is created.
   */
  @Test
  public void createReferral() throws Exception {
    final ReferralWizard wizard = ReferralWizardFactory.newInstance();
    final AddReferralWizardData data = withService(wizard);
    final AddReferralNotificationCapture early = new AddReferralNotificationCapture();
    early.dtls.assign(data);
    // Finishing straight after the service page, with no reason or client entered yet.
    early.dtls.wizardData.finishWizardAndCreateInd = true;
    try {
      start();
      wizard.setNotifications(early);
      fail("a referral without reason or client was created");
    } catch (final InformationalException e) {
      // The validation message names the missing reason; lower-cased so its case does not matter.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("reason"));
    }
    start();
    assertEquals("Family Therapy", wizard.getService(data).serviceName);
    // The details page for a case referral lets more than one client be chosen.
    assertTrue(wizard.getDetails(data).multipleClientsSelectableInd);

    final AddReferralDetailsCapture details = new AddReferralDetailsCapture();
    details.dtls.assign(data);
    details.referralDetails.referralDtls.reason = "Needs counselling";
    details.referralDetails.referralDtls.sensitivity = "1";
    details.referralDetails.clientStringList = String.valueOf(
      ServiceDeliveryFixture.caseParticipantRoleID);
    start();
    wizard.setDetails(details);
    final AddReferralProviderCapture provider = new AddReferralProviderCapture();
    provider.dtls.assign(data);
    start();
    // The provider page is submitted empty, so the referral has no provider.
    wizard.setProvider(provider);
    start();
    // With no provider entered, the notifications page says so.
    assertFalse(wizard.getNotifications(data).providerEnteredInd);

    final AddReferralNotificationCapture notifications = new AddReferralNotificationCapture();
    notifications.dtls.assign(data);
    notifications.dtls.wizardData.finishWizardAndCreateInd = true;
    start();
    // Once finished, the returned wizard data's relatedID holds the new referral's ID.
    final long referralID = wizard.setNotifications(notifications).wizardData.relatedID;
    start();
    // Read through the referral DAO rather than the facade, to check what was stored.
    final Referral referral = GuiceWrapper.getInjector().getInstance(ReferralDAO.class).get(
      referralID);
    assertEquals("Needs counselling", referral.getReason());
    assertEquals("Family Therapy", referral.getService().getRelatedObjectName());
  }

  /** The provider page gives back the search last run, with the specialties to search by. */
  @Test
  public void providerPageKeepsTheSearch() throws Exception {
    final ReferralWizard wizard = ReferralWizardFactory.newInstance();
    final AddReferralWizardData data = withService(wizard);
    final AddReferralProviderCapture provider = new AddReferralProviderCapture();
    provider.dtls.assign(data);
    // Marks that a search was run, with the provider name it ran on.
    provider.searchPerformedInd = true;
    provider.searchedProviderDetails.providerName = "Oak";
    start();
    wizard.setProvider(provider);
    start();
    final norvora.cpm.facade.struct.AddReferralProviderResult page = wizard.getProvider(data);
    assertEquals("Oak", page.searchedProviderDetails.providerName);
    // The page offers specialties to search by alongside the kept search.
    assertFalse(page.specialties.specialtyDetails.isEmpty());
  }
}
