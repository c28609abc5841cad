package norvora.collaboration.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.codetable.impl.COLLABORATIONSHARINGTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.collaboration.entity.impl.CaseCollaborationMemberAdapter;
import norvora.collaboration.entity.impl.CaseCollaborationSharingAdapter;
import norvora.collaboration.entity.struct.CaseCollaborationMemberDtls;
import norvora.collaboration.entity.struct.CaseCollaborationSharingDtls;
import norvora.collaboration.facade.struct.CaseCollaborationMemberDetails;
import norvora.collaboration.facade.struct.CaseCollaborationMemberKey;
import norvora.collaboration.facade.struct.ListCaseCollaborationMembersResult;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.sec.mdt.impl.MultidisciplinaryTeamSharingConfigurationRestrictable;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;

/**
 * The collaboration on cases, kept in the CaseCollaborationMember and CaseCollaborationSharing
 * tables. Collaboration is used when the setting {@value #kCollaborationEnabled} is true.
 */
@Singleton
public class CaseCollaborationStrategyImpl implements CaseCollaborationStrategy {

  /**
   * The setting that turns collaboration on.
   */
  public static final String kCollaborationEnabled = "norvora.collaboration.enabled";

  /**
   * The members of the cases' teams.
   */
  protected static final CaseCollaborationMemberAdapter members =
    new CaseCollaborationMemberAdapter();

  /**
   * What is shared with them.
   */
  protected static final CaseCollaborationSharingAdapter sharings =
    new CaseCollaborationSharingAdapter();

  /**
   * The DAOs of the kinds of administration records whose sharing can be configured.
   */
  @Inject
  protected Map<COLLABORATIONRELATEDRESTRICTIONTYPEEntry, ReaderDAO<Long,
    ? extends MultidisciplinaryTeamSharingConfigurationRestrictable>> restrictableDAOs;

  /**
   * Made by the injector.
   */
  protected CaseCollaborationStrategyImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCollaborationEnabled(final CaseHeader caseHeader) {

    // A null case gives false before the setting is read. The setting is global, so every other
    // case gets the same answer. When the setting is absent, collaboration is off.
    return caseHeader != null && Configuration.getBooleanProperty(kCollaborationEnabled, false);
  }

  /**
   * The active members of the case; those proposed are the members who already share records of the
   * kind on the case. The administration record must exist when its kind is known.
   *
   * @param key the case, the kind of record shared, and the administration record
   * @return the members and the proposed member IDs
   */
  @Override
  public ListCaseCollaborationMembersResult listCaseCollaborationMembersForSharing(
    final CaseCollaborationMemberKey key) throws AppException, InformationalException {

    // With no kind, or a kind that has no DAO in the map, reader is null and the existence check
    // below is skipped.
    final ReaderDAO<Long, ? extends MultidisciplinaryTeamSharingConfigurationRestrictable> reader =
      key.adminRelatedType == null || key.adminRelatedType.isEmpty() ? null
        : restrictableDAOs.get(COLLABORATIONRELATEDRESTRICTIONTYPEEntry.get(key.adminRelatedType));
    // An ID of zero names no record, so a key that gives only a kind reads nothing.
    if (reader != null && key.adminRelatedID != 0L) {
      try {
        // Read only to prove that the record exists; the value returned is dropped.
        reader.get(key.adminRelatedID);
      } catch (final AppRuntimeException e) {
        // Unwraps an AppException carried in the runtime wrapper, so the caller gets the checked
        // exception the interface declares. Any other failure propagates unchanged.
        if (e.getCause() instanceof AppException) {
          throw (AppException) e.getCause();
        }
        throw e;
      }
    }

    final ListCaseCollaborationMembersResult result = new ListCaseCollaborationMembersResult();
    // The IDs of active members, used below to drop sharings held by members who are no longer
    // active.
    final Set<Long> memberIDs = new LinkedHashSet<Long>();
    for (final CaseCollaborationMemberDtls member : members.searchByCaseAndStatus(key.caseID,
      RECORDSTATUSEntry.NORMAL.getCode())) {
      final CaseCollaborationMemberDetails details = new CaseCollaborationMemberDetails();
      details.caseCollaborationMemberID = member.caseCollaborationMemberID;
      details.memberName = member.memberName;
      result.memberDetails.addRef(details);
      memberIDs.add(member.caseCollaborationMemberID);
    }

    // A member may share many records of the kind. The set keeps each member once, in the order of
    // that member's first sharing.
    final Set<Long> proposed = new LinkedHashSet<Long>();
    for (final CaseCollaborationSharingDtls sharing : sharings.searchByCaseAndSharingType(
      key.caseID, key.sharingType)) {
      // Sharings of removed members are ignored, so only members listed in the result can be
      // proposed.
      if (memberIDs.contains(sharing.caseCollaborationMemberID)) {
        proposed.add(sharing.caseCollaborationMemberID);
      }
    }
    final StringBuilder preselected = new StringBuilder();
    for (final Long memberID : proposed) {
      // A tab goes before every ID except the first: proposals 12 and 40 give "12\t40", and no
      // proposals give "".
      preselected.append(preselected.length() == 0 ? "" : "\t").append(memberID);
    }
    result.preselectedMembers = preselected.toString();
    return result;
  }

  /**
   * Shares the record with the member, unless it is already shared with the member.
   *
   * @param caseCollaborationMemberID the member
   * @param sharingType the kind of record
   * @param relatedID the record
   * @param caseHeader the case
   */
  @Override
  public void createCaseCollaborationMemberSharing(final Long caseCollaborationMemberID,
    final COLLABORATIONSHARINGTYPEEntry sharingType, final Long relatedID,
    final CaseHeader caseHeader) throws InformationalException {

    // A record already shared with the member is not inserted again, so two calls with the same
    // arguments leave one row.
    if (sharings.searchByMemberTypeAndRelated(caseCollaborationMemberID, sharingType.getCode(),
      relatedID).length > 0) {
      return;
    }
    final CaseCollaborationSharingDtls sharing = sharings.newDtls();
    sharing.caseCollaborationMemberID = caseCollaborationMemberID;
    sharing.caseID = caseHeader.getID();
    sharing.sharingType = sharingType.getCode();
    sharing.relatedID = relatedID;
    try {
      sharings.insert(sharing);
    } catch (final AppRuntimeException e) {
      // An AppException cause is reported through the validation helper so that the caller sees a
      // validation failure. The throw below is reached for any other cause, and also if
      // failIfErrorsExist returns.
      if (e.getCause() instanceof AppException) {
        ValidationHelper.addValidationError((AppException) e.getCause());
        ValidationHelper.failIfErrorsExist();
      }
      throw e;
    }
  }
}
