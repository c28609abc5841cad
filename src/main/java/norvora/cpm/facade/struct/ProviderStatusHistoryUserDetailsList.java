package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This structure result will hold the list of Provider Status History user details*/
public final class ProviderStatusHistoryUserDetailsList extends
Struct<ProviderStatusHistoryUserDetailsList> {
  /** List of Provider Status History details  */
  public final ValueList<ProviderStatusHistoryDetails> providerStatusHistoryDetailsList = new ValueList<ProviderStatusHistoryDetails>(
      ProviderStatusHistoryDetails.class);
  /**serial version uid*/
  private static final long serialVersionUID = -617060767L;
}
