/*
 * Combines a PRLISummaryDetails with an InformationalMsgDtlsList, so a summary and its
 * informational messages travel in one struct.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

public final class PRLIInformationalSummaryDetails extends
  Struct<PRLIInformationalSummaryDetails> {

  public PRLISummaryDetails dtls = new PRLISummaryDetails();

  public InformationalMsgDtlsList informationalDtlsList = new InformationalMsgDtlsList();

  private static final long serialVersionUID = -162337782L;

}
