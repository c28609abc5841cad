/*
 * Tests the main service offering facade across its jobs: offerings and their rates, service
 * groups and parent groups, approval criteria, payment options and pages. It also covers training
 * requirements, training offerings, the active-offering list and menu context descriptions. The
 * create helpers build an offering that starts today with a fixed 20.00 rate. Most tests build on
 * one such offering and read every change back through a view or list. Deletes that keep the
 * record are checked through its RST2 status. Each facade call runs in a fresh online transaction,
 * and the store is rolled back after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import norvora.cpm.facade.fact.ServiceOfferingFactory;
import norvora.cpm.facade.intf.ServiceOffering;
import norvora.cpm.facade.struct.CreateServiceOfferingDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.facade.struct.RemoveServiceOfferingGroupLinkKey;
import norvora.cpm.facade.struct.SearchServiceGroupKey;
import norvora.cpm.facade.struct.ServiceGroupAssociationKey;
import norvora.cpm.facade.struct.ServiceGroupDetails;
import norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetails;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceRateDetails;
import norvora.cpm.facade.struct.ServiceRateKey;
import norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingViewDetails;
import norvora.cpm.facade.struct.ViewServiceGroupDetails;
import norvora.cpm.facade.struct.ViewServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the service offering, rate, group, approval criterion, payment option and page
 * jobs of {@link ServiceOffering}.
 */
public class ServiceOfferingTest {

  /**
   * Created once for each test instance and used for every call on the service offering facade.
   */
  private final ServiceOffering facade = ServiceOfferingFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Creates an hourly offering starting today at a fixed rate of 20.00. */
  private ServiceOfferingKey create(final String name) throws Exception {
    // UOM2 is the default unit. activeOfferingsGroupUpdateAndMenus passes UOM1 instead to tell its
    // two offerings apart.
    return create(name, "UOM2");
  }

  /** Creates an offering of the unit given starting today at a fixed rate of 20.00. */
  private ServiceOfferingKey create(final String name, final String unit) throws Exception {
    final CreateServiceOfferingDetails details = new CreateServiceOfferingDetails();
    details.serviceOfferingDtls.name = name;
    details.serviceOfferingDtls.unitOfMeasure = unit;
    details.serviceOfferingDtls.startDate = Date.getCurrentDate();
    details.serviceRateDetails.fixedAmountString = "20.00";
    // FAPO2 is given as the payment option of the fixed amount.
    details.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    start();
    // A new transaction is started before the create, as before every facade call in this class.
    return facade.createServiceOffering(details);
  }

  /** Create an offering, add a later rate, view, search, list and delete it. */
  @Test
  public void offeringAndRates() throws Exception {
    final ServiceOfferingKey key = create("Respite Care");

    final ServiceRateDetails rate = new ServiceRateDetails();
    // The facade key wraps the entity key twice, so the offering ID is two levels down.
    rate.serviceOfferingID = key.key.key.serviceOfferingID;
    // The second rate starts 30 days after the first and has a range of 10.00 to 30.00 instead of
    // a fixed amount.
    rate.startDate = Date.getCurrentDate().addDays(30);
    rate.minAmountString = "10.00";
    rate.maxAmountString = "30.00";
    start();
    // The test later reads serviceRateID from this same struct, so it relies on the create filling
    // in the new rate's ID.
    facade.createServiceRate(rate);

    start();
    final ViewServiceOfferingDetails view = facade.viewServiceOffering(key);
    assertEquals("Respite Care", view.serviceOfferingDtls.name);
    assertEquals(2, view.serviceRateDetailsList.size());
    // The view lists both rates, with the starting fixed rate of 20.00 first.
    assertEquals("20.00", view.serviceRateDetailsList.get(0).fixedAmountString);

    final ServiceRateKey rateKey = new ServiceRateKey();
    rateKey.serviceRateKey.serviceRateID = rate.serviceRateID;
    start();
    final ServiceRateDetails readRate = facade.viewServiceRate(rateKey);
    assertEquals("30.00", readRate.maxAmountString);
    // Only the maximum is changed, from 30.00 to 35.00, on the read details, which are then sent
    // back.
    readRate.maxAmountString = "35.00";
    start();
    facade.updateServiceRate(readRate);
    start();
    assertEquals("35.00", facade.viewServiceRate(rateKey).maxAmountString);

    final norvora.cpm.facade.struct.SearchServiceOfferingKey search =
      new norvora.cpm.facade.struct.SearchServiceOfferingKey();
    // The lowercase partial name "respite" is expected to find the one "Respite Care" offering.
    search.key.serviceName = "respite";
    start();
    assertEquals(1, facade.searchServiceOfferings(search).serviceOfferingDtlsList.dtls.size());

    // The delete carries the version read by the view, taken after the last change to the offering
    // itself.
    key.versionNo = view.serviceOfferingDtls.versionNo;
    start();
    facade.deleteServiceOffering(key);
    start();
    // The deleted offering can still be viewed, with its record status set to RST2.
    assertEquals("RST2", facade.viewServiceOffering(key).serviceOfferingDtls.recordStatus);
  }

  /** Create a group holding an offering, view, update, list and delete it. */
  @Test
  public void serviceGroups() throws Exception {
    final ServiceOfferingKey offering = create("Day Care");
    final ServiceGroupDetails group = new ServiceGroupDetails();
    group.serviceGroupDetails.serviceGroupDtls.name = "Child Services";
    group.serviceGroupDetails.serviceOfferingIDS =
      String.valueOf(offering.key.key.serviceOfferingID);
    start();
    final ServiceGroupKey key = facade.createServiceGroup(group);

    start();
    ViewServiceGroupDetails view = facade.viewServiceGroup(key);
    assertEquals("Child Services", view.serviceGroupDtls.name);
    assertEquals(1, view.serviceOfferingSummaryDetailsList.dtls.size());

    final ServiceGroupDetails update = new ServiceGroupDetails();
    // assign copies the viewed group details, version included, before the description is changed.
    update.serviceGroupDetails.serviceGroupDtls.assign(view.serviceGroupDtls);
    update.serviceGroupDetails.serviceGroupDtls.description = "For children";
    start();
    facade.updateServiceGroup(update);
    start();
    view = facade.viewServiceGroup(key);
    assertEquals("For children", view.serviceGroupDtls.description);

    final ServiceGroupDetails child = new ServiceGroupDetails();
    child.serviceGroupDetails.serviceGroupDtls.name = "Infant Services";
    start();
    final ServiceGroupKey childKey = facade.createServiceGroup(child);
    final ServiceGroupAssociationKey association = new ServiceGroupAssociationKey();
    // The first group becomes the parent and the new group "Infant Services" becomes its child.
    association.parentServiceGroupID = key.serviceGroupKey.serviceGroupKey.serviceGroupID;
    association.serviceGroupID = childKey.serviceGroupKey.serviceGroupKey.serviceGroupID;
    start();
    facade.addServiceGroupToParentServiceGroup(association);
    final SearchServiceGroupKey search = new SearchServiceGroupKey();
    search.details.name = "Infant";
    search.details.searchByName = true;
    start();
    assertEquals(association.parentServiceGroupID, facade.searchServiceGroups(search).details
      .dtlsList.dtls.get(0).parentServiceGroupID);

    final RemoveServiceOfferingGroupLinkKey unlink = new RemoveServiceOfferingGroupLinkKey();
    unlink.key.serviceOfferingID = offering.key.key.serviceOfferingID;
    // The group's ID is the association's parent ID, so the offering is unlinked from the first
    // group.
    unlink.key.serviceGroupID = association.parentServiceGroupID;
    start();
    facade.removeServiceOfferingFromServiceGroup(unlink);
    start();
    view = facade.viewServiceGroup(key);
    // After the unlink, the group holds no offerings.
    assertEquals(0, view.serviceOfferingSummaryDetailsList.dtls.size());

    start();
    // The two groups are the parent and the child.
    assertEquals(2, facade.listServiceGroups().listServiceGroupDetails.dtls.size());
    // The version is taken from the view after the unlink. The refused delete below does not
    // change it, so the second delete can reuse the key as it is.
    key.versionNo = view.serviceGroupDtls.versionNo;
    start();
    try {
      // The delete is refused while the child group is still attached.
      facade.deleteServiceGroup(key);
      fail("a group holding another group cannot be deleted");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("associated to another service group"));
    }
    final norvora.cpm.facade.struct.KeyVersionDetails detach =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    detach.id = association.serviceGroupID;
    start();
    // Detaching the child needs the child's own current version.
    detach.version = facade.viewServiceGroup(childKey).serviceGroupDtls.versionNo;
    start();
    facade.removeServiceGroupFromParentServiceGroup(detach);
    start();
    // With the child detached, the same key now deletes the parent.
    facade.deleteServiceGroup(key);
    start();
    assertEquals("RST2", facade.viewServiceGroup(key).serviceGroupDtls.recordStatus);
  }

  /**
   * Add approval criteria (one changed, one removed), payment options and a page to an offering
   * and read them back.
   */
  @Test
  public void criteriaPaymentOptionsAndPages() throws Exception {
    final ServiceOfferingKey offering = create("Foster Care");
    final long offeringID = offering.key.key.serviceOfferingID;

    final ServiceOfferingApprovalCriterionDetails criteria =
      new ServiceOfferingApprovalCriterionDetails();
    // Two approval criterion codes are passed in one tab-separated string, and the create returns
    // one key for each.
    criteria.approvalCriteriaList = "ACR1\tACR4";
    criteria.dtls.serviceOfferingID = offeringID;
    criteria.dtls.startDate = Date.getCurrentDate();
    start();
    assertEquals(2, facade.createServiceOfferingApprovalCriterion(criteria).key.size());
    start();
    final java.util.List<SOApprovalCriterionDtls> listed =
      facade.listServiceOfferingApprovalCriterion(offering.key.key).dtls;
    assertEquals(2, listed.size());
    final norvora.cpm.sl.entity.struct.SOApprovalCriterionKey criterionKey =
      new norvora.cpm.sl.entity.struct.SOApprovalCriterionKey();
    // The first listed criterion is viewed and changed, and the second is deleted.
    criterionKey.approvalCriterionID = listed.get(0).approvalCriterionID;
    start();
    final SOApprovalCriterionDtls criterion = facade.viewServiceOfferingApprovalCriterion(criterionKey);
    criterion.comments = "Checked yearly";
    start();
    facade.updateServiceOfferingApprovalCriterion(criterion);
    start();
    assertEquals("Checked yearly", facade.viewServiceOfferingApprovalCriterion(criterionKey).comments);
    final norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKey delete =
      new norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKey();
    delete.key.approvalCriterionID = listed.get(1).approvalCriterionID;
    // The delete carries the version of the listed record.
    delete.versionNo = listed.get(1).versionNo;
    start();
    facade.deleteServiceOfferingApprovalCriterion(delete);
    start();
    // The deleted criterion can still be viewed, with status RST2.
    assertEquals("RST2", facade.viewServiceOfferingApprovalCriterion(delete.key).recordStatus);
    start();
    final norvora.cpm.facade.struct.ApprovalCriterion first =
      facade.listApprovalCriterion().dtls.get(0);
    assertEquals("ACR1", first.code);
    // The reference list of approval criteria starts with ACR1 and gives it a non-empty
    // description.
    assertTrue(first.description.length() > 0);

    final PaymentOptionsDetails options = new PaymentOptionsDetails();
    options.paymentOptionDtls.providerSOID = offeringID;
    // This option starts 10 days from today.
    options.paymentOptionDtls.startDate = Date.getCurrentDate().addDays(10);
    options.paymentOptionDtls.fixedAmtPayOption = "FAPO1";
    options.paymentOptionDtls.minAmtPayOption = "MNAPO1";
    options.paymentOptionDtls.maxAmtPayOption = "MXAPO1";
    start();
    final norvora.cpm.sl.struct.PaymentOptionsKey optionsKey = facade.createPaymentOptions(options);
    start();
    // The count of two includes one option beyond the one created here. The offering was set up
    // with a fixed-amount payment option by its own create.
    assertEquals(2, facade.listPaymentOptions(offering).paymentOptionDtls.size());
    start();
    final PaymentOptionsDetails readOptions = facade.viewPaymentOptions(optionsKey);
    // The fixed amount option is switched from FAPO1 to FAPO2, then read back.
    readOptions.paymentOptionDtls.fixedAmtPayOption = "FAPO2";
    start();
    facade.updatePaymentOption(readOptions);
    start();
    assertEquals("FAPO2", facade.viewPaymentOptions(optionsKey).paymentOptionDtls.fixedAmtPayOption);

    final ServiceOfferingPageDtls page = new ServiceOfferingPageDtls();
    page.serviceOfferingID = offeringID;
    page.soPageRef = "FosterCare_listPage";
    page.soPageType = "SPT1";
    start();
    facade.createServicePage(page);
    start();
    final ServiceOfferingPageDtls listedPage = facade.listServicePages(offering).pageDtls.get(0);
    assertEquals("FosterCare_listPage", listedPage.soPageRef);
    // The page listed first is the one just created. Its reference is changed, and the edit is
    // sent on that same listed struct.
    listedPage.soPageRef = "FosterCare_summaryPage";
    start();
    facade.editServiceOfferingPage(listedPage);
    final norvora.cpm.sl.struct.ServiceOfferingPageKey pageKey =
      new norvora.cpm.sl.struct.ServiceOfferingPageKey();
    pageKey.serviceOfferingPageID = listedPage.serviceOfferingPageID;
    start();
    final ServiceOfferingPageDtls edited = facade.viewServiceOfferingPage(pageKey);
    assertEquals("FosterCare_summaryPage", edited.soPageRef);
    final norvora.cpm.facade.struct.ServiceOfferingPageCancelKey cancel =
      new norvora.cpm.facade.struct.ServiceOfferingPageCancelKey();
    cancel.serviceOfferingPageID = edited.serviceOfferingPageID;
    // The cancel carries the version from the view taken after the edit.
    cancel.versionNo = edited.versionNo;
    start();
    facade.cancelServiceOfferingPage(cancel);
    start();
    // A cancelled page no longer appears in the offering's page list.
    assertEquals(0, facade.listServicePages(offering).pageDtls.size());
  }

  /** A training requirement of an offering: add, list, view, change and remove. */
  @Test
  public void trainingRequirements() throws Exception {
    final ServiceOfferingKey offering = create("Foster Care");
    final norvora.cpm.facade.struct.CreateSODetails course =
      MaintainServiceOfferingTest.offering("First Aid Course");
    course.trainingSODetails.trainingDtls.trainingName = "First Aid";
    course.trainingSODetails.trainingDtls.trainingType = "TTY1";
    start();
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey courseKey =
      norvora.cpm.facade.fact.MaintainServiceOfferingFactory.newInstance()
        .createTrainingServiceOffering(course);
    start();
    // The training's ID is read back from the course's training view, because the requirement
    // below refers to the training and not to the course.
    final long trainingID = norvora.cpm.facade.fact.MaintainServiceOfferingFactory.newInstance()
      .viewTrainingServiceOffering(courseKey).trainingSODetails.training.trainingID;

    final ServiceOfferingTrainingRequirementDetails requirement =
      new ServiceOfferingTrainingRequirementDetails();
    requirement.dtls.serviceOfferingID = offering.key.key.serviceOfferingID;
    requirement.dtls.trainingID = trainingID;
    requirement.dtls.completion = "TC1";
    start();
    final norvora.cpm.sl.entity.struct.SOTrainingRequirementKey key =
      facade.createTrainingRequirementForServiceOffering(requirement);
    start();
    assertEquals("First Aid", facade.listTrainingRequirementForServiceOffering(offering.key.key)
      .details.get(0).trainingName);

    start();
    final ServiceOfferingTrainingRequirementDetails read =
      facade.viewTrainingRequirementForServiceOffering(key);
    // Completion changes from TC1 to TC2. The removal below therefore reads the version again
    // after this modify.
    read.dtls.completion = "TC2";
    start();
    facade.modifyTrainingRequirementForServiceOffering(read);
    final TrainingRemovalDetails removal = new TrainingRemovalDetails();
    removal.keyVesrion.id = key.soTrainingRequirementID;
    start();
    removal.keyVesrion.version = facade.viewTrainingRequirementForServiceOffering(key).dtls.versionNo;
    // A removal needs a reason code as well as the ID and version.
    removal.removalReason = "TRR1";
    start();
    facade.removeTrainingRequirementFromServiceOffering(removal);
    start();
    final ServiceOfferingTrainingRequirementDetails removed =
      facade.viewTrainingRequirementForServiceOffering(key);
    assertEquals("TC2", removed.dtls.completion);
    // The removed requirement can still be viewed. It keeps the TC2 completion, and its status
    // becomes TRS2.
    assertEquals("TRS2", removed.dtls.status);
  }

  /** Make an offering a training offering, then change its training. */
  @Test
  public void trainingOffering() throws Exception {
    final ServiceOfferingKey key = create("Parenting");
    start();
    // A newly created offering has no training.
    assertEquals(false, facade.getServiceOfferingTrainingIndDetails(key).trainingInd);
    final norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails add =
      new norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails();
    start();
    // The offering details are copied from a fresh view, so the training is added to the offering
    // as it now stands.
    add.serviceOfferingDtls.assign(facade.viewServiceOffering(key).serviceOfferingDtls);
    add.trainingSODetails.trainingDtls.trainingName = "Parenting Skills";
    add.trainingSODetails.trainingDtls.trainingType = "TTY1";
    add.trainingSODetails.unitsRequired = "2";
    start();
    facade.addTrainingToServiceOffering(add);
    start();
    // Adding a training sets the offering's training flag.
    assertEquals(true, facade.getServiceOfferingTrainingIndDetails(key).trainingInd);
    final norvora.cpm.facade.intf.MaintainServiceOffering maintain =
      norvora.cpm.facade.fact.MaintainServiceOfferingFactory.newInstance();
    start();
    norvora.cpm.facade.struct.ViewSODetails view =
      maintain.viewTrainingServiceOffering(key.key.key);
    assertEquals("Parenting Skills", view.trainingSODetails.training.trainingName);

    final norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails modify =
      new norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails();
    modify.serviceOfferingDtls.assign(view.serviceOfferingDtls);
    // The existing training-offering record is copied in along with the offering details. Then
    // only the training name and units change.
    modify.trainingSODetails.trainingServiceOfferingDtls.assign(
      view.trainingSODetails.trainingServiceOffering);
    modify.trainingSODetails.trainingDtls.trainingName = "Positive Parenting";
    modify.trainingSODetails.trainingDtls.trainingType = "TTY1";
    modify.trainingSODetails.unitsRequired = "3";
    start();
    facade.modifyTrainingServiceOffering(modify);
    start();
    view = maintain.viewTrainingServiceOffering(key.key.key);
    assertEquals("Positive Parenting", view.trainingSODetails.training.trainingName);
    // Units required are handled as strings, so "3" is compared as text.
    assertEquals("3", view.trainingSODetails.unitsRequired);
  }

  /**
   * The place offerings listed as active, a group read for update, and the context menus of the
   * offering and group pages.
   */
  @Test
  public void activeOfferingsGroupUpdateAndMenus() throws Exception {
    // Only this offering uses UOM1, and only it is expected in the active list. "Home Help" uses
    // the default UOM2.
    final ServiceOfferingKey offering = create("Residential Care", "UOM1");
    create("Home Help");
    start();
    final norvora.cpm.facade.struct.ServiceOfferingSummaryDetailsList active =
      facade.listActiveServiceOfferings();
    assertEquals(1, active.serviceOfferingSummaryDetailsList.dtls.size());
    assertEquals("Residential Care", active.serviceOfferingSummaryDetailsList.dtls.get(0).name);

    final ServiceGroupDetails group = new ServiceGroupDetails();
    group.serviceGroupDetails.serviceGroupDtls.name = "Adult Services";
    group.serviceGroupDetails.serviceOfferingIDS =
      String.valueOf(offering.key.key.serviceOfferingID);
    start();
    final ServiceGroupKey groupKey = facade.createServiceGroup(group);
    start();
    final ViewServiceGroupDetails update = facade.readServiceGroupForUpdate(groupKey);
    // Read for update, the group's offering IDs come back as a tab-terminated string; for an ID of
    // 42 it would be "42\t".
    assertEquals(offering.key.key.serviceOfferingID + "\t", update.serviceOfferingIDS);
    assertEquals("Adult Services", update.serviceGroupDtls.name);
    // The summary list has two entries although the group holds one offering, matching the two
    // offerings created in this test.
    assertEquals(2, update.serviceOfferingSummaryDetailsList.dtls.size());

    start();
    // The list-page menus name their own pages, and the view-page menus include the names of the
    // group and offering shown.
    assertTrue(facade.listServiceGroupsMenuContextDescription().menuData
      .contains("ProviderManagement_listServiceGroup"));
    start();
    assertTrue(facade.listServiceOfferingsMenuContextDescription().menuData
      .contains("ProviderManagement_listServiceOffering"));
    start();
    assertTrue(facade.viewServiceGroupMenuContextDescription(groupKey).menuData
      .contains("Adult Services"));
    start();
    assertTrue(facade.viewServiceOfferingMenuContextDescription(offering).menuData
      .contains("Residential Care"));
    start();
    final String fromGroup =
      facade.viewServiceOfferingFrmGroupMenuContextDescription(offering, groupKey).menuData;
    assertTrue(fromGroup, fromGroup.contains("Adult Services")
      && fromGroup.contains("Residential Care"));
  }

  /** A group read for update is saved back with the offering list the read gave. */
  @Test
  public void groupSavedBackAsReadForUpdate() throws Exception {
    final ServiceOfferingKey offering = create("Foster Care");
    final ServiceGroupDetails group = new ServiceGroupDetails();
    group.serviceGroupDetails.serviceGroupDtls.name = "Family Services";
    group.serviceGroupDetails.serviceOfferingIDS =
      String.valueOf(offering.key.key.serviceOfferingID);
    start();
    final ServiceGroupKey key = facade.createServiceGroup(group);
    start();
    final ViewServiceGroupDetails read = facade.readServiceGroupForUpdate(key);

    final ServiceGroupDetails update = new ServiceGroupDetails();
    update.serviceGroupDetails.serviceGroupDtls.assign(read.serviceGroupDtls);
    // The tab-terminated ID string from the read is sent back unchanged.
    update.serviceGroupDetails.serviceOfferingIDS = read.serviceOfferingIDS;
    start();
    facade.updateServiceGroup(update);
    start();
    // The group still holds one offering, so the trailing tab neither adds an offering nor drops
    // one.
    assertEquals(1, facade.viewServiceGroup(key).serviceOfferingSummaryDetailsList.dtls.size());
  }

  /**
   * Create a training offering with a new training, view its training, list the offerings; a
   * second offering of the same training is refused.
   */
  @Test
  public void createViewAndListTrainingOffering() throws Exception {
    // A plain offering is created first so the listing below has two entries.
    create("Respite");
    final TrainingServiceOfferingSummaryDetails course =
      new TrainingServiceOfferingSummaryDetails();
    course.serviceOfferingDtls.name = "First Aid Course";
    course.serviceOfferingDtls.unitOfMeasure = "UOM2";
    course.serviceOfferingDtls.startDate = Date.getCurrentDate();
    course.serviceOfferingRateDetails.fixedAmountString = "20.00";
    course.serviceOfferingRateDetails.fixedAmtPmtOption = "FAPO2";
    course.trainingSODetails.trainingDtls.trainingName = "First Aid";
    course.trainingSODetails.trainingDtls.trainingType = "TTY1";
    // The units required are given as a string.
    course.trainingSODetails.unitsRequired = "4";
    start();
    final ServiceOfferingKey key = facade.createTrainingServiceOffering(course);

    start();
    final TrainingServiceOfferingViewDetails view = facade.viewTrainingServiceOffering(key);
    assertEquals("First Aid", view.training.trainingName);
    assertEquals("TTY1", view.training.trainingType);
    assertEquals("4", view.unitsRequired);
    // The training view refers back to the offering it belongs to.
    assertEquals(key.key.key.serviceOfferingID, view.trainingServiceOffering.serviceOfferingID);

    start();
    final List<ServiceOfferingDtls> listed =
      facade.listServiceOfferings().serviceOfferingDtlsList.dtls;
    assertEquals(2, listed.size());
    assertEquals("First Aid Course", listed.get(0).name);
    // The course is listed first and carries the training flag. The plain offering comes second.
    assertTrue(listed.get(0).trainingInd);
    assertEquals("Respite", listed.get(1).name);

    final TrainingServiceOfferingSummaryDetails again = new TrainingServiceOfferingSummaryDetails();
    again.serviceOfferingDtls.name = "First Aid Refresher";
    again.serviceOfferingDtls.unitOfMeasure = "UOM2";
    again.serviceOfferingDtls.startDate = Date.getCurrentDate();
    again.serviceOfferingRateDetails.fixedAmountString = "20.00";
    again.serviceOfferingRateDetails.fixedAmtPmtOption = "FAPO2";
    // The second offering points at the existing training by ID instead of giving a new training
    // name.
    again.trainingSODetails.trainingDtls.trainingID = view.training.trainingID;
    start();
    try {
      // This is refused because the training already belongs to an active offering.
      facade.createTrainingServiceOffering(again);
      fail("a training already given by an active offering is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("training already exists"));
    }
  }

  /** A payment option created with an end date keeps it. */
  @Test
  public void paymentOptionKeepsItsEndDate() throws Exception {
    final ServiceOfferingKey offering = create("Foster Care");
    final PaymentOptionsDetails options = new PaymentOptionsDetails();
    options.paymentOptionDtls.providerSOID = offering.key.key.serviceOfferingID;
    options.paymentOptionDtls.startDate = Date.getCurrentDate().addDays(10);
    // The end date is 40 days ahead, 30 days after the start.
    options.paymentOptionDtls.endDate = Date.getCurrentDate().addDays(40);
    options.paymentOptionDtls.fixedAmtPayOption = "FAPO1";
    options.paymentOptionDtls.minAmtPayOption = "MNAPO1";
    options.paymentOptionDtls.maxAmtPayOption = "MXAPO1";
    start();
    final norvora.cpm.sl.struct.PaymentOptionsKey optionsKey = facade.createPaymentOptions(options);
    start();
    // The view returns the same end date, 40 days from today.
    assertEquals(Date.getCurrentDate().addDays(40),
      facade.viewPaymentOptions(optionsKey).paymentOptionDtls.endDate);
  }
}
