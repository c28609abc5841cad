/*
 * Drives the provider group associate facade and its payment configuration facade through whole
 * page flows against the store. setUp opens an online transaction before each test and rollBack
 * undoes its writes afterwards. newAssociate inserts a named group and enrols a provider, then
 * returns associate details that are not yet saved, starting ten days back and sending payments to
 * the group; the tests pass these to the facade to create the associate. refused runs a call that
 * must throw, checks the message, then opens a new transaction so the rest of the test can carry
 * on. Before each modify or delete, the test reads the current version number and passes it back.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.MaintainProviderGroupAssociatePaymentConfigurationFactory;
import norvora.cpm.facade.fact.ProviderGroupAssociateFactory;
import norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration;
import norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.DeletePGAssociatePaymentConfigDetailsKey;
import norvora.cpm.facade.struct.ModifyPGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.ViewPGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The provider group associate facade as the pages use it: add a provider to a group, view and
 * change the association, end it, cancel it, and the refusals.
 */
public class ProviderGroupAssociateTest {

  /**
   * Set in setUp only after the transaction has been started.
   */
  private norvora.cpm.facade.intf.ProviderGroupAssociate associates;

  @Before
  public void setUp() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    associates = ProviderGroupAssociateFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * The group row is inserted here but the associate is not, so callers can still change the
   * details before creating it, as the first test does with the end date.
   */
  private ProviderGroupAssociateDtls newAssociate() throws Exception {
    final ProviderGroup group = GuiceWrapper.getInjector().getInstance(ProviderGroupDAO.class)
      .newInstance();
    group.setName("North Group");
    group.insert();
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Maple Care";

    final ProviderGroupAssociateDtls dtls = new ProviderGroupAssociateDtls();
    dtls.providerGroupConcernRoleID = group.getID();
    dtls.providerConcernRoleID = ProviderFactory.newInstance().createProviderEnrollment(
      provider).concernRoleID;
    // Ten days before today, so an end date one day before the start falls eleven days back.
    dtls.startDate = Date.getCurrentDate().addDays(-10);
    dtls.groupToReceivePayments = true;
    return dtls;
  }

  /**
   * Lets refused take lambdas that throw checked exceptions, which Runnable cannot.
   */
  private interface Call {
    void run() throws Exception;
  }

  /**
   * Makes a call and checks it is refused with a message holding the words given; then starts a
   * new transaction.
   */
  private static void refused(final Call call, final String words) {
    try {
      call.run();
      // fail throws an AssertionError, which is not an Exception, so it escapes the catch below
      // and the test fails.
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
    // Reached only when the call was refused; the new transaction lets the test go on after the
    // refused one.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @Test
  public void addViewChangeEndAndCancel() throws Exception {
    final ProviderGroupAssociateDtls dtls = newAssociate();
    // With the start ten days back, this end date is eleven days back, one day before the start.
    dtls.endDate = dtls.startDate.addDays(-1);
    refused(() -> associates.createProviderGroupAssociate(dtls),
      "must not be before the start date");
    // Replaced with kZeroDate so the same details can be created after the refusal.
    dtls.endDate = Date.kZeroDate;
    final ProviderGroupAssociateKey key = associates.createProviderGroupAssociate(dtls);

    ProviderGroupAssociateSummaryInformationDetails view = associates
      .viewProviderGroupAssociateDetails(key);
    assertEquals("Maple Care", view.providerName);
    assertTrue(view.groupToReceivePayments);
    assertEquals("RST1", view.recordStatus);

    final ProviderGroupAssociateDtls change = new ProviderGroupAssociateDtls();
    // Copies the viewed fields, including the version number, so only the comments and the
    // contracted flag differ from what is stored.
    change.assign(view);
    change.comments = "Joined late";
    change.contractedAssociateInd = true;
    associates.modifyProviderGroupAssociate(change);
    view = associates.viewProviderGroupAssociateDetails(key);
    assertEquals("Joined late", view.comments);
    assertTrue(view.contractedAssociateInd);

    final KeyVersionDetails remove = new KeyVersionDetails();
    remove.id = key.providerGroupAssociateID;
    remove.version = view.versionNo;
    // Ending the association sets its end date to today rather than cancelling the record, as the
    // next view shows.
    associates.removeProviderFromProviderGroup(remove);
    view = associates.viewProviderGroupAssociateDetails(key);
    assertEquals(Date.getCurrentDate(), view.endDate);

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.providerGroupAssociateID;
    delete.version = view.versionNo;
    associates.deleteProviderGroupAssociate(delete);
    assertEquals("RST2", associates.viewProviderGroupAssociate(key).recordStatus);
    // The version is read again after the cancel, so the second attempt is refused for the
    // cancelled status and not for a stale version.
    delete.version = associates.viewProviderGroupAssociateDetails(key).versionNo;
    refused(() -> associates.deleteProviderGroupAssociate(delete), "cannot cancel cancelled");
  }

  @Test
  public void paymentConfigurationCreateListChangeAndCancel() throws Exception {
    final ProviderGroupAssociateKey associate = associates.createProviderGroupAssociate(
      newAssociate());
    final MaintainProviderGroupAssociatePaymentConfiguration configs =
      MaintainProviderGroupAssociatePaymentConfigurationFactory.newInstance();

    final CreatePGAssociatePaymentConfigDetails create = new CreatePGAssociatePaymentConfigDetails();
    create.providerGroupAssociateID = associate.providerGroupAssociateID;
    // Five days ahead; the modification below moves it to six days ahead.
    create.effectiveDate = Date.getCurrentDate().addDays(5);
    create.groupToReceivePaymentsInd = true;
    final PGAssociatePaymentConfigKey key = configs.createPGAPaymentConfiguration(create);
    TransactionInfo.getInformationalManager().failOperation();

    // The same details are created a second time while the first configuration is still active;
    // failOperation is called inside the lambda too, so a refusal raised by either call is caught
    // and checked.
    refused(() -> {
      configs.createPGAPaymentConfiguration(create);
      TransactionInfo.getInformationalManager().failOperation();
    }, "active record already exists");

    final ViewPGAssociatePaymentConfigKey listKey = new ViewPGAssociatePaymentConfigKey();
    listKey.providerGroupAssociateID = associate.providerGroupAssociateID;
    final PGAssociatePaymentConfigDetails listed = configs.listPGAPaymentConfiguration(listKey)
      .dtlsList.get(0);
    // The true indicator given at creation is listed as the text Yes.
    assertEquals("Yes", listed.groupToReceivePayments);
    assertEquals(key.pgAssociatePaymentConfigID, listed.dtls.pgAssociatePaymentConfigID);

    final ModifyPGAssociatePaymentConfigDetails modify = new ModifyPGAssociatePaymentConfigDetails();
    modify.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    modify.effectiveDate = create.effectiveDate.addDays(1);
    // The current version is read just before the modify so that it matches what is stored.
    modify.versionNo = configs.viewPGAPaymentConfiguration(key).dtls.versionNo;
    configs.modifyPGAPaymentConfiguration(modify);
    assertEquals(modify.effectiveDate, configs.viewPGAPaymentConfiguration(key).dtls.effectiveDate);

    final DeletePGAssociatePaymentConfigDetailsKey delete =
      new DeletePGAssociatePaymentConfigDetailsKey();
    delete.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    delete.versionNo = configs.viewPGAPaymentConfiguration(key).dtls.versionNo;
    configs.deletePGAPaymentConfiguration(delete);
    TransactionInfo.getInformationalManager().failOperation();
    // The cancelled configuration can still be viewed, with its record status changed.
    assertEquals("RST2", configs.viewPGAPaymentConfiguration(key).dtls.recordStatus);

    // The version is refreshed after the cancel, so the refusal comes from the cancelled status.
    modify.versionNo = configs.viewPGAPaymentConfiguration(key).dtls.versionNo;
    refused(() -> configs.modifyPGAPaymentConfiguration(modify), "cannot update cancelled");
    create.effectiveDate = Date.kZeroDate;
    // The create details are reused with kZeroDate as the effective date, and this is refused as a
    // date not entered.
    refused(() -> configs.createPGAPaymentConfiguration(create), "effective date must be entered");
  }

  /**
   * Before an associate's dates change, the page warns of each issued or live contract that
   * covers it, and of no contract still in edit.
   */
  @Test
  public void warningsOfContractsCoveringTheAssociate() throws Exception {
    final ProviderGroupAssociateDtls dtls = newAssociate();
    final ProviderGroupAssociateKey key = associates.createProviderGroupAssociate(dtls);
    ContractFixture.user();
    final long contractID = ContractFixture.flatRateContract(dtls.providerConcernRoleID,
      ContractFixture.providerOffering(dtls.providerConcernRoleID, "Respite Care"));
    // Links the contract version to the associate directly through the DAOs, without going through
    // the facade, before the contract is generated.
    final norvora.contracts.impl.ContractVersionProviderGroupAssociate link =
      GuiceWrapper.getInjector().getInstance(
        norvora.contracts.impl.ContractVersionProviderGroupAssociateDAO.class).newInstance();
    link.setContractVersion(GuiceWrapper.getInjector().getInstance(
      norvora.contracts.impl.ContractVersionDAO.class).get(contractID));
    link.setProviderGroupAssociate(GuiceWrapper.getInjector().getInstance(
      norvora.provider.impl.ProviderGroupAssociateDAO.class).get(key.providerGroupAssociateID));
    link.insert();
    // The insert is followed by a new transaction before the validation reads the link.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // No warning is expected while the contract has not been generated.
    assertEquals(0, associates.validateProviderGroupAssociateForContracts(key).dtls.size());

    // After generation the contract counts, so exactly one warning, naming the provider and the
    // contract, is expected.
    ContractFixture.generate(contractID);
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final String warning = associates.validateProviderGroupAssociateForContracts(key).dtls.get(0)
      .messageTest;
    assertTrue(warning, warning.contains(
      "The provider Maple Care is covered by the active contract Respite contract"));
  }
}
