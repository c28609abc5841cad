/*
 * Exercises the facade behind the provider offering approval check pages: it creates, views,
 * modifies, lists and cancels checks of a single offering, of an organisation unit and of a user.
 * Each test builds a provider with one offering named "Respite" through the offering helper, then
 * chains facade calls by passing the key and version number returned by one call into the next. In
 * all but the first test, ContractFixture.start() is called before every facade call.
 * Store.rollback runs after each test, so every test begins without the checks written by the
 * others.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import norvora.cpm.facade.fact.MaintainProviderOfferingApprovalCheckFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck;
import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ProviderOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider offering approval check pages
 * ({@link MaintainProviderOfferingApprovalCheck}).
 */
public class MaintainProviderOfferingApprovalCheckTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * JUnit 4 makes a new instance of the test class for each test method, so each test gets its own
   * facade from the factory.
   */
  private final MaintainProviderOfferingApprovalCheck facade =
    MaintainProviderOfferingApprovalCheckFactory.newInstance();

  /** An offering of a provider. */
  private static long offering() throws Exception {
    ContractFixture.user();
    // The provider's name "Offering Provider" and the offering's name "Respite" are the values the
    // tests later expect in viewed and retrieved details.
    return ContractFixture.providerOffering(ContractFixture.provider("Offering Provider"),
      "Respite");
  }

  /** An offering's check: create, view, modify, list and cancel. */
  @Test
  public void offeringApprovalCheck() throws Exception {
    final long offeringID = offering();

    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerOfferingID = offeringID;
    create.percentage = 40;
    start();
    // The returned approvalCheckID is the only handle on the new check and is reused by the view,
    // modify and delete calls below.
    final ApprovalCheckKey key = facade.createProviderOfferingApprovalCheck(create);

    final ViewApprovalCheckKey viewKey = new ViewApprovalCheckKey();
    viewKey.approvalCheckID = key.approvalCheckID;
    final ApprovalCheckDetails view = facade.viewProviderOfferingApprovalCheck(viewKey);
    assertEquals("Respite", view.serviceOfferingName);
    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = key.approvalCheckID;
    // The modification carries the version number read from the stored record, so it is made
    // against the version just viewed.
    modify.versionNo = view.approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 70;
    facade.modifyProviderOfferingApprovalCheck(modify);

    final ProviderOfferingKey offeringKey = new ProviderOfferingKey();
    offeringKey.providerOfferingKey.providerOfferingID = offeringID;
    // The offering has only this one check, so the first listed entry is it, and 70 shows the
    // modification was stored.
    assertEquals(70, facade.listProviderOfferingApprovalChecks(offeringKey).approvalCheckDtls
      .get(0).approvalCheckDtls.percentage);

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.approvalCheckID;
    // The version number is read again, not taken from the earlier view, because that value was
    // read before the modification.
    delete.version = facade.viewProviderOfferingApprovalCheck(viewKey).approvalCheckDtls.versionNo;
    facade.deleteProviderOfferingApprovalCheck(delete);
    // The cancelled check is still listed for the offering, now with recordStatus "RST2", so
    // cancelling marks the record and does not remove it.
    assertEquals("RST2", facade.listProviderOfferingApprovalChecks(offeringKey)
      .approvalCheckDtls.get(0).approvalCheckDtls.recordStatus);
  }

  /**
   * An organisation unit's check of an offering: create, modify, view, cancel; a user's check
   * listed, modified, viewed and cancelled; a check naming both an offering and all is refused.
   */
  @Test
  public void organisationUnitAndUserChecks() throws Exception {
    final long offeringID = offering();
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerOfferingID = offeringID;
    create.percentage = 40;
    // Organisation unit 1 is the unit the checks are made for. The same create details are reused
    // for the user's check, which therefore also carries this offering, unit 1 and 40 percent.
    create.organisationUnitID = 1;
    start();
    final ApprovalCheckKey unitCheck =
      facade.createProviderOfferingApprovalCheckForOrganisationUnit(create);
    create.userName = TransactionInfo.getProgramUser();
    start();
    final ApprovalCheckKey userCheck = facade.createProviderOfferingApprovalCheckForUser(create);
    final ViewApprovalCheckKey userKey = new ViewApprovalCheckKey();
    userKey.userName = create.userName;
    userKey.providerOfferingID = offeringID;
    start();
    // Listing by this user name and offering finds exactly one check.
    assertEquals(1, facade.listProviderOfferingApprovalChecksForUser(userKey).approvalCheckDtls
      .size());

    final ModifyApprovalCheckDetails modify = new ModifyApprovalCheckDetails();
    modify.approvalCheckID = unitCheck.approvalCheckID;
    start();
    // The "for user" view reads any check by its approvalCheckID, so it is also used here to get
    // the version number of the organisation unit's check.
    modify.versionNo = facade.viewProviderOfferingApprovalChecksForUser(unitCheck)
      .approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 70;
    start();
    facade.modifyProviderOfferingApprovalCheckForOrganisationUnit(modify);
    // The modify details are reused: only the check ID, version number and percentage change
    // between the two modifications.
    modify.approvalCheckID = userCheck.approvalCheckID;
    start();
    modify.versionNo = facade.viewProviderOfferingApprovalChecksForUser(userCheck)
      .approvalCheckDtls.versionNo;
    modify.approvalCheckDtls.percentage = 20;
    start();
    facade.modifyProviderOfferingApprovalChecksForUser(modify);
    start();
    final ApprovalCheckDetails user = facade.viewProviderOfferingApprovalChecksForUser(userCheck);
    assertEquals(20, user.approvalCheckDtls.percentage);
    assertEquals("Respite", user.serviceOfferingName);
    start();
    assertEquals(70, facade.viewProviderOfferingApprovalChecksForUser(unitCheck)
      .approvalCheckDtls.percentage);

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = unitCheck.approvalCheckID;
    start();
    delete.version = facade.viewProviderOfferingApprovalChecksForUser(unitCheck)
      .approvalCheckDtls.versionNo;
    start();
    facade.deleteProviderOfferingApprovalCheckForOrganisationUnit(delete);
    delete.id = userCheck.approvalCheckID;
    // This version was read after the user's check was last modified, and nothing has changed it
    // since, so it is still current.
    delete.version = user.approvalCheckDtls.versionNo;
    start();
    facade.deleteProviderOfferingApprovalChecksForUser(delete);
    start();
    assertEquals("RST2", facade.viewProviderOfferingApprovalChecksForUser(unitCheck)
      .approvalCheckDtls.recordStatus);
    start();
    assertEquals("RST2", facade.viewProviderOfferingApprovalChecksForUser(userCheck)
      .approvalCheckDtls.recordStatus);

    // The create details still name the offering, so with appliesToAllInd also set they name both
    // an offering and all offerings.
    create.appliesToAllInd = true;
    try {
      start();
      facade.createProviderOfferingApprovalCheckForOrganisationUnit(create);
      // Reached only if the create call returns normally instead of refusing the details.
      org.junit.Assert.fail("both an offering and all");
    } catch (final norvora.util.exception.InformationalException e) {
      org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().contains(
        "Applies to All cannot be selected if a provider offering is selected"));
    }
  }

  /**
   * The create page fills the provider from the offering searched for; an organisation unit's
   * checks of the offering and of all its (approved) provider's offerings are listed for the offering and
   * viewed with their names.
   */
  @Test
  public void organisationUnitChecksOfAnOffering() throws Exception {
    final long offeringID = offering();
    final CreateApprovalCheckDetails search = new CreateApprovalCheckDetails();
    // Only the offering searched for, the unit and the percentage are given; the retrieve call
    // fills in the rest of the create details.
    search.searchProviderOfferingID = offeringID;
    search.organisationUnitID = 1;
    search.percentage = 40;
    start();
    final CreateApprovalCheckDetails create =
      facade.retrieveProviderOfferingApprovalDetailsByClient(search);
    assertEquals(offeringID, create.providerOfferingID);
    assertEquals("Offering Provider", create.providerName);
    // The percentage entered is returned unchanged alongside the details filled in from the
    // offering.
    assertEquals(40, create.percentage);
    start();
    final ApprovalCheckKey offeringCheck =
      facade.createProviderOfferingApprovalCheckForOrganisationUnit(create);
    final ProviderStatusUpdateDetails approve = new ProviderStatusUpdateDetails();
    // The provider ID filled in by the retrieve call identifies the provider to approve; version 1
    // is the version number passed for the fixture's provider.
    approve.providerConcernRoleID = create.providerID;
    approve.versionNo = 1;
    start();
    ProviderFactory.newInstance().approveProvider(approve);
    final CreateApprovalCheckDetails all = new CreateApprovalCheckDetails();
    all.appliesToAllInd = true;
    all.providerID = create.providerID;
    all.organisationUnitID = 1;
    all.percentage = 10;
    start();
    // This check names the provider and sets appliesToAllInd but names no offering, and it is
    // created after the provider is approved.
    final ApprovalCheckKey allCheck =
      facade.createProviderOfferingApprovalCheckForOrganisationUnit(all);

    final ViewApprovalCheckKey list = new ViewApprovalCheckKey();
    list.organisationUnitID = 1;
    list.providerOfferingID = offeringID;
    start();
    final ApprovalCheckDetailsList listed =
      facade.listProviderOfferingApprovalChecksForOrganisationUnit(list);
    // Listing for the offering and unit 1 returns both the offering's own check and the check of
    // all the provider's offerings.
    assertEquals(2, listed.approvalCheckDtls.size());
    // The IDs are compared as sets because the test expects no order in the list.
    final Set<Long> ids = new HashSet<Long>();
    for (final ApprovalCheckDetails each : listed.approvalCheckDtls) {
      ids.add(each.approvalCheckDtls.approvalCheckID);
    }
    assertEquals(new HashSet<Long>(Arrays.asList(
      offeringCheck.approvalCheckID, allCheck.approvalCheckID)), ids);

    start();
    final ApprovalCheckDetails ofOffering =
      facade.viewProviderOfferingApprovalCheckForOrganisationUnit(offeringCheck);
    assertEquals("Respite", ofOffering.serviceOfferingName);
    assertEquals("Offering Provider", ofOffering.providerName);
    assertEquals(40, ofOffering.approvalCheckDtls.percentage);
    start();
    final ApprovalCheckDetails ofAll =
      facade.viewProviderOfferingApprovalCheckForOrganisationUnit(allCheck);
    // The check of all offerings names no offering, so its offering name is empty while the
    // provider's name is still filled in.
    assertEquals("", ofAll.serviceOfferingName);
    assertEquals("Offering Provider", ofAll.providerName);
    assertEquals(1, ofAll.approvalCheckDtls.organisationUnitID);
  }

  /** A user's check of an offering that already has an active check of its own is accepted. */
  @Test
  public void userCheckBesideOfferingCheck() throws Exception {
    final long offeringID = offering();
    final CreateApprovalCheckDetails create = new CreateApprovalCheckDetails();
    create.providerOfferingID = offeringID;
    create.percentage = 40;
    start();
    // The offering's own check is created first, so the user's check below is made for an offering
    // that already has an active check.
    facade.createProviderOfferingApprovalCheck(create);
    create.userName = TransactionInfo.getProgramUser();
    start();
    final ApprovalCheckKey userCheck = facade.createProviderOfferingApprovalCheckForUser(create);
    start();
    // 40 comes from the reused create details, showing the user's check was stored with its own
    // percentage.
    assertEquals(40, facade.viewProviderOfferingApprovalChecksForUser(userCheck)
      .approvalCheckDtls.percentage);
  }
}
