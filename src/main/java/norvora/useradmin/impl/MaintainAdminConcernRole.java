/*
 * Records which users hold the owner, supervisor and facility manager admin roles on a concern
 * role, and looks up the supervisors and subordinates tied to those users in the organisation
 * structure. Each assignment is stored as an AdministrationRole row plus an
 * AdministrationConcernRole row that links it to the concern role with a start and end date. A row
 * counts as current when its start date is not after today and its end date is either zero or
 * after today; the same test appears in four methods. Assigning a role goes through
 * createNewAdminUserRole, which checks the new holder, ends the current holder's row and then
 * inserts the new pair. The organisation structure lookups always use the first ID that
 * searchIDByStatusCode returns for the ACTIVE status. Owner and facility manager assignments only
 * happen when isSubordinateUserForConcernRoleSupervisor, which is built on listSubordinateUser,
 * accepts the chosen user.
 */
package norvora.useradmin.impl;

import norvora.codetable.ADMINCONCERNROLETYPE;
import norvora.codetable.ADMINROLESTATUS;
import norvora.codetable.ORGSTRUCTURESTATUS;
import norvora.core.facade.struct.ListOrgUnitUserDetails;
import norvora.core.fact.AdminUserFactory;
import norvora.core.fact.AdministrationConcernRoleFactory;
import norvora.core.fact.AdministrationRoleFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.impl.DataBasedSecurity;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.AdminUser;
import norvora.core.intf.AdministrationConcernRole;
import norvora.core.intf.AdministrationRole;
import norvora.core.intf.UniqueID;
import norvora.core.intf.Users;
import norvora.core.sl.entity.fact.OrganisationStructureFactory;
import norvora.core.sl.entity.intf.OrganisationStructure;
import norvora.core.sl.entity.struct.ListOrganisationStructureKey;
import norvora.core.sl.entity.struct.OrganisationStructureID;
import norvora.core.sl.entity.struct.OrganisationStructureIDAndNameKey;
import norvora.core.sl.entity.struct.OrganisationStructureIDList;
import norvora.core.sl.entity.struct.ViewPositionUserOrgStructureOrgUnitDetails;
import norvora.core.sl.fact.PositionFactory;
import norvora.core.sl.intf.Position;
import norvora.core.sl.struct.ListPositionsByUserKey;
import norvora.core.sl.struct.OrgStructureAndPositionKey;
import norvora.core.sl.struct.ParticipantKeyStruct;
import norvora.core.sl.struct.ViewPositionUserOrgStructureOrgUnitDetailsList;
import norvora.core.struct.AdministrationConcernRoleDtls;
import norvora.core.struct.AdministrationConcernRoleKey;
import norvora.core.struct.AdministrationRoleDtls;
import norvora.core.struct.AdministrationRoleKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.MaintainAdminConcernRoleDetails;
import norvora.core.struct.MaintainAdminConcernRoleKey;
import norvora.core.struct.MaintainAdminConcernRoleRMDtls;
import norvora.core.struct.MaintainAdminConcernRoleRMDtlsList;
import norvora.core.struct.RoleByConcernStatusTypeKey;
import norvora.core.struct.SecurityResult;
import norvora.core.struct.UserForPositionDetails;
import norvora.core.struct.UserNameAndIDStruct;
import norvora.core.struct.UserNameAndIDStructList;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.BooleanResult;
import norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails;
import norvora.cpm.facade.struct.ConcernRoleOwnerAndSupervisorDetails;
import norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.UserNameDetailsList;
import norvora.message.impl.BPOMAINTAINADMINCONCERNROLEExceptionCreator;
import norvora.message.impl.BPOORGANISATIONSTRUCTUREExceptionCreator;
import norvora.message.impl.GENERALCONCERNExceptionCreator;
import norvora.message.impl.USERADMINExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

import java.util.HashSet;
import java.util.Set;

/**
 * The class has no fields. Each method gets its own entity objects from the factories, so calls
 * share only the stored data and can be made in any order.
 */
public class MaintainAdminConcernRole {

  /**
   * Assigns details.userName to the admin role type details.typeCode on a concern role. It first
   * runs a participant security check, rejects an empty name, and reads the user so an unknown
   * name fails. It throws if that same user already holds a current row of this type. Otherwise it
   * ends the current holder's row and inserts the new one.
   */
  public void createNewAdminUserRole(final MaintainAdminConcernRoleKey key,
    final MaintainAdminConcernRoleDetails details) throws AppException,
      InformationalException {

    final ParticipantKeyStruct participantKeyStruct = new ParticipantKeyStruct();
    final DataBasedSecurity dataBasedSecurity = SecurityImplementationFactory.get();
    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey = new RoleByConcernStatusTypeKey();
    final AdministrationConcernRole administrationConcernRoleObj = AdministrationConcernRoleFactory.newInstance();
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();
    final Date currentDate = Date.getCurrentDate();

    participantKeyStruct.participantID = key.concernRoleID;
    // The security check uses key.concernRoleID, but the search below uses details.concernRoleID.
    // Every caller in this class sets both to the same ID.
    final SecurityResult securityResult = dataBasedSecurity.checkParticipantSecurity(participantKeyStruct);

    if (!securityResult.result) {
      throw GENERALCONCERNExceptionCreator.ERR_CONCERNROLE_FV_SENSITIVE();
    }

    // The empty-name check runs before the user read, so an empty name gets its own error rather
    // than a failed lookup.
    if (details.userName.length() == 0) {
      throw BPOMAINTAINADMINCONCERNROLEExceptionCreator.ERR_ADMINCONCERNROLE_FV_USERNAME_EMPTY();
    }

    // fail if not a valid user
    usersKey.userName = details.userName;
    usersObj.read(usersKey);

    // Only rows for this concern role and this type with ACTIVE role status are fetched. The date
    // test below then narrows them to the rows that are current today.
    roleByConcernStatusTypeKey.concernRoleID = details.concernRoleID;
    roleByConcernStatusTypeKey.typeCode = details.typeCode;
    roleByConcernStatusTypeKey.statusCode = ADMINROLESTATUS.ACTIVE;

    // get records of existing active admin user roles
    final MaintainAdminConcernRoleRMDtlsList maintainAdminConcernRoleRMDtlsList = administrationConcernRoleObj.searchByConcernStatusType(roleByConcernStatusTypeKey);

    if (!maintainAdminConcernRoleRMDtlsList.dtls.isEmpty()) {
      // check the existing active admin user roles
      for (int i = 0; i < maintainAdminConcernRoleRMDtlsList.dtls.size(); i++) {
        final MaintainAdminConcernRoleRMDtls maintainAdminConcernRoleRMDtls = (MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(i);

        // Example with today as the 10th: a row starting on the 9th with a zero end date is
        // current, so if it names the same user this throws. A row starting on the 11th is
        // skipped, and so is one ending on the 10th, because after() is false for an equal date.
        if ((!maintainAdminConcernRoleRMDtls.startDate.after(currentDate)
          && (maintainAdminConcernRoleRMDtls.endDate.isZero() || maintainAdminConcernRoleRMDtls.endDate.after(currentDate)))
          && details.userName.equals(((MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(i)).userName)) {
          // The error carries the role type as a code table item so the message can name which
          // role the user already holds.
          throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_USERNAME_SAME(new CodeTableItemIdentifier(
            norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, details.typeCode));
        }

      }
    }

    // Closing must come before inserting. If the new row existed first, it would start today with
    // a zero end date and count as current, so closeExistingAdminUserRole could pick it and end it
    // instead of the old holder's row.
    closeExistingAdminUserRole(details);

    insertNewAdminUserRole(key, details);

  }

  /**
   * Ends the first current row of the given concern role and type. It sets the link's end date to
   * today and the linked AdministrationRole's status to CLOSED. If the search finds no ACTIVE
   * rows, it changes nothing.
   */
  protected void closeExistingAdminUserRole(
    final MaintainAdminConcernRoleDetails ownerDetails) throws AppException,
      InformationalException {

    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey = new RoleByConcernStatusTypeKey();
    final AdministrationConcernRoleKey administrationConcernRoleKey = new AdministrationConcernRoleKey();
    final AdministrationConcernRole administrationConcernRoleObj = AdministrationConcernRoleFactory.newInstance();
    final AdministrationRoleKey administrationRoleKey = new AdministrationRoleKey();
    final AdministrationRole administrationRoleObj = AdministrationRoleFactory.newInstance();
    final Date currentDate = Date.getCurrentDate();

    roleByConcernStatusTypeKey.concernRoleID = ownerDetails.concernRoleID;
    roleByConcernStatusTypeKey.typeCode = ownerDetails.typeCode;
    roleByConcernStatusTypeKey.statusCode = ADMINROLESTATUS.ACTIVE;

    final MaintainAdminConcernRoleRMDtlsList maintainAdminConcernRoleRMDtlsList = administrationConcernRoleObj.searchByConcernStatusType(roleByConcernStatusTypeKey);

    // check is there an active role
    if (!maintainAdminConcernRoleRMDtlsList.dtls.isEmpty()) {
      // find the first currently active role
      for (int i = 0; i < maintainAdminConcernRoleRMDtlsList.dtls.size(); i++) {
        final MaintainAdminConcernRoleRMDtls maintainAdminConcernRoleRMDtls = (MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(i);

        // Uses the same current-row date test as createNewAdminUserRole. The break means only the
        // first matching row is closed, even if several rows are current.
        if (!maintainAdminConcernRoleRMDtls.startDate.after(currentDate)
          && (maintainAdminConcernRoleRMDtls.endDate.isZero() || maintainAdminConcernRoleRMDtls.endDate.after(currentDate))) {
          administrationConcernRoleKey.administrationConcernRoleID = maintainAdminConcernRoleRMDtls.administrationConcernRoleID;
          break;
        }
      }

      // The full row is read back so that modify writes every other field unchanged and only the
      // end date moves.
      final AdministrationConcernRoleDtls administrationConcernRoleDtls = administrationConcernRoleObj.read(administrationConcernRoleKey);

      // With the end date equal to today, endDate.after(currentDate) is false, so from now on this
      // row no longer passes the current-row test in any method here.
      administrationConcernRoleDtls.endDate = currentDate;
      administrationConcernRoleObj.modify(administrationConcernRoleKey,
        administrationConcernRoleDtls);

      // The parent AdministrationRole is found through the ID stored on the link row. Its status
      // is set to CLOSED, so later searches filtered on ACTIVE status skip it.
      administrationRoleKey.administrationRoleID = administrationConcernRoleDtls.administrationRoleID;

      final AdministrationRoleDtls administrationRoleDtls = administrationRoleObj.read(administrationRoleKey);

      administrationRoleDtls.statusCode = ADMINROLESTATUS.CLOSED;
      administrationRoleObj.modify(administrationRoleKey,
        administrationRoleDtls);
    }
  }

  /**
   * Creates the AdministrationRole and AdministrationConcernRole pair for a new holder. The link
   * row starts today and has no end date.
   */
  protected void insertNewAdminUserRole(
    final MaintainAdminConcernRoleKey ownerKey,
    final MaintainAdminConcernRoleDetails ownerDetails) throws AppException,
      InformationalException {

    final AdministrationConcernRoleDtls administrationConcernRoleDtls = new AdministrationConcernRoleDtls();
    final AdministrationConcernRole administrationConcernRoleObj = AdministrationConcernRoleFactory.newInstance();
    final AdministrationRoleDtls administrationRoleDtls = new AdministrationRoleDtls();
    final AdministrationRole administrationRoleObj = AdministrationRoleFactory.newInstance();
    final Date currentDate = Date.getCurrentDate();
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    // Two separate IDs are drawn from the same generator: one for the link row and one for the
    // role row it points to.
    final long administrationConcernRoleID = uniqueIDObj.getNextID();
    final long administrationRoleID = uniqueIDObj.getNextID();

    administrationRoleDtls.administrationRoleID = administrationRoleID;
    // assign runs before statusCode is set, so the stored status is ACTIVE whatever value assign
    // copied in from ownerDetails.
    administrationRoleDtls.assign((Struct) ownerDetails);
    administrationRoleDtls.statusCode = ADMINROLESTATUS.ACTIVE;
    // The role row is inserted first, so the link row inserted below refers to an
    // AdministrationRole ID that already exists.
    administrationRoleObj.insert(administrationRoleDtls);

    administrationConcernRoleDtls.administrationConcernRoleID = administrationConcernRoleID;
    administrationConcernRoleDtls.assign((Struct) ownerKey);
    // The role ID and the dates are set after assign(ownerKey), so these values are the ones
    // stored.
    administrationConcernRoleDtls.administrationRoleID = administrationRoleID;
    administrationConcernRoleDtls.startDate = currentDate;
    // A zero end date means the role has no end. The current-row test accepts it through
    // endDate.isZero().
    administrationConcernRoleDtls.endDate = Date.kZeroDate;
    administrationConcernRoleDtls.typeCode = ownerDetails.typeCode;
    administrationConcernRoleObj.insert(administrationConcernRoleDtls);

  }

  /**
   * Lists the distinct supervisors of the concern role's current owner within the first active
   * organisation structure. It reads each supervisor's user record to fill in first name, surname
   * and full name.
   */
  public UserNameDetailsList listProviderOrganisationSupervisor(
    final ConcernRoleKey key) throws AppException, InformationalException {

    final UserNameDetailsList userNameDetailsList = new UserNameDetailsList();
    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey = new OrganisationStructureIDAndNameKey();
    final ListOrganisationStructureKey listOrganisationStructureKey = new ListOrganisationStructureKey();
    final AdminUser adminUserObj = AdminUserFactory.newInstance();
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();

    // get owner UserName
    UserNameDetails userNameDetails = getProviderOrganisationOwner(key);

    organisationStructureIDAndNameKey.name = userNameDetails.userName;

    final OrganisationStructure organisationStructureObj = OrganisationStructureFactory.newInstance();

    listOrganisationStructureKey.statusCode = ORGSTRUCTURESTATUS.ACTIVE;

    // check whether there is an active org structure record
    final OrganisationStructureIDList organisationStructureIDList = organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    // The lookup needs an active organisation structure. Without one, this throws before any
    // supervisor search.
    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator.ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    // Only the first returned structure ID is used, even if several structures are active.
    organisationStructureIDAndNameKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;

    // get the supervisors of the owner
    final UserNameAndIDStructList userNameAndIDStructList = adminUserObj.searchSupervisor(organisationStructureIDAndNameKey);

    // add one entry for each unique username in hash set
    final Set<String> userNames = new HashSet<>();

    // The set keeps the first appearance of each user name. For example, supervisors returned as
    // a, b, a give a result list of a then b, and only two user reads are made.
    for (int i = 0; i < userNameAndIDStructList.dtls.size(); i++) {
      userNameDetails = new UserNameDetails();
      usersKey.userName = ((UserNameAndIDStruct) userNameAndIDStructList.dtls.item(i)).userName;

      // only add user once
      if (!userNames.contains(usersKey.userName)) {
        userNames.add(usersKey.userName);
        // This user read happens once per distinct name. A name with no user record makes the read
        // fail and ends the whole list.
        final UsersDtls usersDtls = usersObj.read(usersKey);

        userNameDetails.userName = usersDtls.userName;
        userNameDetails.firstName = usersDtls.firstname;
        userNameDetails.surname = usersDtls.surname;
        userNameDetails.fullName = usersDtls.fullName;
        userNameDetailsList.detailsList.addRef(userNameDetails);
      }
    }

    return userNameDetailsList;

  }

  /**
   * Lists the users below every position that key.userName holds, using the first active
   * organisation structure. For each position it asks Position.listSubordinateUsers, then reads
   * each subordinate's user record into the result.
   */
  public UserNameDetailsList listSubordinateUser(final UsersKey key)
    throws AppException, InformationalException {

    final UserNameDetailsList userNameDetailsList = new UserNameDetailsList();
    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey = new OrganisationStructureIDAndNameKey();
    final OrgStructureAndPositionKey orgStructureAndPositionKey = new OrgStructureAndPositionKey();
    final ListOrganisationStructureKey listOrganisationStructureKey = new ListOrganisationStructureKey();
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();

    organisationStructureIDAndNameKey.name = key.userName;

    final OrganisationStructure organisationStructureObj = OrganisationStructureFactory.newInstance();
    final Position positionObj = PositionFactory.newInstance();

    listOrganisationStructureKey.statusCode = ORGSTRUCTURESTATUS.ACTIVE;

    // check whether there is an active org structure record
    final OrganisationStructureIDList organisationStructureIDList = organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator.ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    final ListPositionsByUserKey listPositionsByUserKey = new ListPositionsByUserKey();

    listPositionsByUserKey.userName = organisationStructureIDAndNameKey.name;

    // Positions are listed by user name alone. The organisation structure is applied per position
    // in the loop below.
    final ViewPositionUserOrgStructureOrgUnitDetailsList viewPositionUserOrgStructureOrgUnitDetailsList = positionObj.listPositionsByUser(listPositionsByUserKey);

    organisationStructureIDAndNameKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;

    final ListOrgUnitUserDetails listOrgUnitUserDetails = new ListOrgUnitUserDetails();

    // go through each position this user holds
    for (int i = 0; i < viewPositionUserOrgStructureOrgUnitDetailsList.viewPositionUserOrgStructureOrgUnitDetailsList.dtls.size(); i++) {
      // The same key object is overwritten for each position, so each listSubordinateUsers call
      // sees only the current position's ID together with the first active structure ID.
      orgStructureAndPositionKey.orgStructureAndPositionKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;
      orgStructureAndPositionKey.orgStructureAndPositionKey.positionID = ((ViewPositionUserOrgStructureOrgUnitDetails) viewPositionUserOrgStructureOrgUnitDetailsList.viewPositionUserOrgStructureOrgUnitDetailsList.dtls.item(i)).positionID;

      // get the subordinates of this position
      listOrgUnitUserDetails.listOrgUnitUserDetails = positionObj.listSubordinateUsers(orgStructureAndPositionKey);

      // No set filters repeats here. A user who is below two of this user's positions appears once
      // per position.
      for (int j = 0; j < listOrgUnitUserDetails.listOrgUnitUserDetails.userForPositionDetailsList.dtls.size(); j++) {
        final UserNameDetails userNameDetails = new UserNameDetails();

        usersKey.userName = ((UserForPositionDetails) listOrgUnitUserDetails.listOrgUnitUserDetails.userForPositionDetailsList.dtls.item(j)).userName;

        final UsersDtls usersDtls = usersObj.read(usersKey);

        userNameDetails.userName = usersDtls.userName;
        userNameDetails.firstName = usersDtls.firstname;
        userNameDetails.surname = usersDtls.surname;
        userNameDetails.fullName = usersDtls.fullName;
        userNameDetailsList.detailsList.addRef(userNameDetails);
      }
    }

    return userNameDetailsList;

  }

  /**
   * Lists the distinct supervisors of key.userName within the first active organisation structure.
   * It works like listProviderOrganisationSupervisor, but starts from a given user instead of a
   * concern role's owner.
   */
  public UserNameDetailsList listSupervisorUser(final UsersKey key)
    throws AppException, InformationalException {

    final UserNameDetailsList userNameDetailsList = new UserNameDetailsList();
    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey = new OrganisationStructureIDAndNameKey();
    final ListOrganisationStructureKey listOrganisationStructureKey = new ListOrganisationStructureKey();
    final AdminUser adminUserObj = AdminUserFactory.newInstance();
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();

    organisationStructureIDAndNameKey.name = key.userName;

    final OrganisationStructure organisationStructureObj = OrganisationStructureFactory.newInstance();

    listOrganisationStructureKey.statusCode = ORGSTRUCTURESTATUS.ACTIVE;

    // check whether there is an active org structure record
    final OrganisationStructureIDList organisationStructureIDList = organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator.ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    // As in the other lookups, only the first active structure ID is used.
    organisationStructureIDAndNameKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;

    // get the supervisors of the user
    final UserNameAndIDStructList userNameAndIDStructList = adminUserObj.searchSupervisor(organisationStructureIDAndNameKey);

    // add one entry for each unique username in hash set
    final Set<String> userNames = new HashSet<>();

    // Repeated supervisor names are skipped through the set, so each user is read and added once,
    // in first-seen order.
    for (int i = 0; i < userNameAndIDStructList.dtls.size(); i++) {
      final UserNameDetails userNameDetails = new UserNameDetails();

      usersKey.userName = ((UserNameAndIDStruct) userNameAndIDStructList.dtls.item(i)).userName;

      // only add user once
      if (!userNames.contains(usersKey.userName)) {
        userNames.add(usersKey.userName);

        final UsersDtls usersDtls = usersObj.read(usersKey);

        userNameDetails.userName = usersDtls.userName;
        userNameDetails.firstName = usersDtls.firstname;
        userNameDetails.surname = usersDtls.surname;
        userNameDetails.fullName = usersDtls.fullName;
        userNameDetailsList.detailsList.addRef(userNameDetails);
      }
    }

    return userNameDetailsList;

  }

  /**
   * Returns the user holding the current OWNER row for the concern role, using the shared lookup
   * in getUserNameDetails.
   */
  public UserNameDetails getProviderOrganisationOwner(final ConcernRoleKey key)
    throws AppException, InformationalException {

    UserNameDetails userNameDetails = new UserNameDetails();
    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey = new RoleByConcernStatusTypeKey();

    roleByConcernStatusTypeKey.concernRoleID = key.concernRoleID;
    roleByConcernStatusTypeKey.typeCode = ADMINCONCERNROLETYPE.OWNER;
    roleByConcernStatusTypeKey.statusCode = ADMINROLESTATUS.ACTIVE;

    userNameDetails = getUserNameDetails(roleByConcernStatusTypeKey);

    return userNameDetails;

  }

  /**
   * Returns the name details of the user on the first current row matching the given concern role,
   * type and status. The user record is read so first name, surname and full name come from the
   * user data rather than the role row.
   */
  protected UserNameDetails getUserNameDetails(
    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey)
    throws AppException, InformationalException {

    final AdministrationConcernRole administrationConcernRoleObj = AdministrationConcernRoleFactory.newInstance();
    UserNameDetails userNameDetails = new UserNameDetails();

    final MaintainAdminConcernRoleRMDtlsList maintainAdminConcernRoleRMDtlsList = administrationConcernRoleObj.searchByConcernStatusType(roleByConcernStatusTypeKey);
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();
    final Date currentDate = Date.getCurrentDate();

    // return the user of the first currently active role
    if (!maintainAdminConcernRoleRMDtlsList.dtls.isEmpty()) {
      // Rows are checked in the order the search returns them. The break stops at the first row
      // that passes the current-row test.
      for (int i = 0; i < maintainAdminConcernRoleRMDtlsList.dtls.size(); i++) {
        final MaintainAdminConcernRoleRMDtls maintainAdminConcernRoleRMDtls = (MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(i);

        if (!maintainAdminConcernRoleRMDtls.startDate.after(currentDate)
          && (maintainAdminConcernRoleRMDtls.endDate.isZero() || maintainAdminConcernRoleRMDtls.endDate.after(currentDate))) {

          usersKey.userName = maintainAdminConcernRoleRMDtls.userName;

          // Only the matched row's user is read. If that user record cannot be read, the call
          // fails instead of returning partial details.
          final UsersDtls usersDtls = usersObj.read(usersKey);

          userNameDetails.userName = usersDtls.userName;
          userNameDetails.firstName = usersDtls.firstname;
          userNameDetails.surname = usersDtls.surname;
          userNameDetails.fullName = usersDtls.fullName;
          break;
        }
      }
    }

    // When no row is current, this returns the freshly created UserNameDetails with its fields
    // left unset.
    return userNameDetails;

  }

  /**
   * Returns the user holding the current FACILITYMANAGER row for the concern role, using the same
   * shared lookup as the owner query.
   */
  public UserNameDetails getProviderOrganizationFacilityManager(
    final ConcernRoleKey key) throws AppException, InformationalException {

    UserNameDetails userNameDetails = new UserNameDetails();
    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey = new RoleByConcernStatusTypeKey();

    roleByConcernStatusTypeKey.concernRoleID = key.concernRoleID;
    roleByConcernStatusTypeKey.typeCode = ADMINCONCERNROLETYPE.FACILITYMANAGER;
    roleByConcernStatusTypeKey.statusCode = ADMINROLESTATUS.ACTIVE;

    userNameDetails = getUserNameDetails(roleByConcernStatusTypeKey);

    return userNameDetails;

  }

  /**
   * Returns the single supervisor of the concern role's current owner in the first active
   * organisation structure. If getSupervisor finds none, the owner is returned as the supervisor.
   */
  public UserNameDetails getProviderOrganisationSupervisor(
    final ConcernRoleKey key) throws AppException, InformationalException {

    UserNameDetails userNameDetails = new UserNameDetails();
    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey = new OrganisationStructureIDAndNameKey();
    final ListOrganisationStructureKey listOrganisationStructureKey = new ListOrganisationStructureKey();
    final AdminUser adminUserObj = AdminUserFactory.newInstance();
    final UsersKey usersKey = new UsersKey();
    final Users usersObj = UsersFactory.newInstance();

    // get supervisor for this owner
    final UserNameDetails ownerUserNameDetails = getProviderOrganisationOwner(key);

    organisationStructureIDAndNameKey.name = ownerUserNameDetails.userName;

    final OrganisationStructure organisationStructureObj = OrganisationStructureFactory.newInstance();

    listOrganisationStructureKey.statusCode = ORGSTRUCTURESTATUS.ACTIVE;

    // check whether there is an active org structure record
    final OrganisationStructureIDList organisationStructureIDList = organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator.ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    organisationStructureIDAndNameKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;

    // if there is no supervisor, then the owner should be the supervisor
    final UserNameAndIDStruct userNameAndIDStruct = adminUserObj.getSupervisor(organisationStructureIDAndNameKey);

    // A null result from getSupervisor means no supervisor was found. The owner's user name is
    // then read in its place, so the method always reads exactly one user.
    if (userNameAndIDStruct == null) {
      usersKey.userName = ownerUserNameDetails.userName;
    } else {
      usersKey.userName = userNameAndIDStruct.userName;
    }

    // The details are rebuilt from the user record whichever branch chose the name.
    final UsersDtls usersDtls = usersObj.read(usersKey);

    userNameDetails.userName = usersDtls.userName;
    userNameDetails.firstName = usersDtls.firstname;
    userNameDetails.surname = usersDtls.surname;
    userNameDetails.fullName = usersDtls.fullName;

    return userNameDetails;

  }

  /**
   * Assigns both the owner and the supervisor roles of a concern role in one call. Each assignment
   * goes through createNewAdminUserRole, so each has its own security check, user check, same-user
   * check and close of the previous holder.
   */
  public void setProviderOrganisationOwnerAndSupervisor(
    final ConcernRoleOwnerAndSupervisorDetails details) throws AppException,
      InformationalException {

    // Both names are checked before anything is written. A missing supervisor name therefore
    // leaves the current owner untouched instead of changing it halfway.
    if (details.ownerName.length() == 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(new CodeTableItemIdentifier(
        norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.OWNER));
    }

    if (details.supervisorName.length() == 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(new CodeTableItemIdentifier(
        norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.SUPERVISOR));
    }

    final MaintainAdminConcernRoleKey maintainAdminConcernRoleKey = new MaintainAdminConcernRoleKey();

    maintainAdminConcernRoleKey.concernRoleID = details.concernRoleID;

    final MaintainAdminConcernRoleDetails maintainAdminConcernRoleDetails = new MaintainAdminConcernRoleDetails();

    maintainAdminConcernRoleDetails.concernRoleID = details.concernRoleID;
    maintainAdminConcernRoleDetails.userName = details.ownerName;
    maintainAdminConcernRoleDetails.typeCode = ADMINCONCERNROLETYPE.OWNER;
    // The owner is assigned first. An error from the supervisor assignment comes after the owner
    // call has already run.
    createNewAdminUserRole(maintainAdminConcernRoleKey,
      maintainAdminConcernRoleDetails);

    // The same details object is reused for the supervisor call, with the user name and type
    // overwritten. The key still holds the same concern role ID.
    maintainAdminConcernRoleDetails.concernRoleID = details.concernRoleID;
    maintainAdminConcernRoleDetails.userName = details.supervisorName;
    maintainAdminConcernRoleDetails.typeCode = ADMINCONCERNROLETYPE.SUPERVISOR;
    createNewAdminUserRole(maintainAdminConcernRoleKey,
      maintainAdminConcernRoleDetails);

  }

  /**
   * Makes details.userName the owner and picks the supervisor from the first active organisation
   * structure. If getSupervisor returns null, the same user is also made supervisor. It then hands
   * both names to the other overload.
   */
  public void setProviderOrganisationOwnerAndSupervisor(
    final ConcernRoleAndUserNameDetails details) throws AppException,
      InformationalException {

    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey = new OrganisationStructureIDAndNameKey();
    final ListOrganisationStructureKey listOrganisationStructureKey = new ListOrganisationStructureKey();
    final AdminUser adminUserObj = AdminUserFactory.newInstance();

    organisationStructureIDAndNameKey.name = details.userName;

    final OrganisationStructure organisationStructureObj = OrganisationStructureFactory.newInstance();

    listOrganisationStructureKey.statusCode = ORGSTRUCTURESTATUS.ACTIVE;

    // check whether there is an active org structure record
    final OrganisationStructureIDList organisationStructureIDList = organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator.ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    organisationStructureIDAndNameKey.organisationStructureID = ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;

    // if there is no supervisor, then the owner should be the supervisor
    final UserNameAndIDStruct userNameAndIDStruct = adminUserObj.getSupervisor(organisationStructureIDAndNameKey);
    final ConcernRoleOwnerAndSupervisorDetails concernRoleOwnerAndSupervisorDetails = new ConcernRoleOwnerAndSupervisorDetails();

    // Example: if user u has no supervisor in the active structure, both ownerName and
    // supervisorName become u, and the owner and supervisor rows both name u.
    if (userNameAndIDStruct == null) {
      concernRoleOwnerAndSupervisorDetails.supervisorName = details.userName;
    } else {
      concernRoleOwnerAndSupervisorDetails.supervisorName = userNameAndIDStruct.userName;
    }

    concernRoleOwnerAndSupervisorDetails.concernRoleID = details.concernRoleID;
    concernRoleOwnerAndSupervisorDetails.ownerName = details.userName;

    // Delegates so the non-empty name checks and both role assignments run in the other overload.
    setProviderOrganisationOwnerAndSupervisor(concernRoleOwnerAndSupervisorDetails);

  }

  /**
   * Makes either details.userName or details.managerName the concern role's owner, but only if
   * that user is a subordinate of the concern role's current supervisor. Otherwise it returns
   * without changing anything.
   */
  public void setProviderOrganisationOwner(
    final CreateParticipantOwnerRoleDetails details) throws AppException,
      InformationalException {

    final MaintainAdminConcernRoleDetails maintainAdminConcernRoleDetails = new MaintainAdminConcernRoleDetails();
    final MaintainAdminConcernRoleKey maintainAdminConcernRoleKey = new MaintainAdminConcernRoleKey();

    // Exactly one of the two names must be given. Both filled throws the "more than one name"
    // error, and both empty throws the "no name" error below.
    if (details.userName.length() > 0 && details.managerName.length() > 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_MORE_THAN_ONE_NAME(new CodeTableItemIdentifier(
        norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.OWNER));
    }

    if (details.userName.length() == 0 && details.managerName.length() == 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(new CodeTableItemIdentifier(
        norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.OWNER));
    }

    final ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails = new ConcernRoleAndUserNameDetails();

    // if empty user name, pick up manager name as the owner user name
    if (details.userName.length() > 0) {
      // Because of the checks above, exactly one name is non-empty here. The same chosen name goes
      // into both the role details and the subordinate check.
      maintainAdminConcernRoleDetails.userName = details.userName;
      concernRoleAndUserNameDetails.userName = details.userName;
    } else {
      maintainAdminConcernRoleDetails.userName = details.managerName;
      concernRoleAndUserNameDetails.userName = details.managerName;
    }

    concernRoleAndUserNameDetails.concernRoleID = details.concernRoleID;

    // only valid when the username is a subordinate of the supervisor for this
    // participant
    final BooleanResult booleanResult = isSubordinateUserForConcernRoleSupervisor(concernRoleAndUserNameDetails);

    // If the user is not a subordinate, no error is raised and no role row changes, so the caller
    // sees a normal return either way.
    if (booleanResult.booleanInd) {
      maintainAdminConcernRoleKey.concernRoleID = details.concernRoleID;
      maintainAdminConcernRoleDetails.concernRoleID = details.concernRoleID;
      maintainAdminConcernRoleDetails.typeCode = ADMINCONCERNROLETYPE.OWNER;
      createNewAdminUserRole(maintainAdminConcernRoleKey,
        maintainAdminConcernRoleDetails);
    }

  }

  /**
   * Makes either details.userName or details.managerName the concern role's facility manager,
   * gated by the same subordinate check as the owner. Unlike the owner case, giving both names is
   * allowed, and userName then wins.
   */
  public void setProviderOrganizationFacilityManager(
    final CreateParticipantOwnerRoleDetails details) throws AppException,
      InformationalException {

    final MaintainAdminConcernRoleDetails maintainAdminConcernRoleDetails = new MaintainAdminConcernRoleDetails();
    final MaintainAdminConcernRoleKey maintainAdminConcernRoleKey = new MaintainAdminConcernRoleKey();

    // Only the case with both names empty is rejected here. There is no check for both being
    // filled.
    if (details.userName.length() == 0 && details.managerName.length() == 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(new CodeTableItemIdentifier(
        norvora.codetable.ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.FACILITYMANAGER));
    }

    final ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails = new ConcernRoleAndUserNameDetails();

    // if empty user name, pick up manager name as the facility manager user
    // name
    if (details.userName.length() > 0) {
      // Example: if userName is "a" and managerName is "b", the role goes to "a" and "b" is
      // ignored.
      maintainAdminConcernRoleDetails.userName = details.userName;
      concernRoleAndUserNameDetails.userName = details.userName;
    } else {
      maintainAdminConcernRoleDetails.userName = details.managerName;
      concernRoleAndUserNameDetails.userName = details.managerName;
    }

    concernRoleAndUserNameDetails.concernRoleID = details.concernRoleID;

    // only valid when the username is a subordinate of the supervisor for this
    // participant
    final BooleanResult booleanResult = isSubordinateUserForConcernRoleSupervisor(concernRoleAndUserNameDetails);

    // When the subordinate check fails, this returns quietly and leaves the current facility
    // manager in place.
    if (booleanResult.booleanInd) {
      maintainAdminConcernRoleKey.concernRoleID = details.concernRoleID;
      maintainAdminConcernRoleDetails.concernRoleID = details.concernRoleID;
      maintainAdminConcernRoleDetails.typeCode = ADMINCONCERNROLETYPE.FACILITYMANAGER;
      createNewAdminUserRole(maintainAdminConcernRoleKey,
        maintainAdminConcernRoleDetails);

    }

  }

  /**
   * To check if a specified user is subordinate user for concern role
   * supervisor.
   * 
   * @param details specified user and concern role detail
   * 
   * @return result to check if a specified user is subordinate user for concern
   * role supervisor
   * 
   * @throws AppException Generic Exception
   * @throws InformationalException Generic Exception
   */

  public BooleanResult isSubordinateUserForConcernRoleSupervisor(
    final ConcernRoleAndUserNameDetails details) throws AppException,
      InformationalException {

    final BooleanResult booleanResult = new BooleanResult();
    final RoleByConcernStatusTypeKey roleByConcernStatusTypeKey = new RoleByConcernStatusTypeKey();
    final AdministrationConcernRole administrationConcernRoleObj = AdministrationConcernRoleFactory.newInstance();

    // The result starts as false and is only set to true once a subordinate's name matches below.
    booleanResult.booleanInd = false;

    final Date currentDate = Date.getCurrentDate();
    roleByConcernStatusTypeKey.concernRoleID = details.concernRoleID;
    roleByConcernStatusTypeKey.typeCode = ADMINCONCERNROLETYPE.SUPERVISOR;
    roleByConcernStatusTypeKey.statusCode = ADMINROLESTATUS.ACTIVE;

    final MaintainAdminConcernRoleRMDtlsList maintainAdminConcernRoleRMDtlsList = administrationConcernRoleObj.searchByConcernStatusType(roleByConcernStatusTypeKey);
    final UsersKey usersKey = new UsersKey();

    if (!maintainAdminConcernRoleRMDtlsList.dtls.isEmpty()) {
      for (int i = 0; i < maintainAdminConcernRoleRMDtlsList.dtls.size(); i++) {
        final MaintainAdminConcernRoleRMDtls maintainAdminConcernRoleRMDtls = (MaintainAdminConcernRoleRMDtls) maintainAdminConcernRoleRMDtlsList.dtls.item(i);

        // Uses the same current-row test as the other lookups. The first current SUPERVISOR row
        // supplies the user whose subordinates are checked.
        if (!maintainAdminConcernRoleRMDtls.startDate.after(currentDate)
          && (maintainAdminConcernRoleRMDtls.endDate.isZero() || maintainAdminConcernRoleRMDtls.endDate.after(currentDate))) {
          usersKey.userName = maintainAdminConcernRoleRMDtls.userName;

          break;
        }
      }
    }

    // The supervisor's subordinates are gathered through listSubordinateUser, so this needs an
    // active organisation structure and throws without one.
    final UserNameDetailsList userNameDetailsList = listSubordinateUser(usersKey);

    for (int i = 0; i < userNameDetailsList.detailsList.size(); i++) {
      // The match uses String.equals, so it is exact and case-sensitive. The break stops at the
      // first subordinate whose name matches.
      if (((UserNameDetails) userNameDetailsList.detailsList.item(i)).userName.equals(details.userName)) {
        booleanResult.booleanInd = true;
        break;
      }
    }

    return booleanResult;

  }

}
