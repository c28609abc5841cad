/*
 * Drives the contract performance measure facade through the steps its pages take. The fixtures
 * and other facades build the data first, and the rollback after each test removes it. Every call
 * that reads or writes the store is preceded by start(), imported from ContractFixture. The tests
 * cover a measure added to a whole contract and one added to a single service. They also check the
 * actual values counted from placements and from service authorizations, and a search refused for
 * want of a measure type.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainContractPerformanceMeasureFactory;
import norvora.cpm.facade.fact.MaintainPerformanceMeasureFactory;
import norvora.cpm.facade.intf.MaintainContractPerformanceMeasure;
import norvora.cpm.facade.struct.ContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ContractPerformanceMeasureKey;
import norvora.cpm.facade.struct.ModifyContractPerformanceMeasure;
import norvora.cpm.facade.struct.PerformanceMeasureDetails;
import norvora.cpm.facade.struct.SearchUnaddedContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewContractPerformanceMeasureDetailsList;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facade of a contract's performance measures.
 */
public class MaintainContractPerformanceMeasureTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * JUnit makes a new test object for each test method, so each test gets a facade of its own from
   * the factory.
   */
  private final MaintainContractPerformanceMeasure facade =
    MaintainContractPerformanceMeasureFactory.newInstance();

  /** A flat rate contract of a provider covering one offering of the service named. */
  private static long contract(final String service) throws Exception {
    ContractFixture.user();
    // The provider's name is the service name with " Provider" added, so contract("Measured Care")
    // gives "Measured Care Provider".
    final long providerID = ContractFixture.provider(service + " Provider");
    // The contract covers exactly the one offering made here, which linkID relies on when it reads
    // the first offering link.
    return ContractFixture.flatRateContract(providerID,
      ContractFixture.providerOffering(providerID, service));
  }

  /** A performance measure of the name and applicability given. */
  private static long measure(final String name, final String applicableTo) throws Exception {
    final PerformanceMeasureDetails measure = new PerformanceMeasureDetails();
    measure.measure = name;
    measure.applicableTo = applicableTo;
    // Only the name and applicability vary between measures made here; the output is always
    // "PMO1".
    measure.measureOutput = "PMO1";
    start();
    // Returns the ID held in the key of the record that the measure facade creates.
    return MaintainPerformanceMeasureFactory.newInstance().createPerformanceMeasure(measure).key
      .performanceMeasureID;
  }

  /** Search, add, list, view, update and delete a performance measure of a contract. */
  @Test
  public void addListViewUpdateDelete() throws Exception {
    final long contractID = contract("Measured Care");
    final long measureID = measure("PMN4", "PMA1");

    // Searches the measures of type "PMT2" not yet on the contract; the one just made must come
    // back first.
    final SearchUnaddedContractPerformanceMeasureDetails search =
      new SearchUnaddedContractPerformanceMeasureDetails();
    search.contractVersionID = contractID;
    search.type = "PMT2";
    start();
    assertEquals(measureID, facade.searchPerformanceMeasure(search).detailsList.get(0)
      .performanceMeasureID);

    final ContractPerformanceMeasureDetails add = new ContractPerformanceMeasureDetails();
    add.contractVersionID = contractID;
    add.performanceMeasureID = measureID;
    add.targetType = "CMT1";
    add.targetValue = "1000";
    start();
    // No service link is given, so the measure is added to the contract as a whole.
    facade.addPerformanceMeasureToContract(add);
    start();
    // Once added, the measure drops out of the search of unadded measures, so the same criteria
    // now give an empty list.
    assertTrue(facade.searchPerformanceMeasure(search).detailsList.isEmpty());

    final ContractPerformanceMeasureKey key = new ContractPerformanceMeasureKey();
    key.key.contractVersionID = contractID;
    start();
    // With only the contract version ID set, the key lists the contract's measures; exactly one is
    // expected.
    ViewContractPerformanceMeasureDetailsList list = facade.listContractPerformanceMeaures(key);
    assertEquals(1, list.viewContractPerformanceMeasureDetails.size());
    final ViewContractPerformanceMeasureDetails listed =
      list.viewContractPerformanceMeasureDetails.get(0);
    // A measure added without a service shows "All services" as its offering name.
    assertEquals("All services", listed.serviceOfferingName);

    // The same key, now also holding the link's ID, serves to view that one measure.
    key.key.contractPerformanceMeasureID = listed.contractPerformanceMeasureID;
    start();
    assertEquals("1000", facade.viewContractPerformanceMeasure(key).targetValue);
    final ModifyContractPerformanceMeasure modify = new ModifyContractPerformanceMeasure();
    modify.contractPerformanceMeasureID = listed.contractPerformanceMeasureID;
    modify.contractVersionID = contractID;
    modify.targetType = "CMT1";
    modify.targetValue = "1500";
    // The update carries the version number read from the listing.
    modify.versionNo = listed.versionNo;
    start();
    facade.updateContractPerformanceMeasure(modify);
    start();
    // The list is read again after the update, so the delete passes the version number the update
    // left rather than the one listed before it.
    final ViewContractPerformanceMeasureDetails updated =
      facade.listContractPerformanceMeaures(key).viewContractPerformanceMeasureDetails.get(0);
    start();
    assertEquals("1500", facade.viewContractPerformanceMeasure(key).targetValue);

    final ContractPerformanceMeasureDetails delete = new ContractPerformanceMeasureDetails();
    // The delete takes the link's ID in its contractPerformanceMeasureLinkID field, not in
    // contractPerformanceMeasureID.
    delete.contractPerformanceMeasureLinkID = listed.contractPerformanceMeasureID;
    delete.versionNo = updated.versionNo;
    start();
    facade.deleteContractPerformanceMeasure(delete);
    start();
    assertTrue(facade.listContractPerformanceMeaures(key).viewContractPerformanceMeasureDetails
      .isEmpty());
  }

  /**
   * Add a performance measure to a service of a contract, list and view it for the service, view
   * the actual values for the contract and for the service, and update it.
   */
  @Test
  public void serviceMeasure() throws Exception {
    final long contractID = contract("Measured Service");
    final long measureID = measure("PMN2", "PMA3");
    final norvora.cpm.facade.struct.AddContractPMToService add =
      new norvora.cpm.facade.struct.AddContractPMToService();
    add.contractVersionID = contractID;
    // linkID reads the contract's link to its single provider offering, which ties the measure to
    // that service rather than to the whole contract.
    add.contractProviderOfferingLinkID = linkID(contractID);
    add.performanceMeasureID = measureID;
    add.targetType = "CMT1";
    add.targetValue = "500";
    start();
    facade.addContractPerformanceMeasureToService(add);

    final norvora.cpm.facade.struct.SearchContractPMForService search =
      new norvora.cpm.facade.struct.SearchContractPMForService();
    search.contractVersionID = contractID;
    search.contractProviderOfferingLinkID = add.contractProviderOfferingLinkID;
    start();
    // The listing for one service is keyed by both the contract version and the offering link.
    final ViewContractPerformanceMeasureDetails listed = facade
      .listContractServicePerformanceMeaures(search).viewContractPerformanceMeasureDetails.get(0);
    // Here the offering name is the service's own, where a contract-wide measure shows "All
    // services".
    assertEquals("Measured Service", listed.serviceOfferingName);
    start();
    assertEquals("Measured Service", facade.viewActualContractPMForService(search)
      .viewActualContractPerformanceMeasure.get(0).serviceOfferingName);
    final ContractPerformanceMeasureKey key = new ContractPerformanceMeasureKey();
    key.key.contractVersionID = contractID;
    start();
    // Viewed for the whole contract, the actual values hold one row: the measure added to the
    // service.
    assertEquals(1, facade.viewActualContractPerformanceMeasure(key)
      .viewActualContractPerformanceMeasure.size());

    final norvora.cpm.facade.struct.ModifyContractPerformanceMeasureOfService modify =
      new norvora.cpm.facade.struct.ModifyContractPerformanceMeasureOfService();
    modify.contractPerformanceMeasureID = listed.contractPerformanceMeasureID;
    modify.contractVersionID = contractID;
    modify.targetType = "CMT1";
    modify.targetValue = "750";
    modify.versionNo = listed.versionNo;
    start();
    facade.updateContractPerformanceMeasureOfService(modify);
    // The service measure's page passes the measure link's ID in the contract version field.
    final norvora.cpm.facade.struct.SearchContractPMForService view =
      new norvora.cpm.facade.struct.SearchContractPMForService();
    view.contractVersionID = listed.contractPerformanceMeasureID;
    start();
    final norvora.cpm.facade.struct.ViewPerformanceMeasureContractDetails read =
      facade.viewServiceContractPerformanceMeasure(view);
    // The target read back is the 750 set by the update, not the 500 the measure was added with.
    assertEquals("750", read.targetValue);
    assertEquals("Measured Service", read.serviceOfferingName);
  }

  /**
   * The units delivered by a placement service of a utilization contract count each placement
   * once, though another service is paid by placement too.
   */
  @Test
  public void placementUnitsDelivered() throws Exception {
    ContractFixture.user();
    final PlaceFixture fixture = PlaceFixture.make();
    // A second offering, "Residential Care", is also paid by placement; no placement is made under
    // it, so it must add nothing to the count.
    final norvora.cpm.facade.struct.CreateSODetails so =
      new norvora.cpm.facade.struct.CreateSODetails();
    so.serviceOfferingDtls.name = "Residential Care";
    so.serviceOfferingDtls.unitOfMeasure = "UOM1";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = "SDT4";
    so.serviceOfferingDtls.placementPmtInd = true;
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    start();
    norvora.cpm.facade.fact.MaintainServiceOfferingFactory.newInstance().createServiceOffering(so);
    start();
    // Reads the fixture's offering back through its DAO to mark it paid by placement too, saving
    // under the version number just read.
    final norvora.serviceoffering.impl.ServiceOffering fosterCare =
      GuiceWrapper.getInjector()
        .getInstance(norvora.serviceoffering.impl.ServiceOfferingDAO.class)
        .get(fixture.serviceOfferingID);
    fosterCare.setPlacementPaymentInd(true);
    fosterCare.modify(fosterCare.getVersionNo());
    // Moves today 50 days back so the placement made next starts 50 days before the real date. The
    // finally block restores the real date even if the placement fails, so the contract below
    // starts on the real today.
    System.setProperty(Date.kCurrentDateProperty,
      Date.getCurrentDate().addDays(-50).toString());
    try {
      start();
      GuiceWrapper.getInjector()
        .getInstance(norvora.place.impl.PlacementAPI.class).createPlacement(fixture.clientRoleID,
          fixture.serviceOfferingID, fixture.providerID, fixture.firstPlace,
          new norvora.util.type.DateTimeRange(norvora.util.type.DateTime.getCurrentDateTime(),
            norvora.util.type.DateTime.kZeroDateTime),
          new norvora.util.type.Money(30), false, "Placed", false);
    } finally {
      System.clearProperty(Date.kCurrentDateProperty);
    }
    start();
    // The provider offering that the placement falls under, found by provider and service
    // offering.
    final long offeringID = providerOffering(fixture.providerID, fixture.serviceOfferingID);
    final norvora.cpm.facade.struct.UtilizationContractDetails contract =
      new norvora.cpm.facade.struct.UtilizationContractDetails();
    contract.providerOrganizationConcernRoleID = fixture.providerID;
    contract.name = "Placement contract";
    contract.contractServicesType = "CSTP2";
    contract.requiredLicenseType = "LT1";
    contract.startDate = Date.getCurrentDate();
    // The contract spans 365 days: from today to today plus 364.
    contract.endDate = Date.getCurrentDate().addDays(364);
    final norvora.cpm.facade.struct.ProviderOfferingTabbedList offerings =
      new norvora.cpm.facade.struct.ProviderOfferingTabbedList();
    // The tabbed list holds the single offering's ID as text, so the contract covers just that
    // offering.
    offerings.tabbedList = String.valueOf(offeringID);
    start();
    final norvora.cpm.facade.intf.UtilizationContract utilization =
      norvora.cpm.facade.fact.UtilizationContractFactory.newInstance();
    final norvora.cpm.sl.entity.struct.ContractVersionKey key = utilization
      .createProviderUtilizationContract(contract, offerings).contractVersionKey;
    start();
    // The link of the new contract to its only offering, which the measure is then added to.
    final long linkID = utilization.viewUtilizationContractProviderOffering(key)
      .viewUtilizationProviderOfferingDetails.get(0).contractProviderOfferingLinkID;
    final norvora.cpm.facade.struct.AddContractPMToService add =
      new norvora.cpm.facade.struct.AddContractPMToService();
    add.contractVersionID = key.contractVersionID;
    add.contractProviderOfferingLinkID = linkID;
    final PerformanceMeasureDetails measure = new PerformanceMeasureDetails();
    measure.measure = "PMN11";
    measure.applicableTo = "PMA1";
    // This measure's output is "PMO2", where the measure helper always uses "PMO1".
    measure.measureOutput = "PMO2";
    start();
    add.performanceMeasureID = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(measure).key.performanceMeasureID;
    add.targetType = "CMT1";
    add.targetValue = "365";
    start();
    facade.addContractPerformanceMeasureToService(add);
    final norvora.cpm.facade.struct.SearchContractPMForService search =
      new norvora.cpm.facade.struct.SearchContractPMForService();
    search.contractVersionID = key.contractVersionID;
    search.contractProviderOfferingLinkID = linkID;
    start();
    // The actual value is trimmed before comparing, so blanks around the returned text don't
    // matter; it must come out at 365.
    assertEquals("365", facade.viewActualContractPMForService(search)
      .viewActualContractPerformanceMeasure.get(0).actualValue.trim());
  }

  /**
   * The clients served by one service of a contract are counted from the authorizations of that
   * service alone.
   */
  @Test
  public void authorizationClientsOfOneService() throws Exception {
    final norvora.financial.impl.InvoiceFixture data = new norvora.financial.impl.InvoiceFixture();
    // Authorizes the fixture's service; the authorization's ID is kept to match the resourceID of
    // the search result.
    final long authorizationID = data.authorize().getID();
    ContractFixture.user();
    // A second offering of the same provider, with no authorization of its own.
    final long dayCareID = ContractFixture.providerOffering(data.providerID, "Day Care");
    start();
    final long homeCareID = providerOffering(data.providerID, data.serviceOfferingID);
    start();
    final norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey key =
      new norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey();
    // The flat rate contract covers both offerings, their IDs joined by a tab (e.g. "12\t34"); its
    // version ID becomes the search's resourceID.
    key.resourceID = norvora.cpm.facade.fact.FlatRateContractFactory.newInstance()
      .createProviderFlatRateContract(ContractFixture.contract(data.providerID,
        homeCareID + "\t" + dayCareID)).contractVersionKey.contractVersionID;
    key.recordStatus = "RST1";
    final norvora.cpm.sl.entity.intf.ContractPerformanceMeasure entity =
      norvora.cpm.sl.entity.fact.ContractPerformanceMeasureFactory.newInstance();
    key.serviceOfferingID = data.serviceOfferingID;
    start();
    assertEquals(authorizationID,
      entity.searchServiceAuthClientsServedForProviderOffering(key).dtls.get(0).resourceID);
    // The search is then run under Day Care's service offering, reached through its provider
    // offering; the authorization is not of this service, so nothing is found.
    key.serviceOfferingID = GuiceWrapper.getInjector()
      .getInstance(norvora.providerservice.impl.ProviderOfferingDAO.class).get(dayCareID)
      .getServiceOffering().getID();
    assertTrue(entity.searchServiceAuthClientsServedForProviderOffering(key).dtls.isEmpty());
  }

  /** The provider's offering of the service given: its ID. */
  private static long providerOffering(final long providerID, final long serviceOfferingID) {
    // Takes the first match of the search; an empty result makes next() throw
    // NoSuchElementException.
    return GuiceWrapper.getInjector()
      .getInstance(norvora.providerservice.impl.ProviderOfferingDAO.class)
      .searchProviderOffering(providerID, serviceOfferingID).iterator().next().getID();
  }

  /** Reads the link of a flat rate contract to its provider offering. */
  private static long linkID(final long contractID) throws Exception {
    final norvora.cpm.sl.entity.struct.ContractVersionKey key =
      new norvora.cpm.sl.entity.struct.ContractVersionKey();
    key.contractVersionID = contractID;
    start();
    // Takes the first flat rate offering link, which is the only one for contracts made by
    // contract() with a single offering.
    return norvora.cpm.facade.fact.FlatRateContractFactory.newInstance()
      .viewProviderFlatRateContract(key).viewContractProviderOfferingDetailsList
      .viewFlatRateProviderOfferingDetails.get(0).contractProviderOfferingLinkID;
  }

  /** A search without a measure type is refused. */
  @Test
  public void searchWithoutType() throws Exception {
    // fail throws an AssertionError, which the catch below does not take, so a search that runs
    // fails the test; a refusal must carry the message text checked.
    try {
      start();
      facade.searchPerformanceMeasure(
        new SearchUnaddedContractPerformanceMeasureDetails());
      fail("a search without criteria ran");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("must specify search criteria"));
    }
  }
}
