package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This class provides the information required for the version tree on
 * the Provider Summary page, and combines the returned provider details with
 * any related warnings on the total number of max and min versions permitted for the case.
 *
 */
public final class ProviderSummaryVersionDetailsList extends Struct<ProviderSummaryVersionDetailsList> {

  /** The number of case versions information */
   public InformationalMsgDtlsList informationalMsgDtlsOpt = new InformationalMsgDtlsList();


  /** The list of provider version details*/
  public final ValueList<ProviderSummaryVersionDetails> providerSummaryVersionDetails = new ValueList<ProviderSummaryVersionDetails>(ProviderSummaryVersionDetails.class);
  /**serial version uid*/
  private static final long serialVersionUID = 405897601L;

}
