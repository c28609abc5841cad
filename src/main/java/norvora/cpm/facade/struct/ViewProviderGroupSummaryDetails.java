/*
 * Adds page context text to the entity-layer struct of the same name. That type must be fully
 * qualified because the two simple names clash.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderGroupSummaryDetails extends norvora.util.type.struct.Struct<ViewProviderGroupSummaryDetails>{

  public String pageContextDescription = "";

  public norvora.cpm.sl.entity.struct.ViewProviderGroupSummaryDetails details = new norvora.cpm.sl.entity.struct.ViewProviderGroupSummaryDetails();

  private static final long serialVersionUID = -1662511151l;

}
