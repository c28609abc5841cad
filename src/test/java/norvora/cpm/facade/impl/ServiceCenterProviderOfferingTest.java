/*
 * Tests the facade that links a provider offering to a service center, in one pass through create,
 * view, update and cancel. Each facade call runs after `start()` opens a fresh online transaction.
 * `serviceCenter` builds the center for the offering's provider, and `rollBack()` removes
 * everything a test wrote.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.ServiceCenterProviderOfferingFactory;
import norvora.cpm.facade.intf.ServiceCenterProviderOffering;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingDtls;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingKey;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingVersionedKey;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderServiceCenter;
import norvora.provider.impl.ProviderServiceCenterDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the service center provider offering pages ({@link ServiceCenterProviderOffering}).
 */
public class ServiceCenterProviderOfferingTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Creates a service center of the provider of an offering. */
  static long serviceCenter(final long providerOfferingID) throws Exception {
    start();
    final long providerID = GuiceWrapper.getInjector().getInstance(ProviderOfferingDAO.class)
      .get(providerOfferingID).getProvider().getID();
    final ProviderServiceCenter center = GuiceWrapper.getInjector()
      .getInstance(ProviderServiceCenterDAO.class).newInstance();
    center.setProvider(GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(providerID));
    center.setName("North Center");
    center.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    center.insert();
    return center.getID();
  }

  /** Link an offering to a center, view, change and cancel the link. */
  @Test
  public void createUpdateCancel() throws Exception {
    final ServiceCenterProviderOffering facade = ServiceCenterProviderOfferingFactory.newInstance();
    final ServiceCenterProviderOfferingDtls dtls = new ServiceCenterProviderOfferingDtls();
    // The offering comes from the place limit test's helper; the "Day Care" service name checked
    // below comes from that offering.
    dtls.dtls.providerOfferingID = ProviderOfferingPlaceLimitTest.offering("UOM2");
    dtls.dtls.providerServiceCenterID = serviceCenter(dtls.dtls.providerOfferingID);
    dtls.dtls.startDate = Date.getCurrentDate();
    start();
    final ServiceCenterProviderOfferingKey key = facade.createServiceCenterProviderOffering(dtls);
    start();
    final ServiceCenterProviderOfferingDtls read = facade.viewServiceCenterProviderOffering(key);
    assertEquals("Day Care", read.serviceName);
    read.dtls.comments = "Mornings";
    start();
    facade.updateServiceCenterProviderOffering(read);
    start();
    final ServiceCenterProviderOfferingDtls changed = facade.viewServiceCenterProviderOffering(key);
    assertEquals("Mornings", changed.dtls.comments);
    // Cancelling needs the key and the version number from the read after the update, not the one
    // from the first read.
    final ServiceCenterProviderOfferingVersionedKey cancel = new ServiceCenterProviderOfferingVersionedKey();
    cancel.key.assign(key.key);
    cancel.versionNo = changed.dtls.versionNo;
    start();
    facade.cancelServiceCenterProviderOffering(cancel);
    start();
    // After cancelling, the link can still be viewed; only its record status has changed, to the
    // code "RST2".
    assertEquals("RST2", facade.viewServiceCenterProviderOffering(key).dtls.recordStatus);
  }
}
