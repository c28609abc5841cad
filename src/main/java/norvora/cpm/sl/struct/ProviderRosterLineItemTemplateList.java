/*
 * Holds the roster line items for a template in the final templateDetails list, created empty per
 * instance; PaperRosterTemplateDetails builds one of these in its constructor.
 */
package norvora.cpm.sl.struct;

public final class ProviderRosterLineItemTemplateList extends norvora.util.type.struct.Struct<ProviderRosterLineItemTemplateList> {
  public final norvora.util.type.ValueList<ProviderRosterLineItemTemplateDetails> templateDetails;

  public ProviderRosterLineItemTemplateList() {
    super();
    templateDetails = new norvora.util.type.ValueList(ProviderRosterLineItemTemplateDetails.class);
  }

  private static final long serialVersionUID = 671951222L;

}
