package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtlsList;
import norvora.util.type.struct.Struct;

/**
 *   This class provides a list of the provider status history details.
 *
 *
 */
public final class ProviderStatusHistoryDetailsList extends
Struct<ProviderStatusHistoryDetailsList> {
  /** The provider status history details*/
  public ProviderStatusHistoryDtlsList detailsList = new ProviderStatusHistoryDtlsList();
  /** Serial Version ID*/
  private static final long serialVersionUID = 220449643L;
}
