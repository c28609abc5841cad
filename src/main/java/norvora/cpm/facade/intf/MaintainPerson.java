package norvora.cpm.facade.intf;

import norvora.core.facade.struct.ConcernRoleWaitListStructList;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.PersonKey;
import norvora.cpm.facade.struct.SearchPersonAndRepresentativeDetailsList;
import norvora.cpm.facade.struct.SearchPersonKey;
import norvora.cpm.facade.struct.UnassignedMemberDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The system shall maintain a Person
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPerson {

  /**
   *  Person Static Information entity maintenance.
   *  Note on entry create default management group, group membership, concern
   *  role and contact details (if altContact pre-poulated). New
   *  applicants are given the default management group and membership.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.PersonKey createPerson(
    norvora.cpm.facade.struct.CreatePersonDetails dtls)
    throws AppException, InformationalException;

  /**
   * Reads a person by key into ViewPersonDetails. It is marked INTERNAL, while createPerson and
   * deletePerson on the same key are EXTERNAL, so it is not part of the outward facing set.
   * Changing this level changes who may call it, so the create, view and delete access levels
   * should be reviewed together.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ViewPersonDetails viewPerson(
    norvora.cpm.facade.struct.PersonKey personKey)
    throws AppException, InformationalException;

  /**
   * Person Static Information entity deletion.
   * Cascades the alternate contact, user account and allocation group
   * participation.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deletePerson(norvora.cpm.facade.struct.PersonKey personKey)
    throws AppException, InformationalException;

  /**
   *  Displays the historical participation in organisation groups.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ProviderMembershipHistoryList listPersonMembershipHistory(
    norvora.cpm.facade.struct.PersonKey key)
    throws AppException, InformationalException;

  /**
   * Use {@link MaintainPerson#searchPerson1(SearchPersonKey)} instead.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.SearchPersonDetailsList searchPerson(
    norvora.cpm.facade.struct.SearchPersonKey key)
    throws AppException, InformationalException;

  /**
   *  Displays the historical management of processes.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ProviderEmploymentHistoryList listPersonEmploymentHistory(
    norvora.cpm.facade.struct.PersonKey key)
    throws AppException, InformationalException;

  /**
   * Searching for 'unassigned' professional members; i.e. member is not
   * already assigned to a process that is managed by the current group
   * and not in the current group.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  //manage PersonSearchUnassignedMember
  public norvora.cpm.facade.struct.SearchUnassignedProviderMemberDetailsList searchUnassignedProviderMember(
    norvora.cpm.facade.struct.SearchPersonKey searchUser)
    throws AppException, InformationalException;

  /**
   * Creates an 'unassigned' professional Member. Pre-populates the Public
   * user concern role status, the member role, adds them as a member to the
   * current professional group and creates the relationship.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.PersonKey createUnassignedProviderMember(
    norvora.cpm.facade.struct.CreateUnassignedProviderMemberDetails dtls)
    throws AppException, InformationalException;

  /**
   * Lists a person's wait list.
   *
   * @deprecated Use
   *             {@link #listWaitList(norvora.core.struct.ConcernRoleKey)} instead.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.core.facade.struct.ConcernRoleWaitListDetailsList listWaitListEntriesForPerson(
    norvora.core.struct.ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * This search supports all the search behaviors with the new search
   * implementation.
   * <br/>
   * <br/>
   * Currently the search provides the following behaviors:
   * <li>
   * PersonSearch: AttendanceSheet</li> <li>PersonSearch: CaseParticipant</li> <li>
   * PersonSearch: CaseParticipantAllActive</li> <li>PersonSearch:
   * CaseParticipantRole</li> <li>PersonSearch: CaseParticipantRoleAllActive</li>
   * <li>PersonSearch: Employer</li> <li>PersonSearch: Employment</li> <li>
   * PersonSearch: MemberName</li> <li>PersonSearch: MemberNameAllActive</li> <li>
   * PersonSearch: MemberNameAll</li> <li>PersonSearch: Participant</li> <li>
   * PersonSearch: ParticipantRole</li> <li>PersonSearch: People and pets</li> <li>
   * PersonSearch: PersonOutOfService</li> <li>PersonSearch:
   * PersonSearchEvidenceAvailable</li> <li>PersonSearch:
   * PersonSearchCaseAttendee</li> <li>PersonSearch:
   * PersonSearchCaseParticipant</li> <li>PersonSearch:
   * PersonSearchCaseParticipantAllActive</li> <li>PersonSearch:
   * PersonSearchCaseParticipantRole</li> <li>PersonSearch:
   * PersonSearchCaseParticipantRoleAllActive</li> <li>PersonSearch:
   * PersonSearchEmployment</li> <li>PersonSearch: PersonSearchMemberName</li> <li>
   * PersonSearch: PersonSearchMemberNameAll</li> <li>PersonSearch:
   * PersonSearchMemberNameAllActive</li>
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchPersonAndRepresentativeDetailsList searchPerson1(
    SearchPersonKey key) throws AppException, InformationalException;

  /**
   * Reads a person by the same PersonKey as viewPerson, but returns UnassignedMemberDetails, the
   * shape used alongside searchUnassignedProviderMember and createUnassignedProviderMember. It is
   * EXTERNAL even though the interface default is INTERNAL, so this is the view that callers
   * outside the internal level can reach. Changes to its return structure affect those external
   * callers and not viewPerson.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UnassignedMemberDetails viewPersonDetails(PersonKey personKey)
    throws AppException, InformationalException;

  /**
   * Lists a person's wait list. <br /><br />
   * The returned concern role wait list entries will be those that are
   * considered open, that is to say the application(s) which this concern
   * role wait list entry concerns is not yet in a terminal state.
   *
   * @param concernRoleKey
   *          The concern role key whose wait list is to be fetched in terms
   *          of regarding details.
   *
   * @return The wait list details for the specified concern role.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ConcernRoleWaitListStructList listWaitList(ConcernRoleKey concernRoleKey)
  throws AppException, InformationalException;

}
