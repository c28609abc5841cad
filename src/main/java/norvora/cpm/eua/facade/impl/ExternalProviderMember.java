package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderMemberDetailsList;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider or provider group) reads its members:
 * the owners, employees and other members, with their roles, positions and periods. A page that
 * names no provider or group reads the external user's own.
 */
public abstract class ExternalProviderMember extends
  norvora.cpm.eua.facade.base.ExternalProviderMember {

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Reads the parties (members) of providers and provider groups.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalProviderMember() {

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

    final ProviderOrganization organization = providerOrganizationDAO.get(
      ExternalFacadeSupport.participantOrOwn(key.concernRoleID));
    final List<ProviderParty> members = new ArrayList<ProviderParty>();
    final ProviderMemberDetailsList result = new ProviderMemberDetailsList();

    for (final ProviderParty party : providerPartyDAO.searchByOrganization(organization)) {
      if (ExternalFacadeSupport.isMemberRole(party.getType())) {
        members.add(party);
      }
    }
    Collections.sort(members, new Comparator<ProviderParty>() {
      @Override
      public int compare(final ProviderParty first, final ProviderParty second) {

        final int byStart = first.getDateRange().start().compareTo(
          second.getDateRange().start());

        return byStart != 0 ? byStart : first.getID().compareTo(second.getID());
      }
    });
    result.pageContextDescription.description = ExternalFacadeSupport.summaryOf(organization)
      .pageContextDescription;
    for (final ProviderParty party : members) {
      final ConcernRole member = party.getParty();
      final ProviderMemberSummaryDetails details = new ProviderMemberSummaryDetails();

      details.providerMemberID = party.getID();
      details.providerConcernRoleID = organization.getID();
      details.memberConcernRoleID = member.getID();
      details.memberName = member.getName();
      details.concernRoleType = member.getConcernRoleType().getCode();
      details.role = party.getType();
      details.position = position(party);
      details.fromDate = party.getDateRange().start();
      details.toDate = party.getDateRange().end();
      details.recordStatus = party.getLifecycleState().getCode();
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

    final ProviderParty party = providerPartyDAO.get(key.providerPartyID);
    final ConcernRole member = party.getParty();
    final ViewProviderMemberDetails details = new ViewProviderMemberDetails();

    details.memberConcernRoleID = member.getID();
    details.name = member.getName();
    details.concernRoleType = member.getConcernRoleType().getCode();
    details.role = party.getType();
    details.position = position(party);
    details.fromDate = party.getDateRange().start();
    details.toDate = party.getDateRange().end();
    details.recordStatus = party.getLifecycleState().getCode();
    details.versionNo = party.getVersionNo();
    return details;
  }

  /**
   * The position of a member in its provider.
   *
   * @param party the membership.
   * @return the position code; empty when none is recorded.
   */
  protected String position(final ProviderParty party) {

    return party instanceof ProviderMember ? ((ProviderMember) party).getPosition().getCode()
      : "";
  }
}
