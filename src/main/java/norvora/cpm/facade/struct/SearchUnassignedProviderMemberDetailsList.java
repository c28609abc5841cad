package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * This struct holds the summary details of the unassigned members along with
 * any informational messages.
 */
public final class SearchUnassignedProviderMemberDetailsList extends
    norvora.util.type.struct.Struct<SearchUnassignedProviderMemberDetailsList> {

  /** Informational messages */
  public InformationalMsgDtlsList informationalMsgDtlsOpt = new InformationalMsgDtlsList();

  /** List of details for unassigned members */
  public final norvora.util.type.ValueList<SearchUnassignedProviderMembers> searchUnassignedMembers =
    new norvora.util.type.ValueList<SearchUnassignedProviderMembers>(SearchUnassignedProviderMembers.class);

  /**
   * The member list field is final, so it is filled in place; the message list field is not final
   * and may be replaced by another instance.
   */
  private static final long serialVersionUID = 1197185254L;

}
