package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This class implements a list of Provider Summary details */
public final class ProviderSummaryDetailsList extends Struct<ProviderSummaryDetailsList>{

  /** Concern Role Key */
  public ProviderConcernRoleKey providerConcernRoleKey = new ProviderConcernRoleKey();

  /**List of provider summary details */
  public final ValueList<ProviderSummaryDetails> providerDtlsList =
    new ValueList<ProviderSummaryDetails>(ProviderSummaryDetails.class);
  /**serial version uid*/
  private static final long serialVersionUID = 307671188L;
}
