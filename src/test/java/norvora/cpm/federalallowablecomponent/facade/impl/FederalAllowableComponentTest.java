/*
 * Drives the federal allowable component facade through one life cycle: create linked to a
 * program, view, read for change, edit, list, cancel, and a second cancel that must fail. The
 * facade comes from its factory, and every call is preceded by start(), which opens a fresh online
 * transaction. Programs are linked by the product IDs placed in the component's programIDList
 * string. After each test, rollBack discards everything written to the store, so the list counts
 * checked here do not include components created by other tests.
 */
package norvora.cpm.federalallowablecomponent.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.federalallowablecomponent.facade.fact.FederalAllowableComponentFactory;
import norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCancelKey;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentModifyDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentViewDetails;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the federal allowable component pages ({@link FederalAllowableComponent}).
 */
public class FederalAllowableComponentTest {

  /**
   * One facade per test instance; JUnit 4 builds a new instance for each test method, so nothing
   * held here carries over between tests.
   */
  private final FederalAllowableComponent facade = FederalAllowableComponentFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    // Each facade call gets its own online transaction, so the test opens a new one before every
    // call instead of sharing one across steps.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Inserts a product with the given name and returns the productID that the insert filled in on
   * the struct, for use as a program the component can be linked to.
   */
  private static long program(final String name) throws Exception {
    final norvora.core.struct.ProductDtls product = new norvora.core.struct.ProductDtls();
    product.name = name;
    product.statusCode = "RST1";
    start();
    // productID is never set before this call, so the returned value depends on the insert writing
    // the generated key back into the struct.
    norvora.core.fact.ProductFactory.newInstance().insert(product);
    return product.productID;
  }

  /** Create with a program, view, read for change, change, list and cancel; not twice. */
  @Test
  public void createViewEditListCancel() throws Exception {
    final long programID = program("Child Care Program");
    final FederalAllowableComponentCreateDetails create =
      new FederalAllowableComponentCreateDetails();
    create.details.name = "Transportation";
    create.details.description = "Travel to services";
    create.details.dtls.startDate = Date.getCurrentDate();
    // The program list is a string of IDs; one program gives a single number, e.g. product 1234
    // gives "1234".
    create.programIDList = String.valueOf(programID);
    start();
    final FederalAllowableComponentKey key = facade.createFederalAllowableComponent(create);

    start();
    final FederalAllowableComponentViewDetails view = facade.viewFederalAllowableComponent(key);
    assertEquals("Transportation", view.details.name);
    // programsExistInd being true, with the inserted product first in the program list, shows that
    // the link made from programIDList was stored.
    assertTrue(view.programsExistInd);
    assertEquals(programID, view.programs.dtls.get(0).productID);

    start();
    final FederalAllowableComponentModifyDetails read =
      facade.readFederalAllowableComponentForModify(key);
    read.modifyDetails.details.description = "Travel to and from services";
    // An empty program list is passed to the edit; the later view shows programsExistInd false, so
    // the edit replaced the links with the list given rather than adding to them.
    read.modifyDetails.programIDList = "";
    start();
    facade.editFederalAllowableComponent(read.modifyDetails);
    start();
    final FederalAllowableComponentViewDetails changed = facade.viewFederalAllowableComponent(key);
    assertEquals("Travel to and from services", changed.details.description);
    assertTrue(!changed.programsExistInd);
    start();
    assertEquals(1, facade.listAll().details.size());

    final FederalAllowableComponentCancelKey cancel = new FederalAllowableComponentCancelKey();
    cancel.key.federalAllowableComponentID = key.federalAllowableComponentID;
    // The version number comes from the view taken after the edit, so it matches the record's
    // version at the time of the cancel.
    cancel.versionNo = changed.details.dtls.versionNo;
    start();
    facade.cancelFederalAllowableComponent(cancel);
    start();
    // After the cancel, listAll no longer returns the component, so cancelled components are left
    // out of the list.
    assertEquals(0, facade.listAll().details.size());
    start();
    try {
      facade.cancelFederalAllowableComponent(cancel);
      fail("a cancelled component cannot be cancelled again");
    } catch (final InformationalException e) {
      // The view still finds the component after the failed second cancel, and its record status
      // reads RST2, so cancelling keeps the row and changes its status rather than deleting it.
      assertEquals("RST2", facade.viewFederalAllowableComponent(key).details.dtls.recordStatus);
    }
  }
}
