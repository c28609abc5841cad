/*
 * Records, changes, cancels, views and lists the injuries of a provider incident through the two
 * injected DAOs. Each read path turns an injury entity into a details struct through toDetails,
 * which also adds the injured participant's name. Create links the injury to an incident looked up
 * by ID. Modify and delete pass the caller's version number on to the entity's modify and cancel
 * calls.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.struct.CreateIncidentInjuryDetails;
import norvora.core.facade.struct.IncidentAndInjuryKey;
import norvora.core.facade.struct.IncidentInjuryDetails;
import norvora.core.facade.struct.IncidentInjuryDetailsList;
import norvora.core.facade.struct.IncidentInjuryIDAndVersionNoDetails;
import norvora.incident.impl.IncidentDAO;
import norvora.incidentinjury.impl.IncidentInjury;
import norvora.incidentinjury.impl.IncidentInjuryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade of the injuries recorded on a provider incident: recording, changing, viewing,
 * deleting (cancelling) and listing them, with the name of the participant injured.
 */
public abstract class MaintainProviderIncidentInjury extends
  norvora.cpm.facade.base.MaintainProviderIncidentInjury {

  /**
   * Reads the incidents.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Reads and creates the injuries.
   */
  @Inject
  protected IncidentInjuryDAO incidentInjuryDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainProviderIncidentInjury() {

    // The DAO fields are filled here from the shared injector, so both are set before any facade
    // method runs; without this call each method would fail on a null DAO.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentAndInjuryKey createIncidentInjury(
    final CreateIncidentInjuryDetails dtls) throws AppException,
    InformationalException {

    final IncidentInjury incidentInjury = incidentInjuryDAO.newInstance();

    // The incident is fetched as an entity, so an incident ID that get cannot resolve stops the
    // create before insert is reached.
    incidentInjury.setIncident(incidentDAO.get(dtls.dtls.incidentID));
    incidentInjury.setConcernRoleID(dtls.dtls.concernRoleID);
    incidentInjury.setDescription(dtls.dtls.description);
    incidentInjury.setInjuryDueToRestrntInd(dtls.dtls.injuryDueToRestrntInd);
    // getID is read only after insert, the order the returned key depends on.
    incidentInjury.insert();

    final IncidentAndInjuryKey key = new IncidentAndInjuryKey();

    // The incident ID in the key is copied from the input, not read back from the entity.
    key.incidentID = dtls.dtls.incidentID;
    key.incidentInjuryID = incidentInjury.getID();
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteIncidentInjury(final IncidentInjuryIDAndVersionNoDetails dtls)
    throws AppException, InformationalException {

    // The injury is cancelled rather than removed, so listIncidentInjury, which keeps only NORMAL
    // records, drops it, while viewIncidentInjury still returns it with its record status.
    incidentInjuryDAO.get(dtls.incidentInjuryID).cancel(dtls.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyIncidentInjury(final IncidentInjuryDetails dtls)
    throws AppException, InformationalException {

    final IncidentInjury incidentInjury = incidentInjuryDAO.get(
      dtls.dtls.incidentInjuryID);

    // Only the participant, description and restraint flag change; the incident link set at
    // creation is left as it was.
    incidentInjury.setConcernRoleID(dtls.dtls.concernRoleID);
    incidentInjury.setDescription(dtls.dtls.description);
    incidentInjury.setInjuryDueToRestrntInd(dtls.dtls.injuryDueToRestrntInd);
    incidentInjury.modify(dtls.dtls.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IncidentInjuryDetails viewIncidentInjury(final IncidentAndInjuryKey key)
    throws AppException, InformationalException {

    // No status check is made here, so a cancelled injury can be viewed.
    return toDetails(incidentInjuryDAO.get(key.incidentInjuryID));
  }

  /**
   * Lists the active injuries of the incident, ordered by ID.
   */
  @Override
  public IncidentInjuryDetailsList listIncidentInjury(final IncidentAndInjuryKey key)
    throws AppException, InformationalException {

    final List<IncidentInjury> sorted = new ArrayList<IncidentInjury>();

    for (final IncidentInjury incidentInjury : incidentInjuryDAO.searchByIncident(
      incidentDAO.get(key.incidentID))) {
      // Only records with NORMAL status are kept, so cancelled injuries never reach the result.
      if (RECORDSTATUSEntry.NORMAL.equals(incidentInjury.getStatus())) {
        sorted.add(incidentInjury);
      }
    }
    // The list is sorted by ascending ID, so injuries with IDs 7, 3 and 5 come back as 3, 5, 7,
    // whatever order searchByIncident returned.
    Collections.sort(sorted, new Comparator<IncidentInjury>() {
      @Override
      public int compare(final IncidentInjury first, final IncidentInjury second) {

        return first.getID().compareTo(second.getID());
      }
    });

    final IncidentInjuryDetailsList result = new IncidentInjuryDetailsList();

    for (final IncidentInjury incidentInjury : sorted) {
      result.dtls.addRef(toDetails(incidentInjury));
    }
    return result;
  }

  /**
   * The details of an injury, with the name of the participant injured.
   *
   * @param incidentInjury the injury.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected IncidentInjuryDetails toDetails(final IncidentInjury incidentInjury)
    throws AppException, InformationalException {

    final IncidentInjuryDetails details = new IncidentInjuryDetails();

    details.dtls.incidentInjuryID = incidentInjury.getID();
    details.dtls.incidentID = incidentInjury.getIncident().getID();
    details.dtls.concernRoleID = incidentInjury.getConcernRoleID();
    details.dtls.description = incidentInjury.getDescription();
    details.dtls.injuryDueToRestrntInd = incidentInjury.isInjuryDueToRestrntInd();
    // The status is stored as its code, not as the entry itself.
    details.dtls.recordStatus = incidentInjury.getStatus().getCode();
    details.dtls.versionNo = incidentInjury.getVersionNo();
    // The name is taken from MaintainIncidentRestraint's static helper, using the injury's concern
    // role ID.
    details.participantName = MaintainIncidentRestraint.participantName(
      incidentInjury.getConcernRoleID());
    return details;
  }
}
