package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainServiceOffering;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.ModifySODetails;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewSODetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the service offering pages' facade {@link MaintainServiceOffering}.
 */
public class MaintainServiceOfferingTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The create page's details of an offering paid 25.00 an hour. */
  static CreateSODetails offering(final String name) {
    final CreateSODetails details = new CreateSODetails();
    details.serviceOfferingDtls.name = name;
    details.serviceOfferingDtls.unitOfMeasure = "UOM2";
    details.serviceOfferingDtls.startDate = Date.getCurrentDate();
    details.serviceOfferingDtls.deliveryType = "SDT4";
    details.serviceRateDetails.fixedAmountString = "25.00";
    details.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    details.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    details.servDelConfigDtls.providerAndTypeSel = "PATS1";
    return details;
  }

  /** Create, view, update and list a service offering as its pages do. */
  @Test
  public void createViewUpdateList() throws Exception {
    final MaintainServiceOffering facade = MaintainServiceOfferingFactory.newInstance();
    start();
    final ServiceOfferingKey key = facade.createServiceOffering(offering("Home Care"));

    start();
    final ViewSODetails view = facade.viewServiceOffering(key);
    assertEquals("Home Care", view.serviceOfferingDtls.name);
    assertEquals("HomeCare", view.serviceOfferingDtls.reference);
    assertEquals(1, view.serviceRateDetailsList.size());
    assertEquals("25.00", view.serviceRateDetailsList.get(0).fixedAmountString);

    final ModifySODetails update = new ModifySODetails();
    update.serviceOfferingDtls.assign(view.serviceOfferingDtls);
    update.serviceOfferingDtls.name = "Home Care Plus";
    update.serviceOfferingDtls.serviceOfferingID = key.serviceOfferingID;
    update.serviceOfferingDtls.versionNo = view.serviceOfferingDtls.versionNo;
    start();
    facade.updateServiceOffering(update);

    start();
    assertEquals("Home Care Plus", facade.viewServiceOffering(key).serviceOfferingDtls.name);
    start();
    boolean listed = false;
    for (final norvora.cpm.facade.struct.TrainingAndServiceDetails d : facade.listServiceOfferings().trainingAndServiceDetailsList) {
      listed |= d.trainingAndServiceDetails.serviceOfferingDtls.serviceOfferingID == key.serviceOfferingID;
    }
    assertTrue(listed);
  }
}
