package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainProviderGroupAssociatePaymentConfigurationFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupAssociateFactory;
import norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration;
import norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.DeletePGAssociatePaymentConfigDetailsKey;
import norvora.cpm.facade.struct.ModifyPGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetailsList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ViewPGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The pages of a provider group associate's payment configurations: create, list, view, modify
 * and delete, and the refusals of a second configuration on the same date, a stale version and a
 * change to a deleted one.
 */
public class MaintainProviderGroupAssociatePaymentConfigurationTest {

  private final MaintainProviderGroupAssociatePaymentConfiguration facade =
    MaintainProviderGroupAssociatePaymentConfigurationFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A provider in a provider group; returns the association's ID. */
  private static long associate() throws Exception {
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Elm House";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    final long providerID =
      ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
    final ProviderGroup group =
      GuiceWrapper.getInjector().getInstance(ProviderGroupDAO.class).newInstance();
    group.setName("Elm Group");
    group.insert();
    final ProviderGroupAssociateDtls dtls = new ProviderGroupAssociateDtls();
    dtls.providerConcernRoleID = providerID;
    dtls.providerGroupConcernRoleID = group.getID();
    dtls.startDate = Date.getCurrentDate();
    return ProviderGroupAssociateFactory.newInstance().createProviderGroupAssociate(dtls)
      .providerGroupAssociateID;
  }

  private PGAssociatePaymentConfigKey create(final long associateID, final Date effective)
    throws Exception {
    final CreatePGAssociatePaymentConfigDetails create =
      new CreatePGAssociatePaymentConfigDetails();
    create.providerGroupAssociateID = associateID;
    create.effectiveDate = effective;
    create.groupToReceivePaymentsInd = true;
    start();
    return facade.createPGAPaymentConfiguration(create);
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void createListViewModifyDelete() throws Exception {
    final long associateID = associate();
    final PGAssociatePaymentConfigKey key = create(associateID, Date.getCurrentDate());

    final ViewPGAssociatePaymentConfigKey listKey = new ViewPGAssociatePaymentConfigKey();
    listKey.providerGroupAssociateID = associateID;
    start();
    PGAssociatePaymentConfigDetailsList list = facade.listPGAPaymentConfiguration(listKey);
    assertEquals(1, list.dtlsList.size());
    assertEquals("Yes", list.dtlsList.get(0).groupToReceivePayments);
    assertEquals("RST1", list.dtlsList.get(0).dtls.recordStatus);

    start();
    PGAssociatePaymentConfigDetails view = facade.viewPGAPaymentConfiguration(key);
    assertTrue(view.dtls.groupToReceivePaymentsInd);
    assertEquals(associateID, view.dtls.providerGroupAssociateID);

    final ModifyPGAssociatePaymentConfigDetails modify =
      new ModifyPGAssociatePaymentConfigDetails();
    modify.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    modify.effectiveDate = Date.getCurrentDate().addDays(5);
    modify.versionNo = view.dtls.versionNo;
    start();
    facade.modifyPGAPaymentConfiguration(modify);
    start();
    view = facade.viewPGAPaymentConfiguration(key);
    assertEquals(Date.getCurrentDate().addDays(5), view.dtls.effectiveDate);
    assertEquals(false, view.dtls.groupToReceivePaymentsInd);

    final DeletePGAssociatePaymentConfigDetailsKey delete =
      new DeletePGAssociatePaymentConfigDetailsKey();
    delete.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    delete.versionNo = view.dtls.versionNo;
    start();
    facade.deletePGAPaymentConfiguration(delete);
    start();
    list = facade.listPGAPaymentConfiguration(listKey);
    assertEquals("No", list.dtlsList.get(0).groupToReceivePayments);
    assertEquals("RST2", list.dtlsList.get(0).dtls.recordStatus);
  }

  @Test
  public void refusesSameDateStaleVersionAndChangeOfDeleted() throws Exception {
    final long associateID = associate();
    final PGAssociatePaymentConfigKey key = create(associateID, Date.getCurrentDate());
    try {
      create(associateID, Date.getCurrentDate());
      fail("a second active configuration on the same date");
    } catch (final Exception e) {
      assertRefused(e, "active record already exists");
    }
    try {
      create(associateID, Date.kZeroDate);
      fail("no effective date");
    } catch (final Exception e) {
      assertRefused(e, "effective date must be entered");
    }

    final ModifyPGAssociatePaymentConfigDetails modify =
      new ModifyPGAssociatePaymentConfigDetails();
    modify.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    modify.effectiveDate = Date.getCurrentDate().addDays(1);
    modify.versionNo = 7;
    try {
      start();
      facade.modifyPGAPaymentConfiguration(modify);
      fail("a stale version");
    } catch (final Exception e) {
      assertRefused(e, "changed by another user");
    }

    final DeletePGAssociatePaymentConfigDetailsKey delete =
      new DeletePGAssociatePaymentConfigDetailsKey();
    delete.providerGroupAssociatePaymentConfigurationID = key.pgAssociatePaymentConfigID;
    start();
    delete.versionNo = facade.viewPGAPaymentConfiguration(key).dtls.versionNo;
    facade.deletePGAPaymentConfiguration(delete);
    modify.versionNo = delete.versionNo + 1;
    try {
      start();
      facade.modifyPGAPaymentConfiguration(modify);
      fail("a change to a deleted configuration");
    } catch (final Exception e) {
      assertRefused(e, "cannot update cancelled");
    }
  }
}
