/*
 * Drives the service offering facade through the calls its pages make and checks what comes back.
 * It covers create, view, update and list, both creation wizards, training offerings, name and
 * description translations, search, referral templates, delivery configuration and rights, choice
 * lists and service groups. Every facade or factory call is made right after start(), either
 * directly or inside create, view or refused. Values a later call needs, such as an offering key,
 * a wizard state ID or a version number, are read from an earlier call's result and passed on. The
 * refused helper checks that a call fails with a message holding given words.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainServiceOffering;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.ModifySODetails;
import norvora.cpm.facade.struct.ServiceGroupAssociationKey;
import norvora.cpm.facade.struct.ServiceGroupDetails;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ViewServiceGroupDetails1;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewSODetails;
import norvora.cpm.facade.struct.ActionIDProperty;
import norvora.cpm.facade.struct.WizardStateID;
import norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails;
import norvora.cpm.facade.struct.SearchServiceOfferingCriteria;
import norvora.cpm.facade.struct.SearchServiceOfferingSummaryResults;
import norvora.cpm.facade.struct.ServiceOfferingTypeDetails;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SOTemplateLinkDetails;
import norvora.cpm.sl.struct.SearchSOTemplateIn;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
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

  /**
   * JUnit 4 creates a new test-class instance for each test method, so each test gets its own
   * facade from the factory.
   */
  private final MaintainServiceOffering facade = MaintainServiceOfferingFactory.newInstance();

  /**
   * Lets refused take a lambda whose body throws checked exceptions, which Runnable does not
   * allow.
   */
  private interface Call {
    void run() throws Exception;
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The create page's details of an offering paid 25.00 an hour. */
  static CreateSODetails offering(final String name) {
    final CreateSODetails details = new CreateSODetails();
    // The name also yields the reference: the tests expect "Home Care" to give "HomeCare", the
    // name without its spaces.
    details.serviceOfferingDtls.name = name;
    details.serviceOfferingDtls.unitOfMeasure = "UOM2";
    details.serviceOfferingDtls.startDate = Date.getCurrentDate();
    details.serviceOfferingDtls.deliveryType = "SDT4";
    // The fixed amount is given as a string; createRefusesBadDetails adds a minimum to it or
    // blanks it so that create refuses the details.
    details.serviceRateDetails.fixedAmountString = "25.00";
    details.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    details.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    details.servDelConfigDtls.providerAndTypeSel = "PATS1";
    return details;
  }

  /**
   * Create, view, update and list a service offering as its pages do; an update with an old
   * version number is refused.
   */
  @Test
  public void createViewUpdateList() throws Exception {
    final ServiceOfferingKey key = create(offering("Home Care"));

    final ViewSODetails view = view(key);
    assertEquals("Home Care", view.serviceOfferingDtls.name);
    assertEquals("HomeCare", view.serviceOfferingDtls.reference);
    // One rate is expected, the fixed 25.00 set by offering.
    assertEquals(1, view.serviceRateDetailsList.size());
    assertEquals("25.00", view.serviceRateDetailsList.get(0).fixedAmountString);

    final ModifySODetails update = new ModifySODetails();
    // assign copies every field the view returned, so the update resends the offering's current
    // values and changes only the name set next.
    update.serviceOfferingDtls.assign(view.serviceOfferingDtls);
    update.serviceOfferingDtls.name = "Home Care Plus";
    update.serviceOfferingDtls.serviceOfferingID = key.serviceOfferingID;
    // The version number read by the view goes with the update, and this first update is expected
    // to pass.
    update.serviceOfferingDtls.versionNo = view.serviceOfferingDtls.versionNo;
    start();
    facade.updateServiceOffering(update);

    assertEquals("Home Care Plus", view(key).serviceOfferingDtls.name);
    start();
    boolean listed = false;
    for (final norvora.cpm.facade.struct.TrainingAndServiceDetails d
      : facade.listServiceOfferings().trainingAndServiceDetailsList) {
      // The |= keeps listed true once any entry matches the new key; the loop still reads the
      // whole list.
      listed |= d.trainingAndServiceDetails.serviceOfferingDtls.serviceOfferingID
        == key.serviceOfferingID;
    }
    assertTrue(listed);

    // The same update again carries an old version number.
    update.serviceOfferingDtls.comments = "second";
    // update still holds the version number read before the first update, so the facade must
    // refuse it; refused lowercases the message and looks for these words.
    refused(() -> facade.updateServiceOffering(update), "changed by another user");
  }

  /** The wizard keeps the chosen type and the draft details, then Save creates the offering. */
  @Test
  public void createThroughWizard() throws Exception {
    start();
    // Called with an empty WizardStateID, this hands back a state ID; the same ID goes to every
    // later wizard call so the type and draft set in separate transactions can be read back.
    final WizardStateID state = facade.getServiceOfferingWizardType(new WizardStateID()).wizardStateID;
    final ServiceOfferingTypeDetails type = new ServiceOfferingTypeDetails();
    type.serviceOfferingType = "STANDARD";
    final ActionIDProperty next = new ActionIDProperty();
    next.actionIDString = "Next";
    start();
    // With the action "Next", the chosen type, and on the next call the details, are kept against
    // the state.
    facade.setServiceOfferingWizardType(type, state, next);
    start();
    facade.setServiceOfferingDetails(offering("Meals on Wheels"), state, next);
    start();
    assertEquals("STANDARD", facade.getServiceOfferingWizardType(state).serviceOfferingType);
    start();
    final CreateSODetails draft = facade.getServiceOfferingWizardDetails(state);
    assertEquals("Meals on Wheels", draft.serviceOfferingDtls.name);

    final ActionIDProperty save = new ActionIDProperty();
    save.actionIDString = "Save";
    start();
    // The same state with "Save" creates the offering from the draft and returns its key; "Meals
    // on Wheels" gives the reference "MealsonWheels".
    final ServiceOfferingKey key = facade.setServiceOfferingDetails(draft, state, save);
    assertEquals("MealsonWheels", view(key).serviceOfferingDtls.reference);
  }

  /** A training offering creates its training; view and update it. */
  @Test
  public void trainingOffering() throws Exception {
    final CreateSODetails details = offering("First Aid Course");
    details.trainingSODetails.trainingDtls.trainingName = "First Aid";
    details.trainingSODetails.trainingDtls.trainingType = "TTY1";
    // Units are passed and returned as strings: "2" here, "3" after the update.
    details.trainingSODetails.unitsRequired = "2";
    start();
    final ServiceOfferingKey key = facade.createTrainingServiceOffering(details);

    start();
    final ViewSODetails view = facade.viewTrainingServiceOffering(key);
    assertTrue(view.isTrainingServiceOffering);
    assertEquals("First Aid", view.trainingSODetails.training.trainingName);
    assertEquals("2", view.trainingSODetails.unitsRequired);

    final ModifySODetails update = new ModifySODetails();
    update.serviceOfferingDtls.assign(view.serviceOfferingDtls);
    update.serviceOfferingDtls.comments = "Yearly";
    update.trainingSODetails.unitsRequired = "3";
    // The update names the existing training by the ID the view returned and resends the
    // training-offering record copied from the view.
    update.trainingSODetails.trainingDtls.trainingID = view.trainingSODetails.training.trainingID;
    update.trainingSODetails.trainingServiceOfferingDtls.assign(
      view.trainingSODetails.trainingServiceOffering);
    start();
    facade.updateTrainingServiceOffering(update);
    start();
    final ViewSODetails after = facade.viewTrainingServiceOffering(key);
    assertEquals("Yearly", after.serviceOfferingDtls.comments);
    assertEquals("3", after.trainingSODetails.unitsRequired);
  }

  /** Name translations: add, view, read and modify. */
  @Test
  public void nameTranslations() throws Exception {
    final ServiceOfferingKey key = create(offering("Home Help"));
    final ViewSODetails view = view(key);

    final LocalizableNameTextTranslationDetails add = new LocalizableNameTextTranslationDetails();
    add.localizableTextParentID = key.serviceOfferingID;
    // The translation is attached to the name text the view reports and carries the offering's
    // current version number.
    add.localizableTextID = view.serviceOfferingDtls.nameTextID;
    add.localeCode = "fr";
    add.text = "Aide a domicile";
    add.keyVersionDetails.version = view.serviceOfferingDtls.versionNo;
    start();
    facade.addNameTextTranslation(add);

    // The name text ID is read again from a fresh view taken after the add.
    final long textID = view(key).serviceOfferingDtls.nameTextID;
    final LocalizableNameTextTranslationDetails textKey = new LocalizableNameTextTranslationDetails();
    textKey.localizableTextID = textID;
    start();
    // viewLocalizableNameText lists the text's translations, and french picks out the "fr" one.
    final TextTranslationDetails french = french(facade.viewLocalizableNameText(textKey));
    assertEquals("Aide a domicile", french.dtls.text);

    // With its translation ID filled in, the same key reads a single translation.
    textKey.textTranslationID = french.dtls.textTranslationID;
    start();
    final TextTranslationDetails read = facade.readNameTextTranslation(textKey);
    final LocalizableNameTextTranslationDetails modify = new LocalizableNameTextTranslationDetails();
    modify.localizableTextParentID = key.serviceOfferingID;
    modify.localizableTextID = textID;
    // Modify targets the translation by the ID just read, with the same text ID and locale.
    modify.textTranslationID = read.dtls.textTranslationID;
    modify.localeCode = "fr";
    modify.text = "Aide menagere";
    start();
    facade.modifyNameTextTranslation(modify);
    start();
    assertEquals("Aide menagere", facade.readNameTextTranslation(textKey).dtls.text);
  }

  /** Offerings and groups are found by name; an empty search is refused. */
  @Test
  public void searchServiceOfferings() throws Exception {
    create(offering("Transport Service"));
    final SearchServiceOfferingCriteria criteria = new SearchServiceOfferingCriteria();
    // The test expects lowercase "transport" to find "Transport Service", and that single offering
    // only.
    criteria.serviceOfferingName = "transport";
    start();
    final SearchServiceOfferingSummaryResults results = facade.searchServiceOfferings(criteria);
    assertEquals(1, results.serviceOfferingResults.detailsList.size());

    // Criteria with nothing filled in must fail with a message containing "search".
    refused(() -> facade.searchServiceOfferings(new SearchServiceOfferingCriteria()), "search");
  }

  /** A referral template is found, linked, shown on the offering and unlinked. */
  @Test
  public void referralTemplates() throws Exception {
    final XSLTemplateDtls template = new XSLTemplateDtls();
    // Fixed IDs 4711 and 4712 let the search result and the link be checked against known values.
    template.templateID = 4711L;
    template.templateName = "Provider Referral Letter";
    // The template is stored under the program locale of the current transaction.
    template.localeIdentifier = TransactionInfo.getProgramLocale();
    template.relatesTo = "XSTT2";
    start();
    XSLTemplateFactory.newInstance().insert(template);
    final ServiceOfferingKey key = create(offering("Counselling"));

    final SearchSOTemplateIn search = new SearchSOTemplateIn();
    // "Referral" is expected to find "Provider Referral Letter" as the first result.
    search.templateName = "Referral";
    search.templateType = "SOTT2";
    start();
    assertEquals(4711L, facade.searchTemplates(search).dtls.get(0).templateID);

    final SOTemplateLinkDetails link = new SOTemplateLinkDetails();
    link.dtls.serviceOfferingID = key.serviceOfferingID;
    link.dtls.templateID = 4711L;
    link.dtls.templateType = "SOTT2";
    start();
    // Links template 4711 to the offering; the view then reports it as the provider template.
    facade.addReferralTemplate(link);
    final ViewSODetails view = view(key);
    assertEquals("Provider Referral Letter", view.providerTemplate.templateDetails.templateName);

    // The same details object is inserted again with a new ID and name, giving a second template
    // to switch the link to.
    template.templateID = 4712L;
    template.templateName = "Provider Referral Letter 2";
    start();
    XSLTemplateFactory.newInstance().insert(template);
    // Updating the link needs its ID and version number from the latest view, and then points it
    // at 4712.
    link.dtls.serviceOfferingTemplateLinkID = view.providerTemplate.templateLinkID;
    link.dtls.templateID = 4712L;
    link.dtls.versionNo = view.providerTemplate.versionNo;
    start();
    facade.updateReferralTemplate(link);
    final ViewSODetails updated = view(key);
    assertEquals("Provider Referral Letter 2",
      updated.providerTemplate.templateDetails.templateName);

    // Removal names the link by the ID and version from the view taken after the update;
    // afterwards providerReferralTemplateInd must be false.
    final KeyVersionDetails remove = new KeyVersionDetails();
    remove.id = updated.providerTemplate.templateLinkID;
    remove.version = updated.providerTemplate.versionNo;
    start();
    facade.removeReferralTemplate(remove);
    assertTrue(!view(key).providerTemplate.providerReferralTemplateInd);
  }

  /** Delivery configuration and security rights are changed after creation. */
  @Test
  public void modifyDeliveryConfigurationAndRights() throws Exception {
    final ServiceOfferingKey key = create(offering("Speech Therapy"));
    final ViewSODetails view = view(key);

    final ModifySODetails modify = new ModifySODetails();
    // The offering details and the delivery configuration both start as copies of the view, so
    // only singleOrMultipleClients, multipleServDelInd and viewRight change.
    modify.serviceOfferingDtls.assign(view.serviceOfferingDtls);
    modify.serviceOfferingDtls.singleOrMultipleClients = "SOMC1";
    modify.servDelConfigDtls.assign(view.servDelConfigDtls);
    modify.servDelConfigDtls.multipleServDelInd = true;
    modify.securityRightsDetails.viewRight = "SpeechView";
    start();
    // One call saves all three changes, which the fresh view then shows.
    facade.modifySecurityRightsAndServiceDeliveryConfiguration(modify);

    final ViewSODetails after = view(key);
    assertEquals("SOMC1", after.serviceOfferingDtls.singleOrMultipleClients);
    assertTrue(after.servDelConfigDtls.multipleServDelInd);
    assertEquals("SpeechView", after.securityRightsDetails.viewRight);
  }

  /** Create refuses a taken name, a too short name and a fixed amount given with a minimum. */
  @Test
  public void createRefusesBadDetails() throws Exception {
    // This first "Home Care" succeeds, so the next create with the same name meets an existing
    // one.
    create(offering("Home Care"));

    refused(() -> create(offering("Home Care")), "name already exists");
    // "HC", two characters long, is expected to be refused as too short.
    refused(() -> create(offering("HC")), "name short");
    final CreateSODetails both = offering("Night Care");
    both.serviceRateDetails.minAmountString = "5.00";
    // A 25.00 fixed amount plus a 5.00 minimum must be refused, the message saying the minimum is
    // not required with a fixed amount.
    refused(() -> create(both), "not required if fixed amount");
    final CreateSODetails none = offering("Day Care");
    // With the fixed amount blank and no minimum or maximum set, no amount is given at all.
    none.serviceRateDetails.fixedAmountString = "";
    refused(() -> create(none), "fixed amount minimum amount maximum amount empty");
  }

  /** Makes a call in a new transaction and checks it is refused with a message holding words. */
  private static void refused(final Call call, final String words) {
    // Starting the transaction here means the callers of refused need not do it.
    start();
    try {
      call.run();
      // fail throws AssertionError, which is an Error and not an Exception, so it passes through
      // the catch below and fails the test when the call succeeds.
      fail("refused: " + words);
    } catch (final Exception e) {
      // Only the message is lowercased, so words must be lowercase; the message is shown when the
      // check fails, and a null message makes toLowerCase throw NullPointerException.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains(words));
    }
  }

  /** The French translation of a text, or null. */
  private static TextTranslationDetails french(final ViewLocalizableTextDetails texts) {
    TextTranslationDetails french = null;
    for (final TextTranslationDetails t : texts.translations.dtls) {
      // Keeps the last "fr" entry if there are several and stays null when there is none;
      // "fr".equals copes with a null locale code.
      french = "fr".equals(t.dtls.localeCode) ? t : french;
    }
    return french;
  }

  private ServiceOfferingKey create(final CreateSODetails details) throws Exception {
    // Starts the transaction itself so tests can call it without start(); view below does the
    // same.
    start();
    return facade.createServiceOffering(details);
  }

  private ViewSODetails view(final ServiceOfferingKey key) throws Exception {
    start();
    return facade.viewServiceOffering(key);
  }

  /** Description translations: read and view the description, add, view, read and modify. */
  @Test
  public void descriptionTranslations() throws Exception {
    final CreateSODetails details = offering("Garden Help");
    // The description given at create becomes the base text that the reads below return.
    details.localizableDescription = "Help in the garden";
    final ServiceOfferingKey key = create(details);
    final norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails
      textKey = new norvora.localization.translation.facade.struct
        .LocalizableTextTranslationDetails();
    // With only the offering ID set, the key reads and views the description text itself.
    textKey.localizableTextParentID = key.serviceOfferingID;
    start();
    assertEquals("Help in the garden", facade.readDescriptionTextTranslation(textKey).dtls.text);
    start();
    final ViewLocalizableTextDetails base = facade.viewDescriptionTextTranslation(textKey);
    assertEquals("Help in the garden", base.translations.dtls.get(0).dtls.text);

    final norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails add =
      new norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails();
    add.localizableTextParentID = key.serviceOfferingID;
    add.localizableTextID = view(key).serviceOfferingDtls.descriptionTextID;
    add.localeCode = "fr";
    add.text = "Aide au jardin";
    // The add carries the version of the localizable text from the view just taken.
    add.keyVersionDetails.version = base.dtls.versionNo;
    start();
    facade.addDescriptionTextTranslation(add);
    start();
    final TextTranslationDetails french = french(facade.viewDescriptionTextTranslation(textKey));
    assertEquals("Aide au jardin", french.dtls.text);

    // The key is narrowed to the French translation, then copied into modify so the same IDs are
    // sent with the new text.
    textKey.localizableTextID = french.dtls.localizableTextID;
    textKey.textTranslationID = french.dtls.textTranslationID;
    final norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails modify =
      new norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails();
    modify.assign(textKey);
    modify.localeCode = "fr";
    modify.text = "Jardinage";
    start();
    facade.modifyDescriptionTextTranslation(modify);
    start();
    assertEquals("Jardinage", facade.readDescriptionTextTranslation(textKey).dtls.text);
  }

  /**
   * The training wizard's menu keeps the draft on Next and creates the training offering on
   * Save; the standard wizard's menu.
   */
  @Test
  public void trainingWizard() throws Exception {
    start();
    // Each wizard has its own menu properties file, and both names are checked.
    assertEquals("ServiceOfferingCreateWizard.properties",
      facade.getServiceOfferingWizardMenuDetails().wizardMenu);
    start();
    assertEquals("TrainingServiceOfferingCreateWizard.properties",
      facade.getTrainingServiceOfferingWizardMenuDetails().wizardMenu);
    start();
    // The training wizard takes its state ID from getServiceOfferingWizardType, the same call the
    // standard wizard starts with.
    final WizardStateID state = facade.getServiceOfferingWizardType(new WizardStateID())
      .wizardStateID;
    final CreateSODetails details = offering("CPR Course");
    details.trainingSODetails.trainingDtls.trainingName = "CPR";
    details.trainingSODetails.trainingDtls.trainingType = "TTY1";
    final ActionIDProperty action = new ActionIDProperty();
    action.actionIDString = "Next";
    start();
    // "Next" keeps the details, which getServiceOfferingWizardDetails reads back by the state.
    facade.setTrainingServiceOfferingDetails(details, state, action);
    start();
    assertEquals("CPR Course", facade.getServiceOfferingWizardDetails(state)
      .serviceOfferingDtls.name);
    // The same details and state with "Save" create the training offering and return its key.
    action.actionIDString = "Save";
    start();
    final ServiceOfferingKey key = facade.setTrainingServiceOfferingDetails(details, state,
      action);
    start();
    assertEquals("CPR", facade.viewTrainingServiceOffering(key).trainingSODetails.training
      .trainingName);
  }

  /** The rule sets, data stores, service rights and root groups the offering pages offer. */
  @Test
  public void choiceLists() throws Exception {
    final norvora.creole.database.struct.CREOLERuleSetDtls ruleSet =
      new norvora.creole.database.struct.CREOLERuleSetDtls();
    // IDs are set by hand, 88 and 89, for rows inserted straight through the entity factories.
    ruleSet.creoleRuleSetID = 88L;
    ruleSet.name = "EligibilityRules";
    start();
    norvora.creole.database.fact.CREOLERuleSetFactory.newInstance().insert(ruleSet);
    start();
    assertEquals("EligibilityRules", facade.listCreoleRuleSet().dtls.get(0).creoleRuleSetName);
    final norvora.datastore.entity.struct.DatastoreSchemaDtls schema =
      new norvora.datastore.entity.struct.DatastoreSchemaDtls();
    schema.schemaID = 89L;
    schema.schemaName = "IntakeStore";
    start();
    norvora.datastore.entity.fact.DatastoreSchemaFactory.newInstance().insert(schema);
    start();
    assertEquals("IntakeStore",
      facade.listDataStore().dtls.get(0).creoleRuleSetLinkDtls.creoleDataStoreName);

    // The property lists two entries, and the test expects only CareView back; finally clears it
    // so later tests in the same JVM do not see it.
    System.setProperty("norvora.security.identifiers", "CareView:SIT1, Admin:SIT2");
    try {
      start();
      final norvora.cpm.facade.struct.SOSecurityRightsDetailsList rights =
        facade.listServiceSIDs();
      assertEquals(1, rights.securityRightsDtlsList.size());
      assertEquals("CareView", rights.securityRightsDtlsList.get(0).securityRightsDtls.sidName);
    } finally {
      System.clearProperty("norvora.security.identifiers");
    }

    final norvora.cpm.facade.struct.ServiceGroupDetails group =
      new norvora.cpm.facade.struct.ServiceGroupDetails();
    group.serviceGroupDetails.serviceGroupDtls.name = "Family Services";
    start();
    // The group is made through the service offering facade, not this one, and is expected to show
    // as a root group.
    norvora.cpm.facade.fact.ServiceOfferingFactory.newInstance().createServiceGroup(group);
    start();
    assertEquals("Family Services",
      facade.listRootServiceGroups().details.details.get(0).dtls.name);
  }

  /** View a service group: its offerings, its child group, and a child's parent. */
  @Test
  public void viewServiceGroup() throws Exception {
    // Groups are created and nested through this other facade; only the offering and the group
    // views go through the facade under test.
    final norvora.cpm.facade.intf.ServiceOffering groups = ServiceOfferingFactory.newInstance();
    start();
    final ServiceOfferingKey offering = facade.createServiceOffering(offering("Day Care"));
    final ServiceGroupDetails parent = new ServiceGroupDetails();
    parent.serviceGroupDetails.serviceGroupDtls.name = "Child Services";
    // A group takes its offerings as a string of IDs, here the one Day Care ID.
    parent.serviceGroupDetails.serviceOfferingIDS = String.valueOf(offering.serviceOfferingID);
    start();
    final ServiceGroupKey parentKey = groups.createServiceGroup(parent);
    final ServiceGroupDetails child = new ServiceGroupDetails();
    child.serviceGroupDetails.serviceGroupDtls.name = "Infant Services";
    start();
    final ServiceGroupKey childKey = groups.createServiceGroup(child);
    final ServiceGroupAssociationKey association = new ServiceGroupAssociationKey();
    // The association makes Infant Services a child of Child Services.
    association.parentServiceGroupID = parentKey.serviceGroupKey.serviceGroupKey.serviceGroupID;
    association.serviceGroupID = childKey.serviceGroupKey.serviceGroupKey.serviceGroupID;
    start();
    groups.addServiceGroupToParentServiceGroup(association);

    start();
    final ViewServiceGroupDetails1 view = facade.viewServiceGroup(parentKey);
    assertEquals("Child Services", view.serviceGroupDtls.name);
    assertEquals("RST1", view.serviceGroupDtls.recordStatus);
    // A group without a parent does not show a parent name; its offering and its single child are
    // listed.
    assertEquals(false, view.displayParentNameInd);
    assertEquals("Day Care",
      view.serviceOfferingSummaryDetailsList.serviceOfferingSummaryDetailsList.dtls.get(0).name);
    assertEquals(1, view.childGroups.childGroups.size());
    assertEquals("Infant Services", view.childGroups.childGroups.get(0).name);

    start();
    final ViewServiceGroupDetails1 childView = facade.viewServiceGroup(childKey);
    // The child view shows the parent's name and ID, and its own record holds the same parent ID.
    assertTrue(childView.displayParentNameInd);
    assertEquals("Child Services", childView.parentServiceGroupName);
    assertEquals(association.parentServiceGroupID, childView.parentServiceGroupID);
    assertEquals(association.parentServiceGroupID, childView.serviceGroupDtls.parentServiceGroupID);
  }
}
