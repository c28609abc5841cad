package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Provider membership history list.
 */
public final class ProviderMembershipHistoryList
  extends norvora.util.type.struct.Struct<ProviderMembershipHistoryList> {

  /**
   * List of provider membership history details.
   */
  public final ValueList<ProviderMembershipHistory> historyDetails =
    new ValueList<>(
      norvora.cpm.facade.struct.ProviderMembershipHistory.class);

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 1160137786L;
}
