/*
 * Exercises the provider service center facade against the data store. The first test links a
 * center to a provider offering; the second records a web address with a center; the third handles
 * the free-text information and its translations. Each facade call follows start(), which opens a
 * new online transaction. Each update and cancel reuses the versionNo from the latest view or
 * list, because the facade checks that number before it writes.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.ProviderServiceCenterFactory;
import norvora.cpm.facade.intf.ProviderServiceCenter;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterInformation;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryInformation;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider service center pages ({@link ProviderServiceCenter}).
 */
public class ProviderServiceCenterTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Opens a fresh online transaction before each facade call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Create a center delivering an offering, view, update, list and cancel it. */
  @Test
  public void createUpdateListCancel() throws Exception {
    final ProviderServiceCenter facade = ProviderServiceCenterFactory.newInstance();
    // Makes a provider offering with a fixture from another test class; only its ID comes back.
    final long offeringID = ProviderOfferingPlaceLimitTest.offering("UOM2");
    final ProviderKey provider = new ProviderKey();
    start();
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey offering =
      new norvora.cpm.sl.entity.struct.ProviderOfferingKey();
    offering.providerOfferingID = offeringID;
    // The provider is found from the offering's own details, so the center below belongs to the
    // provider that owns the offering.
    provider.providerConcernRoleID = norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance()
      .viewProviderOffering(offering).providerOfferingDtls.providerConcernRoleID;
    start();
    // That provider has exactly one active offering, the one made above, which is the offering the
    // center will deliver.
    assertEquals(1, facade.listActiveProviderOffering(provider)
      .providerOfferingSummaryDetails.size());
    final ProviderServiceCenterRegisterDetails details = new ProviderServiceCenterRegisterDetails();
    details.providerConcernRoleID = provider.providerConcernRoleID;
    details.name = "North Center";
    details.startDate = Date.getCurrentDate();
    details.phoneAreaCode = "01";
    details.phoneNumber = "555 1234";
    details.emailAddress = "north@example.org";
    // Naming an offering and a service start date links the center to that offering when it is
    // created.
    details.providerOfferingID = offeringID;
    details.serviceStartDate = Date.getCurrentDate();
    start();
    final ProviderServiceCenterKey key = facade.createServiceCenter(details);
    start();
    final ProviderServiceCenterSummaryDetails view = facade.viewServiceCenter(key);
    assertEquals("555 1234", view.contactDetails.phoneNumber);
    // The view lists one offering link, the one given at creation.
    assertEquals(1, view.serviceCenterProviderOfferingDetails.size());
    // The same register struct is reused for the update. It needs the new center's ID and the
    // version read in the view, or the update would quote version 0.
    details.providerServiceCenterID = key.providerServiceCenterID;
    details.versionNo = view.providerServiceCenterDtls.versionNo;
    details.emailAddress = "center@example.org";
    start();
    facade.updateServiceCenter(details);
    start();
    assertEquals("center@example.org", facade.viewServiceCenter(key).contactDetails.emailAddress);
    start();
    // The first listed center is taken as the one created here. Its versionNo, read after the
    // update, is what the cancel must quote.
    final norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls listed = facade
      .listServiceCenters(provider).providerServiceCenterDtls.get(0);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerServiceCenterID;
    cancel.version = listed.versionNo;
    start();
    facade.cancelServiceCenter(cancel);
    start();
    // Cancelling keeps the center readable: the view still returns it, with its record status set
    // to RST2.
    assertEquals("RST2", facade.viewServiceCenter(key).providerServiceCenterDtls.recordStatus);
  }

  /** A center's web address recorded with it, shown on its page and changed. */
  @Test
  public void webAddress() throws Exception {
    final ProviderServiceCenter facade = ProviderServiceCenterFactory.newInstance();
    final ProviderServiceCenterRegisterDetails details = new ProviderServiceCenterRegisterDetails();
    details.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    details.name = "West Center";
    details.startDate = Date.getCurrentDate();
    // No offering is given here, so this center is created without an offering link.
    details.webAddress = "www.west.example.org";
    start();
    final ProviderServiceCenterKey key = facade.createServiceCenter(details);
    start();
    final ProviderServiceCenterSummaryDetails view = facade.viewServiceCenter(key);
    assertEquals("www.west.example.org", view.contactDetails.webAddress);
    details.providerServiceCenterID = key.providerServiceCenterID;
    details.versionNo = view.providerServiceCenterDtls.versionNo;
    details.webAddress = "www.center.example.org";
    start();
    facade.updateServiceCenter(details);
    start();
    assertEquals("www.center.example.org", facade.viewServiceCenter(key).contactDetails.webAddress);
    // The update rewrites the text of the center's existing web address record. The webAddressID
    // is the same before and after the change, rather than a new record.
    assertEquals(view.providerServiceCenterDtls.webAddressID,
      facade.viewServiceCenter(key).providerServiceCenterDtls.webAddressID);
  }

  /** Create a center with its texts, change them and add a translation. */
  @Test
  public void detailsAndTexts() throws Exception {
    final ProviderServiceCenter facade = ProviderServiceCenterFactory.newInstance();
    // Wraps the register details together with the free-text fields, so the center and its texts
    // are created in one call.
    final ProviderServiceCenterRegisterInformation info = new ProviderServiceCenterRegisterInformation();
    info.providerServiceCenterRegisterDetails.providerConcernRoleID =
      ProviderOfferingTest.provider("Sunrise Care");
    info.providerServiceCenterRegisterDetails.name = "South Center";
    info.providerServiceCenterRegisterDetails.startDate = Date.getCurrentDate();
    info.areasServedInformation = "South county";
    start();
    // The facade's own key struct, which wraps the entity key used in the other tests.
    final norvora.cpm.facade.struct.ProviderServiceCenterKey key =
      facade.createServiceCenterDetails(info);
    start();
    ProviderServiceCenterSummaryInformation view = facade.viewServiceCenterDetails(key);
    assertEquals("South county", view.areasServedInformation);
    // The indicator is set because an areas-served text was given at creation.
    assertTrue(view.areasServedInfoExistsInd);
    info.providerServiceCenterRegisterDetails.providerServiceCenterID =
      key.providerServiceCenterKey.providerServiceCenterID;
    info.providerServiceCenterRegisterDetails.versionNo =
      view.providerServiceCenterSummaryDetails.providerServiceCenterDtls.versionNo;
    // The areas-served text set earlier stays in the struct, so only the client information
    // changes in this update.
    info.clientInformation = "Walk-ins welcome";
    start();
    facade.updateServiceCenterDetails(info);
    start();
    view = facade.viewServiceCenterDetails(key);
    assertEquals("Walk-ins welcome", view.clientInformation);
    final LocalizableTextTranslationDetails translation = new LocalizableTextTranslationDetails();
    // Each translation names the center's ID as its parent. The same struct is reused for both
    // texts, with only its text changed between the two calls.
    translation.localizableTextParentID = key.providerServiceCenterKey.providerServiceCenterID;
    translation.localeCode = "fr";
    translation.text = "Sud du comte";
    start();
    facade.addAreasServedInfoTextTranslation(translation);
    translation.text = "Bienvenue";
    start();
    facade.addClientInfoTextTranslation(translation);
    start();
    view = facade.viewServiceCenterDetails(key);
    // After a translation has been added for each text, the view sets both of these indicators.
    assertTrue(view.areaServiceViewInd);
    assertTrue(view.clientInfoViewInd);
  }
}
