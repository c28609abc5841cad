/*
 * Loads rosters from the Roster entity layer and turns each stored row into a Roster domain
 * object. The list and set lookups first run an entity search for matching rows, then call get for
 * each row's ID. get reads that row again by key and passes it to setRoster, which fills a fresh
 * Roster and resolves its provider and provider offering through their DAOs. searchBy is the
 * exception: it returns the raw detail list without building domain objects. The class is a Guice
 * singleton, so its injected fields are shared by every caller.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.SearchByServiceIDAndConcernRoleIDKey;
import norvora.core.sl.entity.struct.SearchBySubmissionDueDateDetails;
import norvora.core.sl.entity.struct.SubmissionDueDateAndStausDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Singleton
public class RosterDAOImpl implements RosterDAO {

  /**
   * Used only as a source of new Roster objects through newInstance in get. In listRoster and the
   * search methods, local variables named roster shadow this field.
   */
  @Inject
  protected Roster roster;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  protected RosterDAOImpl() {

  }

  @Override
  public List<Roster> listRoster(final long concernRoleID)
    throws AppException,
      InformationalException {

    final norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory
      .newInstance();
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = concernRoleID;
    final RosterDtlsList rosterDtlsList = rosterObj
      .searchByConcernRoleID(concernRoleKey);

    final List<Roster> rosters = new ArrayList<>();
    // Only the ID of each search row is used, and get reads the full row again by key, so N
    // matches cost one search plus N reads. The list keeps the search order, and an empty search
    // gives an empty list.
    for (final RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
      final Roster roster = get(rosterDtls.rosterID);
      rosters.add(roster);
    }
    return rosters;
  }

  @Override
  public Roster get(final Long rosterID)
    throws AppException,
      InformationalException {

    // The details are copied into the object returned by newInstance, not into the injected field.
    final Roster rosterInstance = this.roster.newInstance();
    final norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory
      .newInstance();
    final RosterKey rosterKey = new RosterKey();
    rosterKey.rosterID = rosterID;
    final RosterDtls rosterDtls = rosterObj.read(rosterKey);
    setRoster(rosterDtls, rosterInstance);

    return rosterInstance;
  }

  /**
   * Sets the roster instance with the given roster details.
   *
   * @param rosterDtls
   * @param roster
   */
  protected void setRoster(RosterDtls rosterDtls, Roster roster) {

    roster.setDateSubmitted(rosterDtls.dateSubmitted);
    roster.setDateGenerated(rosterDtls.dateGenerated);
    // The stored from and to dates are combined into one DateRange.
    roster.setDateRange(new DateRange(rosterDtls.fromDate, rosterDtls.toDate));
    roster.setID(rosterDtls.rosterID);

    // A concernRoleID of 0 stands for no provider: the DAO is not called and the roster gets null.
    // Any other value is looked up and cast to Provider.
    Provider provider = rosterDtls.concernRoleID == 0 ? null
      : (Provider) providerDAO.get(Long.valueOf(rosterDtls.concernRoleID));

    roster.setProvider(provider);

    roster.setRecordStatus(RECORDSTATUSEntry.get(rosterDtls.recordStatus));
    roster.setReferenceNumber(rosterDtls.referenceNo);
    // The same 0 rule applies to serviceID, which is looked up as a provider offering.
    ProviderOffering providerOffering = rosterDtls.serviceID == 0 ? null
      : (ProviderOffering) providerOfferingDAO
        .get(Long.valueOf(rosterDtls.serviceID));
    roster.setProviderOffering(providerOffering);
    roster.setSubmissionDueDate(rosterDtls.submissionDueDate);
    // The stored notifiedInd flag is exposed on the domain object as the submission reminder
    // indicator.
    roster.setSubmissionReminderInd(rosterDtls.notifiedInd);
    roster.setVersionNo(rosterDtls.versionNo);
  }

  @Override
  public RosterDtlsList searchBy(final ProviderOffering providerOffering,
    final RECORDSTATUSEntry status)
    throws AppException,
      InformationalException {

    // Here the local named roster is the entity interface, not the injected domain Roster.
    final norvora.core.sl.entity.intf.Roster roster = RosterFactory
      .newInstance();
    final SearchByServiceIDAndConcernRoleIDKey searchByServiceIDAndConcernRoleIDKey = new SearchByServiceIDAndConcernRoleIDKey();
    // providerOffering, its provider and status must all be non-null, since methods are called on
    // each of them to build the search key.
    searchByServiceIDAndConcernRoleIDKey.concernRoleID = providerOffering
      .getProvider().getID();
    searchByServiceIDAndConcernRoleIDKey.serviceID = providerOffering.getID();
    searchByServiceIDAndConcernRoleIDKey.recordStatus = status.getCode();
    final RosterDtlsList rosterDtlsList = roster
      .searchByServiceIDAndConcernRoleID(searchByServiceIDAndConcernRoleIDKey);

    // Rows are returned as stored, with no get call per row.
    return rosterDtlsList;
  }

  @Override
  public Set<Roster> searchBySubmissionDueDate(Date submissionDueDate,
    RECORDSTATUSEntry recordStatus, boolean notifiedInd)
    throws AppException,
      InformationalException {

    final norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory
      .newInstance();

    final SearchBySubmissionDueDateDetails details = new SearchBySubmissionDueDateDetails();
    details.recordStatus = recordStatus.getCode();
    details.submissionDueDate = submissionDueDate;
    details.notifiedInd = notifiedInd;

    final RosterDtlsList rosterDtlsList = rosterObj
      .searchBySubmissionDueDate(details);

    // A HashSet does not keep the search order, and whether two rosters count as one depends on
    // Roster's equals and hashCode.
    final Set<Roster> rosters = new HashSet<>();
    for (final RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
      final Roster roster = get(rosterDtls.rosterID);
      rosters.add(roster);
    }
    return rosters;
  }

  @Override
  public Set<Roster> searchBySubmissionDueDateAndStatus(Date submissionDueDate,
    RECORDSTATUSEntry recordStatusEntry)
    throws AppException,
      InformationalException {

    final norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory
      .newInstance();

    final SubmissionDueDateAndStausDetails submissionDueDateAndStausDetails = new SubmissionDueDateAndStausDetails();
    submissionDueDateAndStausDetails.recordStatus = recordStatusEntry.getCode();
    submissionDueDateAndStausDetails.submissionDueDate = submissionDueDate;

    final RosterDtlsList rosterDtlsList = rosterObj
      .searchBySubmissionDueDateAndStatus(submissionDueDateAndStausDetails);

    // Same per-row get and set semantics as searchBySubmissionDueDate.
    final Set<Roster> rosters = new HashSet<>();
    for (final RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {
      final Roster roster = get(rosterDtls.rosterID);
      rosters.add(roster);
    }

    return rosters;
  }
}
