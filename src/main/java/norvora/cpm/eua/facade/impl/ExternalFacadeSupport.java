package norvora.cpm.eua.facade.impl;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.sl.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.struct.ViewProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.provider.impl.ProviderMemberRoleEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

/**
 * What the external facades share: the participant (provider or provider group) that the
 * logged-in external user acts for, used when a page gives no participant of its own.
 */
final class ExternalFacadeSupport {

  /**
   * Not made: static members only.
   */
  private ExternalFacadeSupport() {
  }

  /**
   * The participant a page names, or the external user's own participant when it names none.
   *
   * @param concernRoleID the participant named by the page; 0 for none.
   * @return the participant's concern role ID.
   * @throws AppException when no participant is named and the user is linked to none.
   * @throws InformationalException Generic Exception Signature.
   */
  static long participantOrOwn(final long concernRoleID) throws AppException,
    InformationalException {

    if (concernRoleID != 0L) {
      return concernRoleID;
    }
    return ownParticipantRoleID();
  }

  /**
   * The participant (provider or provider group) that the external user of the transaction
   * acts for.
   *
   * @return its concern role ID.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  static long ownParticipantRoleID() throws AppException, InformationalException {

    return ExternalUserParticipantLinkFactory.newInstance().readParticipantRoleID(
      new ExternalUserParticipantLinkKey()).participantRoleID;
  }

  /**
   * The summary of a provider or provider group: its concern role, name, reference number and
   * context description, as the provider and provider group facades give them.
   *
   * @param organization the provider or provider group.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  static ViewProviderSummaryDetails summaryOf(final ProviderOrganization organization)
    throws AppException, InformationalException {

    if (CONCERNROLETYPEEntry.PROVIDERGROUP.equals(organization.getConcernRoleType())) {
      final ProviderGroupKey groupKey = new ProviderGroupKey();

      groupKey.providerGroupConcernRoleID = organization.getID();

      final ViewProviderGroupSummaryDetails group = ProviderGroupFactory.newInstance()
        .readProviderGroupSummaryDetails(groupKey);
      final ViewProviderSummaryDetails summary = new ViewProviderSummaryDetails();

      summary.details.concernRoleID = group.details.concernRoleID;
      summary.details.providerName = group.details.providerGroupName;
      summary.details.referenceNumber = group.details.referenceNumber;
      summary.pageContextDescription = group.pageContextDescription;
      return summary;
    }

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();

    providerKey.providerConcernRoleID = organization.getID();
    return ProviderFactory.newInstance().readProviderSummaryDetails(providerKey);
  }

  /**
   * Whether the type of a party of a provider is a member role (member, owner, employee) rather
   * than another kind of participant.
   *
   * @param type the party's type.
   * @return whether it is a member role.
   */
  static boolean isMemberRole(final String type) {

    return !StringHelper.isEmpty(type)
      && !CodeTable.getOneItem(ProviderMemberRoleEntry.TABLENAME, type).isEmpty();
  }

  /**
   * The messages of the transaction's informational manager.
   *
   * @return the messages.
   */
  static InformationalMsgDtlsList informationals() {

    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();

    for (final String text : TransactionInfo.getInformationalManager().obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }
}
