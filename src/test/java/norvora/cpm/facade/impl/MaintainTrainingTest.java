/*
 * Drives the training facade against the store, together with the license, service offering and
 * provider group facades it depends on. Tests create trainings, then view, modify, search, cancel
 * and validate them, and check that a license type's requirement blocks changes and becomes a
 * provider's requirement. Requirements set on a service offering are then traced to a provider
 * group, a provider member and a group member. Each facade call follows start(), and rollBack
 * discards every test's writes.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.LicenseFactory;
import norvora.cpm.facade.fact.MaintainTrainingFactory;
import norvora.cpm.facade.intf.MaintainTraining;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetails;
import norvora.cpm.facade.struct.SearchTrainingKey;
import norvora.cpm.facade.struct.SearchTrainingRequirementKey;
import norvora.cpm.facade.struct.TrainingDetails;
import norvora.cpm.facade.struct.TrainingIDTabList;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetailsList;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The trainings the agency registers, as the training pages use them.
 */
public class MaintainTrainingTest {

  /**
   * A new facade for each test instance, used by all of its calls.
   */
  private final MaintainTraining facade = MaintainTrainingFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a training of type TTY1 starting today and returns the key the facade gives it.
   */
  private TrainingKey create(final String name) throws Exception {
    final TrainingDetails details = new TrainingDetails();
    details.dtls.trainingName = name;
    details.dtls.trainingType = "TTY1";
    details.dtls.startDate = Date.getCurrentDate();
    start();
    return facade.createTraining(details);
  }

  /**
   * Passes only when the action throws an InformationalException whose message contains the words;
   * a call that succeeds reaches fail, whose AssertionError is not caught here.
   */
  private static void expectRefused(final String words, final Action action)
    throws Exception {
    try {
      start();
      action.run();
      fail("must be refused: " + words);
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  /** A call that must be refused. */
  private interface Action {
    void run() throws Exception;
  }

  /**
   * Two trainings are created so that search and list results can be told apart by count.
   */
  @Test
  public void createViewModifySearchListAndCancel() throws Exception {
    final TrainingKey key = create("Fire Safety Basics");
    create("Nutrition for Toddlers");

    start();
    final TrainingDetails read = facade.viewTraining(key);
    assertEquals("TTY1", read.dtls.trainingType);
    read.dtls.trainingType = "TTY2";
    read.dtls.endDate = Date.getCurrentDate().addDays(90);
    start();
    facade.modifyTraining(read);
    start();
    assertEquals("TTY2", facade.viewTraining(key).dtls.trainingType);

    final SearchTrainingKey search = new SearchTrainingKey();
    // "safety" matches only "Fire Safety Basics", which is not typed in that case, and an empty
    // name then returns both trainings.
    search.key.trainingName = "safety";
    start();
    assertEquals(1, facade.searchTraining(search).details.size());
    search.key.trainingName = "";
    start();
    assertEquals(2, facade.searchTraining(search).details.size());

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.trainingID;
    start();
    cancel.version = facade.viewTraining(key).dtls.versionNo;
    // The version is read in the same transaction just before cancelling, so it is the stored one.
    facade.cancelTraining(cancel);
    start();
    // After cancelling, the list holds only the other training.
    assertEquals("Nutrition for Toddlers", facade.listTraining().details.get(0).dtls.trainingName);
    assertEquals(1, facade.listTraining().details.size());

    final TrainingIDTabList chosen = new TrainingIDTabList();
    chosen.trainingIDTabList = String.valueOf(key.trainingID);
    // Validating a tab-separated ID list that names the cancelled training is refused with its
    // name in the message.
    expectRefused("'Fire Safety Basics' has been canceled", () -> facade.validateTrainingDetails(chosen));
  }

  /**
   * A name is taken once; a training a license type requires can be neither changed nor
   * cancelled, and is required of a provider with such a license.
   */
  @Test
  public void licenseTypeRequirementKeepsTheTrainingAndBindsProviders() throws Exception {
    final TrainingKey key = create("CPR Refresher");
    // The same name in lower case is refused, and the message quotes the name as it was entered.
    expectRefused("Training already exist: cpr refresher", () -> create("cpr refresher"));

    final LicenseTrainingRequirementDetails requirement = new LicenseTrainingRequirementDetails();
    requirement.dtls.trainingID = key.trainingID;
    requirement.dtls.licenseType = "LT1";
    requirement.dtls.completion = "TC1";
    start();
    // Ties the training to license type LT1; from here on the facade refuses to modify or cancel
    // it.
    LicenseFactory.newInstance().createTrainingRequirementForLicenseType(requirement);

    start();
    final TrainingDetails read = facade.viewTraining(key);
    read.dtls.trainingName = "CPR Advanced";
    expectRefused("license training requirement cannot modify", () -> facade.modifyTraining(read));
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.trainingID;
    cancel.version = read.dtls.versionNo;
    expectRefused("license training requirement cannot delete", () -> facade.cancelTraining(cancel));

    // A provider licensed for LT1 has the training as a requirement.
    final long providerID = ContractFixture.provider("Maple House");
    final LicenseSummaryDetails license = new LicenseSummaryDetails();
    license.dtls.providerConcernRoleID = providerID;
    license.dtls.issuer = "LI1";
    license.dtls.licenseType = "LT1";
    license.dtls.dateIssued = Date.getCurrentDate();
    license.dtls.expirationDate = Date.getCurrentDate().addDays(365);
    start();
    LicenseFactory.newInstance().createLicense(license);

    final SearchTrainingRequirementKey search = new SearchTrainingRequirementKey();
    search.searchRequirementKey.concernRoleID = providerID;
    start();
    final TrainingRequirementSummaryDetailsList found =
      facade.retrieveTrainingRequirementsForProvider(search);
    assertEquals(1, found.details.size());
    assertEquals("CPR Refresher", found.details.get(0).trainingName);
    assertEquals("LT1", found.details.get(0).licenseType);
  }

  @Test
  public void searchTrainingServiceOfferingsByTypeAndByName() throws Exception {
    // Sets up a training service offering named "Canoe Safety" of type TTY1.
    MaintainProviderTrainingProgramTest.training("Canoe Safety");
    final norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey search =
      new norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey();
    search.searchKey.trainingType = "TTY1";
    start();
    // getSearchCriterion writes into the key it is given, marking a search by type and setting
    // record status RST1, which searchByTrainingType then uses.
    facade.getSearchCriterion(search);
    assertTrue(search.searchKey.searchByTrainingType);
    assertEquals("RST1", search.searchKey.recordStatus);
    start();
    assertEquals("Canoe Safety", facade.searchByTrainingType(search).SearchDetailsList.dtls
      .get(0).trainingName);
    search.searchKey.trainingType = "TTY2";
    start();
    // The same key with type TTY2 finds nothing.
    assertEquals(0, facade.searchByTrainingType(search).SearchDetailsList.dtls.size());

    final norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey byName =
      new norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey();
    // Surrounding spaces in the name do not stop the one match.
    byName.searchKey.trainingName = " Canoe Safety ";
    start();
    assertEquals(1, facade.searchByTrainingNameAndUnitOfMeasure(byName).SearchDetailsList.dtls
      .size());
  }

  /**
   * A service offering's training requirement reaches the provider group of a provider that offers
   * the service, the provider's member, and the group member for the same person.
   */
  @Test
  public void trainingRequirementsOfGroupsAndMembersComeFromTheirServices() throws Exception {
    final TrainingKey key = create("Kitchen Hygiene");
    final long providerID = ContractFixture.provider("Pine Kitchen");
    final long offeringID = ContractFixture.providerOffering(providerID, "Meals");
    start();
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey offeringKey =
      new norvora.cpm.sl.entity.struct.ProviderOfferingKey();
    offeringKey.providerOfferingID = offeringID;
    // The service offering is read back from the provider offering, since the requirement is set
    // on the service.
    final long serviceOfferingID = norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance()
      .viewProviderOffering(offeringKey).providerOfferingDtls.serviceOfferingID;
    final norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetails requirement =
      new norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetails();
    requirement.dtls.serviceOfferingID = serviceOfferingID;
    requirement.dtls.trainingID = key.trainingID;
    requirement.dtls.completion = "TC1";
    start();
    norvora.cpm.facade.fact.ServiceOfferingFactory.newInstance()
      .createTrainingRequirementForServiceOffering(requirement);

    final long groupID = MaintainProviderGroupTrainingProgramTest.group("Pine Group");
    final norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls associate =
      new norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls();
    associate.providerGroupConcernRoleID = groupID;
    associate.providerConcernRoleID = providerID;
    associate.startDate = Date.getCurrentDate();
    start();
    // Associates the provider with the group, through which the group gets the provider's service
    // requirement.
    norvora.cpm.facade.fact.ProviderGroupAssociateFactory.newInstance()
      .createProviderGroupAssociate(associate);
    final long personID = MaintainProviderTrainingProgramTest.person("Nia");
    final long memberID = MaintainProviderTrainingProgramTest.member(providerID, personID);
    final long groupMemberID = MaintainProviderGroupTrainingProgramTest.groupMember(groupID,
      personID);

    final SearchTrainingRequirementKey search = new SearchTrainingRequirementKey();
    search.searchRequirementKey.concernRoleID = groupID;
    start();
    TrainingRequirementSummaryDetailsList found =
      facade.retrieveTrainingRequirementsForProviderGroup(search);
    assertEquals(1, found.details.size());
    // The group's requirement names the service it comes from.
    assertEquals("Meals", found.details.get(0).serviceName);
    search.searchRequirementKey.concernRoleID = memberID;
    start();
    found = facade.retrieveTrainingRequirementsForProviderMember(search);
    assertEquals("Kitchen Hygiene", found.details.get(0).trainingName);
    search.searchRequirementKey.concernRoleID = groupMemberID;
    start();
    found = facade.retrieveTrainingRequirementsForProviderGroupMember(search);
    assertEquals(1, found.details.size());
  }
}
