/*
 * Drives the provider deduction facade through whole page flows against the store. Each test makes
 * providers through ContractFixture, often an invoice case through invoiceCase, builds deduction
 * details with details, then creates, reads, modifies and cancels deductions through the one
 * facade, asserting on what the list and view calls return. An online transaction is begun with
 * start before the facade calls, and the @After hook rolls back what was written. Refused steps go
 * through refusal, which returns the InformationalException message or fails the test. Modifies
 * and status changes take the version from a view read just before them.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.DeductionClientDetails;
import norvora.core.facade.struct.DeductionNameDetails;
import norvora.core.facade.struct.ListActiveLiabilitesForConcernKey;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.struct.ProductDtls;
import norvora.cpm.facade.fact.MaintainProviderDeductionFactory;
import norvora.cpm.facade.intf.MaintainProviderDeduction;
import norvora.cpm.facade.struct.ProviderDeductionDetails;
import norvora.cpm.facade.struct.ProviderDeductionModifyDetails;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.provider.impl.ProviderDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider deduction pages ({@link MaintainProviderDeduction}).
 */
public class MaintainProviderDeductionTest {

  /**
   * One facade per test instance; JUnit 4 makes a new instance for each test method, so no facade
   * is shared between tests.
   */
  private final MaintainProviderDeduction facade = MaintainProviderDeductionFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * An unapplied deduction on a provider with an invoice case: created (a deduction is made on
   * the case), viewed, changed, activated, deactivated, moved to another payment type and
   * cancelled; the client of the case is the provider.
   */
  @Test
  public void deduction() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    // The invoice case is made before the deduction, and the history asserts below expect the
    // deduction to be recorded on exactly this case.
    final long caseID = invoiceCase(providerID);

    start();
    facade.createVariableDeductionForProvider(details(providerID, "DCC3", "DN2", "PTY5"));
    final ProviderKey providerKey = providerKey(providerID);
    final ProviderDeductionDetails created = facade.listAppliedAndUnappliedDeductionForProvider(
      providerKey).deductionDetails.get(0);
    final ProviderDeductionKey key = new ProviderDeductionKey();
    key.providerDeductionID = created.providerDeduction.providerDeductionID;
    assertEquals("PTY5", created.paymentType);
    assertEquals(1, facade.listUnappliedDeductionHistoryForProvider(key).dtls.size());
    // The unapplied history holds one entry, and it is on the invoice case made above.
    assertEquals(caseID, facade.listUnappliedDeductionHistoryForProvider(key).dtls.get(0).caseID);

    final ProviderDeductionDetails modify = facade.viewProviderDeduction(key);
    modify.providerDeduction.rate = 12;
    // The deduction is modified from its own view, so the version and other fields are those just
    // read; only the rate changes, from 10 to 12.
    facade.modifyProviderDeduction(modify);
    assertEquals(12.0, facade.viewProviderDeduction(key).providerDeduction.rate, 0.001);

    final ProviderDeductionModifyDetails status = new ProviderDeductionModifyDetails();
    status.providerDeductionID = key.providerDeductionID;
    // The same status object serves activate, deactivate and cancel, with only its version reset
    // from a fresh view before each call.
    status.versionNo = facade.viewProviderDeduction(key).providerDeduction.versionNo;
    facade.activateProviderDeduction(status);
    // Activation puts the deduction on the active list; the deactivation below takes it off again,
    // leaving zero.
    assertEquals(1, facade.listActiveDeductionForProvider(providerKey).deductionDetails.size());
    status.versionNo = facade.viewProviderDeduction(key).providerDeduction.versionNo;
    facade.deactivateProviderDeduction(status);
    assertEquals(0, facade.listActiveDeductionForProvider(providerKey).deductionDetails.size());

    final ProviderDeductionDetails paymentType = facade.viewProviderDeduction(key);
    paymentType.paymentType = "PTY4";
    // The payment type changes from PTY5 to PTY4 through its own call and is read back through
    // viewPaymentType.
    facade.modifyPaymentType(paymentType);
    assertEquals("PTY4", facade.viewPaymentType(key).paymentType);

    status.versionNo = facade.viewProviderDeduction(key).providerDeduction.versionNo;
    // After the cancel the deduction no longer appears in the applied and unapplied list.
    facade.cancelProviderDeduction(status);
    assertEquals(0, facade.listAppliedAndUnappliedDeductionForProvider(providerKey)
      .deductionDetails.size());

    final DeductionClientDetails client = new DeductionClientDetails();
    client.caseID = caseID;
    // invoiceCase opens the case with the provider as its client, so the deduction client found
    // for the case is the provider.
    assertEquals(providerID, facade.getDeductionClient(client).concernRoleID);
  }

  /**
   * The rules of new deductions: a payment type and (for a third party deduction) the third
   * party are needed; a deduction given a priority already taken moves the other down; a name
   * used by a deduction of a category is no longer offered; a cancelled deduction cannot be
   * changed.
   */
  @Test
  public void deductionRules() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    final long bankID = ContractFixture.provider("Bank");

    // A blank payment type is refused with a message about the payment type; refusal begins its
    // own transaction.
    assertTrue(refusal(() -> facade.createVariableDeductionForProvider(details(providerID,
      "DCC3", "DN1", ""))).contains("payment type must be selected"));
    // A third party create with no thirdPartyConcernRoleID set is refused with a message asking
    // for the third party.
    assertTrue(refusal(() -> facade.createThirdPartyVariableDeductionForProvider(details(
      providerID, "DCC2", "DN3", "PTY5"))).contains("third party must be entered"));

    start();
    final ProviderDeductionDetails first = details(providerID, "DCC3", "DN1", "PTY5");
    // With applyNextPriorityInd false, the priority set here, 1, is the one asked for.
    first.applyNextPriorityInd = false;
    first.providerDeduction.priority = 1;
    facade.createVariableDeductionForProvider(first);
    final ProviderDeductionDetails thirdParty = details(providerID, "DCC2", "DN3", "PTY5");
    thirdParty.providerDeduction.thirdPartyConcernRoleID = bankID;
    thirdParty.applyNextPriorityInd = false;
    thirdParty.providerDeduction.priority = 1;
    // The third party deduction also asks for priority 1, which the first deduction already holds.
    facade.createThirdPartyVariableDeductionForProvider(thirdParty);

    final ProviderKey providerKey = providerKey(providerID);
    // Entry 0 of the applied and unapplied list is now at priority 2 and entry 0 of the third
    // party list holds 1: the earlier deduction moved down a place.
    assertEquals(2, facade.listAppliedAndUnappliedDeductionForProvider(providerKey)
      .deductionDetails.get(0).providerDeduction.priority);
    assertEquals(1, facade.listThirdPartyDeductionForProvider(providerKey).deductionDetails
      .get(0).providerDeduction.priority);

    // DN1, now used by a DCC3 deduction of this provider, must not be among the names offered for
    // those same details.
    for (final DeductionNameDetails name : facade.listUnappliedDeductionNameForProvider(first)
      .dtls) {
      assertFalse("DN1".equals(name.deductionName));
    }

    // Entry 0 is the deduction moved to priority 2; it is cancelled with the version the list
    // returned.
    final ProviderDeductionDetails unapplied = facade.listAppliedAndUnappliedDeductionForProvider(
      providerKey).deductionDetails.get(0);
    final ProviderDeductionModifyDetails cancel = new ProviderDeductionModifyDetails();
    cancel.providerDeductionID = unapplied.providerDeduction.providerDeductionID;
    cancel.versionNo = unapplied.providerDeduction.versionNo;
    facade.cancelProviderDeduction(cancel);
    final ProviderDeductionKey key = new ProviderDeductionKey();
    key.providerDeductionID = cancel.providerDeductionID;
    final ProviderDeductionDetails cancelled = facade.viewProviderDeduction(key);
    // Modifying the cancelled deduction, even with the details just viewed, is refused with a
    // message that it has been canceled.
    assertTrue(refusal(() -> facade.modifyProviderDeduction(cancelled)).contains(
      "has been canceled"));
  }

  /** The provider's override of the maximum deduction rate, set and cleared; no liabilities. */
  @Test
  public void overrideMaximumDeductionRate() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    // This key is the facade struct ProviderKey with a providerID field, not the entity
    // ProviderKey used elsewhere in this class.
    final norvora.cpm.facade.struct.ProviderKey key = new norvora.cpm.facade.struct.ProviderKey();
    key.providerID = providerID;
    start();
    facade.setOverrideMDRInd(key);
    // The flag is read straight from the provider through a ProviderDAO got from the Guice
    // injector, not through the facade.
    assertTrue(GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(providerID)
      .isOverrideMDR());
    facade.unsetOverrideMDRInd(key);
    assertFalse(GuiceWrapper.getInjector().getInstance(ProviderDAO.class).get(providerID)
      .isOverrideMDR());

    final ListActiveLiabilitesForConcernKey liabilities = new ListActiveLiabilitesForConcernKey();
    liabilities.concernRoleID = providerID;
    // Nothing in this test creates a liability, so the provider's list of active liabilities is
    // empty.
    assertEquals(0, facade.listActiveLiabilitiesForProviderAndNominee(liabilities).dtls.size());
  }

  /**
   * A third party deduction as its pages make it: the defaults and the names offered, the payment
   * types, then created, its payment types read, changed, and its history on the case.
   */
  @Test
  public void thirdPartyDeduction() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    final long bankID = ContractFixture.provider("Bank");
    invoiceCase(providerID);
    final ProviderDeductionDetails details = details(providerID, "DCC2", "DN3", "PTY5");
    details.providerDeduction.thirdPartyConcernRoleID = bankID;

    start();
    // The defaults are read before any create: the category comes back as given and the start date
    // as today.
    final norvora.core.facade.struct.DefaultDeductionDetails defaults =
      facade.readDefaultDeductionDetailsForProvider(details);
    assertEquals("DCC2", defaults.category);
    assertEquals(Date.getCurrentDate(), defaults.startDate);
    // The payment types offered for providers number four here.
    assertEquals(4, facade.listProviderPaymentType().paymentKey.size());
    assertTrue(names(facade.listThirdPartyDeductionNameForProvider(details)).contains("DN3"));

    facade.createThirdPartyVariableDeductionForProvider(details);
    final ProviderKey providerKey = providerKey(providerID);
    final ProviderDeductionDetails created = facade.listThirdPartyDeductionForProvider(
      providerKey).deductionDetails.get(0);
    assertEquals("PTY5", facade.listSelectedProviderPaymentType(created).paymentType);
    // Once DN3 is used by this provider's third party deduction, it is no longer among the names
    // offered.
    assertFalse(names(facade.listThirdPartyDeductionNameForProvider(details)).contains("DN3"));

    final ProviderDeductionKey key = new ProviderDeductionKey();
    key.providerDeductionID = created.providerDeduction.providerDeductionID;
    final ProviderDeductionDetails modify = facade.viewProviderDeduction(key);
    modify.providerDeduction.rate = 15;
    // The rate goes from the 10 set by details to 15 through the third party modify.
    facade.modifyThirdPartyDeduction(modify);
    assertEquals(15.0, facade.viewProviderDeduction(key).providerDeduction.rate, 0.001);
    final norvora.core.facade.struct.CaseThirdPartyDeductionHistoryDetailsList history =
      facade.listThirdPartyDeductionHistoryForProvider(key);
    // The history holds a single entry, and its third party name is that of the Bank provider.
    assertEquals(1, history.dtls.size());
    assertEquals("Bank", history.dtls.get(0).thirdPartyName);
  }

  /** An applied deduction: its names offered, and its history on the case. */
  @Test
  public void appliedDeduction() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    final long caseID = invoiceCase(providerID);
    final ProviderDeductionDetails details = details(providerID, "DCC1", "DN1", "PTY5");
    start();
    // DN1 is offered for an applied DCC1 deduction before any deduction exists.
    assertTrue(names(facade.listAppliedDeductionNameForProvider(details)).contains("DN1"));
    facade.createVariableDeductionForProvider(details);
    final ProviderKey providerKey = providerKey(providerID);
    final ProviderDeductionKey key = new ProviderDeductionKey();
    key.providerDeductionID = facade.listAppliedAndUnappliedDeductionForProvider(providerKey)
      .deductionDetails.get(0).providerDeduction.providerDeductionID;
    final norvora.core.facade.struct.CaseAppliedDeductionHistoryDetailsList history =
      facade.listAppliedDeductionHistoryForProvider(key);
    assertEquals(1, history.dtls.size());
    // The applied history entry is on the invoice case and carries the deduction's category, DCC1.
    assertEquals(caseID, history.dtls.get(0).caseID);
    assertEquals("DCC1", history.dtls.get(0).category);
  }

  /**
   * Joins the offered names, each followed by a space, into one string for contains checks; an
   * empty list gives an empty string.
   */
  private static String names(final norvora.core.facade.struct.DeductionNameList list) {
    final StringBuilder names = new StringBuilder();
    for (final DeductionNameDetails name : list.dtls) {
      names.append(name.deductionName).append(' ');
    }
    return names.toString();
  }

  /**
   * Begins an online transaction; in this class, facade calls come after a call to it.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Builds the entity ProviderKey that the list calls take, keyed by the provider's concern role
   * ID.
   */
  private static ProviderKey providerKey(final long providerID) {
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerID;
    return key;
  }

  /** A provider invoice case of the provider, from today. */
  private static long invoiceCase(final long providerID) throws Exception {
    // Inserts a benefit product of type PTY5 with status RST1, then opens a case of that product
    // for the provider as client, starting today.
    start();
    final ProductDtls product = new ProductDtls();
    product.name = "Provider Invoice";
    product.typeCode = "PTY5";
    product.productType = "PTY5";
    product.statusCode = "RST1";
    product.benefitInd = true;
    norvora.core.fact.ProductFactory.newInstance().insert(product);
    final CreateCaseDetails createCase = new CreateCaseDetails();
    createCase.clientID = providerID;
    // productID is read from the product after the insert and names the product of the new case.
    createCase.productID = product.productID;
    createCase.caseStartDate = Date.getCurrentDate();
    return norvora.core.facade.fact.ProductDeliveryFactory.newInstance().createCase(createCase)
      .caseID;
  }

  /**
   * Fills the details that every create in this class starts from: types DIT2 and DAT1, rate 10,
   * start today, and applyNextPriorityInd on; tests that need a fixed priority turn the flag off
   * and set the priority themselves.
   */
  private static ProviderDeductionDetails details(final long providerID, final String category,
    final String name, final String paymentType) {
    final ProviderDeductionDetails details = new ProviderDeductionDetails();
    details.concernRoleID = providerID;
    details.category = category;
    details.deductionName = name;
    details.paymentType = paymentType;
    details.applyNextPriorityInd = true;
    details.providerDeduction.deductionType = "DIT2";
    details.providerDeduction.actionType = "DAT1";
    details.providerDeduction.rate = 10;
    details.providerDeduction.startDate = Date.getCurrentDate();
    return details;
  }

  /** A step of a test that may be refused. */
  private interface Step {
    void run() throws Exception;
  }

  /**
   * Runs a step in a new transaction and returns the message of the InformationalException it
   * throws; other exceptions propagate, and a step that completes fails the test, so the null
   * return is never reached, because fail throws.
   */
  private static String refusal(final Step step) throws Exception {
    start();
    try {
      step.run();
    } catch (final InformationalException e) {
      return e.getMessage();
    }
    fail("the step was not refused");
    return null;
  }

  /** A deduction given a priority its provider already uses moves only that provider's other
   * deductions down; another provider's deduction at that priority keeps it. */
  @Test
  public void takenPriorityMovesOnlyTheProvidersDeductions() throws Exception {
    final long providerID = ContractFixture.provider("Sunrise Care");
    final long otherID = ContractFixture.provider("Oak Lodge");

    // The other provider's deduction takes priority 1 first, then this provider's two deductions
    // each ask for priority 1.
    start();
    final ProviderDeductionDetails other = details(otherID, "DCC3", "DN1", "PTY5");
    other.applyNextPriorityInd = false;
    other.providerDeduction.priority = 1;
    facade.createVariableDeductionForProvider(other);
    final ProviderDeductionDetails first = details(providerID, "DCC3", "DN1", "PTY5");
    first.applyNextPriorityInd = false;
    first.providerDeduction.priority = 1;
    facade.createVariableDeductionForProvider(first);
    final ProviderDeductionDetails second = details(providerID, "DCC3", "DN2", "PTY5");
    second.applyNextPriorityInd = false;
    second.providerDeduction.priority = 1;
    facade.createVariableDeductionForProvider(second);

    // The other provider's deduction stays at priority 1 after this provider's second deduction
    // has also taken 1.
    assertEquals(1, facade.listAppliedAndUnappliedDeductionForProvider(providerKey(otherID))
      .deductionDetails.get(0).providerDeduction.priority);
  }
}
