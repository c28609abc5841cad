package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.INCIDENTRESTRAINTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESTRAINTTIMEUNITSEntry;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.IncidentRestraintDetails;
import norvora.cpm.facade.struct.IncidentRestraintDetailsList;
import norvora.cpm.facade.struct.IncidentRestraintKey;
import norvora.cpm.facade.struct.IncidentRestraintKeyVersionDetails;
import norvora.incident.impl.IncidentDAO;
import norvora.provider.impl.IncidentRestraint;
import norvora.provider.impl.IncidentRestraintDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The facade of the restraints used during an incident: recording, changing, viewing,
 * cancelling and listing them, with the names of the participants restrained and restraining
 * (participant role IDs are the concern role IDs of the participants).
 */
public abstract class MaintainIncidentRestraint extends
  norvora.cpm.facade.base.MaintainIncidentRestraint {

  /**
   * Reads the incidents.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Reads and creates the restraints.
   */
  @Inject
  protected IncidentRestraintDAO incidentRestraintDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainIncidentRestraint() {

    // The facade is not built by Guice, so its fields are injected here; without this call both
    // DAOs stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentRestraintKey createIncidentRestraint(
    final IncidentRestraintDetails details) throws AppException,
    InformationalException {

    final IncidentRestraint incidentRestraint = incidentRestraintDAO.newInstance();

    // The incident is read by its ID before anything else is set, and the same ID is returned in
    // the key.
    incidentRestraint.setIncident(incidentDAO.get(details.dtls.incidentID));
    // Every new restraint starts with the normal record status; the user's values come after it.
    incidentRestraint.setStatus(RECORDSTATUSEntry.NORMAL);
    setDetails(incidentRestraint, details);
    // The ID is read only after the insert, once every value has been set.
    incidentRestraint.insert();

    final IncidentRestraintKey key = new IncidentRestraintKey();

    key.incidentRestraintID = incidentRestraint.getID();
    key.incidentID = details.dtls.incidentID;
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyIncidentRestraint(final IncidentRestraintDetails details)
    throws AppException, InformationalException {

    final IncidentRestraint incidentRestraint = incidentRestraintDAO.get(
      details.dtls.incidentRestraintID);

    setDetails(incidentRestraint, details);
    // The version number is the one the caller holds, not the one just read, so the record is
    // changed against the caller's version.
    incidentRestraint.modify(details.dtls.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentRestraintDetails viewIncidentRestraint(
    final IncidentRestraintKey key) throws AppException, InformationalException {

    return toDetails(incidentRestraintDAO.get(key.incidentRestraintID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelIncidentRestraint(final IncidentRestraintKeyVersionDetails key)
    throws AppException, InformationalException {

    // Cancelling also goes by the caller's version number.
    incidentRestraintDAO.get(key.incidentRestraintID).cancel(key.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentRestraintDetailsList listIncidentRestraint(
    final IncidentRestraintKey key) throws AppException, InformationalException {

    // Both lists go through toDetailsList, so they share the same ordering and name lookups.
    return toDetailsList(incidentRestraintDAO.searchByIncident(incidentDAO.get(
      key.incidentID)));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentRestraintDetailsList listActiveIncidentRestraint(
    final IncidentRestraintKey key) throws AppException, InformationalException {

    return toDetailsList(incidentRestraintDAO.searchActiveRestraintByIncident(incidentDAO.get(
      key.incidentID)));
  }

  /**
   * Sets the values of a restraint that the user enters.
   *
   * @param incidentRestraint the restraint.
   * @param details the details entered.
   */
  protected void setDetails(final IncidentRestraint incidentRestraint,
    final IncidentRestraintDetails details) {

    incidentRestraint.setOnWhomParticipantRoleID(details.dtls.onWhomParticipantRoleID);
    incidentRestraint.setByWhomParticipantRoleID(details.dtls.byWhomParticipantRoleID);
    // The user's codes are turned into code table entries here, and turned back to codes in
    // toDetails.
    incidentRestraint.setRestraintType(INCIDENTRESTRAINTTYPEEntry.get(
      details.dtls.typeCode));
    incidentRestraint.setDuration(details.dtls.duration);
    incidentRestraint.setDurationUnit(RESTRAINTTIMEUNITSEntry.get(
      details.dtls.durationUnitCode));
  }

  /**
   * The details of the restraints given, ordered by ID.
   *
   * @param restraints the restraints.
   * @return their details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected IncidentRestraintDetailsList toDetailsList(
    final Set<IncidentRestraint> restraints) throws AppException,
    InformationalException {

    // The set has no order, so it is copied to a list and sorted by ID ascending to give the same
    // order on every call.
    final List<IncidentRestraint> sorted = new ArrayList<IncidentRestraint>(restraints);

    Collections.sort(sorted, new Comparator<IncidentRestraint>() {
      @Override
      public int compare(final IncidentRestraint first,
        final IncidentRestraint second) {

        return first.getID().compareTo(second.getID());
      }
    });

    final IncidentRestraintDetailsList result = new IncidentRestraintDetailsList();

    for (final IncidentRestraint incidentRestraint : sorted) {
      result.dtls.addRef(toDetails(incidentRestraint));
    }
    return result;
  }

  /**
   * The details of a restraint, with the names of the participants and its duration as text.
   *
   * @param incidentRestraint the restraint.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected IncidentRestraintDetails toDetails(
    final IncidentRestraint incidentRestraint) throws AppException,
    InformationalException {

    final IncidentRestraintDetails details = new IncidentRestraintDetails();

    details.dtls.incidentRestraintID = incidentRestraint.getID();
    details.dtls.incidentID = incidentRestraint.getIncident().getID();
    details.dtls.onWhomParticipantRoleID = incidentRestraint.getOnWhomParticipantRoleID();
    details.dtls.byWhomParticipantRoleID = incidentRestraint.getByWhomParticipantRoleID();
    details.dtls.typeCode = incidentRestraint.getRestraintType().getCode();
    details.dtls.duration = incidentRestraint.getDuration();
    details.dtls.durationUnitCode = incidentRestraint.getDurationUnit().getCode();
    details.dtls.recordStatus = incidentRestraint.getLifecycleState().getCode();
    details.dtls.versionNo = incidentRestraint.getVersionNo();
    // Only the normal lifecycle state sets the indicator; any other state, such as cancelled,
    // clears it.
    details.statusInd = RECORDSTATUSEntry.NORMAL.equals(
      incidentRestraint.getLifecycleState());
    details.onWhomParticipantName = participantName(
      incidentRestraint.getOnWhomParticipantRoleID());
    details.byWhomParticipantName = participantName(
      incidentRestraint.getByWhomParticipantRoleID());
    // A duration of 0 gives empty text. Otherwise at most two decimals are kept and trailing zeros
    // are dropped, then the unit follows: 2.5 gives "2.5 " and the unit, 3.0 gives "3 " and the
    // unit.
    details.restraintDurationAndUnitString = incidentRestraint.getDuration() == 0 ? ""
      : new DecimalFormat("0.##").format(incidentRestraint.getDuration()) + " "
        + incidentRestraint.getDurationUnit().toUserLocaleString();
    return details;
  }

  /**
   * The name of a participant; empty when there is none (also used by the staff action and
   * incident injury facades).
   *
   * @param participantRoleID the participant's concern role ID.
   * @return the name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String participantName(final long participantRoleID)
    throws AppException, InformationalException {

    // An ID of 0 means no participant was recorded, so nothing is read.
    if (participantRoleID == 0L) {
      return "";
    }

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = participantRoleID;

    // The not-found indicator makes a missing concern role yield an empty name rather than fail
    // the whole view or list.
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      notFound, concernRoleKey);

    return notFound.isNotFound() || concernRoleDtls == null ? ""
      : concernRoleDtls.concernRoleName;
  }
}
