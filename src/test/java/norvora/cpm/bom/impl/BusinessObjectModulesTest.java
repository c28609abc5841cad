/*
 * Tests the configuration transport modules of several business object kinds, each module found by
 * its type name in the injector's set bound for one capability interface. A test inserts a record
 * through its entity factory, then uses the helpers: upsertChange exports the record to XML, edits
 * one Field element, upserts the document and exports again to compare, while name, dependents and
 * assertDeleted call the informational, dependent and delete modules. setUp opens an online
 * transaction before each test and the store is rolled back after it, so inserted records are not
 * kept. Field elements are matched by their name attribute; field takes the first match and
 * serviceOfferingName the last.
 */
package norvora.cpm.bom.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Key;
import com.google.inject.util.Types;
import java.util.Set;
import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.creole.database.fact.CREOLERuleSetFactory;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.fact.PlacementPaymentFrequencyFactory;
import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.util.ctm.bom.BusinessObjectModule;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The business object modules of each kind, as the configuration transport takes them from the
 * injector's sets: a record exported as XML, changed and upserted back, its existence, name and
 * dependencies, and its deletion.
 */
public class BusinessObjectModulesTest {

  @Before
  public void setUp() {
    // Gives each factory insert and module call of the test a transaction, which the rollback
    // after the test discards.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  /** The module of a kind bound in the injector's set of a capability, or null. */
  private static <T extends BusinessObjectModule> T module(final Class<T> capability,
    final String type) {
    // The key is a Set of the capability type, the form a Guice multibinder binds. The first
    // module whose type equals the given name is returned, else null, and a caller then fails with
    // a NullPointerException when the kind has no module for that capability.
    final Set<?> modules = (Set<?>) GuiceWrapper.getInjector().getInstance(
      Key.get(Types.setOf(capability)));
    for (final Object module : modules) {
      if (((BusinessObjectModule) module).getType().get().equals(type)) {
        return capability.cast(module);
      }
    }
    return null;
  }

  private static BusinessObjectIdentifier id(final String type, final long id) {
    // The numeric ID is passed as its decimal text, e.g. 42 becomes "42".
    return BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectIdentifier(type,
      String.valueOf(id));
  }

  /** The text of a field of the (first) row of a business object document. */
  private static Element field(final Document document, final String name) {
    // Scans Field elements in document order and returns the first with a matching name attribute;
    // where an export holds related objects with the same field name, this is the earliest, as
    // creoleRuleSetLink relies on for the rule set's name. A missing field throws AssertionError
    // naming it.
    final NodeList fields = document.getElementsByTagName("Field");
    for (int i = 0; i < fields.getLength(); i++) {
      if (name.equals(((Element) fields.item(i)).getAttribute("name"))) {
        return (Element) fields.item(i);
      }
    }
    throw new AssertionError("no field " + name);
  }

  /**
   * Exports a record, changes a field in the document, upserts it, and checks that a new export
   * holds the change and that the record exists.
   */
  private static void upsertChange(final String type, final long id, final String name,
    final String value) throws Exception {
    // Export, edit and upsert all use one identifier, so the upsert targets the record just
    // exported; the second export shows the change was stored, and the existence check is given
    // that second document.
    final ReadAndUpsertBOM module = module(ReadAndUpsertBOM.class, type);
    final Document document = module.convertBusinessObjectContentToXML(id(type, id));
    field(document, name).setTextContent(value);
    module.upsert(id(type, id), document);
    final Document again = module.convertBusinessObjectContentToXML(id(type, id));
    assertEquals(value, field(again, name).getTextContent());
    assertTrue(module(ExistenceBOM.class, type).isBusinessObjectExist(id(type, id), again));
  }

  private static String name(final String type, final long id) throws Exception {
    // Tests compare only the end of this text, so the expected name need only be a suffix of
    // whatever the module builds.
    return module(InformationalBOM.class, type).getBusinessObjectInformation(id(type, id))
      .toString();
  }

  private static String dependents(final String type, final long id) throws Exception {
    // The identifier list is joined into one string, which the tests search for a type:name entry
    // such as Codetable:TrainingType.
    return module(DependentBOM.class, type).getDependentBusinessObjectIdentifiers(id(type, id))
      .toString();
  }

  /**
   * Deletes through the delete module; a new export then leaves the record out, or shows it
   * cancelled.
   */
  private static void assertDeleted(final String type, final long id) throws Exception {
    // The second argument is null. After deleting, the record is exported again and every Field
    // named recordStatus must hold RST2; an export with no such field passes the loop, which
    // covers a kind whose export leaves the record out.
    module(DeleteBOM.class, type).delete(id(type, id), null);
    final NodeList fields = module(ReadAndUpsertBOM.class, type)
      .convertBusinessObjectContentToXML(id(type, id)).getElementsByTagName("Field");
    for (int i = 0; i < fields.getLength(); i++) {
      if ("recordStatus".equals(((Element) fields.item(i)).getAttribute("name"))) {
        assertEquals("RST2", fields.item(i).getTextContent());
      }
    }
  }

  @Test
  public void training() throws Exception {
    final TrainingDtls training = new TrainingDtls();
    training.trainingName = "First Aid";
    // The record starts as RST1, the value assertDeleted expects to see changed.
    training.recordStatus = "RST1";
    training.startDate = Date.getCurrentDate();
    TrainingFactory.newInstance().insert(training);
    upsertChange("Training", training.trainingID, "trainingName", "Food Safety");
    assertTrue(name("Training", training.trainingID).endsWith("Food Safety"));
    assertTrue(dependents("Training", training.trainingID).contains("Codetable:TrainingType"));
    // The write security identifier is checked only as a substring naming the training create
    // method.
    assertTrue(module(SecurityBOM.class, "Training").getWriteSecurityIdentifier()
      .contains("MaintainTraining.createTraining"));
    assertDeleted("Training", training.trainingID);
  }

  @Test
  public void certification() throws Exception {
    final CertificationDtls certification = new CertificationDtls();
    certification.certificationType = "CT1";
    certification.userName = "SYSTEM";
    certification.recordStatus = "RST1";
    CertificationFactory.newInstance().insert(certification);
    // The type moves from CT1 to CT2 through the XML, so the expected ending depends on the code
    // table data for CT2, not on anything set in this test.
    upsertChange("Certification", certification.certificationID, "certificationType", "CT2");
    // The name is the description of the certification type.
    assertTrue(name("Certification", certification.certificationID).endsWith("CPR"));
    assertDeleted("Certification", certification.certificationID);
  }

  @Test
  public void performanceMeasure() throws Exception {
    final PerformanceMeasureDtls measure = new PerformanceMeasureDtls();
    measure.measure = "PMT1";
    measure.recordStatus = "RST1";
    PerformanceMeasureFactory.newInstance().insert(measure);
    // Type names are compared exactly by module(), so the spaced form must match the module's type
    // as bound.
    upsertChange("Performance Measure", measure.performanceMeasureID, "comments", "Monthly");
    assertTrue(dependents("Performance Measure", measure.performanceMeasureID)
      .contains("Codetable:PERFORMANCEMEASURETYPE"));
    assertDeleted("Performance Measure", measure.performanceMeasureID);
  }

  @Test
  public void serviceEvaluationCriterion() throws Exception {
    final ServiceEvaluationCriterionDtls criterion = new ServiceEvaluationCriterionDtls();
    criterion.criterion = "Clean rooms";
    criterion.recordStatus = "RST1";
    ServiceEvaluationCriterionFactory.newInstance().insert(criterion);
    final long id = criterion.serviceEvaluationCriterionID;
    // The name is checked against the edited text, so the informational module must read the
    // record after the upsert.
    upsertChange("Service Evaluation Criterion", id, "criterion", "Tidy rooms");
    assertTrue(name("Service Evaluation Criterion", id).endsWith("Tidy rooms"));
    assertDeleted("Service Evaluation Criterion", id);
  }

  @Test
  public void placementPaymentFrequency() throws Exception {
    final PlacementPaymentFrequencyDtls frequency = new PlacementPaymentFrequencyDtls();
    // No recordStatus is set for this kind; the pattern changes through the XML, and the roster
    // and attendance frequencies below use the same pattern change and expected name.
    frequency.frequencyPattern = "100100100";
    frequency.effectiveDate = Date.getCurrentDate();
    PlacementPaymentFrequencyFactory.newInstance().insert(frequency);
    final String type = "Placement Payment Frequency";
    upsertChange(type, frequency.frequencyID, "frequencyPattern", "100200100");
    assertTrue(name(type, frequency.frequencyID).endsWith("Every 2 weeks on Monday"));
    // This kind is removed, not cancelled.
    module(DeleteBOM.class, type).delete(id(type, frequency.frequencyID), null);
    // Existence is asked with a null document; the removed record must no longer be found.
    assertFalse(module(ExistenceBOM.class, type).isBusinessObjectExist(
      id(type, frequency.frequencyID), null));
  }

  @Test
  public void rosterGenerationFrequency() throws Exception {
    final RosterGenerationFrequencyDtls frequency = new RosterGenerationFrequencyDtls();
    frequency.frequency = "100100100";
    frequency.effectiveDate = Date.getCurrentDate();
    frequency.recordStatus = "RST1";
    RosterGenerationFrequencyFactory.newInstance().insert(frequency);
    final String type = "Roster Generation Frequency";
    final long id = frequency.rosterGenerationFrequencyID;
    // Same pattern change and expected name as the placement frequency, but this kind carries a
    // recordStatus and so goes through assertDeleted.
    upsertChange(type, id, "frequency", "100200100");
    assertTrue(name(type, id).endsWith("Every 2 weeks on Monday"));
    assertDeleted(type, id);
  }

  @Test
  public void attendancePaymentFrequency() throws Exception {
    final AttendancePaymentFrequencyDtls frequency = new AttendancePaymentFrequencyDtls();
    frequency.attendanceBasedPaymentFreq = "100100100";
    frequency.effectiveDate = Date.getCurrentDate();
    frequency.recordStatus = "RST1";
    AttendancePaymentFrequencyFactory.newInstance().insert(frequency);
    final String type = "Attendance Payment Frequency";
    final long id = frequency.attendancePaymentFrequencyID;
    // The edited field is the attendance payment pattern itself, named attendanceBasedPaymentFreq
    // in the export.
    upsertChange(type, id, "attendanceBasedPaymentFreq", "100200100");
    assertTrue(name(type, id).endsWith("Every 2 weeks on Monday"));
    assertDeleted(type, id);
  }

  @Test
  public void serviceGroup() throws Exception {
    final ServiceGroupDtls group = new ServiceGroupDtls();
    group.name = "Day care";
    group.recordStatus = "RST1";
    ServiceGroupFactory.newInstance().insert(group);
    // The group's name field is edited directly, and the informational name must end with the new
    // value.
    upsertChange("Service Group", group.serviceGroupID, "name", "Respite care");
    assertTrue(name("Service Group", group.serviceGroupID).endsWith("Respite care"));
    assertDeleted("Service Group", group.serviceGroupID);
  }

  @Test
  public void serviceOffering() throws Exception {
    final ServiceOfferingDtls offering = new ServiceOfferingDtls();
    offering.name = "Home help";
    offering.recordStatus = "RST1";
    offering.startDate = Date.getCurrentDate();
    ServiceOfferingFactory.newInstance().insert(offering);
    final long id = offering.serviceOfferingID;
    upsertChange("Service Offering", id, "comments", "Weekdays only");
    // Only the offering's dependents are checked for the unit of measure code table; the offering
    // is then deleted like the others.
    assertTrue(dependents("Service Offering", id).contains("Codetable:UnitOfMeasure"));
    assertDeleted("Service Offering", id);
  }

  /** An offering whose name is translated is named in the user's locale, not the last one. */
  @Test
  public void serviceOfferingNamedInUsersLocale() throws Exception {
    final LocalizableTextDtls text = new LocalizableTextDtls();
    // Inserted first so its generated ID can key both translations and the offering's nameTextID.
    LocalizableTextFactory.newInstance().insert(text);
    // French is stored last, so a name taken from the last translation would end with the French
    // text and fail the check.
    for (final String[] translation : new String[][] {{"en", "Home help"},
      {"fr", "Aide a domicile"}}) {
      final TextTranslationDtls dtls = new TextTranslationDtls();
      dtls.localizableTextID = text.localizableTextID;
      dtls.localeCode = translation[0];
      dtls.shortText = translation[1];
      TextTranslationFactory.newInstance().insert(dtls);
    }
    final ServiceOfferingDtls offering = new ServiceOfferingDtls();
    offering.name = "Home help";
    offering.nameTextID = text.localizableTextID;
    offering.recordStatus = "RST1";
    offering.startDate = Date.getCurrentDate();
    ServiceOfferingFactory.newInstance().insert(offering);
    assertTrue(name("Service Offering", offering.serviceOfferingID).endsWith("Home help"));
  }

  @Test
  public void absenceReasonConfiguration() throws Exception {
    final AbsenceReasonConfigurationDtls reason = new AbsenceReasonConfigurationDtls();
    reason.absenceReasonCode = "AR1";
    reason.associateType = "ARAT1";
    reason.recordStatus = "RST1";
    AbsenceReasonConfigurationFactory.newInstance().insert(reason);
    // The boolean field is edited as the text "true", and the new export must give back the same
    // text; this kind is only upserted and checked for existence.
    upsertChange("Absence Reason Configuration", reason.absenceReasonID,
      "absenceReasonPayableInd", "true");
  }

  /** Records a service offering, Home help; returns its ID. */
  private static long homeHelp() throws Exception {
    // Every call inserts a new offering, so each caller gets its own record with the same name.
    final ServiceOfferingDtls offering = new ServiceOfferingDtls();
    offering.name = "Home help";
    offering.recordStatus = "RST1";
    offering.startDate = Date.getCurrentDate();
    ServiceOfferingFactory.newInstance().insert(offering);
    return offering.serviceOfferingID;
  }

  /**
   * A rule set link of a service offering is exported with its rule set and offering, changed
   * and upserted back.
   */
  @Test
  public void creoleRuleSetLink() throws Exception {
    final CREOLERuleSetDtls ruleSet = new CREOLERuleSetDtls();
    // Given the same value as the link's class name, so the first name field of the export can be
    // checked against it.
    ruleSet.name = "HomeHelpRules";
    CREOLERuleSetFactory.newInstance().insert(ruleSet);
    final CreoleRuleSetLinkDtls link = new CreoleRuleSetLinkDtls();
    link.creoleRuleSetID = ruleSet.creoleRuleSetID;
    link.relatedID = homeHelp();
    link.relatedType = "RT1";
    link.ruleSetClassName = "HomeHelpRules";
    link.recordStatus = "RST1";
    link.startDate = Date.getCurrentDate();
    CreoleRuleSetLinkFactory.newInstance().insert(link);
    final String type = "Creole Rule Set Link";
    // The link's export also carries its rule set and offering: the first name field belongs to
    // the rule set, the last to the offering.
    final Document document = module(ReadAndUpsertBOM.class, type)
      .convertBusinessObjectContentToXML(id(type, link.creoleRuleSetLinkID));
    assertEquals("HomeHelpRules", field(document, "name").getTextContent());
    assertEquals("Home help", serviceOfferingName(document));
    upsertChange(type, link.creoleRuleSetLinkID, "comments", "Reviewed");
  }

  /** The last name field of a business object document: its service offering's name. */
  private static String serviceOfferingName(final Document document) {
    // Overwrites on each match, so it returns the last name field in document order, or null when
    // there is none.
    final NodeList fields = document.getElementsByTagName("Field");
    String name = null;
    for (int i = 0; i < fields.getLength(); i++) {
      final Element f = (Element) fields.item(i);
      if ("name".equals(f.getAttribute("name"))) {
        name = f.getTextContent();
      }
    }
    return name;
  }

  /**
   * A service delivery configuration is exported with its service offering, changed and upserted
   * back.
   */
  @Test
  public void serviceDeliveryConfiguration() throws Exception {
    final ServiceDeliveryConfigurationDtls config = new ServiceDeliveryConfigurationDtls();
    config.serviceOfferingID = homeHelp();
    config.recordStatus = "RST1";
    config.nomineeType = "NT1";
    ServiceDeliveryConfigurationFactory.newInstance().insert(config);
    final String type = "Service Delivery Configuration";
    // The configuration's export includes its offering, whose name is the last name field.
    assertEquals("Home help", serviceOfferingName(module(ReadAndUpsertBOM.class, type)
      .convertBusinessObjectContentToXML(id(type, config.serviceDeliveryConfigurationID))));
    // nomineeType moves from NT1, set on insert, to NT2 through the XML.
    upsertChange(type, config.serviceDeliveryConfigurationID, "nomineeType", "NT2");
  }
}
