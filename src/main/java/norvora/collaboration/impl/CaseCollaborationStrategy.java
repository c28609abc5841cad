package norvora.collaboration.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.COLLABORATIONSHARINGTYPEEntry;
import norvora.collaboration.facade.struct.CaseCollaborationMemberKey;
import norvora.collaboration.facade.struct.ListCaseCollaborationMembersResult;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The collaboration on cases: the members of a case's multidisciplinary team and the records of the
 * case shared with them.
 */
@ImplementedBy(CaseCollaborationStrategyImpl.class)
public interface CaseCollaborationStrategy {

  /**
   * Whether collaboration is used on a case.
   *
   * @param caseHeader the case
   * @return true when the case's records can be shared with its team
   */
  public boolean isCollaborationEnabled(CaseHeader caseHeader);

  /**
   * The members of a case's team that a kind of record of an administration record (for example the
   * activities of a service offering) can be shared with, and those to propose.
   *
   * @param key the case, the kind of record shared, and the administration record
   * @return the members, and the IDs of those to propose, separated by tabs
   * @throws AppException when the administration record is not found
   * @throws InformationalException when the members cannot be read
   */
  public ListCaseCollaborationMembersResult listCaseCollaborationMembersForSharing(
    CaseCollaborationMemberKey key) throws AppException, InformationalException;

  /**
   * Shares a record of a case with a member of its team.
   *
   * @param caseCollaborationMemberID the member
   * @param sharingType the kind of record
   * @param relatedID the record
   * @param caseHeader the case
   * @throws InformationalException when the sharing cannot be written
   */
  public void createCaseCollaborationMemberSharing(Long caseCollaborationMemberID,
    COLLABORATIONSHARINGTYPEEntry sharingType, Long relatedID, CaseHeader caseHeader)
    throws InformationalException;
}
