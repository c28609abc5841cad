/*
 * Adds page context text to an entity-layer provider summary record, which starts as a fresh
 * instance.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderSummaryDetails extends norvora.util.type.struct.Struct<ViewProviderSummaryDetails>{

  public String pageContextDescription = "";

  public norvora.cpm.sl.entity.struct.ProviderSummaryDetails details = new norvora.cpm.sl.entity.struct.ProviderSummaryDetails();

  private static final long serialVersionUID = -463944183l;

}
