package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.RegistrationIDDetails;
import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.fact.PlacementFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.intf.Placement;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.TransferPlacementDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.place.impl.PlacementAPI;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The placement pages: a client placed in a place is listed for the provider, viewed, and
 * transferred to another place of the provider.
 */
public class PlacementTest {

  private final Placement facade = PlacementFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    System.clearProperty(Date.kCurrentDateProperty);
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void done() throws Exception {
    TransactionInfo.getInformationalManager().failOperation();
  }

  private static long place(final long compartmentID, final String name) throws Exception {
    final PlaceDtls place = new PlaceDtls();
    place.compartmentID = compartmentID;
    place.name = name;
    place.startDate = Date.getCurrentDate();
    return PlaceFactory.newInstance().createPlace(place).placeID;
  }

  /** Place a client, list and view the placement, then transfer the client. */
  @Test
  public void placeListViewAndTransfer() throws Exception {
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Oak Hollow";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    enrol.physicalCapacity = 4;
    final long providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol)
      .concernRoleID;
    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final ProviderStatusUpdateDetails approval = new ProviderStatusUpdateDetails();
    approval.providerConcernRoleID = providerID;
    approval.versionNo = ProviderFactory.newInstance().viewProvider(providerKey).versionNo;
    ProviderFactory.newInstance().approveProvider(approval);

    final norvora.serviceoffering.impl.ServiceOffering so = GuiceWrapper.getInjector()
      .getInstance(norvora.serviceoffering.impl.ServiceOfferingDAO.class).newInstance();
    so.setLocalizedName("Foster Care");
    so.setUnitOfMeasure(norvora.serviceoffering.impl.UnitOfMeasureEntry.PLACE);
    so.setDateRange(new norvora.util.type.DateRange(Date.getCurrentDate(), Date.kZeroDate));
    so.setDeliveryType(norvora.serviceoffering.impl.SODELIVERYTYPEEntry.get("SDT4"));
    so.insert();
    final ProviderOfferingDtls offering = new ProviderOfferingDtls();
    offering.providerConcernRoleID = providerID;
    offering.serviceOfferingID = so.getID();
    offering.startDate = Date.getCurrentDate();
    ProviderOfferingFactory.newInstance().createProviderOffering(offering);

    final CompartmentDtls compartment = new CompartmentDtls();
    compartment.providerConcernRoleID = providerID;
    compartment.name = "East Wing";
    compartment.dateCreated = Date.getCurrentDate();
    final long compartmentID = CompartmentFactory.newInstance().createCompartment(compartment)
      .compartmentID;
    final long firstPlace = place(compartmentID, "Room 1");
    final long secondPlace = place(compartmentID, "Room 2");

    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = providerID;
    person.details.firstForename = "Tom";
    person.details.surname = "Hale";
    person.details.dateOfBirth = Date.getDate("2012-05-01");
    person.details.sex = "GEN2";
    final RegistrationIDDetails client = ProviderFactory.newInstance()
      .registerProviderPerson(person).registrationIDDetails;
    final ProductDtls product = new ProductDtls();
    product.name = "Child Welfare";
    product.typeCode = "";
    product.productType = "";
    product.statusCode = "RST1";
    product.benefitInd = true;
    norvora.core.fact.ProductFactory.newInstance().insert(product);
    final CreateCaseDetails createCase = new CreateCaseDetails();
    createCase.clientID = client.concernRoleID;
    createCase.productID = product.productID;
    createCase.caseStartDate = Date.getCurrentDate().addDays(-1);
    final long caseID = norvora.core.facade.fact.ProductDeliveryFactory.newInstance()
      .createCase(createCase).caseID;
    final CaseParticipantRole_eoCaseIDKey caseKey = new CaseParticipantRole_eoCaseIDKey();
    caseKey.caseID = caseID;
    long clientRoleID = 0L;
    for (final CaseParticipantRoleDtls role : CaseParticipantRoleFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      if (role.typeCode.equals(norvora.core.impl.CoreCodes.kPrimaryClient)) {
        clientRoleID = role.caseParticipantRoleID;
      }
    }
    final long placementID = (Long) GuiceWrapper.getInjector().getInstance(PlacementAPI.class)
      .createPlacement(clientRoleID, so.getID(), providerID, firstPlace,
        new DateTimeRange(DateTime.getCurrentDateTime(), DateTime.kZeroDateTime), new Money(30),
        false, "First placement", false).getID();
    done();
    System.clearProperty(Date.kCurrentDateProperty);

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = providerID;
    assertEquals(1, facade.listPlacementsForProvider(provider).details.size());
    final PlacementKey key = new PlacementKey();
    key.placementID = placementID;
    final PlacementInformation view = facade.viewPlacement(key);
    assertEquals("Room 1", view.placeName);
    assertEquals("Foster Care", view.serviceName);
    assertEquals("First placement", view.comments);
    assertTrue(view.clientName, view.clientName.contains("Hale"));

    final TransferPlacementDetails transfer = new TransferPlacementDetails();
    transfer.placementID = placementID;
    transfer.placeID = secondPlace;
    transfer.startDate = DateTime.getCurrentDateTime();
    transfer.placementVersionNo = view.versionNo;
    assertEquals(0, facade.viewPlacementTransferSummary(transfer).msg.dtls.size());
    final PlacementKey moved = facade.transferClient(transfer);
    done();

    start();
    assertEquals("Room 2", facade.viewPlacement(moved).placeName);
    assertEquals(2, facade.listPlacementsForProvider(provider).details.size());
  }
}
