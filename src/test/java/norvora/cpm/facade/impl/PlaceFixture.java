/*
 * Builds the shared data for the place and placement tests, with the current date moved back 60
 * days through a system property. Inside one online transaction it enrolls and approves a
 * provider, inserts a service offering through its DAO and offers it, makes a compartment with two
 * places, registers a client, opens a case for the client and finds the client's role on that
 * case. The property is cleared in a finally block, so it is removed even when a step throws.
 * Callers read the public IDs to place the client and to search for places.
 */
package norvora.cpm.facade.impl;

import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.RegistrationIDDetails;
import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Test data for the place pages: an approved provider with a placement service offered, a
 * compartment with two places, and a client on a case, made as of 60 days ago.
 */
public final class PlaceFixture {

  /** The provider. */
  public long providerID;

  /** The placement service. */
  public long serviceOfferingID;

  /** The first place. */
  public long firstPlace;

  /** The second place. */
  public long secondPlace;

  /** The client's case. */
  public long caseID;

  /** The client's role on the case. */
  public long clientRoleID;

  /**
   * Makes one place in the given compartment, starting on the current date, which inside make is
   * the shifted date.
   */
  private static long place(final long compartmentID, final String name) throws Exception {
    final PlaceDtls place = new PlaceDtls();
    place.compartmentID = compartmentID;
    place.name = name;
    place.startDate = Date.getCurrentDate();
    return PlaceFactory.newInstance().createPlace(place).placeID;
  }

  /**
   * Makes the data, as of 60 days ago, and ends the call as the start does.
   *
   * @return the fixture.
   * @throws Exception when a facade refuses.
   */
  public static PlaceFixture make() throws Exception {
    final PlaceFixture fixture = new PlaceFixture();
    // Dates taken below with getCurrentDate fall 60 days before the real date. So places made here
    // already exist on the day PlacementTest.placed uses, 50 days back.
    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    try {
      TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
      final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
      enrol.providerName = "Oak Hollow";
      enrol.providerCategory = "CPMPCN1";
      enrol.providerType = "CPMPTN2";
      enrol.phoneNumber = "5551234";
      // The enrolment gives a physical capacity of 4, more than the two places made below.
      enrol.physicalCapacity = 4;
      fixture.providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol)
        .concernRoleID;
      final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
        new norvora.cpm.sl.entity.struct.ProviderKey();
      providerKey.providerConcernRoleID = fixture.providerID;
      final ProviderStatusUpdateDetails approval = new ProviderStatusUpdateDetails();
      approval.providerConcernRoleID = fixture.providerID;
      // Approval needs the provider's current version number, so it is read from a fresh view
      // first.
      approval.versionNo = ProviderFactory.newInstance().viewProvider(providerKey).versionNo;
      ProviderFactory.newInstance().approveProvider(approval);

      // The service offering is made through its DAO and not through a facade. Its range starts
      // today, with kZeroDate as the open end, and the place unit and delivery type are set before
      // the insert.
      final norvora.serviceoffering.impl.ServiceOffering so = GuiceWrapper.getInjector()
        .getInstance(norvora.serviceoffering.impl.ServiceOfferingDAO.class).newInstance();
      so.setLocalizedName("Foster Care");
      so.setUnitOfMeasure(norvora.serviceoffering.impl.UnitOfMeasureEntry.PLACE);
      so.setDateRange(new norvora.util.type.DateRange(Date.getCurrentDate(), Date.kZeroDate));
      so.setDeliveryType(norvora.serviceoffering.impl.SODELIVERYTYPEEntry.get("SDT4"));
      so.insert();
      // The ID is read after the insert, once the record is stored.
      fixture.serviceOfferingID = so.getID();
      final ProviderOfferingDtls offering = new ProviderOfferingDtls();
      offering.providerConcernRoleID = fixture.providerID;
      offering.serviceOfferingID = so.getID();
      offering.startDate = Date.getCurrentDate();
      // Offering the service ties it to the provider, so the placement tests can use this provider
      // and service together.
      ProviderOfferingFactory.newInstance().createProviderOffering(offering);

      final CompartmentDtls compartment = new CompartmentDtls();
      compartment.providerConcernRoleID = fixture.providerID;
      compartment.name = "East Wing";
      compartment.dateCreated = Date.getCurrentDate();
      final long compartmentID = CompartmentFactory.newInstance().createCompartment(compartment)
        .compartmentID;
      // Both places are in the same compartment and start on the shifted current date.
      fixture.firstPlace = place(compartmentID, "Room 1");
      fixture.secondPlace = place(compartmentID, "Room 2");

      final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
      person.providerConcernRoleID = fixture.providerID;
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
      // The product is inserted first, so that its productID can be given to the case.
      norvora.core.fact.ProductFactory.newInstance().insert(product);
      final CreateCaseDetails createCase = new CreateCaseDetails();
      createCase.clientID = client.concernRoleID;
      createCase.productID = product.productID;
      // The case starts one day before the shifted date, which is 61 days before the real date.
      createCase.caseStartDate = Date.getCurrentDate().addDays(-1);
      fixture.caseID = norvora.core.facade.fact.ProductDeliveryFactory.newInstance()
        .createCase(createCase).caseID;
      final CaseParticipantRole_eoCaseIDKey caseKey = new CaseParticipantRole_eoCaseIDKey();
      caseKey.caseID = fixture.caseID;
      // Every role on the case is scanned. A role of the primary client type sets clientRoleID; if
      // several match, the last one wins, and if none matches, the field stays 0.
      for (final CaseParticipantRoleDtls role : CaseParticipantRoleFactory.newInstance()
        .searchByCaseID(caseKey).dtls) {
        if (role.typeCode.equals(norvora.core.impl.CoreCodes.kPrimaryClient)) {
          fixture.clientRoleID = role.caseParticipantRoleID;
        }
      }
      // Calling failOperation on the informational manager is the same step that PlacementTest's
      // done uses to close a call.
      TransactionInfo.getInformationalManager().failOperation();
    } finally {
      // Cleared in finally, so the date shift never outlives this method.
      System.clearProperty(Date.kCurrentDateProperty);
    }
    return fixture;
  }
}
