/*
 * Carries only a start date for renewing a contract, which defaults to the zero date.
 */
package norvora.cpm.facade.struct;

public final class ViewRenewContractDetails extends norvora.util.type.struct.Struct<ViewRenewContractDetails>{

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  private static final long serialVersionUID = -247027001l;

}
