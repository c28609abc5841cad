package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.PlaceSummaryDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.fact.ProviderBatchProcessesFactory;
import norvora.cpm.sl.fact.WMCreatePlaceDataFactory;
import norvora.cpm.sl.struct.WMCreatePlaceDataDtls;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The batch job that creates the places of a compartment from its work record: one place a unit
 * of designated capacity, named after the base name.
 */
public class ProviderBatchProcessesTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @Test
  public void createsOnePlaceAUnitOfCapacity() throws Exception {
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Oak Lodge";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    enrol.physicalCapacity = 10;
    final long providerID =
      ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
    final CompartmentDtls compartment = new CompartmentDtls();
    compartment.providerConcernRoleID = providerID;
    compartment.name = "East wing";
    start();
    final CompartmentKey compartmentKey =
      CompartmentFactory.newInstance().createCompartment(compartment);

    final WMCreatePlaceDataDtls work = new WMCreatePlaceDataDtls();
    work.compartmentID = compartmentKey.compartmentID;
    work.designatedCapacity = 3;
    work.name = "Bed";
    work.startDate = Date.getCurrentDate();
    start();
    WMCreatePlaceDataFactory.newInstance().insert(work);
    ProviderBatchProcessesFactory.newInstance().createPlacesForProvider(0L,
      work.wmCreatePlaceDataID, false);

    start();
    final java.util.List<String> names = new java.util.ArrayList<String>();
    for (final PlaceSummaryDetails place : PlaceFactory.newInstance().listPlaces(compartmentKey)
      .details) {
      names.add(place.name);
    }
    java.util.Collections.sort(names);
    assertEquals("[Bed1, Bed2, Bed3]", names.toString());
  }
}
