/*
 * Stores the provider-side details of an incident (facility flag, compartment, incident ID) and
 * ties its lifecycle to the linked Incident record. Status, version number and the Incident itself
 * are read from the Incident fetched through the DAO, not from this record's details. Insert,
 * modify, cancel and close each run their pre-event listeners, act on the Incident, and then run
 * their post-event listeners. Insert and modify also write this record. Closing first checks that
 * any live injury caused by a restraint has at least one active restraint record.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.incidentinjury.impl.IncidentInjury;
import norvora.incidentinjury.impl.IncidentInjuryDAO;
import norvora.message.impl.PROVIDERINCIDENTExceptionCreator;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.Set;

/**
 * Provider Incident entity object.
 * <p>
 *
 */

public class ProviderIncidentImpl extends SingleTableEntityImpl<ProviderIncidentDtls>
  implements ProviderIncident {

  // __________________________________________________________________________
  // Member Variables
  // __________________________________________________________________________

  /** The Event Dispatcher for insert transactions. */
  @Inject
  protected EventDispatcherFactory<ProviderIncidentInsertEvents> insertEventDispatcherFactory;

  /** The Event Dispatcher for close transactions. */
  @Inject
  protected EventDispatcherFactory<ProviderIncidentCloseEvents> closeEventDispatcherFactory;

  /** The Event Dispatcher for cancel transactions. */
  @Inject
  protected EventDispatcherFactory<ProviderIncidentCancelEvents> cancelEventDispatcherFactory;

  /** The Event Dispatcher for modify transactions. */
  @Inject
  protected EventDispatcherFactory<ProviderIncidentModifyEvents> modifyEventDispatcherFactory;

  /**
   * Loads the linked Incident for status, version and ID lookups.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  @Inject
  protected CompartmentDAO compartmentDAO;

  /**
   * The two DAOs below feed the restraint check run before closing.
   */
  @Inject
  protected IncidentInjuryDAO incidentInjuryDAO;

  @Inject
  protected IncidentRestraintDAO incidentRestraintDAO;

  // __________________________________________________________________________
  // Constructors
  // __________________________________________________________________________

  /**
   * Default Constructor.
   */

  protected ProviderIncidentImpl() {
    // Default Constructor.
  }

  // __________________________________________________________________________
  // Methods
  // __________________________________________________________________________

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public Incident getIncident() {

    // Looks up the Incident with this record's own ID, not the stored incidentID, so both records
    // are expected to share a key.
    return (Incident)incidentDAO.get(getID());

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isProviderFacility() {

    boolean providerFacilityInd = false;
    try {

      // A missing details row is reported as false rather than an error.
      providerFacilityInd = getDtls().providerFacilityInd;

    } catch (RecordNotFoundException rnf) {
      providerFacilityInd = false;
    }
    return providerFacilityInd;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getVersionNo() {

    // The version comes from the Incident, so callers pass the Incident's version to cancel and
    // close.
    return getIncident().getVersionNo();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderFacility(boolean providerFacilityInd) {

    getDtls().providerFacilityInd = providerFacilityInd;

  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public INCIDENTSTATUSEntry getLifecycleState() {

    return (INCIDENTSTATUSEntry)getIncident().getLifecycleState();

  }

  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Compartment getCompartment() {

    Compartment compartment = null;
    try {
      // A compartmentID of 0 means no compartment and gives null without a lookup; an ID whose
      // record is missing also gives null.
      compartment = getDtls().compartmentID != 0
        ? (norvora.place.impl.Compartment)compartmentDAO.get(getDtls().compartmentID)
        : null;
    } catch (RecordNotFoundException ex) {

      compartment = null;

    }
    return compartment;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompartmentID(long value) {

    getDtls().compartmentID = value;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIncident(Incident incident) {

    // Only the Incident's ID is kept; the Incident object itself is not stored.
    getDtls().incidentID = incident.getID();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(Incident incident) throws InformationalException {

    // do pre-insert event listeners
    insertEventDispatcherFactory.get(ProviderIncidentInsertEvents.class)
      .preInsert(this, incident);

    // An Incident that already has an ID is reused as is; only a new one is inserted, so that it
    // has an ID before it is copied below.
    if (incident != null && incident.getID() == null) {
      incident.insert();
    }

    getDtls().incidentID = incident.getID();
    // The Incident must be inserted first, because its ID is stored in this record before this
    // record's own insert.
    insert();

    // do post-insert event listeners
    insertEventDispatcherFactory.get(ProviderIncidentInsertEvents.class)
      .postInsert(this, incident);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Incident incident)
    throws InformationalException, AppException {

    // do pre-modify event listeners
    modifyEventDispatcherFactory.get(ProviderIncidentModifyEvents.class)
      .preModify(this, incident);

    // The Incident is modified with its own current version number, so it is checked against its
    // own version rather than this record's.
    incident.modify(incident.getVersionNo());

    modify();

    // do post-modify event listeners
    modifyEventDispatcherFactory.get(ProviderIncidentModifyEvents.class)
      .postModify(this, incident);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    // do pre-cancel event listeners
    cancelEventDispatcherFactory.get(ProviderIncidentCancelEvents.class)
      .preCancel(this, versionNo);

    // Only the Incident is cancelled here; this record's details are not changed or written.
    Incident incident = getIncident();

    incident.cancel(versionNo);

    // do post-cancel event listeners
    cancelEventDispatcherFactory.get(ProviderIncidentCancelEvents.class)
      .postCancel(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close(String comments, INCIDENTCLOSUREREASONEntry closureReason,
    int versionNo) throws AppException, InformationalException {

    // do pre-close event listeners
    closeEventDispatcherFactory.get(ProviderIncidentCloseEvents.class)
      .preClose(this, comments, closureReason, versionNo);

    Incident incident = getIncident();

    // Runs after the pre-close listeners but before the Incident is closed, so a failed check
    // leaves the Incident open.
    validateIncidentCompletion();

    incident.close(comments, closureReason, versionNo);

    // do post-close event listeners
    closeEventDispatcherFactory.get(ProviderIncidentCloseEvents.class)
      .postClose(this, comments, closureReason, versionNo);
  }

  /**
   * Validates that, if any non-cancelled injury of the incident is the result
   * of a restraint, at least one active restraint record exists.
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected void validateIncidentCompletion()
    throws AppException, InformationalException {

    // Re-reads the Incident by ID to pass a freshly loaded object to both searches.
    Incident incidentObj =
      (Incident)incidentDAO.get(getIncident().getID());

    Set<IncidentInjury> incidentInjurySet =
      incidentInjuryDAO.searchByIncident(incidentObj);
    Set<IncidentRestraint> incidentRestraintSet =
      incidentRestraintDAO.searchActiveRestraintByIncident(incidentObj);

    boolean checkRestraintInd = false;
    // Stops at the first injury that is not cancelled and is flagged as due to a restraint. For
    // example, a cancelled injury flagged as restraint-related plus an active unflagged one leaves
    // the check off.
    for (IncidentInjury incidentInjuryObj : incidentInjurySet) {

      if (!RECORDSTATUSEntry.CANCELLED.equals(incidentInjuryObj.getStatus())
        && incidentInjuryObj.isInjuryDueToRestrntInd()) {
        checkRestraintInd = true;
        break;
      }
    }

    // An error is added only when such an injury exists and the active-restraint search returned
    // nothing.
    if (checkRestraintInd && incidentRestraintSet.isEmpty()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERINCIDENTExceptionCreator.ERR_PROVIDERINCIDENT_IF_INJURY_IS_RESULT_OF_RESTRAINT_ATLEAST_ONE_RESTRAINT_RECORD_MUST_EXITS(),
          "b", 0);
      
    }
    // Throws if the validation manager holds errors, so close stops here when the check above
    // failed.
    ValidationHelper.failIfErrorsExist();
  }
}
