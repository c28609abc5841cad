/*
 * Reads and changes the admin roles of a provider enquiry. listProviderEnquiryAdminUserRole reads
 * the enquiry and builds a two-entry list: the owner first, then a supervisor found in the first
 * active organisation structure, falling back to the owner when getSupervisor returns null.
 * setOwner requires exactly one of a user name or manager name, rejects a name equal to the
 * current owner, and then writes that name as the new owner. Both methods create fresh factory
 * instances on every call and keep no state between calls.
 */
package norvora.useradmin.impl;

import norvora.codetable.ADMINCONCERNROLETYPE;
import norvora.codetable.ORGSTRUCTURESTATUS;
import norvora.core.fact.AdminUserFactory;
import norvora.core.intf.AdminUser;
import norvora.core.sl.entity.fact.OrganisationStructureFactory;
import norvora.core.sl.entity.intf.OrganisationStructure;
import norvora.core.sl.entity.struct.ListOrganisationStructureKey;
import norvora.core.sl.entity.struct.OrganisationStructureID;
import norvora.core.sl.entity.struct.OrganisationStructureIDAndNameKey;
import norvora.core.sl.entity.struct.OrganisationStructureIDList;
import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.sl.intf.UserAccess;
import norvora.core.struct.UserNameAndIDStruct;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.ProviderEnquiryAdminRoleDetails;
import norvora.cpm.facade.struct.ProviderEnquiryAdminRoleDetailsList;
import norvora.cpm.facade.struct.SetProviderEnquiryAdminRoleDetails;
import norvora.cpm.sl.entity.fact.ProviderEnquiryFactory;
import norvora.cpm.sl.entity.intf.ProviderEnquiry;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.message.impl.BPOORGANISATIONSTRUCTUREExceptionCreator;
import norvora.message.impl.USERADMINExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.CodeTableItemIdentifier;

public class ProviderEnquiryAdminRole {

  public ProviderEnquiryAdminRoleDetailsList
    listProviderEnquiryAdminUserRole(final ProviderEnquiryKey key)
      throws AppException, InformationalException {

    final ProviderEnquiryAdminRoleDetailsList providerEnquiryAdminRoleDetailsList =
      new ProviderEnquiryAdminRoleDetailsList();

    final ProviderEnquiry providerEnquiryObj = ProviderEnquiryFactory.newInstance();
    final UsersKey usersKey = new UsersKey();
    final OrganisationStructureIDAndNameKey organisationStructureIDAndNameKey =
      new OrganisationStructureIDAndNameKey();
    final ListOrganisationStructureKey listOrganisationStructureKey =
      new ListOrganisationStructureKey();
    final OrganisationStructure organisationStructureObj =
      OrganisationStructureFactory.newInstance();
    final AdminUser adminUserObj = AdminUserFactory.newInstance();

    // Read first because its owner name feeds both the owner entry and the supervisor lookup.
    final ProviderEnquiryDtls providerEnquiryDtls =
      providerEnquiryObj.read(key);

    ProviderEnquiryAdminRoleDetails providerEnquiryAdminRoleDetails =
      new ProviderEnquiryAdminRoleDetails();

    final UserAccess userAccessObj = UserAccessFactory.newInstance();

    // Owner

    usersKey.userName = providerEnquiryDtls.ownerName;
    // The owner entry pairs the full name looked up from the user name with the raw user name and
    // the OWNER role type.
    providerEnquiryAdminRoleDetails.fullUserName = userAccessObj.getFullName(
      usersKey).fullname;
    providerEnquiryAdminRoleDetails.userName = providerEnquiryDtls.ownerName;
    providerEnquiryAdminRoleDetails.typeCode = ADMINCONCERNROLETYPE.OWNER;
    providerEnquiryAdminRoleDetailsList.detailsLIst.addRef(providerEnquiryAdminRoleDetails);

    // Supervisor
    organisationStructureIDAndNameKey.name = providerEnquiryDtls.ownerName;
    // Only active organisation structures are searched; one structure ID is needed because the
    // supervisor lookup is keyed on a structure and a name.
    listOrganisationStructureKey.statusCode =
      ORGSTRUCTURESTATUS.ACTIVE;

    final OrganisationStructureIDList organisationStructureIDList =
      organisationStructureObj.searchIDByStatusCode(listOrganisationStructureKey);

    // With no active structure there is nowhere to look up a supervisor, so the call fails rather
    // than returning only the owner entry.
    if (organisationStructureIDList.dtls.isEmpty()) {
      throw BPOORGANISATIONSTRUCTUREExceptionCreator
        .ERR_ORGANIZATIONSTRUCTURE_XRV_ACTIVE_MUST_EXIST();
    }

    // If several structures are active, only the first ID in the returned list is used.
    organisationStructureIDAndNameKey.organisationStructureID =
      ((OrganisationStructureID) organisationStructureIDList.dtls.item(0)).organisationStructureID;
    final UserNameAndIDStruct userNameAndIDStruct = adminUserObj.getSupervisor(organisationStructureIDAndNameKey);
    // Example: an owner with no supervisor gives two entries naming the same user, one typed OWNER
    // and one SUPERVISOR.
    if ( userNameAndIDStruct == null  ) {
      // No supervisor set so use owner
      usersKey.userName = providerEnquiryDtls.ownerName;
    } else {
      usersKey.userName = userNameAndIDStruct.userName;
    }
    // A new object is created so the supervisor fields are not written onto the owner entry that
    // was just added to the list.
    providerEnquiryAdminRoleDetails = new ProviderEnquiryAdminRoleDetails();
    providerEnquiryAdminRoleDetails.fullUserName =
      userAccessObj.getFullName(usersKey).fullname;
    // At this point usersKey.userName holds either the supervisor or the owner, so the entry
    // records whichever was chosen.
    providerEnquiryAdminRoleDetails.userName = usersKey.userName;
    providerEnquiryAdminRoleDetails.typeCode =
      ADMINCONCERNROLETYPE.SUPERVISOR;

    providerEnquiryAdminRoleDetailsList.detailsLIst.addRef(providerEnquiryAdminRoleDetails);

    return providerEnquiryAdminRoleDetailsList;
  }

  /**
   * Change the owner of a provider enquiry.
   *
   * @param details Contains the provider enquiry ID and the user name or manager
   * to be assigned as the new owner.
   */
  public void setOwner(final SetProviderEnquiryAdminRoleDetails details)
    throws AppException, InformationalException {

    // Get a provider enquiry object.
    final ProviderEnquiry providerEnquiryObj = ProviderEnquiryFactory.newInstance();

    final ProviderEnquiryKey providerEnquiryKey = new ProviderEnquiryKey();

    // Exactly one name must be given: both filled and both empty are rejected, and both checks run
    // before the enquiry is read.
    if ( details.userName.length() > 0
     && details.managerName.length() > 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_MORE_THAN_ONE_NAME(
        new CodeTableItemIdentifier(ADMINCONCERNROLETYPE.TABLENAME,
          ADMINCONCERNROLETYPE.OWNER));
    }

    if (details.userName.length() == 0
      && details.managerName.length() == 0) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(
        new CodeTableItemIdentifier(ADMINCONCERNROLETYPE.TABLENAME,
          ADMINCONCERNROLETYPE.OWNER));
    }

    providerEnquiryKey.providerEnquiryID = details.providerEnquiryID;

    final ProviderEnquiryDtls providerEnquiryDtls =
      providerEnquiryObj.read(providerEnquiryKey);

    // Assigning the current owner again is rejected, whichever of the two fields carries the name.
    if(providerEnquiryDtls.ownerName.equals(details.userName)
      || providerEnquiryDtls.ownerName.equals(details.managerName)) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_USERNAME_SAME(
        new CodeTableItemIdentifier(ADMINCONCERNROLETYPE.TABLENAME,
          ADMINCONCERNROLETYPE.OWNER));
    }

    // Assign the new owner and update the record.

    if(details.userName.length() > 0) {
      // The user name is used when present; otherwise the manager name, which the earlier checks
      // leave as the only non-empty one.
      providerEnquiryDtls.ownerName = details.userName;
    } else {
      providerEnquiryDtls.ownerName = details.managerName;
    }

    // The whole record read above is written back, with only ownerName changed.
    providerEnquiryObj.modify(providerEnquiryKey, providerEnquiryDtls);

  }
}
