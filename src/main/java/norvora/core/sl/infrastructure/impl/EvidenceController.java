package norvora.core.sl.infrastructure.impl;

import java.lang.reflect.Method;

import norvora.core.impl.CoreCodes;
import norvora.core.impl.FactoryMethodHelper;
import norvora.core.impl.Registrar;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.entity.fact.AttributedEvidenceFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDtls;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesDetails;
import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.UniqueID;

/**
 * The evidence controller: it keeps the evidence of cases, each record with a descriptor (its
 * case, type, record ID, status, date received, and the succession of its versions), and calls
 * the implementation of each evidence type ({@link EvidenceInterface}) for the record itself.
 * The implementations come from the Guice registry {@link Registrar.RegistrarType#EVIDENCE},
 * else from the evidence map, which the registrars named by the setting
 * {@value #kRegistrarsProperty} (class names with a static {@code newInstance()},
 * comma-separated; by default the financial module's) fill on the first use. An
 * implementation is made by its static {@code newInstance()}, else by the injector.
 */
public abstract class EvidenceController implements
  norvora.core.sl.infrastructure.intf.EvidenceController, EvidenceControllerInterface {

  /** The setting naming the evidence registrars. */
  public static final String kRegistrarsProperty = "norvora.evidence.registrars";

  /** The registrars when the setting names none. */
  public static final String kDefaultRegistrars = "norvora.financial.impl.FinancialRegistrar";

  /** The error of an evidence type without implementation. */
  public static final CatEntry kNoImplementation = new CatEntry("COREEVIDENCE",
    "ERR_EVIDENCE_XRV_NO_IMPLEMENTATION", "The evidence type %1$s has no implementation.");

  /**
   * Shared by the whole process and filled once by runRegistrars on the first lookup that misses
   * the Guice registry.
   */
  private static final EvidenceMap kEvidenceMap = new EvidenceMap();

  /**
   * Read and written only inside the synchronized runRegistrars.
   */
  private static boolean registered;

  /**
   * Made by the factory only.
   */
  protected EvidenceController() {
  }

  /**
   * The evidence map, filled by the registrars.
   *
   * @return the map
   */
  public static EvidenceMap getEvidenceMap() {

    return kEvidenceMap;
  }

  /**
   * {@inheritDoc}
   */
  public EIEvidenceKey insertEvidence(final EIEvidenceInsertDtls details) throws AppException,
    InformationalException {

    final String type = details.descriptor.evidenceType;
    // The evidence is stored first because the descriptor needs its ID as relatedID.
    final EIEvidenceKey key = implementation(type).insertEvidence(details.evidenceObject,
      new EIEvidenceKey());
    final EvidenceDescriptorDtls descriptor = new EvidenceDescriptorDtls();
    descriptor.caseID = details.descriptor.caseID;
    descriptor.participantID = details.descriptor.participantID;
    descriptor.evidenceType = type;
    descriptor.receivedDate = details.descriptor.receivedDate;
    descriptor.relatedID = key.evidenceID;
    // A new record counts only after applyAllChanges makes it active.
    descriptor.statusCode = CoreCodes.kEvidenceInEdit;
    // A new correction set and a new succession, so this record starts its own chain of versions.
    descriptor.correctionSetID = UniqueID.nextUniqueID();
    descriptor.successionID = UniqueID.nextUniqueID();
    EvidenceDescriptorFactory.newInstance().insert(descriptor);
    // The key carries the type so it can be passed straight to read or modify.
    key.evidenceType = type;
    return key;
  }

  /**
   * {@inheritDoc}
   */
  public void modifyEvidence(final EIEvidenceKey key, final EIEvidenceModifyDtls details)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls descriptor = descriptorOf(key);
    final EvidenceInterface implementation = implementation(key.evidenceType);
    // A record in edit is changed in place; any other status leaves the stored record as it is and
    // adds a new version.
    if (CoreCodes.kEvidenceInEdit.equals(descriptor.statusCode)) {
      implementation.modifyEvidence(key, details.evidenceObject);
      // A zero received date keeps the stored one, and the descriptor is written only when the
      // date changes.
      if (!details.descriptor.receivedDate.isZero()) {
        descriptor.receivedDate = details.descriptor.receivedDate;
        modifyDescriptor(descriptor);
      }
      return;
    }
    final EIEvidenceKey newKey = implementation.insertEvidenceOnModify(details.evidenceObject,
      key, new EIEvidenceKey());
    final EvidenceDescriptorDtls version = new EvidenceDescriptorDtls();
    // The copy keeps the case, type, participant and successionID, so the new version joins the
    // same succession.
    version.assign(descriptor);
    // Zero so that insert gives the version its own ID instead of overwriting the current
    // descriptor.
    version.evidenceDescriptorID = 0L;
    version.relatedID = newKey.evidenceID;
    version.statusCode = CoreCodes.kEvidenceInEdit;
    version.correctionSetID = UniqueID.nextUniqueID();
    if (!details.descriptor.receivedDate.isZero()) {
      version.receivedDate = details.descriptor.receivedDate;
    }
    EvidenceDescriptorFactory.newInstance().insert(version);
  }

  /**
   * {@inheritDoc}
   */
  public EIEvidenceReadDtls readEvidence(final EIEvidenceKey key) throws AppException,
    InformationalException {

    final EIEvidenceReadDtls result = new EIEvidenceReadDtls();
    result.descriptor.assign(descriptorOf(key));
    result.evidenceObject = implementation(key.evidenceType).readEvidence(key);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void removeEvidence(final EvidenceDescriptorKey key) throws AppException,
    InformationalException {

    final EvidenceDescriptorDtls descriptor = EvidenceDescriptorFactory.newInstance()
      .read(key);
    // A record in edit is canceled at once; any other waits as pending removal until
    // applyAllChanges cancels it.
    descriptor.statusCode = CoreCodes.kEvidenceInEdit.equals(descriptor.statusCode)
      ? CoreCodes.kEvidenceCanceled : CoreCodes.kEvidencePendingRemoval;
    modifyDescriptor(descriptor);
  }

  /**
   * {@inheritDoc}
   */
  public void applyRemoval(final EvidenceKey key) throws AppException, InformationalException {

    final EvidenceDescriptorKey descriptorKey = new EvidenceDescriptorKey();
    descriptorKey.evidenceDescriptorID = key.evidenceDescriptorID;
    final EvidenceDescriptorDtls descriptor;
    // A nonzero descriptor ID is used directly; otherwise the descriptor is found by evidence ID
    // and type.
    if (key.evidenceDescriptorID != 0L) {
      descriptor = EvidenceDescriptorFactory.newInstance().read(descriptorKey);
    } else {
      final EIEvidenceKey evidenceKey = new EIEvidenceKey();
      evidenceKey.evidenceID = key.evidenceID;
      evidenceKey.evidenceType = key.evidenceType;
      descriptor = descriptorOf(evidenceKey);
    }
    // Canceled whatever its status, without waiting for applyAllChanges.
    descriptor.statusCode = CoreCodes.kEvidenceCanceled;
    modifyDescriptor(descriptor);
  }

  /**
   * Applies the case's pending changes (removals cancelled, records in edit made active in place
   * of the versions they succeed, and attributed to the case), then reassesses the case from its
   * start on the evidence now active, which works out and issues what it pays.
   *
   * @param key the case
   * @throws AppException when the records cannot be read or stored
   * @throws InformationalException when the records cannot be stored, with messages
   */
  public void applyAllChanges(final CaseKey key) throws AppException, InformationalException {

    final EvidenceDescriptor descriptorObj = EvidenceDescriptorFactory.newInstance();
    final CaseIDAndStatusKey removals = new CaseIDAndStatusKey();
    removals.caseID = key.caseID;
    removals.statusCode = CoreCodes.kEvidencePendingRemoval;
    // Pending removals are canceled first, so they are out of the active status before records in
    // edit supersede anything.
    for (final EvidenceDescriptorDtls descriptor : descriptorObj.searchByCaseIDAndStatus(
      removals).dtls) {
      descriptor.statusCode = CoreCodes.kEvidenceCanceled;
      modifyDescriptor(descriptor);
    }
    final CaseIDAndStatusKey inEdit = new CaseIDAndStatusKey();
    inEdit.caseID = key.caseID;
    inEdit.statusCode = CoreCodes.kEvidenceInEdit;
    final CaseIDAndStatusKey active = new CaseIDAndStatusKey();
    active.caseID = key.caseID;
    active.statusCode = CoreCodes.kEvidenceActive;
    for (final EvidenceDescriptorDtls descriptor : descriptorObj.searchByCaseIDAndStatus(
      inEdit).dtls) {
      // Read again for each record in edit, after the modifies of earlier iterations; the work
      // grows with the in-edit count times the active count.
      for (final EvidenceDescriptorDtls before : descriptorObj.searchByCaseIDAndStatus(active)
        .dtls) {
        // The same successionID marks an earlier version of the same record.
        if (before.successionID == descriptor.successionID) {
          before.statusCode = CoreCodes.kEvidenceSuperseded;
          modifyDescriptor(before);
        }
      }
      descriptor.statusCode = CoreCodes.kEvidenceActive;
      modifyDescriptor(descriptor);
      // Attribution is stored after activation, under this descriptor's ID, which attributedOn
      // later looks up.
      attribute(key, descriptor);
    }
    final DecisionDateDetails decisionDate = new DecisionDateDetails();
    decisionDate.caseID = key.caseID;
    // Comes last so the assessment sees only the evidence left active.
    new AssessmentEngine().addDecisionDate(decisionDate);
  }

  /**
   * {@inheritDoc}
   */
  public void applyChanges(final CaseKey key, final ApplyChangesDetails details)
    throws AppException, InformationalException {

    if (details.removeList != null) {
      // An empty or blank list trims to "", which splits into one empty string; " 12, 34" gives 12
      // and 34.
      for (final String id : details.removeList.trim().split("[\\s,]+")) {
        if (id.isEmpty()) {
          continue;
        }
        final EvidenceKey evidenceKey = new EvidenceKey();
        // A non-numeric ID throws NumberFormatException after the IDs before it were already
        // removed.
        evidenceKey.evidenceDescriptorID = Long.parseLong(id);
        applyRemoval(evidenceKey);
      }
    }
    // Runs even when the list is null, applying every pending change of the case, not just the
    // listed removals.
    applyAllChanges(key);
  }

  /**
   * Lists the evidence of a type in force on a case on a date: the records of the type in
   * force whose attribution period (when they have one) covers the date.
   *
   * @param key the case, the evidence type and the date (zero for any)
   * @return the IDs of the records
   * @throws AppException when the evidence cannot be read
   * @throws InformationalException when the evidence cannot be read, with messages
   */
  public ECRelatedIDList retrieveEvidence(final ECRetrieveEvidenceKey key)
    throws AppException, InformationalException {

    final ECRelatedIDList result = new ECRelatedIDList();
    final CaseIDAndStatusKey active = new CaseIDAndStatusKey();
    active.caseID = key.caseID;
    active.statusCode = CoreCodes.kEvidenceActive;
    for (final EvidenceDescriptorDtls descriptor : EvidenceDescriptorFactory.newInstance()
      .searchByCaseIDAndStatus(active).dtls) {
      // An empty evidence type matches every type.
      if (!key.evidenceType.isEmpty() && !key.evidenceType.equals(descriptor.evidenceType)) {
        continue;
      }
      // A zero date matches any date; otherwise each record costs one attribution read.
      if (!key.dateOfCalculation.isZero() && !attributedOn(descriptor,
        key.dateOfCalculation)) {
        continue;
      }
      final EvidenceDescriptorRelatedIDDtls related = new EvidenceDescriptorRelatedIDDtls();
      related.relatedID = descriptor.relatedID;
      result.evidenceDtls.addRef(related);
    }
    return result;
  }

  /** Records the attribution period of evidence that came into force on a case. */
  private static void attribute(final CaseKey caseKey, final EvidenceDescriptorDtls descriptor)
    throws AppException, InformationalException {

    final EIEvidenceKey evidenceKey = new EIEvidenceKey();
    evidenceKey.evidenceID = descriptor.relatedID;
    evidenceKey.evidenceType = descriptor.evidenceType;
    // A null result stores zero dates, so the evidence counts on every date.
    final AttributedDateDetails dates = implementation(descriptor.evidenceType)
      .calcAttributionDatesForCase(caseKey, evidenceKey);
    final AttributedEvidenceDtls attributed = new AttributedEvidenceDtls();
    attributed.caseID = caseKey.caseID;
    attributed.evidenceDescriptorID = descriptor.evidenceDescriptorID;
    attributed.attributedFromDate = dates == null ? Date.kZeroDate : dates.fromDate;
    attributed.attributedToDate = dates == null ? Date.kZeroDate : dates.toDate;
    // The attributed evidence ID is left at zero so insert gives it a unique ID.
    AttributedEvidenceFactory.newInstance().insert(attributed);
  }

  /** Whether evidence is attributed to a date (evidence without attribution always is). */
  private static boolean attributedOn(final EvidenceDescriptorDtls descriptor, final Date date)
    throws AppException, InformationalException {

    final norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID key =
      new norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID();
    key.caseID = descriptor.caseID;
    key.evidenceDescriptorID = descriptor.evidenceDescriptorID;
    try {
      final norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails period =
        AttributedEvidenceFactory.newInstance().readByCaseAndEvidenceDescriptorID(key);
      // Both ends count: a period from day 10 to day 20 covers days 10 and 20, and a zero at
      // either end leaves that side open.
      return (period.attributedFromDate.isZero() || !period.attributedFromDate.after(date))
        && (period.attributedToDate.isZero() || !period.attributedToDate.before(date));
    } catch (final norvora.util.exception.RecordNotFoundException e) {
      // Evidence with no attribution record counts on every date.
      return true;
    }
  }

  /** The descriptor of an evidence record. */
  private static EvidenceDescriptorDtls descriptorOf(final EIEvidenceKey key)
    throws AppException, InformationalException {

    final RelatedIDAndEvidenceTypeKey descriptorKey = new RelatedIDAndEvidenceTypeKey();
    descriptorKey.relatedID = key.evidenceID;
    descriptorKey.evidenceType = key.evidenceType;
    // A missing descriptor raises RecordNotFoundException to the caller.
    return EvidenceDescriptorFactory.newInstance().readByRelatedIDAndType(descriptorKey);
  }

  /**
   * Writes every field of the descriptor back under its own stored ID.
   */
  private static void modifyDescriptor(final EvidenceDescriptorDtls descriptor)
    throws AppException, InformationalException {

    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = descriptor.evidenceDescriptorID;
    EvidenceDescriptorFactory.newInstance().modify(key, descriptor);
  }

  /**
   * The implementation of an evidence type.
   *
   * @param evidenceType the type (CASEEVIDENCE)
   * @return the implementation
   * @throws AppException when the type has none
   */
  public static EvidenceInterface implementation(final String evidenceType)
    throws AppException {

    // A binding in the Guice registry wins over the evidence map.
    final Method bound = FactoryMethodHelper.registry(Registrar.RegistrarType.EVIDENCE)
      .get(evidenceType);
    if (bound != null) {
      return (EvidenceInterface) FactoryMethodHelper.invoke(bound);
    }
    // The registrars run before the first map lookup so the map is filled.
    runRegistrars();
    final Class<?> type = kEvidenceMap.getEvidenceType(evidenceType);
    if (type == null) {
      // The message names the unknown type.
      throw new AppException(kNoImplementation).arg(evidenceType);
    }
    try {
      return (EvidenceInterface) FactoryMethodHelper.invoke(FactoryMethodHelper
        .getNewInstanceMethod(type));
    } catch (final IllegalArgumentException e) {
      // no static newInstance(): the injector makes it
      return (EvidenceInterface) GuiceWrapper.getInjector().getInstance(type);
    }
  }

  /** Runs the evidence registrars once. */
  private static synchronized void runRegistrars() throws AppException {

    if (registered) {
      return;
    }
    // Set before the registrars run, so a registrar that throws is not run again and later calls
    // use the map as far as it was filled.
    registered = true;
    String names = Configuration.getProperty(kRegistrarsProperty);
    // A missing or blank setting falls back to the default registrars.
    final boolean configured = names != null && !names.trim().isEmpty();
    if (!configured) {
      names = kDefaultRegistrars;
    }
    // Each comma-separated name is trimmed; a class that is not an EvidenceEntityRegistrar fails
    // with ClassCastException.
    for (final String name : names.split(",")) {
      try {
        final Object registrar = FactoryMethodHelper.invoke(FactoryMethodHelper
          .getNewInstanceMethod(Class.forName(name.trim())));
        ((EvidenceEntityRegistrar) registrar).register();
      } catch (final ClassNotFoundException e) {
        // A missing class named in the setting is an error, while a missing default registrar is
        // skipped.
        if (configured) {
          throw new IllegalStateException("No evidence registrar " + name, e);
        }
        // the default registrar's module is not in this build
      } catch (final InformationalException e) {
        // Wrapped unchecked so that the method declares only AppException.
        throw new IllegalStateException("The evidence registrar " + name + " failed", e);
      }
    }
  }
}
