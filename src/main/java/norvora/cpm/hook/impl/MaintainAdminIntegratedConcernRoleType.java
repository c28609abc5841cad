/*
 * Supplies the home page name and icon name shown for an integrated case participant whose concern
 * role is a provider. The method reads the case participant role through the cached reader,
 * follows its participant role ID to the concern role, and reads that role's type. It fills in the
 * names only when the type is PROVIDER; for any other type it returns the struct as newly
 * constructed.
 */
package norvora.cpm.hook.impl;

import norvora.codetable.CONCERNROLETYPE;
import norvora.core.fact.CachedCaseParticipantRoleFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.hook.intf.MaintainICParticipant;
import norvora.core.intf.CachedCaseParticipantRole;
import norvora.core.intf.ConcernRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.ICParticipantHomePageKey;
import norvora.core.struct.ICParticipantHomePageName;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Concern role type specific integrated case participant methods for
 * providers.
 */
public abstract class MaintainAdminIntegratedConcernRoleType extends
    norvora.cpm.hook.base.MaintainAdminIntegratedConcernRoleType implements
    MaintainICParticipant {
  /*
   * Gets the ICParticipantHomePageName for the participant role displayed.
   * Only provider participants get a home page and icon name.
   */
  @Override
  public ICParticipantHomePageName getICParticipantHomePageName(
      final ICParticipantHomePageKey icParticipantHomePageKey)
      throws AppException, InformationalException {
    final ICParticipantHomePageName icParticipantHomePageName =
        new ICParticipantHomePageName();
    final CachedCaseParticipantRole cachedCaseParticipantRoleObj =
        CachedCaseParticipantRoleFactory.newInstance();

    final CaseParticipantRoleKey caseParticipantRoleKey =
        new CaseParticipantRoleKey();
    final ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // The incoming key carries only the case participant role ID, which is copied into the entity
    // key that the cached read expects.
    caseParticipantRoleKey.caseParticipantRoleID =
        icParticipantHomePageKey.caseParticipantRoleID;

    CaseParticipantRoleDtls caseParticipantRoleDtls =
        cachedCaseParticipantRoleObj.read(caseParticipantRoleKey);

    // The case participant record's participant role ID is the concern role ID, which links the
    // case role to the concern role whose type decides the page.
    concernRoleKey.concernRoleID = caseParticipantRoleDtls.participantRoleID;
    ConcernRoleTypeDetails concernRoleTypeDetails =
        concernRoleObj.readConcernRoleType(concernRoleKey);
    // For any type other than PROVIDER neither field is set, so both keep the values of a fresh
    // struct.
    if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PROVIDER)) {
      icParticipantHomePageName.participantHomePageName =
          "ICSample_CPMProviderHome";
      icParticipantHomePageName.participantIconName = "productprovider";
    }

    return icParticipantHomePageName;
  }

}
