/*
 * Takes a provider specialty through create, view, modify, list and cancel, one online transaction
 * per facade call. Both the modification and the cancel quote the version number from the latest
 * read.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.ProviderSpecialtyFactory;
import norvora.cpm.facade.intf.ProviderSpecialty;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider specialty pages ({@link ProviderSpecialty}).
 */
public class ProviderSpecialtyTest {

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

  /** Create, view, modify, list and cancel a specialty. */
  @Test
  public void createModifyListCancel() throws Exception {
    final ProviderSpecialty facade = ProviderSpecialtyFactory.newInstance();
    final ProviderSpecialtyDtls dtls = new ProviderSpecialtyDtls();
    dtls.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    dtls.specialty = "STY1";
    dtls.startDate = Date.getCurrentDate();
    start();
    final ProviderSpecialtyKey key = facade.createSpecialty(dtls);
    start();
    final ProviderSpecialtyDtls read = facade.viewSpecialty(key);
    assertEquals("STY1", read.specialty);
    read.specialty = "STY2";
    start();
    // The struct read back carries the stored versionNo, which the modification needs to pass the
    // version check.
    facade.modifySpecialty(read);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = dtls.providerConcernRoleID;
    start();
    // The first listed specialty is taken as the one created here. Its versionNo, raised by the
    // modification, is the version the cancel quotes.
    final ProviderSpecialtyDtls listed = facade.listProviderSpecialties(provider)
      .providerSpecialtyDtls.get(0);
    assertEquals("STY2", listed.specialty);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerSpecialtyID;
    cancel.version = listed.versionNo;
    start();
    facade.cancelSpecialty(cancel);
    start();
    // The cancelled specialty is still readable, with its record status set to RST2.
    assertEquals("RST2", facade.viewSpecialty(key).recordStatus);
  }
}
