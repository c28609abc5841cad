package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderMemberDetailsList;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider or provider group) reads its members:
 * the owners, employees and other members, with their roles, positions and periods (the other
 * participants related to it are read through the participant facade). A page that names no
 * provider or group reads the external user's own. The work is done by the provider member
 * facade.
 */
public abstract class ExternalProviderMember extends
  norvora.cpm.eua.facade.base.ExternalProviderMember {

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalProviderMember() {

    // Fills providerOrganizationDAO. Without this, an instance not built by the injector would
    // leave it null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the members of the provider or provider group (the external user's own when none is
   * given) in the order they joined, with its context description.
   *
   * @param key the provider or provider group.
   * @return the members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberDetailsList listMembersByConcernRole(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ConcernRoleKey organizationKey = new ConcernRoleKey();

    // A concern role ID of 0 reads the members of the external user's own provider or group. The
    // resolved ID is used for the member list and for the summary.
    organizationKey.concernRoleID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);

    final List<ProviderMemberSummaryDetails> members = new ArrayList<ProviderMemberSummaryDetails>();

    for (final ProviderMemberSummaryDetails details : ProviderMemberFactory.newInstance()
      .listMembersByConcernRole(organizationKey).providerMemberSummaryDetailsList) {
      // Entries whose role isMemberRole rejects are left out here. Other related participants are
      // read through the participant facade instead.
      if (ExternalFacadeSupport.isMemberRole(details.role)) {
        members.add(details);
      }
    }
    // The sort is by start date. Equal dates fall back to the membership ID, so the order is the
    // same on every call; for example, two members starting on the same day with IDs 7 and 3 list
    // 3 first.
    Collections.sort(members, new Comparator<ProviderMemberSummaryDetails>() {
      @Override
      public int compare(final ProviderMemberSummaryDetails first,
        final ProviderMemberSummaryDetails second) {

        final int byStart = first.fromDate.compareTo(second.fromDate);

        return byStart != 0 ? byStart : Long.compare(first.providerMemberID,
          second.providerMemberID);
      }
    });

    final ProviderMemberDetailsList result = new ProviderMemberDetailsList();

    // The description comes from the organization read by the resolved ID, so it matches the
    // member list.
    result.pageContextDescription.description = ExternalFacadeSupport.summaryOf(
      providerOrganizationDAO.get(organizationKey.concernRoleID)).pageContextDescription;
    // Members are added in sorted order. An empty filtered list gives an empty result that still
    // carries the description.
    for (final ProviderMemberSummaryDetails details : members) {
      result.providerMemberList.providerMemberSummaryDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Reads a member of a provider or provider group: the person, role, position and period.
   *
   * @param key the membership.
   * @return the member details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderMemberDetails viewMember(final ProviderPartyKey key)
    throws AppException, InformationalException {

    // The membership key is passed on unchanged and is not resolved against the external user.
    return ProviderMemberFactory.newInstance().viewMember(key);
  }
}
