/*
 * Tests the place limit facade for provider offerings in two parts. Plain limits are created,
 * viewed, modified and cancelled, and limits recorded against a contract are checked, including
 * the refusal of one that has already ended. The offering helper builds the provider offering each
 * test needs, using the helpers of other test classes. Every facade call follows start, which
 * opens a new online transaction, and rollBack undoes the writes after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.fact.ProviderOfferingPlaceLimitFactory;
import norvora.cpm.facade.intf.ProviderOfferingPlaceLimit;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider offering place limit pages ({@link ProviderOfferingPlaceLimit}).
 */
public class ProviderOfferingPlaceLimitTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Creates an approved offering of a service counted in the given unit by a new provider. */
  static long offering(final String unitOfMeasure) throws Exception {
    final ProviderOfferingDtls dtls = new ProviderOfferingDtls();
    // The provider comes from ProviderOfferingTest's helper and the service offering details from
    // MaintainServiceOfferingTest's; only the unit of measure is changed before the service
    // offering is created.
    dtls.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    final norvora.cpm.facade.struct.CreateSODetails so = MaintainServiceOfferingTest.offering("Day Care");
    so.serviceOfferingDtls.unitOfMeasure = unitOfMeasure;
    start();
    dtls.serviceOfferingID = norvora.cpm.facade.fact.MaintainServiceOfferingFactory.newInstance()
      .createServiceOffering(so).serviceOfferingID;
    dtls.startDate = Date.getCurrentDate();
    // The service offering and the provider offering are each created in their own transaction.
    start();
    // Returns the new provider offering's ID, not the service offering's.
    return ProviderOfferingFactory.newInstance().createProviderOffering(dtls).providerOfferingID;
  }

  /** Create, view, modify and cancel a place limit. */
  @Test
  public void createModifyCancel() throws Exception {
    final ProviderOfferingPlaceLimit facade = ProviderOfferingPlaceLimitFactory.newInstance();
    final ProviderOfferingPlaceLimitDtls dtls = new ProviderOfferingPlaceLimitDtls();
    dtls.providerOfferingID = offering("UOM1");
    dtls.startDate = Date.getCurrentDate();
    dtls.placeLimit = 5;
    start();
    final ProviderOfferingPlaceLimitKey key = facade.createProviderOfferingPlaceLimit(dtls);
    start();
    ProviderOfferingPlaceLimitDtls read = facade.viewProviderOfferingPlaceLimit(key);
    assertEquals(5, read.placeLimit);
    // The viewed details, version included, are sent back with only the limit changed, from 5 to
    // 8.
    read.placeLimit = 8;
    start();
    facade.modifyProviderOfferingPlaceLimit(read);
    start();
    read = facade.viewProviderOfferingPlaceLimit(key);
    assertEquals(8, read.placeLimit);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerOfferingPlaceLimitID;
    // The version comes from the view taken after the modification, so it is current.
    cancel.version = read.versionNo;
    start();
    facade.cancelProviderOfferingPlaceLimit(cancel);
    start();
    // The cancelled limit can still be viewed, with its record status changed.
    assertEquals("RST2", facade.viewProviderOfferingPlaceLimit(key).recordStatus);
  }

  /**
   * A contract's place limit of an offering is recorded against the contract; one ending before
   * today is refused.
   */
  @Test
  public void contractPlaceLimit() throws Exception {
    // A user is set up before the contract is made.
    ContractFixture.user();
    final long offeringID = offering("UOM1");
    final norvora.providerservice.impl.ProviderOffering offering =
      norvora.util.persistence.GuiceWrapper.getInjector().getInstance(
        norvora.providerservice.impl.ProviderOfferingDAO.class).get(offeringID);
    // The contract is made for the offering's own provider and returns the contract version ID
    // that the limit is recorded against.
    final long contractVersionID = ContractFixture.flatRateContract(
      offering.getProvider().getID(), offeringID);
    final ProviderOfferingPlaceLimitDtls dtls = new ProviderOfferingPlaceLimitDtls();
    dtls.providerOfferingID = offeringID;
    dtls.contractVersionID = contractVersionID;
    dtls.startDate = Date.getCurrentDate();
    dtls.endDate = Date.getCurrentDate().addDays(30);
    dtls.placeLimit = 3;
    start();
    ProviderOfferingPlaceLimitFactory.newInstance().createContractProviderOfferingPlaceLimit(dtls);
    start();
    // Reads the limits by offering and contract version through the DAOs; exactly one is expected,
    // holding the 3 given.
    final java.util.Set<norvora.providerservice.impl.ProviderOfferingPlaceLimit> limits =
      norvora.util.persistence.GuiceWrapper.getInjector().getInstance(
        norvora.providerservice.impl.ProviderOfferingPlaceLimitDAO.class).searchBy(offering,
          norvora.util.persistence.GuiceWrapper.getInjector().getInstance(
            norvora.contracts.impl.ContractVersionDAO.class).get(contractVersionID));
    assertEquals(1, limits.size());
    assertEquals(3, limits.iterator().next().getPlaceLimit());

    // The same details are sent again with a window from thirty days back to yesterday, so the end
    // is before today.
    dtls.startDate = Date.getCurrentDate().addDays(-30);
    dtls.endDate = Date.getCurrentDate().addDays(-1);
    try {
      start();
      ProviderOfferingPlaceLimitFactory.newInstance().createContractProviderOfferingPlaceLimit(
        dtls);
      // An AssertionError from fail is not an Exception, so the catch below does not take it as a
      // refusal.
      org.junit.Assert.fail("a limit ending before today");
    } catch (final Exception e) {
      org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().contains(
        "end date must be on or after current date"));
    }
  }
}
