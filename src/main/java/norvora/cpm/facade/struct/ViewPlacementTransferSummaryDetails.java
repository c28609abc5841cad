/*
 * Pairs page context text with a start date-time, which begins at the zero date-time, and a list
 * of informational messages held in msg.
 */
package norvora.cpm.facade.struct;

public final class ViewPlacementTransferSummaryDetails extends norvora.util.type.struct.Struct<ViewPlacementTransferSummaryDetails>{

  public String pageContextDescription = "";

  public norvora.util.type.DateTime startDate = norvora.util.type.DateTime.kZeroDateTime;

  public norvora.core.struct.InformationalMsgDtlsList msg = new norvora.core.struct.InformationalMsgDtlsList();

  private static final long serialVersionUID = 1208663046l;

}
